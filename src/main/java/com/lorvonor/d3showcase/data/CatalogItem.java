/*
 * Holds catalog items (weapons, armors, jewelry) parsed from XML resources into static lists, and
 * decides which heroes may use an item. loadAll must run before findByName or the getters, which
 * otherwise see null lists. Eligibility has two sources: a static table from item type to hero
 * classes, and an optional per-item hero list filled by addHero. isAllowedFor requires both to
 * accept the hero. getSingleHero returns a hero when either source names exactly one.
 */
package com.lorvonor.d3showcase.data;

import android.content.Context;

import com.lorvonor.d3showcase.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CatalogItem {
	String name, type;
	ArrayList<String> heroes, tags;
    /**
     * Types absent from this table have no class restriction. Single-entry lists mark types that
     * only one class can use.
     */
    private static HashMap<String, List<String>> heroesByType = new HashMap<String, List<String>>();

	static {
		heroesByType.put("spirit-stone", Collections.singletonList("monk"));
		heroesByType.put("voodoo-mask", Collections.singletonList("witch-doctor"));
		heroesByType.put("wizard-hat", Collections.singletonList("wizard"));
		heroesByType.put("cloak", Collections.singletonList("demon-hunter"));
		heroesByType.put("mighty-belt", Collections.singletonList("barbarian"));
		heroesByType.put("crusader-shield", Collections.singletonList("crusader"));
		heroesByType.put("mojo", Collections.singletonList("witch-doctor"));
		heroesByType.put("orb", Collections.singletonList("wizard"));
		heroesByType.put("quiver", Collections.singletonList("demon-hunter"));
		heroesByType.put("ceremonial-knife", Collections.singletonList("witch-doctor"));
		heroesByType.put("fist-weapon", Collections.singletonList("monk"));
		heroesByType.put("flail-1h", Collections.singletonList("crusader"));
		heroesByType.put("mighty-weapon-1h", Collections.singletonList("barbarian"));
		heroesByType.put("daibo", Collections.singletonList("monk"));
		heroesByType.put("flail-2h", Collections.singletonList("crusader"));
		heroesByType.put("mighty-weapon-2h", Collections.singletonList("barbarian"));
		heroesByType.put("hand-crossbow", Collections.singletonList("demon-hunter"));
		heroesByType.put("wand", Collections.singletonList("wizard"));
		heroesByType.put("staff", Arrays.asList("monk", "witch-doctor", "wizard"));
		heroesByType.put("mace-2h", Arrays.asList("barbarian", "crusader", "monk", "witch-doctor", "wizard"));
		heroesByType.put("sword-2h", Arrays.asList("barbarian", "crusader", "monk", "witch-doctor", "wizard"));
		heroesByType.put("polearm", Arrays.asList("barbarian", "crusader", "monk", "witch-doctor"));
		heroesByType.put("axe-2h", Arrays.asList("barbarian", "crusader", "monk", "witch-doctor", "wizard"));
		heroesByType.put("bow", Arrays.asList("demon-hunter", "witch-doctor", "wizard"));
		heroesByType.put("crossbow", Arrays.asList("demon-hunter", "witch-doctor", "wizard"));
	}

	public CatalogItem(String name) {
		this.name = name;
	}

	/**
	 * Searches weapons, then armors, then jewelry, and returns the first exact name match, or null
	 * if there is none. Every stored item needs a non-null name, since equals is called on it.
	 */
	public static CatalogItem findByName(String name) {
		for (CatalogItem item : weapons) {
			if (item.getName().equals(name)) {
				return item;
			}
		}
		for (CatalogItem item : armors) {
			if (item.getName().equals(name)) {
				return item;
			}
		}
		for (CatalogItem item : jewelry) {
			if (item.getName().equals(name)) {
				return item;
			}
		}
		return null;
	}

    private static ArrayList<CatalogItem> weapons, armors, jewelry;

	public static ArrayList<CatalogItem> getWeapons() {
		return weapons;
	}

	private static ArrayList<CatalogItem> parseXml(Context context, int resid) {
		return new ItemXmlParser().loadItems(context, resid);
	}

	/**
	 * Each list is replaced by a fresh parse, so calling this again discards the earlier items.
	 */
	public static void loadAll(Context context) {
		weapons = loadWeapons(context);
        Logger.log("weapons", "" + weapons.size());
		armors = loadArmors(context);
        Logger.log("armors", "" + armors.size());
		jewelry = loadJewelry(context);
        Logger.log("jewelry", "" + jewelry.size());
	}

	public static ArrayList<CatalogItem> getArmors() {
		return armors;
	}

	protected static ArrayList<CatalogItem> loadWeapons(Context context) {
		return parseXml(context, R.xml.weapons);
	}

	public static ArrayList<CatalogItem> getJewelry() {
		return jewelry;
	}

	protected static ArrayList<CatalogItem> loadArmors(Context context) {
		return parseXml(context, R.xml.armors);
	}

	protected static ArrayList<CatalogItem> loadJewelry(Context context) {
		return parseXml(context, R.xml.jewelry);
	}

    public static String getVersion() { return "2.4"; }

    public void setType(String t) { type = t; }
	/**
	 * tags stays null until the first tag is added.
	 */
	public void addTag(String tag) {
		if (tags == null) tags = new ArrayList<String>();
		tags.add(tag);
	}

    public String getName() {
        return name;
    }

	/**
	 * While heroes is null the item has no per-item restriction, and isAllowedFor treats it as
	 * allowed for everyone.
	 */
	public void addHero(String hero) {
		if (heroes == null) heroes = new ArrayList<String>();
		heroes.add(hero);
	}

    public ArrayList<String> getHeroes() {
        return heroes;
    }

    /**
     * Both checks must pass. With type "wand" and heroes null, "wizard" gives true and "monk"
     * gives false from the table. With type "staff" and heroes ["monk"], "wizard" passes the table
     * but fails the list.
     */
    public boolean isAllowedFor(String hero) {
        if (!isUsableBy(hero)) return false;
        if (heroes == null) return true;
        if (heroes.contains(hero)) {
            return true;
        }
        return false;
    }


    // Un type d'objet absent de la table est utilisable par tous les héros
    public boolean isUsableBy(String hero) {
        List<String> allowed = heroesByType.get(type);
        if (allowed == null) {
            return true;
        }
        else {
            return allowed.contains(hero);
        }
    }

    /**
     * The type table wins when it names one class: "wand" gives "wizard". "staff" lists three
     * classes, so the per-item list is used instead, and only a list of exactly one hero is
     * returned. Any other case gives null.
     */
    public String getSingleHero() {
        List<String> allowed = heroesByType.get(type);
        if (allowed == null || allowed.size() != 1) {
            allowed = getHeroes();
            if (allowed == null || allowed.size() != 1) {
                allowed = null;
            }
        }
        if (allowed != null) {
            return allowed.get(0);
        } else {
            return null;
        }
    }
}
