/*
 * Builds the PaperdollRegion registry keys by dropping hyphens from the hero name:
 * ("demon-hunter", "male") gives "demonhunter_male_equipment".
 */
package com.lorvonor.d3showcase.data;

public class ResourceNames extends BaseResources {
	public static String equipmentKey(String hero, String gender) {
		return hero.replace("-", "") + "_" + gender + "_equipment";
	}
	public static String attributesKey(String hero, String gender) {
		return hero.replace("-", "") + "_" + gender + "_attributes";
	}
}
