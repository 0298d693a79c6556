/*
 * Holds one rank of an item set: a required count plus primary, secondary and passive attribute
 * arrays, and turns each array into newline-separated text. Arrays are installed whole through the
 * plural setters. The indexed setters only write into an array that is already installed, so
 * calling one first throws NullPointerException. Each build method reads its array through the
 * getter and returns null when none is set, which lets callers tell a missing group from an empty
 * one; an empty array yields an empty builder.
 */
package com.lorvonor.d3showcase.model;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public class SetRank  extends Diablo3Web {
	
	private static final long serialVersionUID = 7862351120515410957L;
	
	/**
	 * Stored and returned as given; nothing in this class checks its range or uses it when
	 * building text.
	 */
	int required;
	ItemAttribute[] primaryAttributes,secondaryAttributes,passiveAttributes;
	
	public int getRequired() {
		return  required;
	}
	public void setRequired(int required) {
		 this.required = required;
	}
	/**
	 * The index must fall inside the array installed by setPrimaryAttributes, or
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	public void setPrimaryAttribute(int index, ItemAttribute attribute) {
		 this.primaryAttributes[index] = attribute;
	}
	public void setPrimaryAttributes(ItemAttribute[] primary) {
		 this.primaryAttributes = primary;
	}
	public void setSecondaryAttribute(int index, ItemAttribute attribute) {
		 this.secondaryAttributes[index] = attribute;
	}
	public void setSecondaryAttributes(ItemAttribute[] secondary) {
		 this.secondaryAttributes = secondary;
	}
	public ItemAttribute[] getPrimaryAttributes(){
		return  primaryAttributes;
	}
	
	public void setPassiveAttribute(int index, ItemAttribute attribute) {
		 this.passiveAttributes[index] = attribute;
	}
	public void setPassiveAttributes(ItemAttribute[] passive) {
		 this.passiveAttributes = passive;
	}
	
	public ItemAttribute[] getSecondaryAttributes(){
		return  secondaryAttributes;
	}	
	
	public ItemAttribute[] getPassiveAttributes(){
		return  passiveAttributes;
	}

	/**
	 * Method that generate primary's advantages as Set items in a StringBuilder
	 * @return StringBuilder containing all primary's advantages
	 */
	public StringBuilder buildPrimaryText(){
		StringBuilder primarySB = null;
		if(this.getPrimaryAttributes() != null){
			primarySB = new StringBuilder();
			// Example: texts "A" and "B" give "A\nB\n", with a newline after the last entry too; a
			// null element throws at getText.
			for (ItemAttribute attribute : this.getPrimaryAttributes()) {
				primarySB.append(attribute.getText());
				primarySB.append("\n");
			}
		}
		return primarySB;
	}
	
	/**
	 * Method that generate secondary's advantages as Set items in a StringBuilder
	 * @return StringBuilder containing all secondary's advantages
	 */
	public StringBuilder buildSecondaryText(){
		StringBuilder secondarySB = null;
		if(this.getSecondaryAttributes() != null){
			secondarySB = new StringBuilder();
			for (ItemAttribute attribute : this.getSecondaryAttributes()) {
				// The span runs from 0 to the text's length, so it covers every character, with
				// flags 0.
				SpannableString color_spannable = new SpannableString(attribute.getText());
				color_spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, attribute.getText().length(), 0);
				secondarySB.append(color_spannable);
				secondarySB.append("\n");
			}
		}
		return secondarySB;
	}
	
	/**
	 * Method that generate passive's advantages as Set items in a StringBuilder
	 * @return StringBuilder containing all passive's advantages
	 */
	public StringBuilder buildPassiveText(){
		StringBuilder passiveSB = null;
		if(this.getPassiveAttributes() != null){
			passiveSB = new StringBuilder();
			// Same loop as the primary text, with no span wrapping.
			for (ItemAttribute attribute : this.getPassiveAttributes()) {
				passiveSB.append(attribute.getText());
				passiveSB.append("\n");
			}
		}
		return passiveSB;
	}
}
