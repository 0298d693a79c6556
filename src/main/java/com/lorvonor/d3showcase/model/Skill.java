/*
 * Holds one skill's identifiers, level and display data, all filled through setters. Only name,
 * icon, level and description have getters; isSlugMissing lets callers test the slug, which has no
 * getter.
 */
package com.lorvonor.d3showcase.model;

public class Skill  extends Diablo3Web {
	
	private static final long	serialVersionUID = 284004876689645306L;
	String					slug;
	String					skillCalcId;
	int						level;
	String 					icon;
	String 					name;
	String 					description;
	String 					tooltipUrl;
	
	
	public void setLevel(int level) {
		 this.level = level;
	}	
	
	public String getName() {
		 return name;
	}

	public void setSlug(String slug) {
		 this.slug = slug;
	}

	public String getIcon() {
		 return icon;
	}

	public void setName(String name) {
		 this.name = name;
	}
	
	public int getLevel() {
		 return level;
	}
	
	public void setIcon(String icon) {
		 this.icon = icon;
	}

	public String getDescription() {
		 return description;
	}
	
	public void setTooltipUrl(String tooltipUrl) {
		 this.tooltipUrl = tooltipUrl;
	}
	
	public void setDescription(String description) {
		 this.description = description;
	}

	/**
	 * True for both a null and an empty slug; calling equals on the constant avoids dereferencing
	 * a null slug.
	 */
	public boolean isSlugMissing() {
		return slug == null || "".equals(slug);
	}

	public void setSkillCalcId(String skillCalcId) {
		 this.skillCalcId = skillCalcId;
	}	
	
}
