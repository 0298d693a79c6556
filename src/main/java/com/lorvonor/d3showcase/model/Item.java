/*
 * Models a fully detailed item on top of the summary data in ItemPreview: numeric stats, localized
 * text, gems, set membership and a list of raw named attributes. Several queries scan
 * attributesRaw by name and read each match's minimum value to find the crafted flag, damage kind,
 * sockets, block chance and block range. Ancient and primal status come from a per-language marker
 * word, looked up by the first two characters of locale, that must appear inside typeName. So
 * locale and typeName should be set before those checks. The indexed text setters and addGem write
 * into arrays and a list that must already have been assigned.
 */
package com.lorvonor.d3showcase.model;

import com.lorvonor.d3showcase.data.Logger;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

public class Item extends ItemPreview 
{
	/**
	 * Sorts items by minimum damage, highest first, because o2 is compared with o1.
	 */
	public static class MinDamageComparator implements Comparator
	{
		/**
		 * Float.compare gives a total order even for NaN; because the arguments are swapped, 9
		 * sorts before 5 and NaN sorts ahead of every number.
		 */
		public int compareByMinDamage( Item o1, Item o2 )
		{
			return Float.compare( o2.getMinDamage(), o1.getMinDamage() );
		}

		@Override
		public int compare( Object arg0, Object arg1 )
		{
			// The raw Comparator receives Objects, so both arguments must be Items; anything else
			// throws ClassCastException at this cast.
			return compareByMinDamage( (Item) arg0, (Item) arg1 );
		}
	}

	private static final long serialVersionUID = 7320410035343566836L;

	/**
	 * Maps a two-letter language code to the marker word that isAncient looks for inside typeName.
	 */
	private static HashMap<String,String> ancientNames;
	/**
	 * Same mapping for the marker that isPrimal looks for.
	 */
	private static HashMap<String,String> primalNames;
	/**
	 * Filled once at class load, before any instance can call isAncient or isPrimal; a language
	 * code not listed here makes both checks return false.
	 */
	static
	{
		ancientNames = new HashMap<String,String>();
		ancientNames.put( "en" , "Ancient" );
		ancientNames.put( "fr" , "ancien" );
		ancientNames.put( "de" , "Uraltes" );
		ancientNames.put( "es" , "ancestral" );
		ancientNames.put( "it" , "antic" );
		ancientNames.put( "pt" , "Ancestral" );
		ancientNames.put( "pl" , "Staro\u017cytna" );
		ancientNames.put( "ru" , "\u0414\u0440\u0435\u0432\u043d\u0438\u0439" );

		primalNames = new HashMap<String,String>();
		primalNames.put( "en" , "Primal" );
		primalNames.put( "fr" , "primordia" );
		primalNames.put( "de" , "Archaisches" );
		primalNames.put( "es" , "primigen" );
		primalNames.put( "it" , "primordia" );
		primalNames.put( "pt" , "Primev" );
		primalNames.put( "pl" , "Pierwotna" );
		primalNames.put( "ru" , "\u041f\u0435\u0440\u0432\u043e\u0437\u0434\u0430\u043d\u043d\u0430\u044f" );
	}
	/**
	 * Raw named attributes; the scans below match names and read only each entry's minimum value.
	 */
	ItemAttributeRaw[] attributesRaw;
	float armor;
	String description;
	String dps;
	float minDamage;
	float maxDamage;
	float attacksPerSecond;
	String damage;
	String typeName;
	String type_id;
	boolean type_twoHanded;
	/**
	 * Stays null until setGems is called; getGemCount and getGemAt treat null as no gems, while
	 * addGem needs a list to be set.
	 */
	ArrayList<Gem> gems;
	int openSockets;
	String[] passiveAttributesText;
	Set set;
	int stackSizeMax;
	String slots[];
	String flavorText;
	boolean accountBound;
	String augmentation;
	boolean isSeasonRequiredToDrop;
	int seasonRequiredToDrop;
	String elementalType;
	String blockChance;
	int itemLevel;
	int requiredLevel;
	private String owner;
	private String locale;
	private D3Account account;
	private int heroId;
	private long cachedTime;
	String primaryAttributesHtml[];
	String primaryAttributesText[];
	String secondaryAttributesHtml[];
	String secondaryAttributesText[];
	String socketEffects[];
	String randomAffixes[];

