/*
 * Finds a class icon id by turning hyphens into underscores and dropping apostrophes, so "x-y's"
 * is looked up as "x_ys".
 */
package com.lorvonor.d3showcase.data;

import com.lorvonor.d3showcase.AppResources.IdResources;

public class ClassResources extends BaseResources {

	public static int getClassIcon (String value) {
		String formatedClass = value.replace("-", "_").replace("'", "");
		return getResourceId(IdResources.class, formatedClass, 0);
	}
}
