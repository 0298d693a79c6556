/*
 * Stores one season's profile figures: season id and key, label, normal and hardcore paragon
 * levels, campaign progression, per-class time played, kill counts and the highest hardcore level.
 * Each field is a plain value, set and read through its own accessor with no checks and no derived
 * totals. toString shows the label when one is set and otherwise the season key.
 */
package com.lorvonor.d3showcase.model;

public class SeasonalProfile extends Diablo3Web {

	private static final long serialVersionUID = -5281684057453340962L;
	
	/**
	 * The numeric id and the string key of the season are independent fields; neither is derived
	 * from the other.
	 */
	private int seasonId;
	private String seasonKey;
	private String label;
	/**
	 * Normal and hardcore paragon levels are stored apart, and neither setter bounds its value.
	 */
	private int paragonLevel;
	private int paragonLevelHardcore;
	
	public int getSeasonId() {
		return seasonId;
	}

	public int getParagonLevel() {
		return paragonLevel;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Campaign progress for the season; it stays null until setProgression is called.
	 */
	private CampaignProgress progression;

	/**
	 * One time-played figure for each of seven classes, stored as given; no sum or share is
	 * computed here.
	 */
	private float timePlayedBarbarian;
	private float timePlayedCrusader;
	private float timePlayedDemonHunter;
	private float timePlayedMonk;
	private float timePlayedNecromancer;
	private float timePlayedWitchDoctor;
	private float timePlayedWizard;
	
	/**
	 * Kill counters, with hardcore monsters counted apart from monsters.
	 */
	private int monsters;
	private int elites;
	private int hardcoreMonsters;
	
	public CampaignProgress getProgression() {
		return progression;
	}

	/**
	 * Set and read independently of paragonLevelHardcore.
	 */
	private int highestHardcoreLevel;
	
	public void setTimePlayedBarbarian(float timePlayedBarbarian) {
		this.timePlayedBarbarian = timePlayedBarbarian;
	}

	public void setSeasonId(int seasonId) {
		this.seasonId = seasonId;
	}

	public void setProgression(CampaignProgress progression) {
		this.progression = progression;
	}

	public void setSeasonKey(String seasonKey) {
		this.seasonKey = seasonKey;
	}

	public void setTimePlayedCrusader(float timePlayedCrusader) {
		this.timePlayedCrusader = timePlayedCrusader;
	}

	public void setParagonLevel(int paragonLevel) {
		this.paragonLevel = paragonLevel;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getParagonLevelHardcore() {
		return paragonLevelHardcore;
	}

	public void setTimePlayedDemonHunter(float timePlayedDemonHunter) {
		this.timePlayedDemonHunter = timePlayedDemonHunter;
	}

	public void setParagonLevelHardcore(int paragonLevelHardcore) {
		this.paragonLevelHardcore = paragonLevelHardcore;
	}

	public void setMonsters(int monsters) {
		this.monsters = monsters;
	}

	public int getMonsters() {
		return monsters;
	}

	public void setTimePlayedMonk(float timePlayedMonk) {
		this.timePlayedMonk = timePlayedMonk;
	}

	public int getElites() {
		return elites;
	}

	public void setTimePlayedNecromancer(float timePlayedNecromancer) {
		this.timePlayedNecromancer = timePlayedNecromancer;
	}

	public void setElites(int elites) {
		this.elites = elites;
	}

	public int getHardcoreMonsters() {
		return hardcoreMonsters;
	}

	public void setTimePlayedWitchDoctor(float timePlayedWitchDoctor) {
		this.timePlayedWitchDoctor = timePlayedWitchDoctor;
	}

	public void setHardcoreMonsters(int hardcoreMonsters) {
		this.hardcoreMonsters = hardcoreMonsters;
	}

	public float getTimePlayedBarbarian() {
		return timePlayedBarbarian;
	}

	public void setTimePlayedWizard(float timePlayedWizard) {
		this.timePlayedWizard = timePlayedWizard;
	}

	public void setHighestHardcoreLevel(int highestHardcoreLevel) {
		this.highestHardcoreLevel = highestHardcoreLevel;
	}

	public float getTimePlayedCrusader() {
		return timePlayedCrusader;
	}

	public float getTimePlayedDemonHunter() {
		return timePlayedDemonHunter;
	}

	public float getTimePlayedMonk() {
		return timePlayedMonk;
	}

	public float getTimePlayedNecromancer() {
		return timePlayedNecromancer;
	}

	public float getTimePlayedWitchDoctor() {
		return timePlayedWitchDoctor;
	}

	public float getTimePlayedWizard() {
		return timePlayedWizard;
	}

	public int getHighestHardcoreLevel() {
		return highestHardcoreLevel;
	}
	
	@Override
	public String toString()
	{
		// A non-null label wins, even an empty one; otherwise the season key is returned, which
		// may itself be null.
		if(label!=null)
		{
			return label;	
		}
		return seasonKey;
	}
}
