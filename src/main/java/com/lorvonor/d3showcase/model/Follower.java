/*
 * Describes one follower: a slug, a level, up to four skills, scalar bonuses and two views of its
 * gear. The ItemPreview fields are set one by one, while itemDetails holds an Equipment whose full
 * Item objects getItem and getFollowerSpecial read by slot key. Hero.assignFollowerItems fills
 * itemDetails by slug, so those Item lookups return null until it has run.
 */
package com.lorvonor.d3showcase.model;

public class Follower extends Diablo3Web{
	
	private static final long serialVersionUID = 3496228172447934900L;
	/**
	 * The three slugs Hero.getFollower and Hero.assignFollowerItems compare against; a slug that
	 * is not listed here matches no follower there.
	 */
	public static final String[] followerIds = {
		"templar",
		"scoundrel",
		"enchantress"
	};
	
	String slug;
	
	int level;
	
	FollowerSkill[] skills;
	
	/**
	 * Full item data; null until setItemDetails runs, and then every Item lookup here returns
	 * null.
	 */
	Equipment itemDetails;
	
	ItemPreview special;
	
	ItemPreview mainHand;
	
	ItemPreview rightFinger;
	
	ItemPreview leftFinger;
	
	ItemPreview offHand;
	
	ItemPreview neck;
	
	int magicFind;

	int goldFind;
	
	int experienceBonus;
	
	public Follower() {}
	
	public String getSlug() {
		return slug;
	}

	public void setSlug(String name) {
		this.slug = name;
	}

	public void setLevel(int level) {
		this.level = level;
	}
	
	/**
	 * Writes into the existing array, so setSkills must first supply an array whose length is
	 * greater than skillNumber.
	 */
	public void setSkill(int skillNumber, FollowerSkill skill) {
		this.skills[skillNumber] = skill;
	}
	
	public void setItemDetails(Equipment equipment) {
		this.itemDetails = equipment;
	}
	
	public void setSpecial(ItemPreview item) {
		this.special = item;
	}
	
	/**
	 * Reads the "followerSpecial" key from itemDetails, which is separate from the special
	 * ItemPreview field set by setSpecial.
	 */
	public Item getFollowerSpecial() {
		return this.getItem("followerSpecial");
	}
	
	/**
	 * Delegates to Equipment.getItem with the same slot key, returning null when no Equipment is
	 * attached or the key is absent.
	 */
	public Item getItem(String key) {
		if(this.itemDetails == null)
			return null;
		return this.itemDetails.getItem(key);
	}

	public void setSkills(FollowerSkill[] skills) {
		this.skills = skills;
	}

	public void setGoldFind(int goldFind) {
		this.goldFind = goldFind;
	}

	public void setMainHand(ItemPreview mainHand) {
		this.mainHand = mainHand;
	}
	
	public ItemPreview getMainHand() {
		return mainHand;
	}

	public void setMagicFind(int magicFind) {
		this.magicFind = magicFind;
	}

	public void setOffHand(ItemPreview offHand) {
		this.offHand = offHand;
	}
	
	public ItemPreview getOffHand() {
		return offHand;
	}

	public void setExperienceBonus(int experienceBonus) {
		this.experienceBonus = experienceBonus;
	}

	public void setRightFinger(ItemPreview rightFinger) {
		this.rightFinger = rightFinger;
	}

	public ItemPreview getRightFinger() {
		return rightFinger;
	}
	public void setLeftFinger(ItemPreview leftFinger) {
		this.leftFinger = leftFinger;
	}

	public ItemPreview getLeftFinger() {
		return leftFinger;
	}

	public void setNeck(ItemPreview neck) {
		this.neck = neck;
	}
	
	public ItemPreview getNeck() {
		return neck;
	}

	public int getGoldFind() {
		return goldFind;
	}

	public int getMagicFind() {
		return magicFind;
	}

	public int getExperienceBonus() {
		return experienceBonus;
	}
	
	/**
	 * Each skill getter returns null instead of indexing when the array is null or too short; an
	 * array of length 2, for example, yields null from the third and fourth getters.
	 */
	public FollowerSkill getFirstSkill() {
		if(skills != null && skills.length > 0)
			return skills[0];
		return null;
	}

	public FollowerSkill getSecondSkill() {
		if(skills != null && skills.length > 1)
			return skills[1];
		return null;
	}

	public FollowerSkill getThirdSkill() {
		if(skills != null && skills.length > 2)
			return skills[2];
		return null;
	}

	public FollowerSkill getFourthSkill() {
		if(skills != null && skills.length > 3)
			return skills[3];
		return null;
	}
}
