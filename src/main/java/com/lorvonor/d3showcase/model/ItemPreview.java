/*
 * Holds an item's summary data: ids, display fields, slot, recipe links, dye and transmog
 * overrides, and the set items equipped with it. Equality is decided by toolTipParams, falling
 * back to id when the set-item lists differ. hashCode hashes id so that equal items share a
 * bucket.
 */
package com.lorvonor.d3showcase.model;

import java.util.Arrays;

public class ItemPreview extends Diablo3Web 
{
	/**
	 * Slot names grouped by kind: two weapon slots, eight armor slots and three jewelry slots.
	 */
	public static final String[] WEAPON_SLOTS=new String[] { "mainHand" , "offHand" };
	public static final String[] ARMOR_SLOTS=new String[] { "head" , "torso" , "feet" , "hands" , "shoulders" , "legs" , "bracers" , "waist" };
	public static final String[] JEWELRY_SLOTS=new String[] { "neck" , "rightFinger" , "leftFinger" };

	private static final long serialVersionUID = -7020840937521409050L;
	
	String slot;
	String id;
	String name;
	String icon;
	String displayColor;
	String toolTipParams;
	Recipe recipe;
	ItemColor dyeColor;
	ItemPreview transmogItem;
	String[] setItemsEquipped;
	Recipe[] craftedBy;
	String type;
	
	public String getId()
	{
		return id;
	}
	
	public String getName()
	{
		return name;
	}
	
	public String getIcon()
	{
		return icon;
	}
	
	public String getDisplayColor()
	{
		// Null and empty both fall back to white, so callers always get a color name.
		if(this.displayColor==null) return "white";
		if(this.displayColor.isEmpty()) return "white";
		return this.displayColor;
	}
	
	public String getToolTipParams()
	{
		return toolTipParams;
	}

	public Recipe getRecipe()
	{
		return recipe;
	}
	
	public ItemColor getDyeColor()
	{
		return dyeColor;
	}

	public ItemPreview getTransmogItem()
	{
		return transmogItem;
	}

	public String[] getSetItemsEquipped()
	{
		return setItemsEquipped;
	}

	public String getSlot()
	{
		return slot;
	}

	public boolean isUnique()
	{
		// A substring match on id, which must be non-null.
		if(id.contains("Unique_")) return true;
		return false;
	}

	public void setDyeColor( ItemColor dyeColor )
	{
		this.dyeColor = dyeColor;
	}

	public void setTransmogItem( ItemPreview transmogItem )
	{
		this.transmogItem = transmogItem;
	}

	public void setRecipe( Recipe recipe )
	{
		this.recipe=recipe;
	}

	public void setCraftedBy( Recipe[] craftedBy )
	{
		this.craftedBy=craftedBy;
	}

	public void setSetItemsEquipped( String[] setItemsEquipped )
	{
		this.setItemsEquipped=setItemsEquipped;
	}
	
	@Override
	public boolean equals(Object obj) 
	{
		if(obj==null) return false;
        // Through instanceof, an Item compares with an ItemPreview under the same rules.
        if (!(obj instanceof ItemPreview)) return false;

        ItemPreview otherItem=(ItemPreview)obj;
		String otherToolTipParams=otherItem.getToolTipParams();

        // Two items with no tooltip params are equal, whatever their ids.
        if(this.toolTipParams==null && otherToolTipParams==null) return true;
        if(this.toolTipParams==null || otherToolTipParams==null) return false;

        // When this item lists set items equipped and the other's list differs, id alone decides;
        // otherwise the tooltip params must match exactly.
        if(this.getSetItemsEquipped()!=null && !Arrays.equals( this.getSetItemsEquipped() , otherItem.getSetItemsEquipped() ) )
        {
        	return this.id.equals( otherItem.id );
        }
        
        return this.toolTipParams.equals( otherToolTipParams );
    };

	/**
	 * Equal items share their id (tooltip params name one item), and all items without tooltip
	 * params are equal, so those hash to 0.
	 */
	@Override
	public int hashCode()
	{
		return ( toolTipParams == null || id == null ) ? 0 : id.hashCode();
	}

	public void setId( String id )
	{
		this.id=id;
	}
	public void setName( String name )
	{
		this.name=name;
	}

	public void setIcon( String icon )
	{
		this.icon=icon;
	}

	public void setDisplayColor( String displayColor )
	{
		this.displayColor=displayColor;
	}

	public void setToolTipParams( String toolTipParams )
	{
		this.toolTipParams=toolTipParams;
	}

	public void setSlot( String slot )
	{
		this.slot=slot;
	}
}