	/**
	 * Numeric stats start at zero, so hasArmor and hasMinDamage report false until a positive
	 * value is stored.
	 */
	public Item()
	{
		armor = 0;
		minDamage = 0;
		maxDamage = 0;
		attacksPerSecond = 0;
	}

	public boolean isPrimal()
	{
		Logger.log( "isPrimal" , "typeNname=" + typeName );
		Logger.log( "isPrimal" , "locale=" + getLanguageCode() );

		// With no locale, getLanguageCode gives null, HashMap.get(null) finds nothing and the
		// method answers false.
		String translated = primalNames.get( getLanguageCode() );

		Logger.log( "isPrimal" , "translated=" + translated );

		if( translated != null )
		{
			// A substring match, so the marker may sit anywhere in typeName; typeName must be
			// non-null once a known language is found.
			return typeName.contains( translated );
		}

		return false;
	}
	
	public boolean hasArmor()
	{
		return (getArmor() > 0);
	}

	public boolean hasMinDamage()
	{
		return (getMinDamage() > 0);
	}

	public boolean isCrafted()
	{
		// No attribute list means not crafted.
		if( attributesRaw == null ) return false;
		for( ItemAttributeRaw att : attributesRaw )
		{
			// An exact name match; an IsCrafted entry whose value is not 1 does not end the scan,
			// so a later entry can still return true.
			if( att.getName().equals( "IsCrafted" ) )
			{
				if( att.getValue() == 1 ) return true;
			}
		}
		return false;
	}

	public String getDamageType()
	{
		// Unlike isCrafted, this loop needs attributesRaw to be set.
		for( ItemAttributeRaw att : attributesRaw )
		{
			String attName = att.getName();
			if( attName.contains( "Damage_Weapon_Min" ) )
			{
				// Keeps the text after '#', so "Damage_Weapon_Min#Fire" yields "Fire"; with no
				// '#', indexOf gives -1 and the whole name is kept.
				String type = attName.substring( attName.indexOf( '#' ) + 1 );
				// Physical entries are skipped, so the first non-physical kind wins; an item with
				// only physical damage gives the empty string.
				if( !type.equals( "Physical" ) )
				{
					return type;
				}
			}
		}
		return "";
	}

	public int getGemCount()
	{
		if( getGems() != null )
		{
			return getGems().size();
		}
		return 0;
	}

	public int getSocketCount()
	{
		// The larger of the floored raw count and the gems present, so gems never outnumber
		// sockets: raw 2.0 with 3 gems gives 3, and raw 1.0 with no gems gives 1.
		return Math.max( (int) Math.floor( getRawSocketCount() ) , getGemCount() );
	}

	public float getRawSocketCount()
	{
		if( attributesRaw == null ) return 0;
		for( ItemAttributeRaw att : attributesRaw )
		{
			// The first attribute whose name contains Sockets supplies the count; 0 means there is
			// no such attribute or no list.
			if( att.getName().contains( "Sockets" ) )
			{
				return att.getValue();
			}
		}
		return 0;
	}

	public float getRawBlockChance()
	{
		if( attributesRaw == null ) return 0;
		for( ItemAttributeRaw att : attributesRaw )
		{
			if( att.getName().contains( "Block_Chance_Item" ) )
			{
				return att.getValue();
			}
		}
		return 0;
	}

	public String getBlockAmountRange()
	{
		// Both stay 0 when nothing matches, which gives "0-0".
		int min = 0, max = 0;
		for( ItemAttributeRaw att : attributesRaw )
		{
			if( att.getName().contains( "Block_Amount_Item_Min" ) )
			{
				min = (int) att.getValue();
			}
		}
		// A second pass adds the delta only once min is final, so the order of the attributes does
		// not matter: min 5000 and delta 3000 give "5000-8000", with fractions cut by the int
		// casts.
		for( ItemAttributeRaw att : attributesRaw )
		{
			if( att.getName().contains( "Block_Amount_Item_Delta" ) )
			{
				max = min + (int) att.getValue();
			}
		}
		return "" + min + "-" + max;
	}

