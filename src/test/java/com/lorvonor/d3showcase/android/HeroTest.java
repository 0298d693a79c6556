/*
 * Covers the hero screen against the local server after the sample career has been opened. It
 * checks fetching and caching a hero, offline use and fallen heroes. It then walks each page in
 * turn (attributes, equipment, skills, cube, followers and progress) and finishes with the menu
 * and hero drawer. The open helper waits for both the pager and the follower data, and page lays
 * out a pager page tall enough for long lists. Detail screens are checked by building them from
 * the intents the hero screen starts.
 */
package com.lorvonor.d3showcase.android;

import static com.lorvonor.d3showcase.android.LauncherTest.waitFor;
import static com.lorvonor.d3showcase.android.CareerTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.SampleData;
import com.lorvonor.d3showcase.StandIn;
import com.lorvonor.d3showcase.dao.HeroCache;
import com.lorvonor.d3showcase.data.CachedImage;
import com.lorvonor.d3showcase.data.ModelJsonParser;
import com.lorvonor.d3showcase.model.ActiveSkill;
import com.lorvonor.d3showcase.model.D3Account;
import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.model.Item;
import com.lorvonor.d3showcase.model.PassiveSkill;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * NATIVE graphics mode decodes images with the real graphics stack, so bitmap sizes such as the
 * 430-pixel attributes background come from the image files.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeroTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void career() throws Exception {
        StandIn.start();
        // Loading the career first fills the application with the account's heroes, which the hero
        // drawer later lists.
        CareerTest.open(CareerTest.account("Bob", "1234"));
    }

    /**
     * Hero 11 is the living hero and hero 14 the fallen one in the sample data; HEROID, LASTUPD
     * and FALLEN are the extras the career screen's hero rows send.
     */
    static Intent hero(boolean fallen) {
        return new Intent(RuntimeEnvironment.getApplication(), ActivityHeroSwipe.class).putExtra("REALM", "eu")
                .putExtra("BTNAME", "Bob").putExtra("BTCODE", "1234").putExtra("HEROID", fallen ? 14 : 11)
                .putExtra("LASTUPD", 1700000000L).putExtra("FALLEN", fallen).putExtra("POSITN", 0);
    }

    static ActivityHeroSwipe open(Intent intent) throws Exception {
        ActivityHeroSwipe activity = Robolectric.buildActivity(ActivityHeroSwipe.class, intent).setup().visible().get();
        // A filled pager is not enough: follower data come from their own API call, so the wait
        // also requires the templar's special item to be set.
        waitFor(() -> activity.isFinishing() || ((ViewPager) activity.findViewById(R.id.pager)).getAdapter() != null
                && ((ApplicationGlobal) activity.getApplication()).currentHero.getTemplar().getFollowerSpecial() != null);
        return activity;
    }

    static Fragment fragment(Activity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(position);
        return ((ActivityHeroSwipe) activity).getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    static View page(Activity activity, int position) {
        View page = fragment(activity, position).getView();
        // A 480 by 1600 layout, taller than the career pages, so lists such as the 13 equipment
        // rows and 12 skill rows create the children that getChildAt reads.
        page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 480, 1600);
        return page;
    }

    @Test
    public void heroIsFetchedSideBySideCachedAndPaged() throws Exception {
        // Reset clears dialogs left by the career screen, so the count of three covers only the
        // dialogs this hero screen shows.
        ShadowDialog.reset();
        ActivityHeroSwipe activity = Robolectric.buildActivity(ActivityHeroSwipe.class, hero(false)).setup().visible().get();
        assertEquals(3, ShadowDialog.getShownDialogs().size());
        // Once its fetch finishes, the hero is cached under the default locale, and the pager has
        // six pages with followers at index 4.
        waitFor(() -> new HeroCache(context).getHeroInLocale("eu", "Bob", "1234", "11", Locale.getDefault().toString()) != null);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("FOLLOWERS", pager.getAdapter().getPageTitle(4).toString());
        assertEquals("Korvash", activity.getActionBar().getSubtitle().toString());
        Hero cached = new HeroCache(context).getHeroInLocale("eu", "Bob", "1234", "11", Locale.getDefault().toString());
        assertEquals("Goldwrap", cached.getItem("waist").getName());

        // Opening the same hero again reads it from the cache, as the toast shows.
        ActivityHeroSwipe fromCache = Robolectric.buildActivity(ActivityHeroSwipe.class, hero(false)).setup().get();
        assertEquals(context.getString(R.string.displaying_cache), ShadowToast.getTextOfLatestToast());
        assertEquals(6, ((ViewPager) fromCache.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void offlineHeroComesFromTheCache() throws Exception {
        Hero cached = ModelJsonParser.parseHero(SampleData.json("profile/Bob-1234/hero/11"));
        cached.setAccount(new D3Account("Bob", "1234", "eu"));
        cached.setLocale(Locale.getDefault().toString());
        new HeroCache(context).saveHero(cached);
        shadowOf((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Offline, the screen shows the cached hero even with LASTUPD at Long.MAX_VALUE.
        ActivityHeroSwipe activity = Robolectric.buildActivity(ActivityHeroSwipe.class, hero(false).putExtra("LASTUPD", Long.MAX_VALUE)).setup().get();
        assertEquals(context.getString(R.string.displaying_cache), ShadowToast.getTextOfLatestToast());
        assertEquals("Korvash", text(page(activity, 0), R.id.name));
    }

    @Test
    public void fallenHeroHasTwoPagesOnABlackStrip() throws Exception {
        // A fallen hero gets two pages and a title strip painted with the noir color.
        ActivityHeroSwipe activity = Robolectric.buildActivity(ActivityHeroSwipe.class, hero(true)).setup().get();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
        View strip = activity.findViewById(R.id.pager_title_strip);
        assertEquals(context.getColor(R.color.noir), ((ColorDrawable) strip.getBackground()).getColor());
        assertEquals("Shade", text(page(activity, 0), R.id.name));
    }

    @Test
    public void attributesAndTheirDetails() throws Exception {
        // Paperdoll images must be on disk before the attributes page is built, or its background
        // would lack the 430-pixel bitmap.
        CachedImage.downloadMissing(Robolectric.buildActivity(Activity.class).setup().get());
        waitFor(() -> !CachedImage.hasMissingFiles(context));
        ActivityHeroSwipe activity = open(hero(false));
        View attributes = page(activity, 0);
        assertEquals(430, ((BitmapDrawable) attributes.getBackground()).getBitmap().getWidth());
        assertEquals("Korvash", text(attributes, R.id.name));
        assertEquals("70 (800)", text(attributes, R.id.level));
        assertEquals("14000", text(attributes, R.id.strength));
        assertEquals("Fury", text(attributes, R.id.lbl_resources));
        NumberView damage = (NumberView) attributes.findViewById(R.id.damage);
        String before = damage.getText().toString();
        // A touch-down on the damage NumberView must change its shown text.
        damage.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertNotEquals(before, damage.getText().toString());

        attributes.findViewById(R.id.btn_details).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        // The details button starts ActivityDetailHeroAttributes, built here from that intent,
        // which lists cube powers by slot and resistances.
        Activity stats = Robolectric.buildActivity(ActivityDetailHeroAttributes.class, details).setup().get();
        assertEquals("Bul-Kathos's Wedding Band", text(stats.getWindow().getDecorView(), R.id.hero_cube_weapon));
        assertEquals("Band of Might", text(stats.getWindow().getDecorView(), R.id.hero_cube_jewelry));
        assertEquals("1000", text(stats.getWindow().getDecorView(), R.id.physical_resist));
        // The four paragon fields on the details screen add up to the 800 shown in brackets after
        // level 70.
        int paragon = 0;
        for (int id : new int[] {R.id.paragon1, R.id.paragon2, R.id.paragon3, R.id.paragon4}) {
            paragon += Integer.parseInt(text(stats.getWindow().getDecorView(), id));
        }
        assertEquals(800, paragon);
    }

    @Test
    public void equipmentMarksChangedItemsAndOpensThem() throws Exception {
        // The cached hero differs from the sample only in the first item's tooltip, so after the
        // fresh fetch only row 0 shows the changed-item alert.
        Hero previous = ModelJsonParser.parseHero(SampleData.json("profile/Bob-1234/hero/11"));
        previous.getEquippedItem(0).setToolTipParams("/item/older-helm");
        previous.setAccount(new D3Account("Bob", "1234", "eu"));
        previous.setLocale(Locale.getDefault().toString());
        new HeroCache(context).saveHero(previous);
        ActivityHeroSwipe activity = open(hero(false).putExtra("LASTUPD", Long.MAX_VALUE));
        ListView items = (ListView) page(activity, 1).findViewById(android.R.id.list);
        assertEquals(13, items.getCount());
        assertEquals("Andariel's Visage", text(items.getChildAt(0), R.id.name));
        assertEquals(View.VISIBLE, items.getChildAt(0).findViewById(R.id.alert).getVisibility());
        assertNotEquals(View.VISIBLE, items.getChildAt(1).findViewById(R.id.alert).getVisibility());
        // Tapping an item sends it to ActivityDetailItemNew as a serialized ITEM extra, together
        // with the realm.
        items.performItemClick(items.getChildAt(1), 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityDetailItemNew.class.getName(), detail.getComponent().getClassName());
        assertEquals("Aquila Cuirass", ((Item) detail.getSerializableExtra("ITEM")).getName());
        assertEquals("eu", detail.getStringExtra("REALM"));
    }

    @Test
    public void skillsOpenTheirDetails() throws Exception {
        ActivityHeroSwipe activity = open(hero(false));
        ListView skills = (ListView) page(activity, 2).findViewById(android.R.id.list);
        assertEquals(12, skills.getCount());
        assertEquals("Bash", text(skills.getChildAt(1), R.id.skill_name));
        assertEquals("Bash Rune", text(skills.getChildAt(1), R.id.rune_name));
        // Rows are bound directly through getView: reusing row 1's view for position 8, the
        // passive Ruthless, must clear the rune name, and reusing it for position 4 must leave
        // both texts empty.
        View recycled = skills.getAdapter().getView(1, null, skills);
        skills.getAdapter().getView(8, recycled, skills);
        assertEquals("Ruthless", text(recycled, R.id.skill_name));
        assertEquals("", text(recycled, R.id.rune_name));
        recycled = skills.getAdapter().getView(1, null, skills);
        skills.getAdapter().getView(4, recycled, skills);
        assertEquals("", text(recycled, R.id.skill_name));
        assertEquals("", text(recycled, R.id.rune_name));
        // Active and passive skills both travel as a serialized SKILL extra to
        // ActivityDetailSkill, which shows the rune for the active one and the flavour text for
        // the passive one.
        skills.performItemClick(skills.getChildAt(2), 2, 2);
        Intent active = shadowOf(activity).getNextStartedActivity();
        assertEquals("Leap", ((ActiveSkill) active.getSerializableExtra("SKILL")).getName());
        Activity detail = Robolectric.buildActivity(ActivityDetailSkill.class, active).setup().get();
        assertEquals("Leap Rune", text(detail.getWindow().getDecorView(), R.id.rune_name));
        skills.performItemClick(skills.getChildAt(8), 8, 8);
        Intent passive = shadowOf(activity).getNextStartedActivity();
        assertEquals("Ruthless", ((PassiveSkill) passive.getSerializableExtra("SKILL")).getName());
        detail = Robolectric.buildActivity(ActivityDetailSkill.class, passive).setup().get();
        assertEquals("A flavour of Ruthless.", text(detail.getWindow().getDecorView(), R.id.skill_flavor));
    }

    @Test
    public void cubePowersOpenByTooltip() throws Exception {
        ActivityHeroSwipe activity = open(hero(false));
        View cube = page(activity, 3);
        assertEquals("Goldskin", text(cube, R.id.tv_cube_armor));
        // Cube icons open ActivityDetailItem by tooltip string and realm rather than with a
        // serialized Item.
        cube.findViewById(R.id.iv_cube_weapon).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityDetailItem.class.getName(), detail.getComponent().getClassName());
        assertEquals("power-weapon", detail.getStringExtra("TOOLTIP"));
        assertEquals("eu", detail.getStringExtra("REALM"));
    }

    @Test
    public void followersShowSkillsItemsAndBonuses() throws Exception {
        ActivityHeroSwipe activity = open(hero(false));
        // An extra idle lets follower results posted to the main looper bind before the page is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View followers = page(activity, 4);
        TabHost tabs = (TabHost) followers.findViewById(android.R.id.tabhost);
        assertEquals("templar", tabs.getCurrentTabTag());
        View templar = followers.findViewById(R.id.tab_follower1);
        assertEquals("Heal", text(templar, R.id.tv_skill1));
        // Only the digits are compared because the gold-find text carries other characters around
        // the 20.
        assertEquals("20", text(templar, R.id.tv_gold_find).replaceAll("\\D", ""));
        // The templar's special item opens ActivityDetailItemNew, and a skill icon opens
        // ActivityDetailSkill.
        templar.findViewById(R.id.iv_special).performClick();
        Activity special = Robolectric.buildActivity(ActivityDetailItemNew.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Templar Relic", text(special.getWindow().getDecorView(), R.id.item_name));
        templar.findViewById(R.id.iv_skill1).performClick();
        assertEquals(ActivityDetailSkill.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tabs.setCurrentTabByTag("scoundrel");
        shadowOf(Looper.getMainLooper()).idle();
        // After switching to the scoundrel tab, the page is laid out again so the second tab's
        // views are read once bound.
        page(activity, 4);
        assertEquals(context.getString(R.string.lbl_scoundrel), text(followers.findViewById(R.id.tab_follower2), R.id.tv_lbl_follower));
        // Switching away and back must not add content twice: the scoundrel tab keeps a single
        // child.
        tabs.setCurrentTabByTag("templar");
        tabs.setCurrentTabByTag("scoundrel");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) followers.findViewById(R.id.tab_follower2)).getChildCount());
    }

    @Test
    public void progressMarksActsAndQuests() throws Exception {
        ActivityHeroSwipe activity = open(hero(false));
        View progress = page(activity, 5);
        // Progress shows the season the hero was created in and its highest solo rift.
        assertEquals("Season 12", text(progress, R.id.season_created));
        assertEquals("85", text(progress, R.id.hero_highest_solo_rift_completed));
        // Finished quests use the font_attrib_name color and unfinished ones gris; act 1's boss
        // shows its true image and act 5's boss its false one.
        assertEquals(context.getColor(R.color.font_attrib_name), ((TextView) progress.findViewById(R.id.the_legacy_of_cain)).getCurrentTextColor());
        assertEquals(context.getColor(R.color.gris), ((TextView) progress.findViewById(R.id.the_witch)).getCurrentTextColor());
        assertEquals(R.drawable.boss_act1_true, shadowOf(((android.widget.ImageView) progress.findViewById(R.id.boss_act1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.boss_act5_false, shadowOf(((android.widget.ImageView) progress.findViewById(R.id.boss_act5)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void menuAndDrawer() throws Exception {
        ActivityHeroSwipe activity = open(hero(false));
        shadowOf(activity).clickMenuItem(R.id.menu_share_link);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared link is the hero's profile URL, and the shortcut broadcast is named after the
        // hero.
        assertEquals("https://eu.diablo3.com/profile/Bob-1234/hero/11", share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(R.id.menu_create_shortcut);
        assertEquals("Korvash", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));

        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(drawer.isDrawerOpen());
        ListView heroes = (ListView) activity.findViewById(R.id.my_drawer);
        assertEquals(3, heroes.getCount());
        // The drawer lists the account's three heroes; choosing the second starts the screen for
        // hero 12.
        heroes.performItemClick(null, 1, 1);
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals(12, other.getIntExtra("HEROID", 0));

        // Refresh removes the cached hero and finishes the screen.
        shadowOf(activity).clickMenuItem(R.id.menu_refresh);
        assertNull(new HeroCache(context).getHeroInLocale("eu", "Bob", "1234", "11", Locale.getDefault().toString()));
        assertTrue(activity.isFinishing());

        ActivityHeroSwipe fallen = Robolectric.buildActivity(ActivityHeroSwipe.class, hero(true)).setup().get();
        org.robolectric.fakes.RoboMenu menu = new org.robolectric.fakes.RoboMenu(fallen);
        // A fallen hero's screen adds no menu items.
        fallen.onCreateOptionsMenu(menu);
        assertEquals(0, menu.size());
    }
}
