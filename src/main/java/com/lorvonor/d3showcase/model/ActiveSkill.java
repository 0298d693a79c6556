/*
 * Holds an active skill on top of Skill: a category slug, a short description and the chosen
 * SkillRune, each set and read through plain accessors. Static arrays list four category slugs for
 * each character class, plus the two slot types.
 */
package com.lorvonor.d3showcase.model;

public class ActiveSkill extends Skill {
	private static final long serialVersionUID = 5994703113210898111L;
	String categorySlug;
	String simpleDescription;
	SkillRune rune;
	
    /**
     * Every class array has four entries and starts with "defensive"; only the other three differ
     * from class to class.
     */
    static final String[] barbarianTrees = {"defensive","might","tactics","rage"};
	static final String[] crusaderTrees = {"defensive","utility","laws","conviction"};
	static final String[] demonHunterTrees = {"defensive","hunting","devices","archery"};
	static final String[] monkTrees = {"defensive","techniques","focus","mantra"};
	static final String[] witchDoctorTrees = {"defensive","terror","decay","voodoo"};
	static final String[] wizardTrees = {"defensive","force","conjuration","mastery"};
	static final String[] slotTypes = {"primary","secondary"};

	public String getCategorySlug() {
		return categorySlug;
	}
	public void setRune(SkillRune rune) {
		this.rune = rune;
	}
	public void setCategorySlug(String categorySlug) {
		this.categorySlug = categorySlug;
	}
	public SkillRune getRune() {
		return rune;
	}
	public void setSimpleDescription(String simpleDescription) {
		this.simpleDescription = simpleDescription;
	}
}
