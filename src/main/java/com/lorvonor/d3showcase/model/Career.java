/*
 * Holds one account's profile: battle tag, hero previews, fallen heroes, artisans for each mode, a
 * global profile and a list of SeasonalProfile entries keyed by season id, where id 0 is the
 * non-seasonal one. All season lookups go through getSeasonalProfile, which scans that list, so
 * the list must be filled before any lookup. mergeParagonLevels reads the global, non-seasonal and
 * latest seasonal profiles and uses ExperienceTable to fold the latest season's paragon level into
 * the global one. The list fields are created lazily by their add methods.
 */
package com.lorvonor.d3showcase.model;

import com.lorvonor.d3showcase.data.ExperienceTable;

import java.util.ArrayList;

public class Career extends Diablo3Web {
	private static final long serialVersionUID = -2941822589527347288L;
	/**
	 * Season paragon levels kept on the career itself; mergeParagonLevels does nothing unless at
	 * least one of them is above zero.
	 */
	private int paragonLevelSeason;
	private int paragonLevelSeasonHardcore;
	private String battleTag;
	private ArrayList<HeroPreview> heroPreviews;
	private ArrayList<Hero> heroes;
	private ArrayList<FallenHero> fallenHeroes;
	private ArrayList<Integer> heroesId;
	private int lastHeroPlayed;
	private long lastUpdated;
	private String locale;
	/**
	 * Artisans are held once per mode (standard, hardcore, seasonal and seasonal hardcore), three
	 * per mode and twelve in all.
	 */
	private Artisan blacksmith,jeweler,mystic;
	private Artisan blacksmithHardcore,jewelerHardcore,mysticHardcore;
	private Artisan blacksmithSeason,jewelerSeason,mysticSeason;
	private Artisan blacksmithSeasonHardcore,jewelerSeasonHardcore,mysticSeasonHardcore;
	private D3Account account;
	private long cachedTime;
	private String reason,code;
	private SeasonalProfile globalProfile;
	private ArrayList<SeasonalProfile> seasonalProfiles;
	private String guildName;
	

	/**
	 * Picks the highest season id found and returns that profile. When only the id-0 entry exists,
	 * the non-seasonal profile comes back; an empty list gives null. Negative ids are never
	 * chosen, and the list must not be null.
	 */
	public SeasonalProfile getLatestSeasonalProfile () {
		int season = 0;
		for(SeasonalProfile tempProfile : this.seasonalProfiles) {
			if (tempProfile.getSeasonId() > season) season = tempProfile.getSeasonId();
		}
		return this.getSeasonalProfile(season);
	}
	public void mergeParagonLevels() {
		//Combine le niveau de paragon non saisonnier et celui de la derniere saison
		//dans le profil global, en soft et en hardcore
		if (paragonLevelSeason > 0 || paragonLevelSeasonHardcore > 0) {
			SeasonalProfile tempGlobalProfile = getGlobalProfile();
			SeasonalProfile tempNonSeasonalProfile = getNonSeasonalProfile();
			SeasonalProfile tempLatestSeasonalProfile = getLatestSeasonalProfile();
			// Unless all three profiles exist, the global profile is left as it is.
			if (tempGlobalProfile != null && tempNonSeasonalProfile != null && tempLatestSeasonalProfile != null) {
				//Calc Paragon Soft
				if (paragonLevelSeason > 0) {
					// Example: with global and non-seasonal levels both at 500 and the latest
					// season at 200, the global level becomes getCombinedLevel(500, 200). If that
					// differs from 500, a later call no longer passes this equality check, so the
					// seasonal level is not merged twice.
					if (tempGlobalProfile.getParagonLevel() == tempNonSeasonalProfile.getParagonLevel()) {
						int mergedParagonLevel = ExperienceTable.getCombinedLevel(tempNonSeasonalProfile.getParagonLevel(),
																				  tempLatestSeasonalProfile.getParagonLevel());
						tempGlobalProfile.setParagonLevel(mergedParagonLevel);
					}
				}
				if (paragonLevelSeasonHardcore > 0) {
					// Same guard for hardcore, compared against the non-seasonal hardcore level.
					if (tempGlobalProfile.getParagonLevelHardcore() == tempNonSeasonalProfile.getParagonLevelHardcore()) {
						int mergedParagonLevelHardcore = ExperienceTable.getCombinedLevel(tempNonSeasonalProfile.getParagonLevelHardcore(),
																				  tempLatestSeasonalProfile.getParagonLevelHardcore());
						tempGlobalProfile.setParagonLevelHardcore(mergedParagonLevelHardcore);
					}
				}
			}
		}
	}	
	/**
	 * One line for the log: battle tag and hero count.
	 */
	public String getSummary() {
		return battleTag + " (" + (heroPreviews == null ? 0 : heroPreviews.size()) + " heroes)";
	}
	public String getGuildName(){
		return guildName;
	}
	/**
	 * Seasonal requests return the career's own season fields; non-seasonal ones read the id-0
	 * profile, and mergedLevel is used only when that profile is missing. Example: season false,
	 * hardcore true and no id-0 profile returns mergedLevel unchanged.
	 */
	public int getParagonLevel(boolean season, boolean hardcore, int mergedLevel) {
		if (season) {
			if (hardcore) {
				return getParagonLevelSeasonHardcore();
			} else {
				return getParagonLevelSeason();
			}
		} else {
			if (getNonSeasonalProfile() != null) {
				if (hardcore) {
					return getNonSeasonalProfile().getParagonLevelHardcore();
				} else {
					return getNonSeasonalProfile().getParagonLevel();
				}
			} else {
				return mergedLevel;
			}
		}
	}
	
