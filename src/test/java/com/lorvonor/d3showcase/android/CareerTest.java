/*
 * Exercises the career screen end to end against the local server: fetching and caching a career,
 * opening it from a profile URL, the not-found dialog, falling back to the cache on API errors,
 * offline use, a cancelled load, the menu, the account drawer and the shortcut entry. Shared
 * helpers build the launch intent, open the activity and wait until it settles, select and lay out
 * a pager page, and read a text view. HeroTest and CubeTest reuse them.
 */
package com.lorvonor.d3showcase.android;

import static com.lorvonor.d3showcase.android.LauncherTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.StandIn;
import com.lorvonor.d3showcase.dao.AccountDao;
import com.lorvonor.d3showcase.dao.CareerDao;
import com.lorvonor.d3showcase.data.ModelJsonParser;
import com.lorvonor.d3showcase.SampleData;
import com.lorvonor.d3showcase.model.Career;
import com.lorvonor.d3showcase.model.D3Account;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.util.concurrent.PausedExecutorService;

@RunWith(RobolectricTestRunner.class)
public class CareerTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        StandIn.start();
    }

    /**
     * Builds an ACTION_MAIN launch for realm eu with the BTNAME and BTCODE extras the activity
     * reads.
     */
    static Intent account(String name, String code) {
        return new Intent(RuntimeEnvironment.getApplication(), ActivityCareerSwipe.class).setAction(Intent.ACTION_MAIN)
                .putExtra("REALM", "eu").putExtra("BTNAME", name).putExtra("BTCODE", code);
    }

    static ActivityCareerSwipe open(Intent intent) throws Exception {
        ActivityCareerSwipe activity = Robolectric.buildActivity(ActivityCareerSwipe.class, intent).setup().visible().get();
        // Waits for one of three outcomes: finishing, a filled pager, or an alert left on top.
        // ProgressDialog is itself an AlertDialog, so the loading dialog is excluded explicitly or
        // the wait would end as soon as loading began.
        waitFor(() -> activity.isFinishing() || ((ViewPager) activity.findViewById(R.id.pager)).getAdapter() != null
                || !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return activity;
    }

    static View page(ActivityCareerSwipe activity, int position) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(position);
        // Idling the main looper lets the pager attach the selected fragment before it is looked
        // up by the android:switcher tag that FragmentPagerAdapter assigns.
        shadowOf(Looper.getMainLooper()).idle();
        View page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
        // Detached views have no size, so measuring and laying out at 480 by 800 makes list views
        // create the child rows that getChildAt reads.
        page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 480, 800);
        return page;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Writes the sample profile into CareerDao under the sample account and the given locale, as
     * if a fetch had stored it; loadCareer looks careers up by realm, name, code and locale.
     */
    void cacheBob(String locale) throws Exception {
        Career career = ModelJsonParser.parseCareer(SampleData.json("profile/Bob-1234"));
        career.setAccount(new D3Account("Bob", "1234", "eu"));
        career.setLocale(locale);
        new CareerDao(context).saveCareer(career);
    }

    @Test
    public void careerIsFetchedCachedAndShownInFiveTabs() throws Exception {
        ActivityCareerSwipe activity = open(account("Bob", "1234"));
        assertEquals("Bob#1234 (EU)", activity.getActionBar().getTitle().toString());
        assertEquals("<Sanctuary Knights>", activity.getActionBar().getSubtitle().toString());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("HEROES", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("PROGRESS", pager.getAdapter().getPageTitle(4).toString());
        // The fetch stores the career under the default locale, the key that the offline and
        // cancel cases also use.
        assertNotNull(new CareerDao(context).loadCareer("eu", "Bob", "1234", Locale.getDefault().toString()));

        // Hero rows: three heroes; the first has a bold name and its level with paragon in
        // brackets, the second shows the seasonal marker, the third ends with the hardcore suffix.
        ListView heroes = (ListView) page(activity, 0).findViewById(android.R.id.list);
        assertEquals(3, heroes.getCount());
        View korvash = heroes.getChildAt(0);
        assertEquals("Korvash", text(korvash, R.id.name));
        assertEquals(Typeface.BOLD, ((TextView) korvash.findViewById(R.id.name)).getTypeface().getStyle());
        assertEquals("Barbarian level 70 (800)", text(korvash, R.id.class_level));
        assertEquals(View.VISIBLE, heroes.getChildAt(1).findViewById(R.id.seasonal).getVisibility());
        assertTrue(text(heroes.getChildAt(2), R.id.class_level).endsWith(" - Hardcore"));
        // Tapping a hero starts the hero screen with that hero's id, its last update time and a
        // false FALLEN flag.
        heroes.performItemClick(heroes.getChildAt(1), 1, 1);
        Intent hero = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityHeroSwipe.class.getName(), hero.getComponent().getClassName());
        assertEquals(12, hero.getIntExtra("HEROID", 0));
        assertEquals(1700001000L, hero.getLongExtra("LASTUPD", 0));
        assertFalse(hero.getBooleanExtra("FALLEN", true));

        View profile = page(activity, 1);
        // Entry 0 of the season spinner is all seasons, and choosing entry 2 switches the paragon
        // level and elite kills to that season's figures, 300 and 400.
        Spinner seasons = (Spinner) profile.findViewById(R.id.spinnerSeason);
        assertEquals(3, seasons.getCount());
        assertEquals(context.getString(R.string.lbl_all_seasons), seasons.getItemAtPosition(0).toString());
        assertEquals("250000", text(profile, R.id.killed_monsters));
        seasons.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Season 20", seasons.getSelectedItem().toString());
        assertEquals("300", text(profile, R.id.paragon_lvl));
        assertEquals("400", text(profile, R.id.killed_elites));

        ListView fallen = (ListView) page(activity, 2).findViewById(android.R.id.list);
        assertEquals(1, fallen.getCount());
        assertEquals("Shade", text(fallen.getChildAt(0), R.id.name));
        // Fallen heroes open the same hero screen with FALLEN set true.
        fallen.performItemClick(fallen.getChildAt(0), 0, 0);
        Intent fallenHero = shadowOf(activity).getNextStartedActivity();
        assertTrue(fallenHero.getBooleanExtra("FALLEN", false));
        assertEquals(14, fallenHero.getIntExtra("HEROID", 0));

        View artisans = page(activity, 3);
        ListView artisanRows = (ListView) artisans.findViewById(android.R.id.list);
        assertEquals("Level 12", text(artisanRows.getChildAt(1), R.id.tv_level));
        ((Spinner) artisans.findViewById(R.id.spinnerSeason)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The page is laid out again after the season change so the same list rebinds its rows
        // with the seasonal artisan levels.
        page(activity, 3);
        assertEquals("Level 8", text(artisanRows.getChildAt(3), R.id.tv_level));

        View progress = page(activity, 4);
        assertFalse(text(progress, R.id.last_updated).isEmpty());
        assertFalse(text(progress, R.id.last_retrieved).isEmpty());
    }

    @Test
    public void careerOpensFromAProfileUrl() throws Exception {
        // A profile URL given through ACTION_VIEW yields the same account as the extras; a URL
        // without a profile part closes the screen with the invalid-URL toast.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://eu.diablo3.com/profile/Bob-1234/career"));
        ActivityCareerSwipe activity = open(view);
        assertEquals("Bob#1234 (EU)", activity.getActionBar().getTitle().toString());
        assertNotNull(((ViewPager) activity.findViewById(R.id.pager)).getAdapter());

        ActivityCareerSwipe bad = open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://eu.diablo3.com/profile/")));
        assertTrue(bad.isFinishing());
        assertEquals(context.getString(R.string.invalid_url), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownProfileShowsTheNotFoundDialog() throws Exception {
        ActivityCareerSwipe activity = open(account("Nobody", "1"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.profile_unavailable_title), shadowOf(dialog).getTitle().toString());
        // Confirming the not-found dialog closes the screen once the click is processed on the
        // main looper.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void apiErrorsFallBackToTheCache() throws Exception {
        // With no cache, an API error closes the screen and the toast embeds the error code 001.
        ActivityCareerSwipe failed = open(account("Broken", "1"));
        assertTrue(failed.isFinishing());
        assertEquals(context.getString(R.string.api_problem, "001"), ShadowToast.getTextOfLatestToast());

        JSONObject json = SampleData.json("profile/Bob-1234");
        // The cached copy lacks the mysticSeasonHardcore field, so the artisans tab must bind rows
        // from a partial career.
        json.remove("mysticSeasonHardcore");
        Career broken = ModelJsonParser.parseCareer(json);
        broken.setAccount(new D3Account("Broken", "1", "eu"));
        broken.setLocale(Locale.getDefault().toString());
        new CareerDao(context).saveCareer(broken);
        ActivityCareerSwipe cached = open(account("Broken", "1"));
        assertFalse(cached.isFinishing());
        assertEquals(context.getString(R.string.displaying_cache), ShadowToast.getTextOfLatestToast());
        assertNotNull(((ViewPager) cached.findViewById(R.id.pager)).getAdapter());

        ((Spinner) page(cached, 3).findViewById(R.id.spinnerSeason)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView artisans = (ListView) page(cached, 3).findViewById(android.R.id.list);
        // Rows are bound through getView directly: position 4 is the cube row, and rebinding the
        // same view for position 9 must clear both texts rather than leave the old labels.
        View cube = artisans.getAdapter().getView(4, null, artisans);
        assertEquals(context.getString(R.string.cube), text(cube, R.id.tv_artisan));
        artisans.getAdapter().getView(9, cube, artisans);
        assertEquals("", text(cube, R.id.tv_artisan));
        assertEquals("", text(cube, R.id.tv_level));
    }

    @Test
    public void offlineShowsTheCacheOrCloses() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityCareerSwipe nothing = open(account("Bob", "1234"));
        assertTrue(nothing.isFinishing());
        assertEquals(context.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());

        // Once a cached career exists for the default locale, the offline screen shows it instead
        // of closing.
        cacheBob(Locale.getDefault().toString());
        ActivityCareerSwipe cached = open(account("Bob", "1234"));
        assertFalse(cached.isFinishing());
        assertEquals(context.getString(R.string.displaying_cache), ShadowToast.getTextOfLatestToast());
        assertEquals(3, ((ListView) page(cached, 0).findViewById(android.R.id.list)).getCount());
    }

    @Test
    public void cancelShowsThePreviousCareerOrCloses() throws Exception {
        cacheBob(Locale.getDefault().toString());
        // A paused executor keeps the load task queued, so the progress dialog can be cancelled
        // before any fetch runs; runAll then lets the queued work finish after the cancel.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityCareerSwipe activity = Robolectric.buildActivity(ActivityCareerSwipe.class, account("Bob", "1234")).setup().get();
        ((ProgressDialog) ShadowDialog.getLatestDialog()).cancel();
        shadowOf(Looper.getMainLooper()).idle();
        background.runAll();
        waitFor(() -> ((ViewPager) activity.findViewById(R.id.pager)).getAdapter() != null);
        // Two toasts in all, the latest saying the cache is shown: the cancelled load falls back
        // to the cached career.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(context.getString(R.string.displaying_cache), ShadowToast.getTextOfLatestToast());

        // The executor override is still in force, so the same cancel for an account with no cache
        // ends with the screen finishing.
        ActivityCareerSwipe nothing = Robolectric.buildActivity(ActivityCareerSwipe.class, account("Other", "1")).setup().get();
        ((ProgressDialog) ShadowDialog.getLatestDialog()).cancel();
        shadowOf(Looper.getMainLooper()).idle();
        background.runAll();
        waitFor(nothing::isFinishing);
    }

    @Test
    public void menuRefreshesSharesOpensAndMakesAShortcut() throws Exception {
        ActivityCareerSwipe activity = open(account("Bob", "1234"));
        // Sharing wraps a plain send intent in a chooser whose text is the career's profile URL.
        shadowOf(activity).clickMenuItem(R.id.menu_share_link);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://eu.diablo3.com/profile/Bob-1234/career", share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.menu_open_bnet);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://eu.diablo3.com/profile/Bob-1234/career"), browser.getData());

        // The shortcut goes out as an INSTALL_SHORTCUT broadcast named like the action bar title.
        shadowOf(activity).clickMenuItem(R.id.menu_create_shortcut);
        Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        assertEquals("Bob#1234 (EU)", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));

        // Refresh drops the cached career, finishes this screen and starts a new one for the same
        // account.
        shadowOf(activity).clickMenuItem(R.id.menu_refresh);
        assertNull(new CareerDao(context).loadCareer("eu", "Bob", "1234", Locale.getDefault().toString()));
        assertTrue(activity.isFinishing());
        assertEquals(ActivityCareerSwipe.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerSwitchesAccount() throws Exception {
        ArrayList<D3Account> accounts = new ArrayList<>();
        accounts.add(new D3Account("Bob", "1234", "eu"));
        accounts.add(new D3Account("Alice", "42", "us"));
        // Two saved accounts fill the drawer; the home item opens it instead of navigating up.
        AccountDao.saveAccounts(context, accounts);
        ActivityCareerSwipe activity = open(account("Bob", "1234"));
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(drawer.isDrawerOpen());
        ListView list = (ListView) activity.findViewById(R.id.list_drawer);
        assertEquals(2, list.getCount());
        // Choosing the second account restarts the career screen for that account in realm us and
        // finishes the current one.
        list.performItemClick(null, 1, 1);
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, other.getAction());
        assertEquals("Alice", other.getStringExtra("BTNAME"));
        assertEquals("us", other.getStringExtra("REALM"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shortcutEntryOpensTheCareerInShortcutMode() throws Exception {
        Intent shortcut = new Intent(context, ActivityCareerTabs.class).putExtra("REALM", "eu")
                .putExtra("BTNAME", "Bob").putExtra("BTCODE", "1234");
        // ActivityCareerTabs starts the swipe screen with a forwarded intent and finishes itself.
        ActivityCareerTabs tabs = Robolectric.buildActivity(ActivityCareerTabs.class, shortcut).setup().get();
        Intent forwarded = shadowOf(tabs).getNextStartedActivity();
        assertTrue(tabs.isFinishing());
        ActivityCareerSwipe activity = open(forwarded);
        assertEquals("Bob#1234 (EU)", activity.getActionBar().getTitle().toString());
        assertNotNull(((ViewPager) activity.findViewById(R.id.pager)).getAdapter());
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // In shortcut mode the drawer stays closed when asked to open, and the menu omits the
        // shortcut item but keeps refresh.
        drawer.openDrawer();
        assertFalse(drawer.isDrawerOpen());
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertNull(menu.findItem(R.id.menu_create_shortcut));
        assertNotNull(menu.findItem(R.id.menu_refresh));
    }
}