	public int getRequiredLevel()
	{
		return requiredLevel;
	}

	public void setArmor( float armor )
	{
		this.armor = armor;
	}

	public void setRequiredLevel( int requiredLevel )
	{
		this.requiredLevel = requiredLevel;
	}

	/**
	 * Writes into an existing array, so setPrimaryAttributesText must first store one longer than
	 * index, or this throws.
	 */
	public void setPrimaryAttributeText( int index , String val )
	{
		this.primaryAttributesText[ index ] = val;
	}

	public void setCachedTime( long cachedTime )
	{
		this.cachedTime = cachedTime;
	}

	public void setAccount( D3Account account )
	{
		this.account = account;
	}

	public void addGem( Gem gem )
	{
		// setGems must have stored a list first.
		this.gems.add( gem );
	}

	public void setSet( Set set )
	{
		this.set = set;
	}

	public void setFlavorText( String flavorText )
	{
		this.flavorText = flavorText;
	}

	public void setGems( ArrayList<Gem> gems )
	{
		this.gems = gems;
	}

	public void setAccountBound( boolean accountBound )
	{
		this.accountBound = accountBound;
	}

	public void setPrimaryAttributesText( String[] primaryAttributesText )
	{
		this.primaryAttributesText = primaryAttributesText;
	}

	public int getItemLevel()
	{
		return itemLevel;
	}

	public void setMinDamage( float minDamage )
	{
		this.minDamage = minDamage;
	}

	public void setItemLevel( int itemLevel )
	{
		this.itemLevel = itemLevel;
	}

	/**
	 * Like setPrimaryAttributeText, this needs an array from setSecondaryAttributesText that is
	 * longer than index.
	 */
	public void setSecondaryAttributeText( int index , String val )
	{
		this.secondaryAttributesText[ index ] = val;
	}

	public void setTypeName( String typeName )
	{
		this.typeName = typeName;
	}

	public void setTwoHanded( boolean type_twoHanded )
	{
		this.type_twoHanded = type_twoHanded;
	}

	public void setSecondaryAttributesText( String[] secondaryAttributesText )
	{
		this.secondaryAttributesText = secondaryAttributesText;
	}

	public void setMaxDamage( float maxDamage )
	{
		this.maxDamage = maxDamage;
	}

	public void setOpenSockets( int openSockets )
	{
		this.openSockets = openSockets;
	}

	public void setPrimaryAttributeHtml( int index , String string )
	{
		this.primaryAttributesHtml[ index ] = string;

	}

	public void setTypeId( String type_id )
	{
		this.type_id = type_id;
	}

	public void setIsSeasonRequiredToDrop( boolean isSeasonRequiredToDrop )
	{
		this.isSeasonRequiredToDrop = isSeasonRequiredToDrop;
	}

	public void setPrimaryAttributesHtml( String[] primaryAttributesHtml )
	{
		this.primaryAttributesHtml = primaryAttributesHtml;
	}

	public boolean isAccountBound()
	{
		return accountBound;
	}

	/**
	 * Null when there is no gem list or the index is at or past the end; a negative index still
	 * throws.
	 */
	public Gem getGemAt( int i )
	{
		if( this.gems == null ) return null;
		if( i >= this.gems.size() ) return null;
		return this.gems.get( i );
	}

	public String getFlavorText()
	{
		return flavorText;
	}

	public void setAttacksPerSecond( float attacksPerSecond )
	{
		this.attacksPerSecond = attacksPerSecond;
	}

	public void setSecondaryAttributeHtml( int index , String string )
	{
		this.secondaryAttributesHtml[ index ] = string;
	}

	public void setDps( String dps )
	{
		this.dps = dps;
	}

	public void setSecondaryAttributesHtml( String[] secondaryAttributesHtml )
	{
		this.secondaryAttributesHtml = secondaryAttributesHtml;
	}

