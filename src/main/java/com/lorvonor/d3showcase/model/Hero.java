/*
 * Extends a hero summary with full character data: base and bonus stats, thirteen ItemPreview gear
 * slots, an Equipment of full items, skill lists, legendary powers, three followers, plus
 * progress, account, locale and cache time. Gear exists twice: the preview fields feed
 * getEquippedItems and getEquippedItem in one fixed slot order, and getItem reads full Item
 * objects from itemDetails by key. Follower gear arrives separately, and assignFollowerItems hands
 * each follower its Equipment by slug. The paragon methods split getParagonLevel into four section
 * counts.
 */
package com.lorvonor.d3showcase.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class Hero extends HeroPreview {
	
	private static final long serialVersionUID = -1852650866127437559L;
	
	//Hero stats
	private int strength;
	/**
	 * Base attributes and resistances below are plain values read and written through the
	 * accessors; nothing here derives one from another.
	 */
	private int dexterity;
	private int intelligence;
	private int vitality;
	private int armor;
	private int arcaneResist;
	private int fireResist;
	private int coldResist;
	private int lightningResist;
	private int poisonResist;
	private int physicalResist;
	private float healing;
	
	//Equipment
	private ItemPreview head;
	/**
	 * Lightweight preview per slot, distinct from the full Item objects in itemDetails;
	 * getEquippedItems and getEquippedItem read these fields, never itemDetails.
	 */
	private ItemPreview torso;
	private ItemPreview feet;
	private ItemPreview hands;
	private ItemPreview shoulders;
	private ItemPreview legs;
	private ItemPreview bracers;
	private ItemPreview mainHand;
	private ItemPreview offHand;
	private ItemPreview waist;
	private ItemPreview rightFinger;
	private ItemPreview leftFinger;
	private ItemPreview neck;
	
	// Item Details from the Equipment data call
	Equipment itemDetails;
	
	//Bonus stats
	private float critChance;
	private float critDamage;
	private float attackSpeed;
	private float damage;
	private float toughness;
	private float damageReduction;
	private float thorns;
	private float blockChance;
	private int blockAmountMax;
	private int blockAmountMin;
	private float lifeSteal;
	private float lifePerKill;
	private float goldFind;
	private float magicFind;
	private float lifeOnHit;
	private float damageIncrease;
	private float recovery;
	
	//Life and resources
	private int life;
	private int primaryResource;
	private int secondaryResource;
	
	//Progress tracking
	private int seasonCreated;
	private int highestSoloRiftCompleted;
	
	//Skills
	private ArrayList<PassiveSkill> passiveSkills;
	/**
	 * Both lists start null; addActiveSkill and addPassiveSkill append to them, so setActiveSkills
	 * and setPassiveSkills must run before any add.
	 */
	private ArrayList<ActiveSkill> activeSkills;
	/**
	 * The three legendary power getters read indices 0 to 2; setLegendaryPower writes into this
	 * array, so setLegendaryPowers must assign one long enough first.
	 */
	private ItemPreview[] legendaryPowers;
	
	//Followers (Hirelings)
	private Follower templar;
	private Follower scoundrel;
	private Follower enchantress;
	 
	//Caching/compling
	private CampaignDetailledProgress progress;
	private D3Account account;
	private String locale;
	/**
	 * Stored through setCachedTime and returned by getCachedTime; nothing in this class compares
	 * it with the clock.
	 */
	private long cachedTime;
	
	/**
	 * Paragon levels up to PARA_CAP are dealt round-robin into PARA_SECTION sections, which reach
	 * PARA_MAX_SECTION each at the cap (800 / 4 = 200); levels above the cap all go to the first
	 * section.
	 */
	private final int PARA_CAP = 800;
	private final int PARA_SECTION = 4;
	private final int PARA_MAX_SECTION = 200;
	private final int PARA_CARAC_SECTION = 4;
	private final int PARA_MAX_CARAC = 50;

	public Hero() {}

	public int getArcaneResist() {
		return arcaneResist;
	}

	public float getCritChance() {
		return critChance;
	}

	public float getCritDamage() {
		return critDamage;
	}

	public float getThorns() {
		return thorns;
	}

	public float getBlockChance() {
		return blockChance;
	}
	
	public int getBlockAmountMin() {
		return blockAmountMin;
	}
	
	public int getBlockAmountMax() {
		return blockAmountMax;
	}

	public float getLifeSteal() {
		return lifeSteal;
	}

	public float getLifePerKill() {
		return lifePerKill;
	}

	public float getGoldFind() {
		return goldFind;
	}

	public float getMagicFind() {
		return magicFind;
	}

	public float getLifeOnHit() {
		return lifeOnHit;
	}
	
	public int getPrimaryResource() {
		return primaryResource;
	}

	public int getSecondaryResource() {
		return secondaryResource;
	}
	
	/**
	 * Slot order here is the same as getEquippedItem's indices 0 to 12; empty slots appear as null
	 * elements, and each call builds a new ArrayList, so editing the result does not change the
	 * hero.
	 */
	public ArrayList<ItemPreview> getEquippedItems() {
		return new ArrayList<ItemPreview>(Arrays.asList(head, torso, feet, hands, shoulders, legs, bracers, mainHand, offHand, waist, rightFinger, leftFinger, neck));
	}

	/**
	 * Walks getEquippedItems in slot order and collects each preview's name, giving thirteen
	 * entries in that same order.
	 */
	public ArrayList<String> getEquippedItemNames() {
		ArrayList<String> items = new ArrayList<String>();
		for(ItemPreview i : getEquippedItems()) {
			items.add(i.getName());
		}
		return items;
	}
	
	public CampaignDetailledProgress getProgress() {
		return progress;
	}

	/**
	 * Returns null when no array is set; otherwise it reads index 0 directly.
	 */
	public ItemPreview getFirstLegendaryPower() {
		if(legendaryPowers == null)
			return null;
		return legendaryPowers[0];
	}
	
	/**
	 * The length check makes a one-element array yield null here instead of reading past its end;
	 * the third getter does the same for index 2.
	 */
	public ItemPreview getSecondLegendaryPower(){
		if(legendaryPowers != null && legendaryPowers.length > 1)
			return legendaryPowers[1];
		return null;
	}
	
	public ItemPreview getThirdLegendaryPower(){
		if(legendaryPowers != null && legendaryPowers.length > 2)
			return legendaryPowers[2];
		return null;
	}

	public D3Account getAccount() {
		return account;
	}
	
	public String getLocale() {
		return locale;
	}
	
	public long getCachedTime() {
		return cachedTime;
	}
	
	/**
	 * First section, which also takes every level above the cap. Level 5 gives (4 / 4) + 1 = 2,
	 * level 800 gives 199 + 1 = 200, and level 850 gives (850 - 800) + 200 = 250; levels below 1
	 * give 0.
	 */
	public int getParagonSection(){
		int level = getParagonLevel();
		if(level < 1)
			return 0;
		return level <= PARA_CAP ? (((level - 1) / PARA_SECTION) + 1) : ((level - PARA_CAP) + PARA_MAX_SECTION);
	}

	/**
	 * Second section starts counting at level 2. Level 5 gives (3 / 4) + 1 = 1, so the four
	 * sections for level 5 are 2 + 1 + 1 + 1 = 5; above the cap it stays at 200, because the
	 * surplus goes to the first section.
	 */
	public int getParagonSectionOne(){
		int level = getParagonLevel();
		if(level < 2)
			return 0;
		return level <= PARA_CAP ? (((level - 2) / PARA_SECTION) + 1) : PARA_MAX_SECTION;
	}
	
	/**
	 * Third section starts counting at level 3. Level 7 gives (4 / 4) + 1 = 2, and the value is
	 * fixed at 200 above the cap.
	 */
	public int getParagonSectionTwo(){
		int level = getParagonLevel();
		if(level < 3)
			return 0;
		return level <= PARA_CAP ? (((level - 3) / PARA_SECTION) + 1) : PARA_MAX_SECTION;
	}

	/**
	 * Fourth section starts counting at level 4. Level 8 gives (4 / 4) + 1 = 2, so at level 8
	 * every section holds 2; for level 850 the four add up to 250 + 200 + 200 + 200 = 850.
	 */
	public int getParagonSectionThree(){
		int level = getParagonLevel();
		if(level < 4)
			return 0;
		return level <= PARA_CAP ? (((level - 4) / PARA_SECTION) + 1) : PARA_MAX_SECTION;
	}
	
	/**
	 * Calling equals on the literal lets a null slug fall through to null without an exception;
	 * any slug other than the three listed in Follower.followerIds also returns null.
	 */
	public Follower getFollower(String slug) {
		return "templar".equals(slug) ? templar : "scoundrel".equals(slug) ? scoundrel : "enchantress".equals(slug) ?  enchantress : null;
	}
	
	public void setDamage(float damage) {
		this.damage = damage;
	}

	/**
	 * Writes into the existing array, so the power index must be below the length of the array
	 * given to setLegendaryPowers.
	 */
	public void setLegendaryPower(int power, ItemPreview legendaryPower) {
		this.legendaryPowers[power] = legendaryPower;
	}

	public void addActiveSkill(ActiveSkill skill) {
		this.activeSkills.add(skill);
	}

	public void setProgress(CampaignDetailledProgress progress) {
		this.progress = progress;
	}

	public void setAccount(D3Account account) {
		this.account = account;
	}
	
	public void setItemDetails(Equipment details) {
		this.itemDetails = details;
	}

	public void setTemplar(Follower templar) {
		this.templar = templar;
	}

	public void setHead(ItemPreview head) {
		this.head = head;
	}

	public void addPassiveSkill(PassiveSkill skill) {
		this.passiveSkills.add(skill);
	}
	
	public void setActiveSkills(ArrayList<ActiveSkill> skills){
		this.activeSkills = skills;
	}
	
	/**
	 * For each follower that is set, looks up its Equipment by slug. A follower whose key is
	 * missing from the map gets null details, because HashMap.get returns null for it, and
	 * followers that are not set are skipped, so call this after setTemplar, setScoundrel and
	 * setEnchantress.
	 */
	public void assignFollowerItems(HashMap<String, Equipment> followerItems) {
		if(this.getTemplar() != null)
			getTemplar().setItemDetails(followerItems.get("templar"));
		if(this.getScoundrel() != null)
			getScoundrel().setItemDetails(followerItems.get("scoundrel"));
		if(this.getEnchantress() != null)
			getEnchantress().setItemDetails(followerItems.get("enchantress"));
	}

	public void setLegendaryPowers(ItemPreview[] legendaryPowers) {
		this.legendaryPowers = legendaryPowers;
	}

	public int getHighestSoloRiftCompleted() {
		return highestSoloRiftCompleted;
	}

	public void setToughness(float toughness) {
		this.toughness = toughness;
	}

	public void setHighestSoloRiftCompleted(final int solo) {
		this.highestSoloRiftCompleted = solo;
	}

	public void setCachedTime(long time) {
		this.cachedTime = time;
	}

	public void setScoundrel(Follower scoundrel) {
		this.scoundrel = scoundrel;
	}

	public void setTorso(ItemPreview torso) {
		this.torso = torso;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public void setPassiveSkills(final ArrayList<PassiveSkill> passiveSkills) {
		this.passiveSkills = passiveSkills;
	}

	public int getSeasonCreated() {
		return seasonCreated;
	}

	/**
	 * Full Item for a slot key such as "mainHand", read from itemDetails; returns null when no
	 * details were set or the key is absent, and keys must match the strings Equipment uses.
	 */
	public Item getItem(String key) {
		if(this.itemDetails == null)
			return null;
		return this.itemDetails.getItem(key);
	}
	
	public void setHealing(float healing) {
		this.healing = healing;
	}

	public void setSeasonCreated(final int seasonCreated) {
		this.seasonCreated = seasonCreated;
	}

	public void setEnchantress(Follower enchantress) {
		this.enchantress = enchantress;
	}

	public void setFeet(ItemPreview feet) {
		this.feet = feet;
	}

	public ArrayList<ActiveSkill> getActiveSkills() {
		return activeSkills;
	}

	public void setRecovery(float recovery) {
		this.recovery = recovery;
	}


	public void setLife(int life) {
		this.life = life;
	}

	public void setHands(ItemPreview hands) {
		this.hands = hands;
	}

	public ArrayList<PassiveSkill> getPassiveSkills() {
		return passiveSkills;
	}

	public void setAttackSpeed(float attackSpeed) {
		this.attackSpeed = attackSpeed;
	}

	public void setArmor(int armor) {
		this.armor = armor;
	}

	public void setShoulders(ItemPreview shoulders) {
		this.shoulders = shoulders;
	}

	public Follower getTemplar() {
		return templar;
	}

	public void setCritDamage(float critDamage) {
		this.critDamage = critDamage;
	}

	public void setStrength(int strength) {
		this.strength = strength;
	}

	public void setLegs(ItemPreview legs) {
		this.legs = legs;
	}

	public Follower getScoundrel() {
		return scoundrel;
	}

	public void setBlockChance(float blockChance) {
		this.blockChance = blockChance;
	}

	public void setDexterity(int dexterity) {
		this.dexterity = dexterity;
	}
	
	public void setBracers(ItemPreview bracers) {
		this.bracers = bracers;
	}

	public Follower getEnchantress() {
		return enchantress;
	}

	public void setDamageIncrease(float damageIncrease) {
		this.damageIncrease = damageIncrease;
	}

	public void setVitality(int vitality) {
		this.vitality = vitality;
	}

	public void setMainHand(ItemPreview mainHand) {
		this.mainHand = mainHand;
	}

	public int getLife() {
		return life;
	}

	public void setCritChance(float critChance) {
		this.critChance = critChance;
	}

	public void setIntelligence(int intelligence) {
		this.intelligence = intelligence;
	}

	public void setOffHand(ItemPreview offHand) {
		this.offHand = offHand;
	}


	public float getDamage() {
		return damage;
	}


	public void setDamageReduction(float damageReduction) {
		this.damageReduction = damageReduction;
	}

	public void setPhysicalResist(int physicalResist) {
		this.physicalResist = physicalResist;
	}


	public void setWaist(ItemPreview waist) {
		this.waist = waist;
	}


	public float getToughness() {
		return toughness;
	}

	public void setThorns(float thorns) {
		this.thorns = thorns;
	}

	public void setFireResist(int fireResist) {
		this.fireResist = fireResist;
	}

	public void setRightFinger(ItemPreview rightFinger) {
		this.rightFinger = rightFinger;
	}

	public float getRecovery() {
		return recovery;
	}

	public void setLifeSteal(float lifeSteal) {
		this.lifeSteal = lifeSteal;
	}

	public void setColdResist(int coldResist) {
		this.coldResist = coldResist;
	}

	public void setLeftFinger(ItemPreview leftFinger) {
		this.leftFinger = leftFinger;
	}

	public float getAttackSpeed() {
		return attackSpeed;
	}

	public void setNeck(ItemPreview neck) {
		this.neck = neck;
	}

	public void setLifePerKill(float lifePerKill) {
		this.lifePerKill = lifePerKill;
	}

	public void setLightningResist(int lightningResist) {
		this.lightningResist = lightningResist;
	}

	public int getArmor() {
		return armor;
	}

	public void setGoldFind(float goldFind) {
		this.goldFind = goldFind;
	}

	public void setPoisonResist(int poisonResist) {
		this.poisonResist = poisonResist;
	}

	public int getStrength() {
		return strength;
	}

	public void setMagicFind(float magicFind) {
		this.magicFind = magicFind;
	}

	public void setArcaneResist(int arcaneResist) {
		this.arcaneResist = arcaneResist;
	}

	public int getDexterity() {
		return dexterity;
	}

	public void setLifeOnHit(float lifeOnHit) {
		this.lifeOnHit = lifeOnHit;
	}

	public void setBlockAmountMin(int blockAmountMin) {
		this.blockAmountMin = blockAmountMin;
	}

	public int getVitality() {
		return vitality;
	}

	public void setBlockAmountMax(int blockAmountMax) {
		this.blockAmountMax = blockAmountMax;
	}

	public int getIntelligence() {
		return intelligence;
	}

	public void setPrimaryResource(int primaryResource) {
		this.primaryResource = primaryResource;
	}

	public int getPhysicalResist() {
		return physicalResist;
	}

	public void setSecondaryResource(int secondaryResource) {
		this.secondaryResource = secondaryResource;
	}

	public int getFireResist() {
		return fireResist;
	}
	
	/**
	 * Indices follow the getEquippedItems order, 0 for head to 12 for neck; any other index
	 * returns null.
	 */
	public ItemPreview getEquippedItem(int i) {
		switch(i) {
			case 0: return head;
			case 1: return torso;
			case 2: return feet;
			case 3: return hands;
			case 4: return shoulders;
			case 5: return legs;
			case 6: return bracers;
			case 7: return mainHand;
			case 8: return offHand;
			case 9: return waist;
			case 10: return rightFinger;
			case 11: return leftFinger;
			case 12: return neck;
		}
		return null;
	}

	public int getColdResist() {
		return coldResist;
	}

	public int getLightningResist() {
		return lightningResist;
	}

	public int getPoisonResist() {
		return poisonResist;
	}
	
}
