/*
 * Holds one skill rune's identifiers, order, level, type and descriptions, all filled through
 * setters. Only type, level, name and description have getters here; slug, skillCalcId, order,
 * simpleDescription and tooltipParams have only setters in this class.
 */
package com.lorvonor.d3showcase.model;

public class SkillRune  extends Diablo3Web {
	
	private static final long	serialVersionUID = 944564313770411201L;
	String					slug;
	String					skillCalcId;
	/**
	 * Stored as given; nothing here sorts runes by it or checks its range.
	 */
	int						order;
	int						level;
	String 					type;
	String 					name;
	String 					description;
	String          		simpleDescription;
	/**
	 * Kept as raw strings; no parsing or validation happens in this class.
	 */
	String          		tooltipParams;	
	
	public String getType(){
		return type;
	}
	
	public void setLevel(int level) {
		 this.level = level;
	}	
	
	public void setSlug(String slug) {
		 this.slug = slug;
	}

	public String getName() {
		 return name;
	}
	
	public void setOrder(int order) {
		 this.order = order;
	}
	
	public void setType(String type) {
		 this.type = type;
	}
	
	public int getLevel() {
		 return level;
	}

	public void setName(String name) {
		 this.name = name;
	}
	
	public String getDescription() {
		 return description;
	}
	
	public void setDescription(String description) {
		 this.description = description;
	}
	
	public void setSimpleDescription(String simpleDescription) {
		 this.simpleDescription = simpleDescription;
	}
		
	
	public void setTooltipParams(String tooltipParams) {
		 this.tooltipParams = tooltipParams;
	}	
	
	public void setSkillCalcId(String skillCalcId) {
		 this.skillCalcId = skillCalcId;
	}	
	
}
