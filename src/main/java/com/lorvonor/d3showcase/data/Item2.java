package com.lorvonor.d3showcase.data;

import android.content.Context;

import com.lorvonor.d3showcase.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class Item2 {
	String name, type;
	ArrayList<String> heroes, tags;
    /**
     * Restricts item types to classes. A type absent from this table is usable by every hero.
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
		// Types with several classes never yield a single hero from this table in getSingleHero.
		heroesByType.put("staff", Arrays.asList("monk", "witch-doctor", "wizard"));
		heroesByType.put("mace-2h", Arrays.asList("barbarian", "crusader", "monk", "witch-doctor", "wizard"));
		heroesByType.put("sword-2h", Arrays.asList("barbarian", "crusader", "monk", "witch-doctor", "wizard"));
		heroesByType.put("polearm", Arrays.asList("barbarian", "crusader", "monk", "witch-doctor"));
		heroesByType.put("axe-2h", Arrays.asList("barbarian", "crusader", "monk", "witch-doctor", "wizard"));
		heroesByType.put("bow", Arrays.asList("demon-hunter", "witch-doctor", "wizard"));
		heroesByType.put("crossbow", Arrays.asList("demon-hunter", "witch-doctor", "wizard"));
	}

	public Item2(String name) {
		this.name = name;
	}

	/**
	 * Search order is weapons, armors, jewelry, and the first name match wins. loadAll must have
	 * run, or the loops fail on null lists.
	 */
	public static Item2 findByName(String name) {
		for (Item2 item : weapons) {
			if (item.getName().equals(name)) {
				return item;
			}
		}
		for (Item2 item : armors) {
			if (item.getName().equals(name)) {
				return item;
			}
		}
		for (Item2 item : jewelry) {
			if (item.getName().equals(name)) {
				return item;
			}
		}
		return null;
	}

    private static ArrayList<Item2> weapons, armors, jewelry;

	public static ArrayList<Item2> getWeapons() {
		return weapons;
	}

	private static ArrayList<Item2> parseXml(Context context, int resid) {
		ArrayList<Item2> items = null;
		ItemXmlParser handler = new ItemXmlParser();
		items = handler.loadItems(context, resid);
		return items;
	}

	/**
	 * Must run before any getter or findByName; until then the lists are null.
	 */
	public static void loadAll(Context context) {
		weapons = loadWeapons(context);
        Logger.log("weapons", "" + weapons.size());
		armors = loadArmors(context);
        Logger.log("armors", "" + armors.size());
		jewelry = loadJewelry(context);
        Logger.log("jewelry", "" + jewelry.size());
	}

	public static ArrayList<Item2> getArmors() {
		return armors;
	}

	protected static ArrayList<Item2> loadWeapons(Context context) {
		return parseXml(context, R.xml.weapons);
	}

	public static ArrayList<Item2> getJewelry() {
		return jewelry;
	}

	protected static ArrayList<Item2> loadArmors(Context context) {
		return parseXml(context, R.xml.armors);
	}

	protected static ArrayList<Item2> loadJewelry(Context context) {
		return parseXml(context, R.xml.jewelry);
	}

    public static String getDataVersion() { return "2.4"; }
    public static String getSchemaVersion() { return "2.4"; }
    public static String getFormatVersion() { return "2.4"; }

    public void setType(String t) { type = t; }
	public void addTag(String tag) {
		// Lists are created lazily; heroes left null means no per-item restriction in
		// isAllowedFor.
		if (tags == null) tags = new ArrayList<String>();
		tags.add(tag);
	}

    public String getName() {
        return name;
    }

	public void addHero(String hero) {
		if (heroes == null) heroes = new ArrayList<String>();
		heroes.add(hero);
	}

    public ArrayList<String> getHeroes() {
        return heroes;
    }

    /**
     * Both the type table and the item's own hero list must allow the hero.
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
        // A null type finds no entry, so the item is treated as usable by all.
        List<String> h = heroesByType.get(type);
        if (h == null) {
            return true;
        }
        else {
            return h.contains(hero);
        }
    }

    /**
     * Uses the type table when it names exactly one hero, otherwise the item's list if it has
     * exactly one, otherwise null. Example: a "staff" with heroes ["monk"] gives "monk".
     */
    public String getSingleHero() {
        List<String> h1;
        h1 = heroesByType.get(type);
        if (h1 == null || h1.size() != 1) {
            h1 = getHeroes();
            if (h1 == null || h1.size() != 1) {
                h1 = null;
            }
        }
        if (h1 != null) {
            return h1.get(0);
        } else {
            return null;
        }
    }
}
