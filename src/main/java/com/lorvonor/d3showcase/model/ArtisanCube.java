/*
 * Models a transmutation cube as three CubePower lists, one each for weapons, armors and jewelry,
 * where every CubedItem records a slug, a display name and a transmuted flag. The no-argument
 * constructor builds all three lists from CatalogItem and stamps them with the catalogue version.
 * The copy constructor makes an independent deep copy, so merging in CareerAddon can set flags
 * without touching the source cube. Counting and sorting methods then read these lists, and
 * sortAllItems reorders them in place.
 */
package com.lorvonor.d3showcase.model;

import com.lorvonor.d3showcase.data.CatalogItem;

import java.util.ArrayList;
import java.util.Collections;

public class ArtisanCube extends Diablo3Web {
	private static final long serialVersionUID = -1561354589427197160L;
	private CubePower weaponsPower;
	private CubePower armorsPower;
	private CubePower jewelryPower;
	
	/**
	 * Fills every power from the item catalogue, with all items starting untransmuted.
	 */
	public ArtisanCube() {
		super();
		setWeaponsPower(createWeaponsPower());
		setArmorsPower(createArmorsPower());
		setJewelryPower(createJewelryPower());
	}
	
	/**
	 * Deep copy: each power and each CubedItem is rebuilt, so changing a transmuted flag on the
	 * copy leaves the clone argument untouched. A null power in the source stays null here, and a
	 * power whose items are null gets its version but no item list. Copied items keep their
	 * original list order, which index-based merging relies on.
	 */
	public ArtisanCube(ArtisanCube clone) {
		CubePower tempPower = clone.getWeaponsPower();
		if (tempPower != null) {
			weaponsPower = new CubePower();
			weaponsPower.setVersion(tempPower.getVersion());
			ArrayList<CubedItem> tempItems = tempPower.getItems();
			if (tempItems != null) {
				ArrayList<CubedItem> cloneItems = new ArrayList<CubedItem>();
				for(CubedItem cubedItem : tempItems) {
					// The slug goes through the constructor, which also resets the name and the
					// flag; both are then overwritten from the source item.
					CubedItem cloneItem = new CubedItem(cubedItem.getSlug());
					cloneItem.setLocaleName(cubedItem.getLocaleName());
					cloneItem.setTransmuted(cubedItem.isTransmuted());
					cloneItems.add(cloneItem);
				}
				weaponsPower.setItems(cloneItems);
			}
		}
		tempPower = clone.getArmorsPower();
		if (tempPower != null) {
			armorsPower = new CubePower();
			armorsPower.setVersion(tempPower.getVersion());
			ArrayList<CubedItem> tempItems = tempPower.getItems();
			if (tempItems != null) {
				ArrayList<CubedItem> cloneItems = new ArrayList<CubedItem>();
				for(CubedItem cubedItem : tempItems) {
					CubedItem cloneItem = new CubedItem(cubedItem.getSlug());
					cloneItem.setLocaleName(cubedItem.getLocaleName());
					cloneItem.setTransmuted(cubedItem.isTransmuted());
					cloneItems.add(cloneItem);
				}
				armorsPower.setItems(cloneItems);
			}
		}
		tempPower = clone.getJewelryPower();
		if (tempPower != null) {
			jewelryPower = new CubePower();
			jewelryPower.setVersion(tempPower.getVersion());
			ArrayList<CubedItem> tempItems = tempPower.getItems();
			if (tempItems != null) {
				ArrayList<CubedItem> cloneItems = new ArrayList<CubedItem>();
				for(CubedItem cubedItem : tempItems) {
					CubedItem cloneItem = new CubedItem(cubedItem.getSlug());
					cloneItem.setLocaleName(cubedItem.getLocaleName());
					cloneItem.setTransmuted(cubedItem.isTransmuted());
					cloneItems.add(cloneItem);
				}
				jewelryPower.setItems(cloneItems);
			}
		}
	}
	
	/**
	 * One entry per CatalogItem.getWeapons() item, named after it and kept in that order. mergeCubes
	 * pairs items by index, so both cubes must share this order.
	 */
	private CubePower createWeaponsPower() {
		CubePower cubePower = new CubePower();
		ArrayList<CubedItem> items = new ArrayList<CubedItem>();
		
		for(CatalogItem item : CatalogItem.getWeapons()) {
			String path = item.getName();
			items.add(new CubedItem(path));
		}
		
		cubePower.setItems(items);
		cubePower.setVersion(CatalogItem.getVersion());
		
		return cubePower;
	}
	
