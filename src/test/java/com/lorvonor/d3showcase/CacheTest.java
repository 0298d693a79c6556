/*
 * Robolectric tests of local storage: the saved account list, the career, hero and item caches,
 * and the career add-on store. They check how each store is keyed by realm, BattleTag name and
 * code, and locale, and that removing an account through CareerDao also empties its hero and item
 * caches while another account's career stays.
 */
package com.lorvonor.d3showcase;

import static org.junit.Assert.*;

import android.content.Context;

import com.lorvonor.d3showcase.dao.AccountDao;
import com.lorvonor.d3showcase.dao.CareerAddonDao;
import com.lorvonor.d3showcase.dao.CareerDao;
import com.lorvonor.d3showcase.dao.HeroCache;
import com.lorvonor.d3showcase.dao.ItemCache;
import com.lorvonor.d3showcase.data.ModelJsonParser;
import com.lorvonor.d3showcase.model.Career;
import com.lorvonor.d3showcase.model.CareerAddon;
import com.lorvonor.d3showcase.model.D3Account;
import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.model.Item;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final D3Account bob = new D3Account("Bob", "1234", "eu");

    @Test
    public void accountsRoundTripAndStartEmpty() {
        // Expects storage to start with no saved accounts, so this test needs a fresh application
        // state.
        assertTrue(AccountDao.loadAccounts(context).isEmpty());
        ArrayList<D3Account> accounts = new ArrayList<>();
        accounts.add(bob);
        AccountDao.saveAccounts(context, accounts);
        // A fresh D3Account is compared with isSameAccount, so the round trip is checked by value,
        // not identity.
        assertTrue(AccountDao.loadAccounts(context).get(0).isSameAccount(new D3Account("Bob", "1234", "eu")));
    }

    @Test
    public void removingAnAccountDropsItsCareerHeroesAndItemsOnly() throws Exception {
        Career career = ModelJsonParser.parseCareer(SampleData.json("profile/Bob-1234"));
        career.setAccount(bob);
        career.setLocale("fr_FR");
        CareerDao careers = new CareerDao(context);
        careers.saveCareer(career);
        // Saved as "Bob" but found as "bob", so the name match ignores case; the same account in
        // "en_US" is not found, so the locale is part of the key.
        assertEquals("Bob#1234", careers.loadCareer("eu", "bob", "1234", "fr_FR").getBattleTag());
        assertNull(careers.loadCareer("eu", "Bob", "1234", "en_US"));

        Hero hero = ModelJsonParser.parseHero(SampleData.json("profile/Bob-1234/hero/11"));
        hero.setAccount(bob);
        hero.setLocale("fr_FR");
        HeroCache heroes = new HeroCache(context);
        heroes.saveHero(hero);
        assertEquals("Korvash", heroes.getHeroInLocale("eu", "Bob", "1234", "11", "fr_FR").getName());

        Item item = ModelJsonParser.parseItem(SampleData.json("data/item/power-weapon"));
        item.setAccount(bob);
        item.setHeroId(11);
        item.setOwner("hero");
        item.setLocale("fr_FR");
        ItemCache items = new ItemCache(context);
        items.saveItem(item);
        // The item is found by realm, item id and locale alone; asking for "de_DE" finds nothing.
        assertEquals(item.getName(), items.getItem("eu", "power-weapon", "fr_FR").getName());
        assertNull(items.getItem("eu", "power-weapon", "de_DE"));

        Career other = ModelJsonParser.parseCareer(SampleData.json("profile/Bob-1234"));
        // "Bobby" shares the realm and code and starts with "Bob", so its survival shows removal
        // matches the whole name.
        D3Account bobby = new D3Account("Bobby", "1234", "eu");
        other.setAccount(bobby);
        other.setLocale("fr_FR");
        careers.saveCareer(other);

        // Called only on CareerDao, yet the hero and item caches are expected to be empty
        // afterwards.
        careers.removeAccount(bob);
        assertNull(careers.loadCareer("eu", "Bob", "1234", "fr_FR"));
        assertNull(heroes.getHeroInLocale("eu", "Bob", "1234", "11", "fr_FR"));
        assertNull(items.getItem("eu", "power-weapon", "fr_FR"));
        assertNotNull(careers.loadCareer("eu", "Bobby", "1234", "fr_FR"));
    }

    @Test
    public void careerAddonIsKeptOncePerAccount() {
        CareerAddonDao dao = new CareerAddonDao(context);
        assertNull(dao.load("eu", "Bob", "1234", "fr_FR"));
        CareerAddon addon = new CareerAddon("eu", "Bob", "1234", "fr_FR");
        dao.save(addon);
        // Saved in "fr_FR" and found with "BOB" and "de_DE", so the store keeps one add-on per
        // account, ignoring name case and locale.
        assertEquals("fr_FR", dao.load("eu", "BOB", "1234", "de_DE").getLocale());
    }
}
