/*
 * Carries a quest's slug and name, and keeps five static lists of quest slugs, one for each act.
 */
package com.lorvonor.d3showcase.model;

public class Quest extends Diablo3Web {
	private static final long serialVersionUID = -8917074389715197L;
	
	/**
	 * Fixed, package-visible lists; the five acts hold 10, 10, 7, 4 and 8 slugs, kept in the order
	 * written.
	 */
	static final String[] act1Slugs = {
		"the-fallen-star" ,
		"the-legacy-of-cain" ,
		"a-shattered-crown" ,
		"reign-of-the-black-king" ,
		"sword-of-the-stranger" ,
		"the-broken-blade" ,
		"the-doom-in-wortham" ,
		"trailing-the-coven" ,
		"the-imprisoned-angel" ,
		"return-to-new-tristram" };
	
	static final String[] act2Slugs = { 
		"shadows-in-the-desert" , 
		"the-road-to-alcarnus" ,
		"city-of-blood" ,
		"a-royal-audience" ,
		"unexpected-allies" ,
		"betrayer-of-the-horadrim" ,
		"blood-and-sand" ,
		"the-black-soulstone" ,
		"the-scouring-of-caldeum" ,
		"lord-of-lies" };
	
	static final String[] act3Slugs = { 
		"the-siege-of-bastions-keep" ,
		"turning-the-tide" ,
		"the-breached-keep" ,
		"tremors-in-the-stone" ,
		"machines-of-war" ,
		"siegebreaker" ,
		"heart-of-sin" };
	
	static final String[] act4Slugs = {
			"fall-of-the-high-heavens" , 
			"the-light-of-hope" ,
			"beneath-the-spire" ,
			"prime-evil" };
	
	static final String[] act5Slugs={
		"the-fall-of-westmarch" ,
		"souls-of-the-dead" ,
		"the-harbinger" ,
		"the-witch" ,
		"the-pandemonium-gate" ,
		"the-battlefields-of-eternity" ,
		"breaching-the-fortress" ,
		"angel-of-death" };
	
	/**
	 * The slug can be set and read back; the name has only a setter here.
	 */
	String slug;
	String name;
	
	public String getSlug() {
		return slug;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}
	
	public void setName(String name) {
		this.name = name;
	}
}
