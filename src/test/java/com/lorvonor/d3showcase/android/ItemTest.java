/*
 * Robolectric tests for the item detail screens and the list that compares cached items of one
 * slot. Before each test, `hero()` calls `StandIn.start()`, parses the sample hero, gives it an
 * account and locale, and stores both on the `ApplicationGlobal` instance before any activity is
 * built. Helpers build a detail intent from a tooltip and slot, open the activity and wait for it,
 * and force a fixed layout so nested views and list rows can be searched. The tests check the
 * shown text, the `ItemCache` entry written by a fetch, and the intents started by compare
 * buttons, menus and list clicks.
 */
package com.lorvonor.d3showcase.android;

import static com.lorvonor.d3showcase.android.CareerTest.text;
import static com.lorvonor.d3showcase.android.LauncherTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.SampleData;
import com.lorvonor.d3showcase.StandIn;
import com.lorvonor.d3showcase.dao.HeroCache;
import com.lorvonor.d3showcase.dao.ItemCache;
import com.lorvonor.d3showcase.data.ModelJsonParser;
import com.lorvonor.d3showcase.model.D3Account;
import com.lorvonor.d3showcase.model.Equipment;
import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.model.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ItemTest {
    /**
     * `hero()` casts this to `ApplicationGlobal`, so the test application must be that class.
     */
    final Context context = RuntimeEnvironment.getApplication();
    Hero hero;

    @Before
    public void hero() throws Exception {
        StandIn.start();
        hero = ModelJsonParser.parseHero(SampleData.json("profile/Bob-1234/hero/11"));
        hero.setAccount(new D3Account("Bob", "1234", "eu"));
        // This stores the full default locale string, while the cache lookup below passes only the
        // language part.
        hero.setLocale(Locale.getDefault().toString());
        ApplicationGlobal app = (ApplicationGlobal) context;
        app.account = hero.getAccount();
        app.currentHero = hero;
    }

    /**
     * Every detail intent sets owner "hero" and COMPARE true, so opening the same tooltip twice
     * sends identical extras and only cache state differs between the two opens.
     */
    static Intent byTooltip(String tooltip, String slot) {
        return new Intent(RuntimeEnvironment.getApplication(), ActivityDetailItem.class).putExtra("REALM", "eu")
                .putExtra("TOOLTIP", tooltip).putExtra("SLOT", slot).putExtra("OWNER", "hero").putExtra("COMPARE", true);
    }

    /**
     * Measures and lays out the decor view at exactly 480 by 2400 pixels, so list rows get created
     * and `getChildAt` returns views.
     */
    static View screen(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 2400);
        return screen;
    }

    /**
     * `setup()` drives the activity through create, start and resume. `waitFor` then polls until
     * it is finishing or has an item name view. The activity is returned in either case, so
     * callers must assert on what they expect.
     */
    static ActivityDetailItem open(Intent intent) throws Exception {
        ActivityDetailItem activity = Robolectric.buildActivity(ActivityDetailItem.class, intent).setup().get();
        waitFor(() -> activity.isFinishing() || activity.findViewById(R.id.item_name) != null);
        return activity;
    }

    @Test
    public void itemByTooltipIsFetchedCachedAndShown() throws Exception {
        ActivityDetailItem activity = open(byTooltip("power-weapon", "cubeWeapon"));
        // The first open of an uncached tooltip shows a progress dialog while the item loads.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        View screen = screen(activity);
        assertEquals("Bul-Kathos's Wedding Band", text(screen, R.id.item_name));
        assertEquals(context.getString(R.string.cubeWeapon), text(screen, R.id.item_type));
        assertEquals("3200.5", text(screen, R.id.item_score));
        assertEquals("2,100-2,600 Damage", text(screen, R.id.item_score2));
        assertTrue(containsText((ViewGroup) screen.findViewById(R.id.container_passive), "+120 Vitality"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_compare).getVisibility());
        // The cache is keyed by realm, tooltip and language. The entry carries hero id 11, the id
        // in the sample hero path, and the slot taken from the intent.
        Item cached = new ItemCache(context).getItem("eu", "power-weapon", Locale.getDefault().getLanguage());
        assertEquals(11, cached.getHeroId());
        assertEquals("cubeWeapon", cached.getSlot());

        // After the reset, a null latest dialog on the second open means no progress dialog
        // appeared, because the item was already in the cache.
        ShadowDialog.reset();
        ActivityDetailItem again = open(byTooltip("power-weapon", "cubeWeapon"));
        assertNull(ShadowDialog.getLatestDialog());
        // The compare button on the first activity's screen starts an intent that keeps the slot
        // it was opened with.
        screen.findViewById(R.id.btn_compare).performClick();
        assertEquals("cubeWeapon", shadowOf(activity).getNextStartedActivity().getStringExtra("SLOT"));
        assertFalse(again.isFinishing());
    }

    @Test
    public void itemByTooltipShowsJewelAndSetRanks() throws Exception {
        View neck = screen(open(byTooltip("neck-tooltip", "neck")));
        assertTrue(containsText((ViewGroup) neck.findViewById(R.id.container_gems), "Heal 10% of maximum life"));
        assertTrue(containsText((ViewGroup) neck.findViewById(R.id.container_gems), "Bane of the Trapped"));
        View bracers = screen(open(byTooltip("bracers-tooltip", "bracers")));
        assertEquals("Might of the Earth", text(bracers, R.id.item_set_name));
        assertTrue(text(bracers, R.id.item_set_ranks).contains("Leap causes an Earthquake."));
        // Only the end of the season text is checked, so the words before the number can change
        // without breaking this test.
        assertTrue(text(bracers, R.id.item_available_season).endsWith("20"));
    }

    /**
     * Depth-first search of all descendants, matching any `TextView` whose text contains the given
     * substring. Button and `EditText` subclasses also match. An empty group returns false.
     */
    static boolean containsText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof android.widget.TextView && ((android.widget.TextView) child).getText().toString().contains(text)) return true;
            if (child instanceof ViewGroup && containsText((ViewGroup) child, text)) return true;
        }
        return false;
    }

    @Test
    public void givenItemShowsTransmogDyeGemsAndCompare() throws Exception {
        // The item is passed whole as the ITEM extra instead of a tooltip, so this screen needs no
        // fetch and no wait.
        Equipment equipment = ModelJsonParser.parseEquipment(SampleData.json("profile/Bob-1234/hero/11/items"));
        Intent intent = new Intent(context, ActivityDetailItemNew.class).putExtra("ITEM", equipment.getTorso())
                .putExtra("REALM", "eu").putExtra("SLOT", "torso").putExtra("OWNER", "hero").putExtra("COMPARE", true);
        ActivityDetailItemNew torso = Robolectric.buildActivity(ActivityDetailItemNew.class, intent).setup().get();
        View screen = screen(torso);
        assertEquals("Aquila Cuirass", text(screen, R.id.item_name));
        // The pager adapter must report exactly two pages for this item.
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("620", text(screen, R.id.item_score));
        assertTrue(containsText((ViewGroup) screen.findViewById(R.id.container_transmog), "Thunderfury"));
        // The dye color view is looked up inside the first page only.
        assertEquals(View.VISIBLE, ((ViewGroup) ((ViewPager) screen.findViewById(R.id.pager)).getChildAt(0)).findViewById(R.id.item_dyecolor).getVisibility());
        // Passing a null menu still has to return true for the compare item to be usable.
        assertTrue(torso.onPrepareOptionsMenu(null));
        shadowOf(torso).clickMenuItem(R.id.menu_compare);
        assertEquals("torso", shadowOf(torso).getNextStartedActivity().getStringExtra("SLOT"));

        // Only ITEM is replaced; realm, slot, owner and compare extras stay from the torso intent.
        intent.putExtra("ITEM", equipment.getNeck());
        View neck = screen(Robolectric.buildActivity(ActivityDetailItemNew.class, intent).setup().get());
        assertTrue(containsText((ViewGroup) neck.findViewById(R.id.container_gems), "Heal 10% of maximum life"));
    }

    @Test
    public void compareListsTheCachedItemsOfASlot() throws Exception {
        Activity empty = Robolectric.buildActivity(ActivityCompareItems.class,
                new Intent(context, ActivityCompareItems.class).putExtra("SLOT", "cubeWeapon")).setup().get();
        // The activity must have shown a dialog, otherwise `getLatestDialog()` returns null and
        // this lambda throws.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ListView list = (ListView) empty.findViewById(android.R.id.list);
        assertEquals(0, list.getCount());
        // No hero or item has been cached yet in this test, so the empty view is shown.
        assertTrue(empty.findViewById(android.R.id.empty).isShown());

        // Both caches are filled first, because each row shows hero name, class and level next to
        // the item.
        new HeroCache(context).saveHero(hero);
        open(byTooltip("power-weapon", "cubeWeapon"));
        ActivityController<ActivityCompareItems> controller = Robolectric.buildActivity(ActivityCompareItems.class,
                new Intent(context, ActivityCompareItems.class).putExtra("SLOT", "cubeWeapon")).setup();
        Activity compare = controller.get();
        ListView rows = (ListView) compare.findViewById(android.R.id.list);
        // Rows arrive asynchronously, so this polls until exactly one is present.
        waitFor(() -> rows.getCount() == 1);
        View row = screen(compare);
        View first = rows.getChildAt(0);
        assertEquals("Bob#1234 - Korvash", text(first, R.id.hero_fullname));
        assertEquals("Barbarian level 70", text(first, R.id.hero_classlevel));
        assertEquals("3200.5", text(first, R.id.item_dps));
        assertEquals("Bul-Kathos's Wedding Band", text(first, R.id.item_name));
        // Clicking a row starts a detail intent built from the cached item's tooltip and realm.
        // Opening it shows the same item again.
        rows.performItemClick(first, 0, 0);
        Intent detail = shadowOf(compare).getNextStartedActivity();
        assertEquals("power-weapon", detail.getStringExtra("TOOLTIP"));
        assertEquals("eu", detail.getStringExtra("REALM"));
        assertEquals("Bul-Kathos's Wedding Band", text(screen(open(detail)), R.id.item_name));

        // `recreate()` rebuilds the activity as on a configuration change, and the list must
        // refill to one row.
        ListView restored = (ListView) controller.recreate().get().findViewById(android.R.id.list);
        waitFor(() -> restored.getCount() == 1);

        ArrayList<Item> weapons = new ArrayList<>();
        for (float minDamage : new float[] {10.2f, 11f, 10.7f}) {
            Item weapon = new Item();
            weapon.setMinDamage(minDamage);
            weapons.add(weapon);
        }
        // Sorting 10.2, 11 and 10.7 gives 11 first and 10.2 last, so the comparator orders by
        // minimum damage from highest to lowest.
        Collections.sort(weapons, new Item.MinDamageComparator());
        assertEquals(11f, weapons.get(0).getMinDamage(), 0);
        assertEquals(10.2f, weapons.get(2).getMinDamage(), 0);
    }
}
