/*
 * Describes a recipe by slug, id, name, produced item, reagents and cost. It derives a crafting
 * category and an item type key from the first underscore-separated part of the id.
 */
package com.lorvonor.d3showcase.model;

public class Recipe extends Diablo3Web {
	private static final long serialVersionUID = -3900658040913168670L;
	
	String slug;
	String id;
	String name;
	ItemPreview itemProduced;
	Reagent[] reagents;
	int cost;
	
	public String getName()
	{
		return name;
	} 
	
	public void setCost( int cost )
	{
		this.cost=cost;
	} 

	public void setItemProduced( ItemPreview itemProduced )
	{
		this.itemProduced=itemProduced;
	} 

	public void setId( String id )
	{
		this.id=id;
	} 

	public void setReagents( Reagent[] reagents )
	{
		this.reagents=reagents;
	}

	public String getCategory()
	{
		// Needs a non-null id: a first part starting with T gives blacksmith, exactly Jeweler
		// gives jeweler, and anything else gives "?".
		String[] chunks=id.split("_");
		if(chunks!=null&&chunks[0].startsWith("T")) return "blacksmith";
		if(chunks[0].equals("Jeweler")) return "jeweler";
		return "?";
	}

	public void setSlug( String slug )
	{
		this.slug=slug;
	} 
	
	public String getItemTypeKey()
	{
		String[] chunks=id.split("_");
		if(chunks!=null&chunks[0].startsWith("T"))
		{
			// Drops the leading T, so a first part of "T12" gives "12".
			return chunks[0].substring( 1 );
		}

		return "?";
	}

	public void setName( String name )
	{
		this.name=name;
	}
}