	/**
	 * Returns null only when no list exists; a position outside the list throws
	 * IndexOutOfBoundsException.
	 */
	public HeroPreview getHeroPreviewAt(int position) {
		if (heroPreviews == null) 
			return null;
		else
			return heroPreviews.get(position);
	}
	/**
	 * Returns the first non-null preview whose id matches, or null when none does or there is no
	 * list.
	 */
	public HeroPreview getHeroPreviewById(Integer value) {
		if (heroPreviews != null) {
			for(HeroPreview tempHero: heroPreviews) {
				if (tempHero != null && tempHero.id==value) {
					return tempHero;					
				}
			}
		}
		return null;
	}
	public ArrayList<HeroPreview> getHeroPreviews() {
		return heroPreviews;
	}
	/**
	 * Linear scan that returns the first profile with the given id, or null; the list must not be
	 * null.
	 */
	public SeasonalProfile getSeasonalProfile(int season) {
		for(SeasonalProfile profile : seasonalProfiles) {
			if (profile.getSeasonId() == season) return profile;
		}
		return null;
	}
	public ArrayList<SeasonalProfile> getSeasonalProfiles() {
		return seasonalProfiles;
	}
	public SeasonalProfile getGlobalProfile() {
		return globalProfile;
	}
	public SeasonalProfile getNonSeasonalProfile() {
		return getSeasonalProfile(0);
	}
	/**
	 * Returns a new list with the global profile first, followed by the seasonal profiles in
	 * stored order; the stored list is not changed, but it must not be null.
	 */
	public ArrayList<SeasonalProfile> getAllSeasonalProfiles() {
		ArrayList<SeasonalProfile> total = new ArrayList<SeasonalProfile>(getSeasonalProfiles());
		total.add(0,getGlobalProfile());
		return total;
	}
	public void setLastUpdated(long time) {
		lastUpdated = time;
	}
	public void setBlacksmith(Artisan artisan) {
		blacksmith = artisan;
	}
	public void setAccount(D3Account account) {
		this.account = account;
	}
	/**
	 * Creates the list on first use, so heroes can be added before any list is set;
	 * setFallenHeroes later replaces the list and its entries.
	 */
	public void addFallenHero(FallenHero newHero) {
		if (fallenHeroes == null) fallenHeroes = new ArrayList<FallenHero>();
		fallenHeroes.add(newHero);
	}
	public void addHeroPreview(HeroPreview newHero) {
		if (heroPreviews == null) heroPreviews = new ArrayList<HeroPreview>();
		heroPreviews.add(newHero);
	}
	public void setGlobalProfile(SeasonalProfile profile) {
		this.globalProfile = profile;
	}
	public void setBattleTag(String battleTag) {
		this.battleTag = battleTag;
	}
	public void setHeroPreviews(ArrayList<HeroPreview> heroPreviews) {
		this.heroPreviews = heroPreviews;
	}
	/**
	 * Unlike getHeroPreviewAt, this has no null check and throws when no fallen hero has been
	 * added.
	 */
	public FallenHero getFallenHero(int position) {
		return getFallenHeroes().get(position);
	}
	public ArrayList<FallenHero> getFallenHeroes() {
		return fallenHeroes;
	}
	public void setCachedTime(long caching) {
		this.cachedTime = caching;
	}
	public void setJeweler(Artisan artisan) {
		this.jeweler = artisan;
	}
	public void addSeasonalProfile(SeasonalProfile seasonalProfile) {
		if (this.seasonalProfiles == null) this.seasonalProfiles = new ArrayList<SeasonalProfile>();
		this.seasonalProfiles.add(seasonalProfile);
	}
	public void setLocale(String value) {
		this.locale = value;
	}
	public void setFallenHeroes(ArrayList<FallenHero> fallenHeroes) {
		this.fallenHeroes = fallenHeroes;
	}
	public int getLastHeroPlayed() {
		return lastHeroPlayed;
	}
	public void setLastHeroPlayed(int value) {
		lastHeroPlayed = value;
	}
	public void setMystic(Artisan artisan) {
		this.mystic = artisan;
	}
	public void setGuildName(String value) {
		this.guildName = value;
	}
	
