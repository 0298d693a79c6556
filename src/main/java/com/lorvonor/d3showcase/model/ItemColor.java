/*
 * Wraps one ItemPreview; ItemPreview keeps an instance of this as its dyeColor.
 */
package com.lorvonor.d3showcase.model;

public class ItemColor extends Diablo3Web {
	private static final long serialVersionUID = 4340868695526171458L;
	
	ItemPreview item;
	
	public ItemPreview getItem() {
		return item;
	}

	public void setItem(ItemPreview item) {
		this.item = item;
	}
	
}
