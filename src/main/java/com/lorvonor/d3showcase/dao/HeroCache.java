/*
 * Caches Hero objects as serialized files in the app cache directory, one per account, hero and
 * locale. Each name starts with a key built from realm, lowercased tag name and tag code. getHero
 * resolves the locale from preferences before reading, and saveHero stamps the time and writes.
 * Hero removal and account clearing delete files by name prefix, and account clearing also clears
 * that account's item cache.
 */
package com.lorvonor.d3showcase.dao;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.lorvonor.d3showcase.model.D3Account;
import com.lorvonor.d3showcase.model.Hero;

import java.io.IOException;
import java.util.Locale;

public class HeroCache {
	private final Context context;

	public HeroCache(Context context) {
		super();
		this.context = context;
	}

	private static String buildHeroKey(String realm, String battleTagName,
			String battleTagCode) {
		// The tag name is lowercased so lookups ignore case; realm "eu", name "Foo" and code
		// "1234" give "hero_eufoo1234".
		return "hero_" + realm + battleTagName.toLowerCase()
				+ battleTagCode;
	}

	private static String buildHeroFileName(String realm, String battleTagName,
			String battleTagCode, String heroId, String locale) {
		// Continuing the example, hero "42" in locale "fr_FR" is stored as
		// "hero_eufoo1234_42_fr_FR".
		return buildHeroKey(realm, battleTagName, battleTagCode) + "_" + heroId
				+ "_" + locale;
	}

	public Hero getHero(String realm, String battleTagName,
			String battleTagCode, String heroId) {
		// Reads the copy saved in the locale the hero screen fetches in: the language preference,
		// or the device locale such as "fr_FR". Returns null if that copy is absent or unreadable.
		String locale = PreferenceManager.getDefaultSharedPreferences(context).getString("prefLanguage", "");
		if (locale.isEmpty()) locale = Locale.getDefault().toString();
		return getHeroInLocale(realm, battleTagName, battleTagCode, heroId, locale);
	}

	public Hero getHeroInLocale(String realm, String battleTagName,
			String battleTagCode, String heroId, String locale) {
		String filename = buildHeroFileName(realm, battleTagName, battleTagCode,
				heroId, locale);
		// Yields null when the read fails, because readCacheObject returns null on I/O or class
		// errors.
		return (Hero) ObjectFileStore.readCacheObject(context, filename);
	}

	public void clearAccountCache(D3Account account) {
		if (account == null) {
			return;
		}
		String keyPrefix = buildHeroKey(account.getRealm(),
				account.getBattleTagName(), account.getBattleTagCode());
		// The "_" after the key keeps another account whose code starts with this one's.
		ObjectFileStore.deleteCacheFiles(context,
				ObjectFileStore.listCacheFiles(context, keyPrefix + "_"));
		new ItemCache(context).removeAccountItems(account);
	}

	public void saveHero(Hero hero) {
		// The time is stored in seconds since the epoch, not milliseconds.
		hero.setCachedTime(System.currentTimeMillis() / 1000L);
		try {
			D3Account account = hero.getAccount();

			String fileName = buildHeroFileName(account.getRealm(),
					account.getBattleTagName(), account.getBattleTagCode(),
					hero.getId() + "", hero.getLocale());
			Toast.makeText(context, "Ecriture de " + fileName, Toast.LENGTH_SHORT);
			ObjectFileStore.writeCacheObject(context, fileName, hero);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Supprimer les fichiers de cache pour un hero spécifique
	 */
	public void removeHero(Hero hero) {
		if (hero == null) {
			return;
		}

		D3Account account = hero.getAccount();
		// An empty locale leaves the name ending in "_", so the prefix listing below matches this
		// hero in every locale, such as "hero_eufoo1234_42_", but not hero "420".
		String fileName = buildHeroFileName(account.getRealm(),
				account.getBattleTagName(), account.getBattleTagCode(),
				hero.getId() + "", "");
		ObjectFileStore.deleteCacheFiles(context,
				ObjectFileStore.listCacheFiles(context, fileName));

	}
}
