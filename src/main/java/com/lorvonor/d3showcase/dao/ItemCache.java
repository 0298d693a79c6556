/*
 * Caches Item objects as serialized files named by account, hero, owner, locale and slot. A static
 * index maps tooltip parameter plus locale to a file name and is saved as its own cache file. The
 * first ItemCache created loads the index and later instances share it. saveItem writes the item
 * and then the index, getItem looks up through the index, and removeAccountItems deletes an
 * account's files and their index entries.
 */
package com.lorvonor.d3showcase.dao;

import android.content.Context;

import com.lorvonor.d3showcase.model.D3Account;
import com.lorvonor.d3showcase.model.Item;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class ItemCache {
	/**
	 * Shared by every instance; loaded once from "index_items" and rewritten in full after each
	 * save.
	 */
	private static HashMap<String, String> itemIndex;
	private final Context context;

	public ItemCache(Context context) {
		this.context = context;
		if (itemIndex == null) {
			loadIndex();
		}

	}

	public static ArrayList<Item> loadItemsBySuffix(Context context,
			String suffix) {
		// Lists every cached item file and then filters by ending, so a suffix of "_" plus a slot
		// picks that slot from every account, hero and locale.
		ArrayList<String> fileList = ObjectFileStore.listCacheFiles(context,
				"item_");

		ArrayList<Item> itemList = new ArrayList<Item>();
		for (String filename : fileList) {
			if (filename.endsWith(suffix)) {
				// A file that cannot be read adds a null entry to the list.
				itemList.add((Item) ObjectFileStore.readCacheObject(context,
						filename));
			}
		}
		return itemList;
	}

	private void loadIndex() {
		// This is an unchecked cast; a missing or unreadable index file gives null and is replaced
		// by an empty map.
		itemIndex = (HashMap<String, String>) ObjectFileStore.readCacheObject(
				context, "index_items");
		if (itemIndex == null) {
			itemIndex = new HashMap<String, String>();
		}
	}

	private void saveIndex() {
		try {
			ObjectFileStore.writeCacheObject(context, "index_items", itemIndex);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	String buildItemKey(String realm, String battleTagName, String battleTagCode) {
		return "item_" + realm + battleTagName.toLowerCase()
				+ battleTagCode;
	}

	String buildItemFileName(String realm, String battleTagName,
			String battleTagCode, String heroId, String owner, String slot,
			String locale) {
		// For example, the head slot of hero 42 in "fr_FR" becomes "item_eufoo1234_42_" + owner +
		// "_fr_FR_head".
		return buildItemKey(realm, battleTagName, battleTagCode) + "_" + heroId
				+ "_" + owner + "_" + locale + "_" + slot;
	}

	public void removeAccountItems(D3Account account) {
		if (account == null) {
			return;
		}
		String keyPrefix = buildItemKey(account.getRealm(),
				account.getBattleTagName(), account.getBattleTagCode());
		ArrayList<String> l = ObjectFileStore.listCacheFiles(context, keyPrefix + "_");
		for (String fileName : l) {
			Item item = (Item) ObjectFileStore.readCacheObject(context, fileName);
			if (item != null) {
				// The item is read before deletion only to rebuild its index key; if it cannot be
				// read, its entry stays, and getItem then finds no file and returns null.
				String key = item.getToolTipParams() + "_" + item.getLocale();
				itemIndex.remove(key);
			}
			ObjectFileStore.deleteCacheFile(context, fileName);
		}

	}

	public void saveItem(Item item) {
		try {
			D3Account account = item.getAccount();
			String fileName = buildItemFileName(account.getRealm(),
					account.getBattleTagName(), account.getBattleTagCode(),
					item.getHeroId() + "", item.getOwner(), item.getSlot(),
					item.getLocale());
			ObjectFileStore.writeCacheObject(context, fileName, item);
			// The index key uses only tooltip parameter and locale, so two heroes holding the same
			// tooltip share one entry and the later save wins.
			String key = item.getToolTipParams() + "_" + item.getLocale();
			itemIndex.put(key, fileName);
			saveIndex();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public Item getItem(String realm, String toolTipParameter, String locale) {
		Item item;
		String key = toolTipParameter + "_" + locale;
		if (itemIndex.containsKey(key)) {
			item = (Item) ObjectFileStore.readCacheObject(context,
					itemIndex.get(key));
			if (item != null) {
				// Guards against an entry whose file now holds a different item, as when the same
				// slot was later saved with another item.
				if (toolTipParameter.equals(item.getToolTipParams())) {
					return item;
				}
			}
		}
		return null;
	}
}
