/*
 * A Gem with a rank, a secondary effect text and the rank that unlocks that effect; its jewel
 * effect text is the secondary effect.
 */
package com.lorvonor.d3showcase.model;

public class Jewel extends Gem 
{
	private static final long serialVersionUID = -2778928676105063177L;

	private int jewelRank;
	private String jewelSecondaryEffect;
	private int jewelSecondaryEffectUnlockRank;

	public void setJewelRank( int jewelRank )
	{
		this.jewelRank = jewelRank;
	}
	
	public void setJewelSecondaryEffect( String jewelSecondaryEffect )
	{
		this.jewelSecondaryEffect = jewelSecondaryEffect;
	}

	public void setJewelSecondaryEffectUnlockRank( int jewelSecondaryEffectUnlockRank )
	{
		this.jewelSecondaryEffectUnlockRank=jewelSecondaryEffectUnlockRank;
	}

	public int getJewelRank()
	{
		return this.jewelRank;
	}

	public int getJewelSecondaryEffectUnlockRank()
	{
		return this.jewelSecondaryEffectUnlockRank;
	}

	@Override
	public String getJewelEffectText()
	{
		return jewelSecondaryEffect;
	}

}
