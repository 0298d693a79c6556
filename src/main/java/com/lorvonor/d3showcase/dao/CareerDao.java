/*
 * Keeps Career objects in cache storage through ObjectFileStore, keyed per account and locale, and
 * removes an account's cached careers and hero files together.
 */
package com.lorvonor.d3showcase.dao;

import android.content.Context;

import com.lorvonor.d3showcase.model.Career;
import com.lorvonor.d3showcase.model.D3Account;

import java.io.IOException;
import java.util.Locale;

public class CareerDao {
    private final Context context;

    public CareerDao(Context context) {
        this.context = context;
    }

    /**
     * The name is lowercased: realm eu, name Foo, code 1234, locale fr give career_eufoo1234_fr.
     */
    public static String careerKey(String realm, String battleTagName, String battleTagcode, String locale) {
        String canonicalName = battleTagName.toLowerCase();
        return "career_" + realm + canonicalName + battleTagcode + "_" + locale;
    }

    public Career findCareer(String realm, String battleTagName, String battleTagcode) {
        Locale defaultLocale = Locale.getDefault();
        // Uses the language alone, e.g. fr, as the locale part of the key.
        String localeString =  defaultLocale.getLanguage();
        return loadCareer(realm,battleTagName,battleTagcode,localeString);
    }

    public void saveCareer(Career career) {
        try {
            D3Account acc = career.getAccount();

            String key = careerKey(acc.getRealm(), acc.getBattleTagName(), acc.getBattleTagCode(), career.getLocale());
            ObjectFileStore.writeCacheObject(context, key, career);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // remove Career Account related Objects
    //  cache
    public void removeAccount(D3Account account) {

        // remove Career files
        String key = careerKey(account.getRealm(), account.getBattleTagName(), account.getBattleTagCode(), "");
        // An empty locale yields the key text shared by all of the account's locales, e.g.
        // career_eufoo1234_, which listCacheFiles uses to gather the files to delete.
        ObjectFileStore.deleteCacheFiles(context, ObjectFileStore.listCacheFiles(context, key));

        // remove Cache + Hero files
        HeroCache cache = new HeroCache(context);
        // Hero data goes through HeroCache, so one call removes both careers and heroes.
        cache.clearAccountCache(account);
    }

    public Career loadCareer(String realm, String battleTagName, String battleTagcode, String localeString) {
        String key = careerKey(realm, battleTagName, battleTagcode, localeString);
        Career career = (Career) ObjectFileStore.readCacheObject(context, key);

        return career;
    }

    /**
     * Does nothing for null; otherwise removes everything stored for the career's account.
     */
    public void removeCareer(Career career) {
        if (career != null) {
            removeAccount(career.getAccount());
        }
    }

}
