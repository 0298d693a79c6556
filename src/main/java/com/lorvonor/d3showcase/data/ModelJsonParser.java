/*
 * Converts the org.json trees of a player's career into model objects. The career holds hero
 * previews, fallen heroes, artisans and profiles. Full heroes carry stats, gear, skills,
 * followers, campaign progress and legendary powers. Items carry crafting recipes, gems and sets.
 * Public parse methods build and return objects, and the private fill methods write into an object
 * the caller made, so subclasses such as Item, FallenHero or Jewel reuse the base code. Reads are
 * grouped into try blocks that print and swallow JSONException, so a missing or mistyped field
 * ends only its own group and callers get a partly filled object instead of an exception. Nested
 * items recurse: fillItemPreview calls parseRecipe, which calls fillItemPreview again for the
 * produced item and each reagent.
 */
package com.lorvonor.d3showcase.data;

import com.lorvonor.d3showcase.model.ActiveSkill;
import com.lorvonor.d3showcase.model.Artisan;
import com.lorvonor.d3showcase.model.CampaignDetailledProgress;
import com.lorvonor.d3showcase.model.CampaignProgress;
import com.lorvonor.d3showcase.model.Career;
import com.lorvonor.d3showcase.model.Equipment;
import com.lorvonor.d3showcase.model.FallenHero;
import com.lorvonor.d3showcase.model.Follower;
import com.lorvonor.d3showcase.model.FollowerSkill;
import com.lorvonor.d3showcase.model.Gem;
import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.model.HeroPreview;
import com.lorvonor.d3showcase.model.Item;
import com.lorvonor.d3showcase.model.ItemAttribute;
import com.lorvonor.d3showcase.model.ItemColor;
import com.lorvonor.d3showcase.model.ItemPreview;
import com.lorvonor.d3showcase.model.Jewel;
import com.lorvonor.d3showcase.model.PassiveSkill;
import com.lorvonor.d3showcase.model.Quest;
import com.lorvonor.d3showcase.model.Reagent;
import com.lorvonor.d3showcase.model.Recipe;
import com.lorvonor.d3showcase.model.SeasonalProfile;
import com.lorvonor.d3showcase.model.Set;
import com.lorvonor.d3showcase.model.SetRank;
import com.lorvonor.d3showcase.model.Skill;
import com.lorvonor.d3showcase.model.SkillRune;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state: every method is static and builds fresh model objects, so calls do not depend on
 * each other or on their order.
 */
public class ModelJsonParser {
	
