/*
 * Identifies an account by the two parts of its battle tag and a realm, with a display name that
 * defaults to name#code.
 */
package com.lorvonor.d3showcase.model;

public class D3Account extends Diablo3Web {
	private static final long serialVersionUID = -5056391010436964439L;
	public static final String[] REGIONS = {"us", "eu","kr","tw"};
	
	String realm;
	String battleTagCode;
	String battleTagName;
	String name;
	
	/**
	 * Splits at the first '#': "Name#1234" gives name "Name" and code "1234". A tag without '#'
	 * makes indexOf return -1, and substring then throws.
	 */
	public D3Account(String battleTag, String realm) {
		this(battleTag.substring(0,battleTag.indexOf("#")), 
			 battleTag.substring(battleTag.indexOf("#")+1),
			 realm);
	}
	public D3Account(String battleTagName, String battleTagCode, String realm) {
		this(battleTagName,battleTagCode,realm,battleTagName+"#"+battleTagCode);		
	}	
	
	public D3Account(String battleTagName, String battleTagCode, String realm, String name) {
		super();
		this.battleTagName = battleTagName;
		this.battleTagCode = battleTagCode;
		this.realm = realm;
		this.name = name;
	}
	public String getBattleTagName() { return battleTagName; }
	public void setName(String name) { this.name = name; }
	/**
	 * Compares tag and upper-cased realm text ignoring case, so "a#1 (EU)" matches "A#1 (EU)"; two
	 * accounts with a null realm both read "(?)" and match each other.
	 */
	public boolean isSameAccount(D3Account compare) {
		return this.getBattleTagWithRealm().compareToIgnoreCase(compare.getBattleTagWithRealm())==0;
	}
	public String getBattleTagCode() { return battleTagCode; }
	public String joinBattleTag(String separator) { return battleTagName + separator + battleTagCode; }
	public String getRealm() { return realm; }
	public String getName() {
		return name;
	}
	public String getBattleTag() {
		return joinBattleTag("#");
	}
	public String getBattleTagWithRealm() {
		if (realm != null) {
			return getBattleTag() + " (" + realm.toUpperCase() + ")";
		} else {
			return getBattleTag() + " (?)";
		}
	}
}
