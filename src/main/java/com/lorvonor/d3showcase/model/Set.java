/*
 * Groups a set's name, slug, descriptions, member item previews and rank entries.
 */
package com.lorvonor.d3showcase.model;

public class Set extends Diablo3Web
{
	private static final long serialVersionUID = 8750400997628876338L;
	
	String slug;
	String name;
	String description;
	String descriptionHtml;
	ItemPreview items[];
	SetRank ranks[];

	public String getName()
	{
		return this.name;
	}

	public void setItem(int index, ItemPreview item) 
	{
		// Writes into an existing array, so setItems must first store one longer than index;
		// setRank likewise needs setRanks first.
		this.items[index] = item;
	}
	
	public void setRank(int index, SetRank rank)
	{
		this.ranks[index] = rank;
	}
	
	public void setName(String name) 
	{
		this.name = name;
	}

	public void setItems(ItemPreview[] items) 
	{
		this.items = items;
	}

	public void setRanks(SetRank[] ranks) 
	{
		this.ranks = ranks;
	}

	public void setSlug(String slug) 
	{
		this.slug = slug;
	}

	public ItemPreview[] getItems() 
	{
		return items;
	}

	public SetRank[] getRanks()
	{
		return this.ranks;
	}
	
}
