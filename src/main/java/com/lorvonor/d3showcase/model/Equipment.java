/*
 * Holds equipped items in one HashMap keyed by slot name, where each typed getter and setter pair
 * goes through getItem and putItem under a fixed key string such as "head" or "mainHand".
 * Hero.getItem and Follower.getItem pass their caller's key straight to getItem here, and
 * Follower.getFollowerSpecial uses "followerSpecial", so a key string renamed here must also
 * change at those call sites. applyToItems pushes one locale string to whatever items sit in the
 * fourteen named slots.
 */
package com.lorvonor.d3showcase.model;

import java.util.HashMap;

public class Equipment extends Diablo3Web {

	private static final long serialVersionUID = 994982840235556798L;
	
	/**
	 * Slot name to item; keys are case-sensitive, so "mainHand" and "mainhand" are different
	 * slots, and a null item may be stored under a key.
	 */
	HashMap<String, Item> items = new HashMap<String, Item>(); 
	
	public Item getHead() {
		return this.getItem("head");
	}

	public void setHead(Item head) {
		putItem("head", head);
	}
	
	/**
	 * Null checks skip empty slots; an item stored through putItem under any key outside these
	 * fourteen does not receive the locale.
	 */
	public void applyToItems(String locale){
		if(this.getHead() != null)
			this.getHead().setLocale(locale);
		if(this.getTorso() != null)
			this.getTorso().setLocale(locale);
		if(this.getFeet() != null)
			this.getFeet().setLocale(locale);
		if(this.getHands() != null)
			this.getHands().setLocale(locale);
		if(this.getShoulders() != null)
			this.getShoulders().setLocale(locale);
		if(this.getLegs() != null)
			this.getLegs().setLocale(locale);
		if(this.getBracers() != null)
			this.getBracers().setLocale(locale);
		if(this.getMainHand() != null)
			this.getMainHand().setLocale(locale);
		if(this.getOffHand() != null)
			this.getOffHand().setLocale(locale);
		if(this.getWaist() != null)
			this.getWaist().setLocale(locale);
		if(this.getRightFinger() != null)
			this.getRightFinger().setLocale(locale);
		if(this.getLeftFinger() != null)
			this.getLeftFinger().setLocale(locale);
		if(this.getNeck() != null)
			this.getNeck().setLocale(locale);
		if(this.getFollowerSpecial() != null)
			this.getFollowerSpecial().setLocale(locale);
	}
	
	/**
	 * Recreates the map when the field is null so a later put cannot fail; putting under an
	 * existing key replaces that slot's item.
	 */
	public void putItem(String type, Item item){
		if(items == null)
			items = new HashMap<String, Item>();
		items.put(type, item);
	}
	
	public Item getTorso() {
		return this.getItem("torso");
	}

	/**
	 * Package-private so Hero and Follower in this package can read slots by key; a null map or an
	 * absent key both give null.
	 */
	Item getItem(String key) {
		if(items == null)
			return null;
		return items.get(key);
	}

	public void setTorso(Item torso) {
		putItem("torso", torso);
	}

	public Item getFeet() {
		return this.getItem("feet");
	}

	public void setFeet(Item feet) {
		putItem("feet", feet);
	}

	public Item getHands() {
		return this.getItem("hands");
	}

	public void setHands(Item hands) {
		putItem("hands", hands);
	}

	public Item getShoulders() {
		return this.getItem("shoulders");
	}

	public void setShoulders(Item shoulders) {
		putItem("shoulders", shoulders);
	}

	public Item getLegs() {
		return this.getItem("legs");
	}

	public void setLegs(Item legs) {
		putItem("legs", legs);
	}

	public Item getBracers() {
		return this.getItem("bracers");
	}

	public void setBracers(Item bracers) {
		putItem("bracers", bracers);
	}

	public Item getMainHand() {
		return this.getItem("mainHand");
	}

	public void setMainHand(Item mainHand) {
		putItem("mainHand", mainHand);
	}

	public Item getOffHand() {
		return this.getItem("offHand");
	}

	public void setOffHand(Item offHand) {
		putItem("offHand", offHand);
	}

	public Item getWaist() {
		return this.getItem("waist");
	}

	public void setWaist(Item waist) {
		putItem("waist", waist);
	}

	public Item getRightFinger() {
		return this.getItem("rightFinger");
	}

	public void setRightFinger(Item rightFinger) {
		putItem("rightFinger", rightFinger);
	}

	public Item getLeftFinger() {
		return this.getItem("leftFinger");
	}

	public void setLeftFinger(Item leftFinger) {
		putItem("leftFinger", leftFinger);
	}

	public Item getNeck() {
		return this.getItem("neck");
	}

	public void setNeck(Item neck) {
		putItem("neck", neck);
	}


	public Item getFollowerSpecial() {
		return this.getItem("followerSpecial");
	}

	public void setFollowerSpecial(Item followerSpecial) {
		putItem("followerSpecial", followerSpecial);
	}
	
}
