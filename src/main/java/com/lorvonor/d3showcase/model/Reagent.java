/*
 * Pairs an ItemPreview with a quantity, as one entry of a Recipe's reagents array.
 */
package com.lorvonor.d3showcase.model;

public class Reagent extends Diablo3Web {
	private static final long serialVersionUID = -6737231421883210607L;
	
	int quantity;
	ItemPreview item;
	
	public void setQuantity( int quantity )
	{
		this.quantity=quantity;
	}
	
	public void setItem( ItemPreview item )
	{
		this.item=item;
	}
}