	public String getTypeName()
	{
		return typeName;
	}

	public void setSeasonRequiredToDrop( int seasonRequiredToDrop )
	{
		this.seasonRequiredToDrop = seasonRequiredToDrop;
	}

	public void setDamage( String damage )
	{
		this.damage = damage;
	}

	public void setStackSizeMax( int stackSizeMax )
	{
		this.stackSizeMax = stackSizeMax;
	}

	public void setElementalType( String elementalType )
	{
		this.elementalType = elementalType;
	}

	public boolean isTwoHanded()
	{
		return type_twoHanded;
	}

	public float getArmor()
	{
		return armor;
	}

	public void setHeroId( int heroId )
	{
		this.heroId = heroId;
	}

	public void setAugmentation( String augmentation )
	{
		this.augmentation = augmentation;
	}

	public boolean hasDps()
	{
		// Null and empty both count as no dps.
		return dps != null && !dps.isEmpty();
	}

	public String getDps()
	{
		return dps;
	}

	public void setBlockChance( String blockChance )
	{
		this.blockChance = blockChance;
	}

	public float getMinDamage()
	{
		return minDamage;
	}
	
	public void setOwner( String owner )
	{
		this.owner = owner;
	}
	
	public String getDamage()
	{
		return damage;
	}
	
	public void setLocale( String locale )
	{
		this.locale = locale;
	}

	public String getElementalType()
	{
		return elementalType;
	}

	public ArrayList<Gem> getGems()
	{
		return gems;
	}

	public String[] getPrimaryAttributesText()
	{
		return primaryAttributesText;
	}


	/**
	 * Returns null when unset, and an empty array when the set array is empty.
	 */
	public String[] getSecondaryAttributesExceptLast()
	{
		if( this.secondaryAttributesText == null ) return null;
		// Math.max keeps the size at 0 for an empty source, where length - 1 would make new
		// String[-1] throw; three attributes give a copy of the first two.
		String[] secondaryAttributesExceptLast=new String[Math.max( secondaryAttributesText.length - 1, 0 )];
		for( int i = 0; i < secondaryAttributesText.length-1; i++ )
		{
			secondaryAttributesExceptLast[i] = secondaryAttributesText[i];
		}
		return secondaryAttributesExceptLast;
	}

	public Set getSet()
	{
		return set;
	}
	
	public boolean hasSecondaryAttributes()
	{
		if( this.secondaryAttributesText == null ) return false;
		return ( this.secondaryAttributesText.length > 0 );
	}
	
	/**
	 * Pairs with getSecondaryAttributesExceptLast to split the list into its body and its final
	 * entry; gives the empty string rather than null when there is none.
	 */
	public String getLastSecondaryAttribute()
	{
		if( hasSecondaryAttributes() )
		{
			return secondaryAttributesText[ secondaryAttributesText.length - 1 ];
		}
		
		return "";
	}

	public boolean isSeasonRequiredToDrop()
	{
		return this.isSeasonRequiredToDrop;
	}
	
	public int getSeasonRequiredToDrop()
	{
		return this.seasonRequiredToDrop;
	}

	public String getBlockChance()
	{
		return this.blockChance;
	}
	
	public D3Account getAccount()
	{
		return account;
	}

	public int getHeroId()
	{
		return heroId;
	}

	public String getOwner()
	{
		return owner;
	}

	public String getLocale()
	{
		return locale;
	}
	
	public String getLanguageCode()
	{
		if( locale != null )
		{
			// Takes the first two characters, so "de_DE" gives "de"; a non-null locale shorter
			// than two characters throws.
			return locale.substring( 0 , 2 );	
		}
		return null;
	}
	
	public boolean isAncient()
	{
		Logger.log( "isAncient" , "typeNname=" + typeName );
		Logger.log( "isAncient" , "locale=" + getLanguageCode() );

		// The same lookup as isPrimal, against the ancient markers.
		String translated = ancientNames.get( getLanguageCode() );

		Logger.log( "isAncient" , "translated=" + translated );

		if( translated != null )
		{
			return typeName.contains( translated );
		}

		return false;
	}
}
