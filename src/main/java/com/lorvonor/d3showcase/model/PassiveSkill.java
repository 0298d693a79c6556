/*
 * Extends Skill with a flavor text, stored and returned unchanged.
 */
package com.lorvonor.d3showcase.model;

public class PassiveSkill extends Skill {
	private static final long serialVersionUID = -6110717894216686828L;
	String flavor;
	
	public String getFlavor() {
		return flavor;
	}

	public void setFlavor(String flavor) {
		this.flavor = flavor;
	}
	
}