	public long getLastUpdated() {
		return lastUpdated;
	}
	public void setParagonLevelSeason(int paragonLevel) {
		this.paragonLevelSeason = paragonLevel;
	}
	public void setBlacksmithHardcore(Artisan artisan) {
		this.blacksmithHardcore = artisan;
	}
	public String getBattleTag() {
		return battleTag;
	}
	public void setParagonLevelSeasonHardcore(int paragonLevel) {
		this.paragonLevelSeasonHardcore = paragonLevel;
	}
	public void setJewelerHardcore(Artisan artisan) {
		this.jewelerHardcore = artisan;
	}
	public D3Account getAccount() {
		return account;
	}
	public void setMysticHardcore(Artisan artisan) {
		this.mysticHardcore = artisan;
	}
	public String getLocale() {
		return locale;
	}
	public void setBlacksmithSeason(Artisan artisan) {
		this.blacksmithSeason = artisan;
	}
	public long getCachedTime() {
		return cachedTime;
	}
	public void setJewelerSeason(Artisan artisan) {
		this.jewelerSeason = artisan;
	}
	public int getParagonLevelSeason() {
		return paragonLevelSeason;
	}
	public void setMysticSeason(Artisan artisan) {
		this.mysticSeason = artisan;
	}
	public int getParagonLevelSeasonHardcore() {
		return paragonLevelSeasonHardcore;
	}
	public void setBlacksmithSeasonHardcore(Artisan artisan) {
		this.blacksmithSeasonHardcore = artisan;
	}
	public Artisan getBlacksmith() {
		return blacksmith;
	}
	public void setJewelerSeasonHardcore(Artisan artisan) {
		this.jewelerSeasonHardcore = artisan;
	}
	public Artisan getJeweler() {
		return jeweler;
	}
	public void setMysticSeasonHardcore(Artisan artisan) {
		this.mysticSeasonHardcore = artisan;
	}
	public Artisan getMystic() {
		return mystic;
	}
	public Artisan getBlacksmithHardcore() {
		return blacksmithHardcore;
	}
	public Artisan getJewelerHardcore() {
		return jewelerHardcore;
	}
	public Artisan getMysticHardcore() {
		return mysticHardcore;
	}
	public Artisan getBlacksmithSeason() {
		return blacksmithSeason;
	}
	public Artisan getJewelerSeason() {
		return jewelerSeason;
	}
	public Artisan getMysticSeason() {
		return mysticSeason;
	}
	public Artisan getBlacksmithSeasonHardcore() {
		return blacksmithSeasonHardcore;
	}
	public Artisan getJewelerSeasonHardcore() {
		return jewelerSeasonHardcore;
	}
	public Artisan getMysticSeasonHardcore() {
		return mysticSeasonHardcore;
	}
	
}