	/**
	 * Returns null for a null argument, otherwise a Career filled section by section. Each section
	 * has its own try block, so a bad hero list does not stop the connection times, profiles or
	 * artisans from being read.
	 */
	public static Career parseCareer(final JSONObject careerJson) {
		if (careerJson == null) {
			return null;
		}
		
		Logger.debug("Career_initFromJsonObject", careerJson.toString());
		
		Career career = new Career();
		
		Logger.debug(career.getClass().getName(), "parsing des heroes");
		try {
			// A missing "heroes" array throws before the list is set, leaving the career's hero
			// previews as the Career constructor left them. A failure on entry i keeps the
			// previews already added before it.
			JSONArray heroes = careerJson.getJSONArray("heroes");
			career.setHeroPreviews(new ArrayList<HeroPreview>(heroes.length()));
			for (int i = 0; i < heroes.length(); i++) {
				career.addHeroPreview(parseHeroPreview(heroes.getJSONObject(i)));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		Logger.debug(career.getClass().getName(), "parsing des dernieres connexions");
		// Both reads share one try block, so a missing "lastHeroPlayed" also skips "lastUpdated".
		try {
			career.setLastHeroPlayed(careerJson.getInt("lastHeroPlayed"));
			career.setLastUpdated(careerJson.getLong("lastUpdated"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		//Global Profile
		SeasonalProfile season = parseSeasonalProfile(careerJson);
		// The top-level career object is itself read as a seasonal profile: its paragon levels,
		// kills, time played and progression become the "global" profile. Because careerJson is
		// non-null here, parseSeasonalProfile returns a profile and the key can be set on it.
		season.setSeasonKey("global");
		career.setGlobalProfile(season);
		
		Logger.debug(career.getClass().getName(), "parsing des fallen heroes");
		try {
			// Each entry goes through parseHero, which builds a FallenHero only when the entry has
			// a "death" object, and the result is cast to FallenHero before it is added.
			JSONArray fallenHeroes = careerJson.getJSONArray("fallenHeroes");
			career.setFallenHeroes(new ArrayList<FallenHero>(fallenHeroes.length()));
			for (int i = 0; i < fallenHeroes.length(); i++) {
				career.addFallenHero((FallenHero) parseHero(fallenHeroes.getJSONObject(i)));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		Logger.debug(career.getClass().getName(), "parsing des parangon saison");
		try {
			// The battle tag and both season paragon levels are read in order, so a missing
			// "battleTag" leaves the two paragon levels unset too.
			career.setBattleTag(careerJson.getString("battleTag"));
			career.setParagonLevelSeason(careerJson.getInt("paragonLevelSeason"));
			career.setParagonLevelSeasonHardcore(careerJson.getInt("paragonLevelSeasonHardcore"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		Logger.debug(career.getClass().getName(), "parsing des artisans");
		try {
			// optJSONObject gives null for an absent key, and parseArtisan turns that null into a
			// null artisan, so each of the twelve artisan variants may be null on the career.
			career.setBlacksmith(parseArtisan(careerJson.optJSONObject("blacksmith")));
			career.setJeweler(parseArtisan(careerJson.optJSONObject("jeweler")));
			career.setMystic(parseArtisan(careerJson.optJSONObject("mystic")));
			career.setBlacksmithHardcore(parseArtisan(careerJson.optJSONObject("blacksmithHardcore")));
			career.setJewelerHardcore(parseArtisan(careerJson.optJSONObject("jewelerHardcore")));
			career.setMysticHardcore(parseArtisan(careerJson.optJSONObject("mysticHardcore")));
			career.setBlacksmithSeason(parseArtisan(careerJson.optJSONObject("blacksmithSeason")));
			career.setJewelerSeason(parseArtisan(careerJson.optJSONObject("jewelerSeason")));
			career.setMysticSeason(parseArtisan(careerJson.optJSONObject("mysticSeason")));
			career.setBlacksmithSeasonHardcore(parseArtisan(careerJson.optJSONObject("blacksmithSeasonHardcore")));
			career.setJewelerSeasonHardcore(parseArtisan(careerJson.optJSONObject("jewelerSeasonHardcore")));
			career.setMysticSeasonHardcore(parseArtisan(careerJson.optJSONObject("mysticSeasonHardcore")));
			
			// This sits in the same try block as the artisans, so a missing "seasonalProfiles"
			// object throws here and skips guildName as well. An error partway through the loop
			// keeps the profiles already added.
			JSONObject seasonalProfilesJson = careerJson.getJSONObject("seasonalProfiles");
			Iterator<String> iter = seasonalProfilesJson.keys();
			season = null;
			String seasonKey = null;
			while (iter.hasNext()) {
		        seasonKey = iter.next();
		        // Each value under a season key must be a JSON object; the key itself, not any
		        // field inside the value, becomes the profile's season key.
		        season = parseSeasonalProfile((JSONObject) seasonalProfilesJson.get(seasonKey));
		        season.setSeasonKey(seasonKey);
		        career.addSeasonalProfile(season);
		    }
			// optString yields an empty string, not null, when "guildName" is absent.
			career.setGuildName(careerJson.optString("guildName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return career;
	}
	
	/**
	 * Fills a preview from the account-level hero list format, which uses "classSlug", "dead" and
	 * "last-updated". The reads run in order inside one try, so a missing required field such as
	 * "level" leaves every later field at the value the preview already held.
	 */
	private static void fillHeroPreview(HeroPreview hp, final JSONObject heroprevJson) {
		try {
			hp.setName(heroprevJson.getString("name"));
			hp.setId(heroprevJson.optInt("id"));
			hp.setLevel(heroprevJson.getInt("level"));
			// A hero with no "kills" object counts as zero elite kills. A "kills" object without
			// "elites" throws instead and stops the remaining reads.
			JSONObject kills = heroprevJson.optJSONObject("kills");
			if (kills != null) {
				hp.setElites(kills.getInt("elites"));
			} else {
				hp.setElites(0);
			}
			hp.setHardcore(heroprevJson.getBoolean("hardcore"));
			hp.setParagonLevel(heroprevJson.optInt("paragonLevel"));
			hp.setSeasonal(heroprevJson.optBoolean("seasonal"));
			hp.setGender(heroprevJson.getInt("gender"));
			// The default of true means a preview with no "dead" key is marked dead.
			hp.setDead(heroprevJson.optBoolean("dead", true));
			hp.setClassId(heroprevJson.getString("classSlug"));
			hp.setLastUpdated(heroprevJson.optLong("last-updated"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same fields as fillHeroPreview but for the per-hero format, which names them "class",
	 * "alive" and "lastUpdated". parseHero uses this variant and parseHeroPreview uses the other,
	 * so a key renamed in one format must be changed in the matching method only.
	 */
	private static void fillHeroPreviewLegacy(HeroPreview hp, final JSONObject heroprevJson) {
		try {
			hp.setName(heroprevJson.getString("name"));
			hp.setId(heroprevJson.optInt("id"));
			hp.setLevel(heroprevJson.getInt("level"));
			JSONObject kills = heroprevJson.optJSONObject("kills");
			if (kills != null) {
				hp.setElites(kills.getInt("elites"));
			} else {
				hp.setElites(0);
			}
			hp.setHardcore(heroprevJson.getBoolean("hardcore"));
			hp.setParagonLevel(heroprevJson.optInt("paragonLevel"));
			hp.setSeasonal(heroprevJson.optBoolean("seasonal"));
			hp.setGender(heroprevJson.getInt("gender"));
			// Death is derived by negating "alive" with a default of false. {"alive":true} gives
			// dead false, and a missing "alive" gives optBoolean false and so dead true.
			hp.setDead(!heroprevJson.optBoolean("alive", false));
			hp.setClassId(heroprevJson.getString("class"));
			hp.setLastUpdated(heroprevJson.optLong("lastUpdated"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills the shared preview fields and then the nested structures: crafting recipes, dye color
	 * item, transmog item and equipped set pieces. It calls itself for the dye and transmog items
	 * and reaches itself again through parseRecipe, so the depth follows the nesting of the JSON.
	 */
	private static void fillItemPreview(final ItemPreview item, final JSONObject itemJson) {
		// Returning on null leaves the target exactly as the caller built it. Callers that always
		// attach the target, such as the dye item below, then keep an empty preview.
		if (itemJson == null) {
			return;
		}
		
		Logger.debug("ItemPreview_initFromJsonObject", itemJson.toString());
		
		try {
			// id, name and icon are required and read first, so if any is missing none of the
			// optional fields below are set.
			item.setId(itemJson.getString("id"));
			item.setName(itemJson.getString("name"));
			item.setIcon(itemJson.getString("icon"));
			item.setDisplayColor(itemJson.optString("displayColor"));
			item.setToolTipParams(itemJson.optString("tooltipParams"));
			
			// Table des crafts existants
			JSONArray craftedBy = itemJson.optJSONArray("craftedBy");
			// An empty or absent "craftedBy" array leaves the item's recipes unset rather than
			// setting an empty array. The same holds for "setItemsEquipped" below.
			if (craftedBy != null) {
				int nbCrafts = craftedBy.length();
				if (nbCrafts > 0 ) {
					Recipe[] currentCrafs = new Recipe[nbCrafts];
					for (int i = 0; i < nbCrafts; i++) {
						currentCrafs[i] = parseRecipe(craftedBy.getJSONObject(i));
					}
					item.setCraftedBy(currentCrafs);
				}
			}
			
			JSONObject recipeJson = itemJson.optJSONObject("recipe");
			if (recipeJson != null) {
				item.setRecipe(parseRecipe(recipeJson));
			}
			
			// The dye item is attached even when "dyeColor" has no "item" object: fillItemPreview
			// then returns at once on null and the ItemColor wraps an empty preview.
			JSONObject dyeColorJson = itemJson.optJSONObject("dyeColor");
			if (dyeColorJson != null) {
				JSONObject dyeItemJson = dyeColorJson.optJSONObject("item");
				ItemPreview dyeItem = new ItemPreview();
				fillItemPreview(dyeItem, dyeItemJson);
				
				ItemColor itemColor = new ItemColor();
				itemColor.setItem(dyeItem);
				item.setDyeColor(itemColor);
			}
			
			// The transmog look is a second, independent preview; it is parsed with the same
			// rules, including its own nested recipes, dyes and transmog.
			JSONObject transmogItemJson = itemJson.optJSONObject("transmogItem");
			if (transmogItemJson != null) {
				Logger.debug("transmogItem", "item transmog trouvé sur "+item.getName());
				ItemPreview transmogItem = new ItemPreview();
				fillItemPreview(transmogItem, transmogItemJson);
				item.setTransmogItem(transmogItem);
			}
			
			// The set items are kept as the raw strings from the array, in array order.
			JSONArray setItems = itemJson.optJSONArray("setItemsEquipped");
			if (setItems != null) {
				int nbSetItems = setItems.length();
				if(nbSetItems > 0) {
					String[] setItems2 = new String[nbSetItems];
					for (int i = 0; i < nbSetItems; i++) {
						setItems2[i] = setItems.getString(i);
					}
					item.setSetItemsEquipped(setItems2);
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Copies the common skill fields. Every read uses optString or optInt, so absent keys give
	 * empty strings and 0 rather than throwing, and later fields are still read.
	 */
	private static void fillSkill(final Skill skill, final JSONObject skillJson) {
		skillJson.toString();
		if (skillJson != null) {
			skill.setSlug(skillJson.optString("slug"));
			skill.setName(skillJson.optString("name"));
			skill.setIcon(skillJson.optString("icon"));
			skill.setLevel(skillJson.optInt("level"));
			skill.setTooltipUrl(skillJson.optString("tooltipUrl"));
			skill.setDescription(skillJson.optString("description"));
			skill.setSkillCalcId(skillJson.optString("skillCalcId"));
		}
	}
	
	/**
	 * Skills arrive wrapped as {"skill":{...}}; this unwraps one level and leaves the skill
	 * untouched when there is no "skill" object. The wrapper must be non-null because its toString
	 * is logged first.
	 */
	private static void fillSkillFromWrapper(final Skill skill, final JSONObject skillWrapperJson) {
		Logger.debug("Skill_initFromJsonObject", skillWrapperJson.toString());
		//{"skill":{"slug":"archery","name":"Archery","icon":"spell_demonhunter_archery","level":1,"tooltipUrl":"demon-hunter/archery","description":"Shoot a volley of 3 arrows down range for <span class=\"color-green\">150 - 180% weapon damage as Physical</span> each.","skillCalcId":"01"}}
		JSONObject skillJson = skillWrapperJson.optJSONObject("skill");
		if (skillJson != null) {
			fillSkill(skill, skillJson);
		}
	}
	
	/**
	 * Returns null for null input, otherwise a Hero, or a FallenHero when a "death" object is
	 * present. Then it fills, in this order, the preview fields, stats, the thirteen gear slots,
	 * skills, followers, campaign progress and legendary powers. Each group fails on its own.
	 */
	public static Hero parseHero(final JSONObject heroJson) {
		if (heroJson == null) {
			return null;
		}
		
		Hero hero = null;
		
		Logger.debug("Hero_createFromJsonObject", heroJson.toString());
		
		try {
			// A dead hero's killer and time are read inside the same try as the object's creation;
			// the hero reference is already set, so a failure here still leaves a FallenHero to
			// fill.
			JSONObject deathJson = heroJson.optJSONObject("death");
			if (deathJson != null) {
				FallenHero fallenHero = new FallenHero();
				fallenHero.setDead(true);
				// Assigned before the reads, so a death object without killer or time still
				// leaves a hero to fill.
				hero = fallenHero;
				fallenHero.setKiller(deathJson.getInt("killer"));
				fallenHero.setTime(deathJson.getLong("time"));
			} else {
				hero = new Hero();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// This runs after setDead(true) above and overwrites it from "alive": a death object
		// together with "alive": true ends with dead false.
		fillHeroPreviewLegacy(hero, heroJson);
		
		try {
			// Integer stats use getInt and throw when missing, which stops all later stats in this
			// block. The float stats marked opt do not throw.
			final JSONObject statsJson = heroJson.optJSONObject("stats");
			if (statsJson != null) {
				hero.setLife(statsJson.getInt("life"));
				hero.setDamage(statsJson.getInt("damage"));
				hero.setToughness((float) statsJson.getDouble("toughness"));
				hero.setRecovery((float) statsJson.getDouble("healing"));
				hero.setHealing((float) statsJson.getDouble("healing"));
				// optDouble without a default returns NaN for an absent key, so attack speed and
				// the other optional double stats become NaN rather than 0 when missing.
				hero.setAttackSpeed((float) statsJson.optDouble("attackSpeed"));
				hero.setArmor(statsJson.getInt("armor"));
				hero.setStrength(statsJson.getInt("strength"));
				hero.setDexterity(statsJson.getInt("dexterity"));
				hero.setVitality(statsJson.getInt("vitality"));
				hero.setIntelligence(statsJson.getInt("intelligence"));
				hero.setPhysicalResist(statsJson.getInt("physicalResist"));
				hero.setFireResist(statsJson.getInt("fireResist"));
				hero.setColdResist(statsJson.getInt("coldResist"));
				hero.setLightningResist(statsJson.getInt("lightningResist"));
				hero.setPoisonResist(statsJson.getInt("poisonResist"));
				hero.setArcaneResist(statsJson.getInt("arcaneResist"));
				hero.setCritDamage((float) statsJson.optDouble("critDamage"));
				hero.setBlockChance((float) statsJson.optDouble("blockChance"));
				hero.setBlockAmountMin(statsJson.optInt("blockAmountMin", 0));
				hero.setBlockAmountMax(statsJson.optInt("blockAmountMax", 0));
				hero.setDamageIncrease((float) statsJson.optDouble("damageIncrease"));
				hero.setCritChance((float) statsJson.getDouble("critChance"));
				hero.setDamageReduction((float) statsJson.optDouble("damageReduction"));
				hero.setThorns((float) statsJson.optDouble("thorns"));
				hero.setLifeSteal((float) statsJson.optDouble("lifeSteal"));
				hero.setLifePerKill((float) statsJson.optDouble("lifePerKill"));
				hero.setGoldFind((float) statsJson.optDouble("goldFind"));
				hero.setMagicFind((float) statsJson.optDouble("magicFind"));
				hero.setLifeOnHit((float) statsJson.optDouble("lifeOnHit"));
				hero.setPrimaryResource(statsJson.optInt("primaryResource"));
				hero.setSecondaryResource(statsJson.optInt("secondaryResource"));
			}
			
			// These two reads share the stats try block, so a missing required stat also leaves
			// seasonCreated and highestSoloRiftCompleted unset.
			hero.setSeasonCreated(heroJson.optInt("seasonCreated"));
			hero.setHighestSoloRiftCompleted(heroJson.optInt("highestSoloRiftCompleted"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// Gear of the hero on each slot, some may be null
		try {
			// Every slot gets an ItemPreview tagged with its slot name, even when the JSON has no
			// item there. The UI side can then rely on a non-null object per slot when "items"
			// exists.
			final JSONObject itemsJson = heroJson.optJSONObject("items");
			if (itemsJson != null) {
				ItemPreview head = new ItemPreview();
				head.setSlot("head");
				// isNull is true both for an absent key and for a JSON null, so either case leaves
				// the preview with only its slot. A value that is present but not an object throws
				// and ends the remaining slots.
				if (!itemsJson.isNull("head")) {
					fillItemPreview(head, itemsJson.getJSONObject("head"));
				}
				hero.setHead(head);
				
				ItemPreview torso = new ItemPreview();
				torso.setSlot("torso");
				if (!itemsJson.isNull("torso")) {
					fillItemPreview(torso, itemsJson.getJSONObject("torso"));
				}
				hero.setTorso(torso);
				

				ItemPreview feet = new ItemPreview();
				feet.setSlot("feet");
				if (!itemsJson.isNull("feet")) {
					fillItemPreview(feet, itemsJson.getJSONObject("feet"));
				}
				hero.setFeet(feet);
				
				ItemPreview hands = new ItemPreview();
				hands.setSlot("hands");
				if (!itemsJson.isNull("hands")) {
					fillItemPreview(hands, itemsJson.getJSONObject("hands"));
				}
				hero.setHands(hands);
				
				ItemPreview shoulders = new ItemPreview();
				shoulders.setSlot("shoulders");
				if (!itemsJson.isNull("shoulders")) {
					fillItemPreview(shoulders, itemsJson.getJSONObject("shoulders"));
				}
				hero.setShoulders(shoulders);
				
				ItemPreview legs = new ItemPreview();
				legs.setSlot("legs");
				if (!itemsJson.isNull("legs")) {
					fillItemPreview(legs, itemsJson.getJSONObject("legs"));
				}
				hero.setLegs(legs);
				
				ItemPreview bracers = new ItemPreview();
				bracers.setSlot("bracers");
				if (!itemsJson.isNull("bracers")) {
					fillItemPreview(bracers, itemsJson.getJSONObject("bracers"));
				}
				hero.setBracers(bracers);
				
				ItemPreview mainHand = new ItemPreview();
				mainHand.setSlot("mainHand");
				if (!itemsJson.isNull("mainHand")) {
					fillItemPreview(mainHand, itemsJson.getJSONObject("mainHand"));
				}
				hero.setMainHand(mainHand);
				
				ItemPreview offHand = new ItemPreview();
				offHand.setSlot("offHand");
				if (!itemsJson.isNull("offHand")) {
					fillItemPreview(offHand, itemsJson.getJSONObject("offHand"));
				}
				hero.setOffHand(offHand);
				
				ItemPreview waist = new ItemPreview();
				waist.setSlot("waist");
				if (!itemsJson.isNull("waist")) {
					fillItemPreview(waist, itemsJson.getJSONObject("waist"));
				}
				hero.setWaist(waist);
				
				ItemPreview rightFinger = new ItemPreview();
				rightFinger.setSlot("rightFinger");
				if (!itemsJson.isNull("rightFinger")) {
					fillItemPreview(rightFinger, itemsJson.getJSONObject("rightFinger"));
				}
				hero.setRightFinger(rightFinger);
				
				ItemPreview leftFinger = new ItemPreview();
				leftFinger.setSlot("leftFinger");
				if (!itemsJson.isNull("leftFinger")) {
					fillItemPreview(leftFinger, itemsJson.getJSONObject("leftFinger"));
				}
				hero.setLeftFinger(leftFinger);
				
				ItemPreview neck = new ItemPreview();
				neck.setSlot("neck");
				if (!itemsJson.isNull("neck")) {
					fillItemPreview(neck, itemsJson.getJSONObject("neck"));
				}
				hero.setNeck(neck);
				
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		//active skills
		JSONObject skillsJson = heroJson.optJSONObject("skills");
		if(skillsJson != null) {
			try {
				// "active" and "passive" are both required; a missing "active" array throws before
				// the passive skills are read.
				JSONArray activeSkillsJson = skillsJson.getJSONArray("active");
				Logger.debug("NB_ACTIVE", activeSkillsJson.length()+"");
				
				hero.setActiveSkills(new ArrayList<ActiveSkill>(activeSkillsJson.length()));
				
				for (int i = 0; i < activeSkillsJson.length(); i++) {
					// parseActiveSkill returns null for an empty {} entry, and that null is passed
					// to addActiveSkill as is. parsePassiveSkill below behaves the same way.
					hero.addActiveSkill(parseActiveSkill(activeSkillsJson.getJSONObject(i)));
				}
						
				//passive skills
				JSONArray passiveSkillsJson = skillsJson.getJSONArray("passive");
				
				Logger.debug("NB_PASSIVE", passiveSkillsJson.length()+"");
				
				hero.setPassiveSkills(new ArrayList<PassiveSkill>(passiveSkillsJson.length()));
						
				for (int i = 0; i < passiveSkillsJson.length(); i++) {
					hero.addPassiveSkill(parsePassiveSkill(passiveSkillsJson.getJSONObject(i)));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		//followers
		final JSONObject followersJson = heroJson.optJSONObject("followers");
		// Each of the three followers is optional and parsed only when its object exists, because
		// parseFollower logs its argument's toString and needs a non-null object.
		if (followersJson != null) {
			JSONObject templarJson = followersJson.optJSONObject("templar");
			if (templarJson != null) {
				hero.setTemplar(parseFollower(templarJson));
			}
			JSONObject scoundrelJson = followersJson.optJSONObject("scoundrel");
			if (scoundrelJson != null) {
				hero.setScoundrel(parseFollower(scoundrelJson));
			}
			JSONObject enchantressJson = followersJson.optJSONObject("enchantress");
			if (enchantressJson != null) {
				hero.setEnchantress(parseFollower(enchantressJson));
			}
		}
		
		//hero progress
		JSONObject progressionJson = heroJson.optJSONObject("progression");
		// The per-hero progression format lists completed quests per act, unlike the plain act
		// flags read by parseCampaignProgress.
		if(progressionJson != null) {
			hero.setProgress(parseCampaignDetailedProgress(progressionJson));
		}
		
		//hero legendary power items
		JSONArray legendaryPowersJson = heroJson.optJSONArray("legendaryPowers");
		// The array is sized to the JSON array and entries keep their index. For [obj, null, obj],
		// slots 0 and 2 are filled and slot 1 stays null. Each entry has its own try, so one bad
		// entry does not stop the others.
		if(legendaryPowersJson != null) {
			int legendaryPowersCount = legendaryPowersJson.length();
			if(legendaryPowersCount > 0) {
				hero.setLegendaryPowers(new ItemPreview[legendaryPowersCount]);
				for(int index = 0; index < legendaryPowersCount; index++) {
					if(!legendaryPowersJson.isNull(index)) {
						try {
							JSONObject itemJson = legendaryPowersJson.getJSONObject(index);
							ItemPreview itemPreview = new ItemPreview();
							fillItemPreview(itemPreview, itemJson);
							hero.setLegendaryPower(index, itemPreview);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		
		return hero;
	}
	
	/**
	 * Returns null for null input, otherwise an Item built in two passes. fillItemPreview sets the
	 * preview fields and swallows its own errors, then the detail fields are read here. This
	 * variant expects the attribute arrays to hold plain strings; parseItemTextAttributes is the
	 * variant for arrays of objects.
	 */
	public static Item parseItem(final JSONObject itemJson) {
		if (itemJson == null) {
			return null;
		}
		
		Logger.debug("Item_initFromJsonObject", itemJson.toString());
		Item item = new Item();
		
		fillItemPreview(item, itemJson);
		
		try {
			// requiredLevel, accountBound, typeName, the "type" object with "twoHanded", and
			// "slots" are required. A miss in any of them stops every later read, including
			// attributes, gems, set and season data.
			item.setRequiredLevel(itemJson.getInt("requiredLevel"));
			item.setItemLevel(itemJson.optInt("itemLevel", 0));
			item.setStackSizeMax(itemJson.optInt("stackSizeMax", 0));
			item.setAccountBound(itemJson.getBoolean("accountBound"));
			item.setFlavorText(itemJson.optString("flavorText"));
			item.setTypeName(itemJson.getString("typeName"));
			JSONObject typeJson = itemJson.getJSONObject("type");
			item.setTwoHanded(typeJson.getBoolean("twoHanded"));
			item.setTypeId(typeJson.optString("id"));
			item.setSlot(itemJson.getString("slots"));
			item.setDamage(itemJson.optString("damage"));
			item.setDps(itemJson.optString("dps"));
			item.setAttacksPerSecond((float) itemJson.optDouble("attacksPerSecond"));
			item.setMinDamage((float) itemJson.optDouble("minDamage"));
			item.setMaxDamage((float) itemJson.optDouble("maxDamage"));
			item.setElementalType(itemJson.optString("elementalType"));
			item.setArmor((float) itemJson.optDouble("armor"));
			item.setAugmentation(itemJson.optString("augmentation"));
			
			//get attributes
			JSONObject attributesJson = itemJson.optJSONObject("attributes");
			if(attributesJson != null) {
				//primary attributes
				JSONArray primaryAttributesJson = attributesJson.optJSONArray("primary");
				if(primaryAttributesJson != null) {
					if(primaryAttributesJson.length() > 0) {
						int nbAttributes = primaryAttributesJson.length();
						item.setPrimaryAttributesText(new String[nbAttributes]);
						for(int i = 0; i < nbAttributes; i++) {
							// Each primary and secondary entry is cast straight to String, so the
							// arrays must contain strings; an array of attribute objects does not
							// fit here.
							item.setPrimaryAttributeText(i, (String) primaryAttributesJson.get(i));
						}
					}
				}
				
				//secondary attributes
				JSONArray secondaryAttributesJson = attributesJson.optJSONArray("secondary");
				if(secondaryAttributesJson != null) {
					if(secondaryAttributesJson.length() > 0) {
						int nbAttributes = secondaryAttributesJson.length();
						item.setSecondaryAttributesText(new String[nbAttributes]);
						for(int i = 0; i < nbAttributes; i++) {
							item.setSecondaryAttributeText(i, (String) secondaryAttributesJson.get(i));
						}
					}
				}
			}
			
			//get attributes Html
			JSONObject attributesHtmlJson = itemJson.optJSONObject("attributesHtml");
			if(attributesHtmlJson != null) {
				//primary attributes
				JSONArray primaryAttributesHtmlJson = attributesHtmlJson.optJSONArray("primary");
				if(primaryAttributesHtmlJson != null) {
					if(primaryAttributesHtmlJson.length() > 0) {
						int nbAttributes = primaryAttributesHtmlJson.length();
						item.setPrimaryAttributesHtml(new String[nbAttributes]);
						for(int i = 0; i < nbAttributes; i++) {
							item.setPrimaryAttributeHtml(i, (String) primaryAttributesHtmlJson.get(i));
						}
					}
				}
				
				//secondary attributes
				JSONArray secondaryAttributesHtmlJson = attributesHtmlJson.optJSONArray("secondary");
				if(secondaryAttributesHtmlJson != null) {
					if(secondaryAttributesHtmlJson.length() > 0) {
						int nbAttributes = secondaryAttributesHtmlJson.length();
						item.setSecondaryAttributesHtml(new String[nbAttributes]);
						for(int i = 0; i < nbAttributes; i++) {
							item.setSecondaryAttributeHtml(i, (String) secondaryAttributesHtmlJson.get(i));
						}
					}
				}
			}
			
			//nb open sockets
			item.setOpenSockets(itemJson.optInt("openSockets"));
			
			///get gems
			JSONArray gemsJson = itemJson.optJSONArray("gems");
			// An empty gems array leaves the gem list unset; otherwise a new list is created and
			// each entry is cast to a JSON object and parsed by parseGem.
			if(gemsJson != null) {
				Logger.debug("taille tableau des gemmes", gemsJson.length()+"");
				Logger.debug("contenutableau des gemmes", gemsJson.toString());
				
				int nbGems = gemsJson.length();
				if(nbGems > 0) {
					item.setGems(new ArrayList<Gem>());
					
					for(int i = 0; i < nbGems; i++) {
						item.addGem(parseGem((JSONObject) gemsJson.get(i)));
					}
				}
			}
			
			//get Socket Effects (read but not used)
			JSONArray socketEffect = itemJson.optJSONArray("socketEffects");

			//get Set
			JSONObject setJson = itemJson.optJSONObject("set");
			// A set is parsed only when present; parseSet reads its name, member item previews,
			// slug and bonus ranks.
			if(setJson != null) {
				item.setSet(parseSet(setJson));
			}
			
			//season
			item.setIsSeasonRequiredToDrop(itemJson.getBoolean("isSeasonRequiredToDrop"));
			// Both season fields are required and read in order. A miss here also skips
			// blockChance, which is kept as a string.
			item.setSeasonRequiredToDrop(itemJson.getInt("seasonRequiredToDrop"));
			
			//chances de blocage
			item.setBlockChance(itemJson.optString("blockChance"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return item;
	}
	
	/**
	 * Returns null when the wrapper is exactly {}, which is how an empty skill slot comes through.
	 * Otherwise it returns an ActiveSkill with the common fields, category slug, simple
	 * description and optional rune. The argument must be non-null because its toString is taken
	 * first.
	 */
	public static ActiveSkill parseActiveSkill(final JSONObject activeSkillJson) {
		String strJson = activeSkillJson.toString();
		Logger.debug("ActiveSkill_initFromJsonObject", strJson);
		//{"skill":{"slug":"archery","name":"Archery","icon":"spell_demonhunter_archery","level":1,"tooltipUrl":"demon-hunter/archery","description":"Shoot a volley of 3 arrows down range for <span class=\"color-green\">150 - 180% weapon damage as Physical</span> each.","skillCalcId":"01"}}
		
		ActiveSkill activeSkill = null;
		
		// The test compares the serialized text, so only an object with no keys at all counts as
		// empty; {"skill":null} still yields an ActiveSkill.
		if(!strJson.equals("{}")) {
				activeSkill = new ActiveSkill();
			
				fillSkillFromWrapper(activeSkill, activeSkillJson);
				
				try {
					// If "skill" is missing, getJSONObject throws and the skill is returned with
					// only what fillSkillFromWrapper set, which is nothing in that case.
					JSONObject skillJson = activeSkillJson.getJSONObject("skill");
					activeSkill.setCategorySlug(skillJson.optString("categorySlug"));
					activeSkill.setSimpleDescription(skillJson.optString("simpleDescription"));
					// isNull covers both an absent "rune" key and an explicit JSON null; in either
					// case the rune stays unset.
					if (!activeSkillJson.isNull("rune")) {
						activeSkill.setRune(parseSkillRune(activeSkillJson.getJSONObject("rune")));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
		}
		
		return activeSkill;
	}
	
	
	/**
	 * Same empty check as parseActiveSkill: exactly {} gives null. Otherwise the common skill
	 * fields are filled and the "flavor" text is added from the inner "skill" object.
	 */
	public static PassiveSkill parsePassiveSkill(final JSONObject passiveSkillJson) {
		String strJson = passiveSkillJson.toString();
		Logger.debug("PassiveSkill_initFromJsonObject", strJson);
		
		PassiveSkill passiveSkill = null;
		
		if(!strJson.equals("{}")) {
			passiveSkill = new PassiveSkill();
			fillSkillFromWrapper(passiveSkill, passiveSkillJson);
			
			try {
				final JSONObject skillJson = passiveSkillJson.getJSONObject("skill");
				passiveSkill.setFlavor(skillJson.optString("flavor"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return passiveSkill;
	}
	
	/**
	 * Returns null for null input, otherwise an Equipment with one full Item per slot. A slot
	 * whose key is absent gets null, because optJSONObject yields null and parseItem returns null
	 * for it.
	 */
	public static Equipment parseEquipment(final JSONObject gearJson) {
		if (gearJson == null) {
			return null;
		}
		
		Equipment equipment = new Equipment();
		
		equipment.setHead(parseItem(gearJson.optJSONObject("head")));
		
		equipment.setNeck(parseItem(gearJson.optJSONObject("neck")));
		
		equipment.setTorso(parseItem(gearJson.optJSONObject("torso")));
		
		equipment.setShoulders(parseItem(gearJson.optJSONObject("shoulders")));
		
		equipment.setLegs(parseItem(gearJson.optJSONObject("legs")));
	
		equipment.setWaist(parseItem(gearJson.optJSONObject("waist")));
		
		equipment.setHands(parseItem(gearJson.optJSONObject("hands")));
		
		equipment.setBracers(parseItem(gearJson.optJSONObject("bracers")));
		
		equipment.setFeet(parseItem(gearJson.optJSONObject("feet")));
	
		equipment.setLeftFinger(parseItem(gearJson.optJSONObject("leftFinger")));
	
		equipment.setRightFinger(parseItem(gearJson.optJSONObject("rightFinger")));
	
		equipment.setMainHand(parseItem(gearJson.optJSONObject("mainHand")));
		
		equipment.setOffHand(parseItem(gearJson.optJSONObject("offHand")));
	
		// Only follower gear has the "special" key; for a hero this slot ends up null.
		equipment.setFollowerSpecial(parseItem(gearJson.optJSONObject("special")));
	
		return equipment;
	}
	
	/**
	 * Returns null for null input. Otherwise the map holds exactly the keys "templar", "scoundrel"
	 * and "enchantress", and the value is null for any follower whose object is absent.
	 */
	public static HashMap<String, Equipment> parseEquipmentByClass(final JSONObject followerItemsJson) {
		if (followerItemsJson == null) {
			return null;
		}
		
		HashMap<String, Equipment> followerItemsEquipmentHashMap = new HashMap<String, Equipment>();
		
		followerItemsEquipmentHashMap.put("templar", parseEquipment(followerItemsJson.optJSONObject("templar")));
		followerItemsEquipmentHashMap.put("scoundrel", parseEquipment(followerItemsJson.optJSONObject("scoundrel")));
		followerItemsEquipmentHashMap.put("enchantress", parseEquipment(followerItemsJson.optJSONObject("enchantress")));
		
		return followerItemsEquipmentHashMap;
	}
	
	/**
	 * Same flow and required fields as parseItem. The difference is that "attributes.primary" and
	 * "attributes.secondary" hold objects, and only each object's "text" is stored at its index.
	 * The "attributesHtml" arrays are still read as plain strings.
	 */
	public static Item parseItemTextAttributes(final JSONObject itemJson) {
		if (itemJson == null) {
			return null;
		}
		
		Logger.debug("Item_initFromJsonObject", itemJson.toString());
		Item item = new Item();
		
		fillItemPreview(item, itemJson);
		
		try {
			item.setRequiredLevel(itemJson.getInt("requiredLevel"));
			item.setItemLevel(itemJson.optInt("itemLevel", 0));
			item.setStackSizeMax(itemJson.optInt("stackSizeMax", 0));
			item.setAccountBound(itemJson.getBoolean("accountBound"));
			item.setFlavorText(itemJson.optString("flavorText"));
			item.setTypeName(itemJson.getString("typeName"));
			JSONObject typeJson = itemJson.getJSONObject("type");
			item.setTwoHanded(typeJson.getBoolean("twoHanded"));
			item.setTypeId(typeJson.optString("id"));
			item.setSlot(itemJson.getString("slots"));
			item.setDamage(itemJson.optString("damage"));
			item.setDps(itemJson.optString("dps"));
			item.setAttacksPerSecond((float) itemJson.optDouble("attacksPerSecond"));
			item.setMinDamage((float) itemJson.optDouble("minDamage"));
			item.setMaxDamage((float) itemJson.optDouble("maxDamage"));
			item.setElementalType(itemJson.optString("elementalType"));
			item.setArmor((float) itemJson.optDouble("armor"));
			item.setAugmentation(itemJson.optString("augmentation"));
			
			//get attributes
			JSONObject attributesJson = itemJson.optJSONObject("attributes");
			if(attributesJson != null) {
				//primary attributes
				JSONArray primaryAttributesJson = attributesJson.optJSONArray("primary");
				if(primaryAttributesJson != null) {
					if(primaryAttributesJson.length() > 0) {
						int nbAttributes = primaryAttributesJson.length();
						item.setPrimaryAttributesText(new String[nbAttributes]);
						for(int i = 0; i < nbAttributes; i++) {
							// Each entry is cast to a JSON object, so this variant needs the
							// object form of the attribute list; the plain string form fits
							// parseItem instead.
							JSONObject attributeJson = (JSONObject) primaryAttributesJson.get(i);
							if(attributeJson != null) {
								String attributeDescription = attributeJson.optString("text");
								String attributeDescriptionHtml = attributeJson.optString("textHtml");									
								item.setPrimaryAttributeText(i, attributeDescription);
							}
						}
					}
				}
				
				//secondary attributes
				JSONArray secondaryAttributesJson = attributesJson.optJSONArray("secondary");
				if(secondaryAttributesJson != null) {
					if(secondaryAttributesJson.length() > 0) {
						int nbAttributes = secondaryAttributesJson.length();
						item.setSecondaryAttributesText(new String[nbAttributes]);
						for(int i = 0; i < nbAttributes; i++) {
							JSONObject attributeJson = (JSONObject) secondaryAttributesJson.get(i);
							if(attributeJson != null) {
								String attributeDescription = attributeJson.optString("text");
								String attributeDescriptionHtml = attributeJson.optString("textHtml");									
								item.setSecondaryAttributeText(i, attributeDescription);
							}
						}
					}
				}
			}
			
			//get attributes Html
			JSONObject attributesHtmlJson = itemJson.optJSONObject("attributesHtml");
			if(attributesHtmlJson != null) {
				//primary attributes
				JSONArray primaryAttributesHtmlJson = attributesHtmlJson.optJSONArray("primary");
				if(primaryAttributesHtmlJson != null) {
					if(primaryAttributesHtmlJson.length() > 0) {
						int nbAttributes = primaryAttributesHtmlJson.length();
						item.setPrimaryAttributesHtml(new String[nbAttributes]);
						for(int i = 0; i < nbAttributes; i++) {
							item.setPrimaryAttributeHtml(i, (String) primaryAttributesHtmlJson.get(i));
						}
					}
				}
				
				//secondary attributes
				JSONArray secondaryAttributesHtmlJson = attributesHtmlJson.optJSONArray("secondary");
				if(secondaryAttributesHtmlJson != null) {
					if(secondaryAttributesHtmlJson.length() > 0) {
						int nbAttributes = secondaryAttributesHtmlJson.length();
						item.setSecondaryAttributesHtml(new String[nbAttributes]);
						for(int i = 0; i < nbAttributes; i++) {
							item.setSecondaryAttributeHtml(i, (String) secondaryAttributesHtmlJson.get(i));
						}
					}
				}
			}
			
			//nb open sockets
			item.setOpenSockets(itemJson.optInt("openSockets"));
			
			///get gems
			JSONArray gemsJson = itemJson.optJSONArray("gems");
			if(gemsJson != null) {
				Logger.debug("taille tableau des gemmes", gemsJson.length()+"");
				Logger.debug("contenutableau des gemmes", gemsJson.toString());
				
				int nbGems = gemsJson.length();
				if(nbGems > 0) {
					item.setGems(new ArrayList<Gem>());
					
					for(int i = 0; i < nbGems; i++) {
						item.addGem(parseGem((JSONObject) gemsJson.get(i)));
					}
				}
			}
			
			//get Socket Effects (read but not used)
			JSONArray socketEffect = itemJson.optJSONArray("socketEffects");

			//get Set
			JSONObject setJson = itemJson.optJSONObject("set");
			if(setJson != null) {
				item.setSet(parseSet(setJson));
			}
			
			//season
			item.setIsSeasonRequiredToDrop(itemJson.getBoolean("isSeasonRequiredToDrop"));
			item.setSeasonRequiredToDrop(itemJson.getInt("seasonRequiredToDrop"));
			
			//chances de blocage
			item.setBlockChance(itemJson.optString("blockChance"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return item;
	}
	
	/**
	 * Returns null only for a null argument. Otherwise it returns an Artisan even when a read
	 * fails; a missing "slug" leaves the level unset as well.
	 */
	private static Artisan parseArtisan(final JSONObject artisanJson) {
		if (artisanJson != null) {
			Artisan artisan = new Artisan();
				try {
					artisan.setSlug(artisanJson.getString("slug"));
					artisan.setLevel(artisanJson.getInt("level"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			return artisan;
		} else {
			return null;
		}
		
	}
	
	/**
	 * Returns null for null input. Otherwise the five act flags are read in order, so a missing
	 * "act2" leaves acts 2 to 5 at their default.
	 */
	private static CampaignProgress parseCampaignProgress(final JSONObject progressJson) {
		if (progressJson == null) {
			return null;
		}
		
		Logger.debug("CareerProgress_initFromJsonObject",progressJson.toString());
		
		CampaignProgress progress = new CampaignProgress();
		
		try {
			progress.setAct1Completed(progressJson.getBoolean("act1"));
			progress.setAct2Completed(progressJson.getBoolean("act2"));
			progress.setAct3Completed(progressJson.getBoolean("act3"));
			progress.setAct4Completed(progressJson.getBoolean("act4"));
			progress.setAct5Completed(progressJson.getBoolean("act5"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return progress;
	}
	
	/**
	 * Needs a non-null argument because its toString is logged. All five acts are read in one try
	 * and each act needs "completed" and "completedQuests", so a missing act3 leaves acts 3 to 5
	 * unset while acts 1 and 2 stay filled.
	 */
	private static CampaignDetailledProgress parseCampaignDetailedProgress(final JSONObject campaignDetailedJSON) {
		
		Logger.debug("HeroProgress_initFromJsonObject",campaignDetailedJSON.toString());
		
		CampaignDetailledProgress progress = new CampaignDetailledProgress();
		
		try {
			JSONObject Act1Json = campaignDetailedJSON.getJSONObject("act1");
			progress.setAct1Completed(Act1Json.getBoolean("completed"));
			JSONArray CompletedQuests = Act1Json.getJSONArray("completedQuests");
			Quest quest;
			// The quest list is assigned directly to the public field, presized to the array
			// length, before quests are added to it.
			progress.act1CompletedQuests = new ArrayList<Quest>(CompletedQuests.length());
			for(int i = 0 ; i < CompletedQuests.length(); i++) {
				JSONObject questJSON = CompletedQuests.getJSONObject(i);
				quest = new Quest();
				quest.setSlug(questJSON.getString("slug"));
				quest.setName(questJSON.getString("name"));
				progress.addAct1CompletedQuest(quest);
			}
			
			// Acts 2 to 5 repeat the act 1 steps; each quest needs both "slug" and "name", and a
			// quest missing either stops every later quest and act.
			JSONObject Act2Json = campaignDetailedJSON.getJSONObject("act2");
			progress.setAct2Completed(Act2Json.getBoolean("completed"));
			JSONArray CompletedQuests2 = Act2Json.getJSONArray("completedQuests");
			progress.act2CompletedQuests = new ArrayList<Quest>(CompletedQuests2.length());
			for(int i = 0 ; i < CompletedQuests2.length(); i++) {
				JSONObject questJSON = CompletedQuests2.getJSONObject(i);
				quest = new Quest();
				quest.setSlug(questJSON.getString("slug"));
				quest.setName(questJSON.getString("name"));
				progress.addAct2CompletedQuest(quest);
			}
			
			JSONObject Act3Json = campaignDetailedJSON.getJSONObject("act3");
			progress.setAct3Completed(Act3Json.getBoolean("completed"));
			JSONArray CompletedQuests3 = Act3Json.getJSONArray("completedQuests");
			progress.act3CompletedQuests = new ArrayList<Quest>(CompletedQuests3.length());
			for(int i = 0 ; i < CompletedQuests3.length(); i++) {
				JSONObject questJSON = CompletedQuests3.getJSONObject(i);
				quest = new Quest();
				quest.setSlug(questJSON.getString("slug"));
				quest.setName(questJSON.getString("name"));
				progress.addAct3CompletedQuest(quest);
			}
			
			JSONObject Act4Json = campaignDetailedJSON.getJSONObject("act4");
			progress.setAct4Completed(Act4Json.getBoolean("completed"));
			JSONArray CompletedQuests4 = Act4Json.getJSONArray("completedQuests");
			progress.act4CompletedQuests = new ArrayList<Quest>(CompletedQuests4.length());
			for(int i = 0 ; i < CompletedQuests4.length(); i++) {
				JSONObject questJSON = CompletedQuests4.getJSONObject(i);
				quest = new Quest();
				quest.setSlug(questJSON.getString("slug"));
				quest.setName(questJSON.getString("name"));
				progress.addAct4CompletedQuest(quest);
			}
			
			JSONObject Act5Json = campaignDetailedJSON.getJSONObject("act5");
			progress.setAct5Completed(Act5Json.getBoolean("completed"));
			JSONArray CompletedQuests5 = Act5Json.getJSONArray("completedQuests");
			progress.act5CompletedQuests = new ArrayList<Quest>(CompletedQuests5.length());
			for(int i = 0 ; i < CompletedQuests5.length(); i++) {
				JSONObject questJSON = CompletedQuests5.getJSONObject(i);
				quest = new Quest();
				quest.setSlug(questJSON.getString("slug"));
				quest.setName(questJSON.getString("name"));
				progress.addAct5CompletedQuest(quest);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return progress;
	}
	
	/**
	 * Needs a non-null argument because its toString is logged. The slug, level and "items" object
	 * are required and read first, so a missing "items" skips the gear, stats and skills.
	 */
	private static Follower parseFollower(final JSONObject followerJson) {
		Logger.debug("Follower_initFromJsonObject", followerJson.toString());
		
		Follower follower = new Follower();
		
		try {
			follower.setSlug(followerJson.getString("slug"));
			follower.setLevel(followerJson.getInt("level"));
			// The six gear slots are optional; absent slots are left unset on the follower instead
			// of receiving an empty preview as hero slots do.
			JSONObject itemsJson = followerJson.getJSONObject("items");
			
			JSONObject specialJson = itemsJson.optJSONObject("special");
			if (specialJson != null) {
				ItemPreview item = new ItemPreview();
				fillItemPreview(item, specialJson);
				follower.setSpecial(item);
			}
			
			JSONObject mainHandJson = itemsJson.optJSONObject("mainHand");
			if (mainHandJson != null) {
				ItemPreview item = new ItemPreview();
				fillItemPreview(item, mainHandJson);
				follower.setMainHand(item);
			}
			
			JSONObject offHandJson = itemsJson.optJSONObject("offHand");
			if (offHandJson != null) {
				ItemPreview item = new ItemPreview();
				fillItemPreview(item, offHandJson);
				follower.setOffHand(item);
			}
			
			JSONObject rightFingerJson = itemsJson.optJSONObject("rightFinger");
			if (rightFingerJson != null) {
				ItemPreview item = new ItemPreview();
				fillItemPreview(item, rightFingerJson);
				follower.setRightFinger(item);
			}
			
			JSONObject leftFingerJson = itemsJson.optJSONObject("leftFinger");
			if (leftFingerJson != null) {
				ItemPreview item = new ItemPreview();
				fillItemPreview(item, leftFingerJson);
				follower.setLeftFinger(item);
			}
			
			JSONObject neckJson = itemsJson.optJSONObject("neck");
			if (neckJson != null) {
				ItemPreview item = new ItemPreview();
				fillItemPreview(item, neckJson);
				follower.setNeck(item);
			}
			
			// The stats object and its three values are required, and all three are read as
			// integers.
			JSONObject statsJson = followerJson.getJSONObject("stats");
			follower.setGoldFind(statsJson.getInt("goldFind"));
			follower.setMagicFind(statsJson.getInt("magicFind"));
			follower.setExperienceBonus(statsJson.getInt("experienceBonus"));
			
			// The skills array is required; an empty array leaves the follower's skills unset.
			JSONArray skillsJson = followerJson.getJSONArray("skills");
			int nbSkills = skillsJson.length();
			if (nbSkills > 0) {
				follower.setSkills(new FollowerSkill[nbSkills]);
				for (int i = 0; i < nbSkills; i++) {
					// A JSON null entry skips the index and leaves that array slot as the new
					// array left it.
					if (!skillsJson.isNull(i)) {
						JSONObject skillJson = skillsJson.getJSONObject(i);
						FollowerSkill skill = new FollowerSkill();
						fillSkill(skill, skillJson);
						// fillSkill leaves the slug as an empty string when "slug" is absent. A
						// skill that isSlugMissing reports on is stored as null at its index
						// instead of as a skill with no slug.
						if (skill.isSlugMissing()) {
							follower.setSkill(i, null);
						} else {
							follower.setSkill(i, skill);
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return follower;
	}
	
	/**
	 * Needs a non-null argument. The name is required and read first; the member items and ranks
	 * are optional and left unset when absent or empty.
	 */
	private static Set parseSet(final JSONObject setJson) {
		Set set = new Set();
		
		try {
			set.setName(setJson.getString("name"));
			
			JSONArray items = setJson.optJSONArray("items");
			if (items != null) {
				int nbItems = items.length();
				if (nbItems > 0) {
					set.setItems(new ItemPreview[nbItems]);
					for (int i = 0; i < nbItems; i++) {
						ItemPreview item = new ItemPreview();
						// Each member entry is cast to a JSON object and becomes a preview at the
						// same index as in the array.
						fillItemPreview(item, (JSONObject) items.get(i));
						set.setItem(i, item);
					}
				}
			}
			
			// The slug is read after the items, so a failure while reading the items also leaves
			// the slug unset.
			set.setSlug(setJson.getString("slug"));
			
			JSONArray ranksJson = new JSONArray();
			ranksJson = setJson.optJSONArray("ranks");
			// Ranks keep their array order; each entry is cast to a JSON object and parsed by
			// parseSetRank.
			if (ranksJson != null) {
				if (ranksJson.length() > 0) {
					int nbRanks = ranksJson.length();
					set.setRanks(new SetRank[nbRanks]);
					for (int i = 0; i < nbRanks; i++) {
						set.setRank(i, parseSetRank((JSONObject) ranksJson.get(i)));
					}
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return set;
	}
	
	/**
	 * Returns null for null input. The required count and the "attributes" object with its
	 * "primary", "secondary" and "passive" arrays are all required. The three arrays are read in
	 * that order, so a missing "secondary" leaves the passive attributes unset.
	 */
	private static SetRank parseSetRank(final JSONObject rankJson) {
		if (rankJson == null) {
			return null;
		}
		
		Logger.debug("SetRank_initFromJsonObject", rankJson.toString());
		SetRank rank = new SetRank();
		
		try {
			rank.setRequired(rankJson.getInt("required"));
			
			JSONObject attributesJson = rankJson.getJSONObject("attributes");
			
			JSONArray primaryJson = new JSONArray();
			primaryJson = attributesJson.getJSONArray("primary");
			int nbPrimary = primaryJson.length();
			if (nbPrimary > 0) {
				rank.setPrimaryAttributes(new ItemAttribute[nbPrimary]);
				for (int i = 0; i < nbPrimary; i++) {
					ItemAttribute attribute = new ItemAttribute();
					JSONObject attrJson = (JSONObject) primaryJson.get(i);
					// The type string records which list the attribute came from. Each entry must
					// have "text", "affixType" and "color", or the remaining attributes and lists
					// are skipped.
					attribute.setType("primary");
					attribute.setText(attrJson.getString("text"));
					attribute.setAffixType(attrJson.getString("affixType"));
					attribute.setColor(attrJson.getString("color"));
					rank.setPrimaryAttribute(i, attribute);
				}
			}
			
			JSONArray secondaryJson = new JSONArray();
			secondaryJson = attributesJson.getJSONArray("secondary");
			int nbSecondary = secondaryJson.length();
			if (nbSecondary > 0) {
				rank.setSecondaryAttributes(new ItemAttribute[nbSecondary]);
				for (int i = 0; i < nbSecondary; i++) {
					ItemAttribute attribute = new ItemAttribute();
					JSONObject attrJson = (JSONObject) secondaryJson.get(i);
					attribute.setType("secondary");
					attribute.setText(attrJson.getString("text"));
					attribute.setAffixType(attrJson.getString("affixType"));
					attribute.setColor(attrJson.getString("color"));
					rank.setSecondaryAttribute(i, attribute);
				}
			}
			
			JSONArray passiveJson = new JSONArray();
			passiveJson = attributesJson.getJSONArray("passive");
			int nbPassive = passiveJson.length();
			if (nbPassive > 0) {
				rank.setPassiveAttributes(new ItemAttribute[nbPassive]);
				for (int i = 0; i < nbPassive; i++) {
					ItemAttribute attribute = new ItemAttribute();
					JSONObject attrJson = (JSONObject) passiveJson.get(i);
					attribute.setType("passive");
					attribute.setText(attrJson.getString("text"));
					attribute.setAffixType(attrJson.getString("affixType"));
					attribute.setColor(attrJson.getString("color"));
					rank.setPassiveAttribute(i, attribute);
				}
			}
			
			// Only checks that "attributesRaw" is present; its content is not used
			JSONObject rawJson = rankJson.getJSONObject("attributesRaw");
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return rank;
	}
	
	private static Gem parseGem(final JSONObject gemJson) {
		if (gemJson == null) {
			return null;
		}
		
		Logger.debug("Gem_initFromJsonObject", gemJson.toString());
		
		Gem gem = null;
		ItemPreview gemItem = new ItemPreview();
		
		try {
			//est-ce une jewel ?
			if(gemJson.optBoolean("isJewel")) {
				Jewel jewel = new Jewel();
				// The jewel fields are read before gem is assigned, so a jewel without "jewelRank"
				// throws here and the method returns null.
				jewel.setJewelRank(gemJson.getInt("jewelRank"));
				jewel.setJewelSecondaryEffectUnlockRank(gemJson.optInt("jewelSecondaryEffectUnlockRank"));
				jewel.setJewelSecondaryEffect(gemJson.optString("jewelSecondaryEffect"));
				gem = jewel;
			} else {
				gem = new Gem();
			}
			
			// The gem's "item" object is required; if it is missing, the gem is returned without
			// an item or attributes.
			fillItemPreview(gemItem, gemJson.getJSONObject("item"));
			gem.setItem(gemItem);
			
			//attributes
			JSONArray attributesJson = gemJson.optJSONArray("attributes");
			if(attributesJson != null) {
				int nbAttributes = attributesJson.length();
				if(nbAttributes > 0) {
					String[] attributes = new String[nbAttributes];
					
					for(int i = 0; i < nbAttributes; i++) {
						// optString at an index returns the entry as text and gives an empty
						// string for an index with no value, so the attribute array matches the
						// JSON array in length and order.
						attributes[i] = attributesJson.optString(i);
					}
					
					gem.setAttributesText(attributes);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return gem;
	}
	
	/**
	 * Returns null for null input. Otherwise it fills a new preview with fillHeroPreview, the
	 * account-level format, not the legacy one used by parseHero.
	 */
	private static HeroPreview parseHeroPreview(final JSONObject heropreviewJson) {
		if (heropreviewJson == null) {
			return null;
		}
		
		Logger.debug("HeroPreview_initFromJsonObject", heropreviewJson.toString());
		
		HeroPreview hero = new HeroPreview();
		
		fillHeroPreview(hero, heropreviewJson);
		
		return hero;
	}
	
	/**
	 * Needs a non-null argument. slug, type, name, level and description are required and read in
	 * that order; the optional fields after them are reached only when all five exist.
	 */
	private static SkillRune parseSkillRune(final JSONObject runeJson) {
		Logger.debug("SkillRune_initFromJsonObject", runeJson.toString());
		SkillRune rune = new SkillRune();
		
		try {
			//{"slug":"rune-d","type":"d","name":"Earthquake","level":44,"description":"Builds up the intensity of earthquakes, increasing the damage multiplier up to 30% and the maximum radius by up to 75%.","simpleDescription":"","tooltipParams":"param1=0.83 param2=0.28","skillCalcId":"3","order":0}
			rune.setSlug(runeJson.getString("slug"));
			rune.setType(runeJson.getString("type"));
			rune.setName(runeJson.getString("name"));
			rune.setLevel(runeJson.getInt("level"));
			rune.setDescription(runeJson.getString("description"));
			rune.setSimpleDescription(runeJson.optString("simpleDescription"));
			rune.setTooltipParams(runeJson.optString("tooltipParams"));
			rune.setSkillCalcId(runeJson.optString("skillCalcId"));
			rune.setOrder(runeJson.optInt("order"));
			Logger.debug("Rune_initFromJsonObject", rune.getName());
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return rune;
	}
	
	/**
	 * Needs a non-null argument. The id, slug and name are required, followed by cost, the reagent
	 * array and the produced item, so any missing one stops the steps after it.
	 */
	private static Recipe parseRecipe(final JSONObject recipeJson) {
		Logger.debug("Recipe_initFromJsonObject", recipeJson.toString());
		Recipe recipe = new Recipe();
		
		try {
			recipe.setId(recipeJson.getString("id"));
			recipe.setSlug(recipeJson.getString("slug"));
			recipe.setName(recipeJson.getString("name"));
			// The cost is read as a double and truncated toward zero by the cast: 1500.7 becomes
			// 1500.
			recipe.setCost((int)recipeJson.getDouble("cost"));
			
			// List of Reagents
			JSONArray reagents = recipeJson.getJSONArray("reagents");
			// An empty reagent array leaves the recipe's reagents unset.
			int nbReagents = reagents.length();
			if (nbReagents > 0) {
				Reagent[] reags = new Reagent[nbReagents];
				
				for (int i = 0; i < nbReagents; i++) {
					reags[i] = parseReagent(reagents.getJSONObject(i));
				}
				recipe.setReagents(reags);
			}
			
			// The item produced
			JSONObject itemProducedJson = recipeJson.getJSONObject("itemProduced");
			ItemPreview itemProduced = new ItemPreview();
			// This calls back into fillItemPreview, which may reach parseRecipe again if the
			// produced item lists its own "craftedBy" or "recipe".
			fillItemPreview(itemProduced, itemProducedJson);
			recipe.setItemProduced(itemProduced);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return recipe;
	}
	
	/**
	 * Needs a non-null argument. The quantity is truncated like the recipe cost (3.9 becomes 3),
	 * and the reagent's "item" object is required.
	 */
	private static Reagent parseReagent(final JSONObject reagentJson) {
		Logger.debug("Reagent_initFromJsonObject", reagentJson.toString());
		Reagent reagent = new Reagent();
		
		try {
			reagent.setQuantity((int) reagentJson.getDouble("quantity"));
			
			ItemPreview itemReagent = new ItemPreview();
			fillItemPreview(itemReagent,  reagentJson.getJSONObject("item"));
			reagent.setItem(itemReagent);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return reagent;
	}
	
	/**
	 * Returns null for null input. parseCareer also calls this with the whole career object to
	 * build the global profile, so both shapes must carry these same keys.
	 */
	private static SeasonalProfile parseSeasonalProfile(final JSONObject seasonalProfileJson) {
		if (seasonalProfileJson == null) {
			return null;
		}
		
		Logger.debug("SeasonalProfile_initFromJsonObject",seasonalProfileJson.toString());
		
		SeasonalProfile profile = new SeasonalProfile();
		
		try {
			// A missing "seasonId" gives -1, which the global profile built from the career object
			// ends up with unless that object has the key.
			profile.setSeasonId(seasonalProfileJson.optInt("seasonId", -1));
			profile.setParagonLevel(seasonalProfileJson.getInt("paragonLevel"));
			profile.setParagonLevelHardcore(seasonalProfileJson.getInt("paragonLevelHardcore"));
			
			JSONObject killsJson = seasonalProfileJson.optJSONObject("kills");
			// A profile with no "kills" object counts zero monsters, elites and hardcore monsters;
			// a "kills" object missing any of the three throws instead.
			if (killsJson == null) {
				profile.setMonsters(0);
				profile.setElites(0);
				profile.setHardcoreMonsters(0);
			} else {
				profile.setMonsters(killsJson.getInt("monsters"));
				profile.setElites(killsJson.getInt("elites"));
				profile.setHardcoreMonsters(killsJson.getInt("hardcoreMonsters"));
			}
			
			profile.setHighestHardcoreLevel(seasonalProfileJson.getInt("highestHardcoreLevel"));
			// "timePlayed" and all seven class keys are required and read as doubles narrowed to
			// float. A missing class key stops the keys after it and the progression read.
			JSONObject timePlayedJson = seasonalProfileJson.getJSONObject("timePlayed");
			profile.setTimePlayedBarbarian((float) timePlayedJson.getDouble("barbarian"));
			profile.setTimePlayedCrusader((float) timePlayedJson.getDouble("crusader"));
			profile.setTimePlayedDemonHunter((float) timePlayedJson.getDouble("demon-hunter"));
			profile.setTimePlayedMonk((float) timePlayedJson.getDouble("monk"));
			profile.setTimePlayedNecromancer((float) timePlayedJson.getDouble("necromancer"));
			profile.setTimePlayedWitchDoctor((float) timePlayedJson.getDouble("witch-doctor"));
			profile.setTimePlayedWizard((float) timePlayedJson.getDouble("wizard"));
			
			// Progression is optional: optJSONObject gives null when absent, and
			// parseCampaignProgress returns null for that, so the profile's progression may be
			// null.
			CampaignProgress progression = parseCampaignProgress(seasonalProfileJson.optJSONObject("progression"));
			profile.setProgression(progression);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return profile;
	}
}
