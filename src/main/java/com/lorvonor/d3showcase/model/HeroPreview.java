/*
 * Summary record of a hero: id, name, class slug, gender index, level, paragon level and hardcore,
 * seasonal and dead flags, with plain accessors. Hero extends it and bases its paragon section
 * math on getParagonLevel.
 */
package com.lorvonor.d3showcase.model;

public class HeroPreview extends Diablo3Web{
	
	private static final long serialVersionUID = -6987475311105820756L;
	
	/**
	 * Indexed by the gender field: 0 gives "male" and 1 gives "female".
	 */
	private static final String[] genders = {
		"male",
		"female"
	};
	
	/**
	 * Class slugs in hyphenated lower case, such as "demon-hunter"; classId holds a string of this
	 * form but is never checked against this list here.
	 */
	public static final String[] classIds = {
		"barbarian",
		"crusader",
		"demon-hunter",
		"monk",
		"necromancer",
		"witch-doctor",
		"wizard"
	};
	
	int id;
	
	String name;
	
	boolean dead;
	
	long lastUpdated;
	
	boolean seasonal;
	
	boolean hardcore;
	
	String classId;
	
	int gender;
	
	int level;
	
	private int elites;
	
	int paragonLevel;
	
	public HeroPreview() {
		
	}

	public int getId() {
		return id;
	}
	
	public void setHardcore(boolean hardcore) {
		this.hardcore = hardcore;
	}

	public String getName() {
		return name;
	}

	public String getClassId() {
		return classId;
	}

	public int getLevel() {
		return level;
	}

	public int getElites() {
		return elites;
	}

	public int getParagonLevel() {
		return paragonLevel;
	}

	public boolean isHardcore() {
		return hardcore;
	}

	public boolean isDead() {
		return dead;
	}

	public long getLastUpdated() {
		return lastUpdated;
	}

	public boolean isSeasonal() {
		return seasonal;
	}

	/**
	 * Uses gender directly as an index into genders, so it expects 0 or 1; any other value lies
	 * outside the array.
	 */
	public String getGenderName() {
		return genders[gender];
	}

	public void setDead(boolean dead) {
		this.dead = dead;
	}

	public void setSeasonal(boolean seasonal) {
		this.seasonal = seasonal;
	}

	public void setLastUpdated(long lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setElites(int elites) {
		this.elites = elites;
	}

	public void setParagonLevel(int paragonLevel) {
		this.paragonLevel = paragonLevel;
	}
	
}
