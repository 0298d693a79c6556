/*
 * Covers the cube tracker against a career loaded before each test. It checks opening the tracker
 * from the artisans tab and saving marks when it returns, marking powers per tab with counts and a
 * class filter, switching modes from the drawer, and ending a season. Marks land in cube objects
 * held by ApplicationGlobal. The mode extra picks the cube: 5 the softcore one, 6 the hardcore one
 * and 9 the seasonal one, as the assertions show.
 */
package com.lorvonor.d3showcase.android;

import static com.lorvonor.d3showcase.android.CareerTest.text;
import static com.lorvonor.d3showcase.android.LauncherTest.click;
import static com.lorvonor.d3showcase.android.LauncherTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.StandIn;
import com.lorvonor.d3showcase.dao.CareerAddonDao;
import com.lorvonor.d3showcase.model.ArtisanCube;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CubeTest {
    final Context context = RuntimeEnvironment.getApplication();
    ApplicationGlobal app;
    ActivityCareerSwipe career;

    @Before
    public void career() throws Exception {
        StandIn.start();
        // Opening the career first leaves the sample account's career and its cubes in the
        // application object that the tracker works on.
        career = CareerTest.open(CareerTest.account("Bob", "1234"));
        app = (ApplicationGlobal) career.getApplication();
    }

    static ActivityCubeSwipe tracker(int mode) {
        return Robolectric.buildActivity(ActivityCubeSwipe.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityCubeSwipe.class).putExtra("mode", mode)).setup().get();
    }

    /**
     * Same page lookup as CareerTest.page but without idling the looper first; it returns the
     * page's grid after a 480 by 800 layout so its children exist.
     */
    static GridView grid(ActivityCubeSwipe activity, int page) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page);
        View view = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView();
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        return (GridView) view.findViewById(R.id.gridview);
    }

    @Test
    public void artisansTabOpensTheTrackerAndSavesOnReturn() throws Exception {
        View artisans = CareerTest.page(career, 3);
        ListView rows = (ListView) artisans.findViewById(android.R.id.list);
        // Row 4 shows the cube counts as three slash-separated figures, all zero for a fresh
        // career; position 9 is the cube row, which opens the tracker in mode 6 for a result.
        assertEquals("0/0/0", text(rows.getChildAt(4), R.id.tv_level));
        assertEquals(context.getString(R.string.cube), text(rows.getAdapter().getView(9, null, rows), R.id.tv_artisan));
        rows.performItemClick(null, 9, 9);
        Intent open = shadowOf(career).getNextStartedActivityForResult().intent;
        assertEquals(6, open.getIntExtra("mode", 0));

        ActivityCubeSwipe activity = tracker(6);
        GridView weapons = grid(activity, 0);
        weapons.performItemClick(weapons.getChildAt(0), 0, 0);
        // Delivering RESULT_OK to the career makes it save the hardcore cube, which then reads
        // 1/0/0 in CareerAddonDao, the first figure counting the one weapon tapped.
        shadowOf(career).receiveResult(open, Activity.RESULT_OK, null);
        assertEquals("1/0/0", new CareerAddonDao(context).load("eu", "Bob", "1234", null).getCubeHardcore().getCountsText());

        // Reopening the career reloads the saved cube into the application.
        CareerTest.open(CareerTest.account("Bob", "1234"));
        assertEquals("1/0/0", app.getHardcoreCube().getCountsText());
    }

    @Test
    public void trackerMarksPowersByTabWithCountsAndClassFilter() throws Exception {
        ActivityCubeSwipe activity = tracker(5);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("ARMORS", pager.getAdapter().getPageTitle(1).toString());
        assertEquals(context.getString(R.string.title_cube), activity.getActionBar().getTitle().toString());
        assertEquals(app.getModeLabel(5), activity.getActionBar().getSubtitle().toString());

        GridView weapons = grid(activity, 0);
        // The weapon grid starts with four powers; tapping the third, restricted to the demon
        // hunter class, sets the page total to 1/4 and the softcore cube to 1/0/0.
        assertEquals(4, weapons.getCount());
        assertEquals("Azurewrath", text(weapons.getChildAt(0), R.id.tv_item_name));
        assertEquals("Calamity", text(weapons.getChildAt(2), R.id.tv_item_name));
        assertEquals(context.getString(R.string.demonhunter_male_name), text(weapons.getChildAt(2), R.id.tv_item_restrict));
        weapons.performItemClick(weapons.getChildAt(2), 2, 2);
        View page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0").getView();
        assertEquals("1/4", text(page, R.id.tv_items_total));
        assertEquals("1/0/0", app.getSoftcoreCube().getCountsText());

        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        Spinner classes = (Spinner) menu.findItem(R.id.spinner).getActionView();
        assertEquals(context.getString(R.string.lbl_all_classes), classes.getItemAtPosition(0));
        // Class entry 4 narrows the weapon grid from 4 to 2 powers and the armor grid to 3;
        // waitFor covers the delay before the grid refreshes.
        classes.setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> grid(activity, 0).getCount() == 2);
        assertEquals("Blade of Prophecy", text(grid(activity, 0).getChildAt(1), R.id.tv_item_name));
        assertEquals(3, grid(activity, 1).getCount());

        ListView modes = (ListView) activity.findViewById(R.id.my_drawer);
        assertEquals(4, modes.getCount());
        // The mode drawer has four entries; entry 2 restarts the tracker in mode 9 and finishes
        // this one.
        modes.performItemClick(null, 2, 2);
        assertEquals(9, shadowOf(activity).getNextStartedActivity().getIntExtra("mode", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endOfSeasonArchivesAndResetsTheCubes() throws Exception {
        ActivityCubeSwipe activity = tracker(9);
        GridView weapons = grid(activity, 0);
        weapons.performItemClick(weapons.getChildAt(0), 0, 0);
        ArtisanCube season = app.careerAddon.getSeasonCube();
        assertEquals("1/0/0", season.getCountsText());

        // Ending a season takes two positive answers; the second dialog quotes the season cube's
        // counts, 1/0/0 here.
        shadowOf(activity).clickMenuItem(R.id.menu_end_season);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(confirm).getMessage().toString().contains("1/0/0"));
        click(confirm, DialogInterface.BUTTON_POSITIVE);
        // Afterwards the application holds a new season cube object, and both the season and
        // eternal cubes read 0/0/0.
        assertNotSame(season, app.careerAddon.getSeasonCube());
        assertEquals("0/0/0", app.careerAddon.getSeasonCube().getCountsText());
        assertEquals("0/0/0", app.careerAddon.getEternalCube().getCountsText());
    }
}
