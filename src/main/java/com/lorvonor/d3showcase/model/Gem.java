/*
 * Wraps an ItemPreview with lines of attribute text; getIcon delegates to that preview, and
 * getJewelEffectText returns an empty string.
 */
package com.lorvonor.d3showcase.model;

public class Gem extends Diablo3Web{
	
	private static final long serialVersionUID = 5089769757573851548L;
	
	protected ItemPreview item;
	
	String[] attributesText;
	
	public ItemPreview getItem(){
		return item;
	}
	
	public void setItem(ItemPreview item){
		this.item = item;
	}
	
	public void setAttributesText(String[] attributesText){
		this.attributesText = attributesText;
	}
	
	/**
	 * Returns an empty string when no array was set, and otherwise only the first line.
	 */
	public String getFirstAttributeText() {
		if(attributesText != null)
			return attributesText[0];
		return "";
	}
	
	public String getJewelEffectText() {
		return "";
	}

	public String getIcon(){
		return item.getIcon();
	}
	

}
