/*
 * Holds one displayed attribute's type, text, affix type and color; only the text can be read
 * back, and the other three are set only.
 */
package com.lorvonor.d3showcase.model;

public class ItemAttribute extends Diablo3Web {
	
	private static final long serialVersionUID = -3841272902925915173L;
	String type;
	String text;
	String affixType;
	String color;
	
	public String getText() {
		return text;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setAffixType(String affixType) {
		this.affixType = affixType;
	}

	public void setColor(String color) {
		this.color = color;
	}
	
}