	private CubePower createArmorsPower() {
		CubePower cubePower = new CubePower();
		ArrayList<CubedItem> items = new ArrayList<CubedItem>();
		
		for(CatalogItem item : CatalogItem.getArmors()) {
			String path = item.getName();
			items.add(new CubedItem(path));
		}
		
		cubePower.setItems(items);
		cubePower.setVersion(CatalogItem.getVersion());
		
		return cubePower;
	}

	private CubePower createJewelryPower() {
		CubePower cubePower = new CubePower();
		ArrayList<CubedItem> items = new ArrayList<CubedItem>();
		
		for(CatalogItem item : CatalogItem.getJewelry()) {
			String path = item.getName();
			items.add(new CubedItem(path));
		}
		
		cubePower.setItems(items);
		cubePower.setVersion(CatalogItem.getVersion());
		
		return cubePower;
	}
	
	public CubePower getWeaponsPower() {
		return weaponsPower;
	}
	/**
	 * Maps the slot keys "weapons", "armors" and "jewelry" to their power; the match is
	 * case-sensitive, and any other value, including null, gives null.
	 */
	public CubePower getPowerBySlot(String slot) {
		if ("weapons".equals(slot)) 
			return getWeaponsPower();
		else if ("armors".equals(slot))
			return getArmorsPower();
		else if ("jewelry".equals(slot))
			return getJewelryPower();
		else
			return null;
	}
	public void setWeaponsPower(CubePower weaponsPower) {
		this.weaponsPower = weaponsPower;
	}
	public CubePower getArmorsPower() {
		return armorsPower;
	}
	public void setArmorsPower(CubePower armorsPower) {
		this.armorsPower = armorsPower;
	}
	public CubePower getJewelryPower() {
		return jewelryPower;
	}
	public void setJewelryPower(CubePower jewelryPower) {
		this.jewelryPower = jewelryPower;
	}
	
	/**
	 * Builds the transmuted counts as "weapons/armors/jewelry", for example "3/0/12"; a missing
	 * power counts as 0 instead of failing.
	 */
	public String getCountsText() {
		int countWeapons = getWeaponsPower()!=null ? getWeaponsPower().countTransmuted():0;
		int countArmors = getArmorsPower()!=null ? getArmorsPower().countTransmuted():0;
		int countJewelry = getJewelryPower()!=null ? getJewelryPower().countTransmuted():0;
		
		return String.valueOf(countWeapons) + "/" + 
			   String.valueOf(countArmors) + "/" + 
			   String.valueOf(countJewelry);
	}

	/**
	 * Unlike getCountsText, these accessors and the countTransmuted methods below read the power
	 * fields directly, so all three powers must be set before they are called.
	 */
	public ArrayList<CubedItem> getWeaponsItems() {
		return weaponsPower.getItems();
	}
	public ArrayList<CubedItem> getArmorsItems() {
		return armorsPower.getItems();
	}
	public ArrayList<CubedItem> getJewelryItems() {
		return jewelryPower.getItems();
	}
	
	public int countTransmutedWeapons() {
		int count = 0;
		for(CubedItem tempItem : getWeaponsItems()) {
			if (tempItem.isTransmuted()) count++;
		}
		return count;
	}
	public int countTransmutedArmors() {
		int count = 0;
		for(CubedItem tempItem : getArmorsItems()) {
			if (tempItem.isTransmuted()) count++;
		}
		return count;
	}
	public int countTransmutedJewelry() {
		int count = 0;
		for(CubedItem tempItem : getJewelryItems()) {
			if (tempItem.isTransmuted()) count++;
		}
		return count;
	}
	
	/**
	 * Sorts each list in place by display name, so afterwards items no longer follow catalogue
	 * order and no longer line up by index with an unsorted cube. Every item needs a non-null
	 * display name for the comparison.
	 */
	public void sortAllItems() {
		Collections.sort(getWeaponsItems(), new CubedItem.LocaleNameComparator());
		Collections.sort(getArmorsItems(), new CubedItem.LocaleNameComparator());
		Collections.sort(getJewelryItems(), new CubedItem.LocaleNameComparator());
	}
}
