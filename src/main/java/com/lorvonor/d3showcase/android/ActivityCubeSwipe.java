/*
 * Shows the legendary powers stored in one game mode's artisan cube on three swipeable pages for
 * weapons, armor and jewelry, with a class filter and a season-end reset. onCreate fetches or
 * creates the mode's cube from the application object and gives each cubed item a name in the
 * language chosen in preferences. It then sorts the items and builds the pager, the mode drawer
 * and the action bar. Each page is a PowerFragment whose bundle carries the mode and its power
 * group. The class chosen in the action-bar spinner is kept in powerFilter and pushed to every
 * existing page, and again to a page whenever it is selected.
 */
package com.lorvonor.d3showcase.android;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.data.StringResources;
import com.lorvonor.d3showcase.model.ArtisanCube;
import com.lorvonor.d3showcase.model.CubedItem;
import com.lorvonor.d3showcase.model.HeroPreview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@SuppressLint("NewApi")
public class ActivityCubeSwipe extends AppCompatActivity {

    /**
     * The cube stored in the application object for mode, or a new empty one registered there in
     * onCreate.
     */
    ArtisanCube cube;
    ViewPager pager;
    CubePagerAdapter pagerAdapter;
    /**
     * Mode number from the "mode" extra, 5 when absent; the drawer switches between 5, 6, 9 and
     * 10.
     */
    int mode;
    ApplicationGlobal app;
    /**
     * Class id picked in the spinner, "" for all classes; null until the spinner first reports a
     * selection.
     */
    String powerFilter;

    protected class CubePagerAdapter extends FragmentPagerAdapter {

        /**
         * Fixed at construction; onCreate passes 3, matching the three cases handled in getItem
         * and getPageTitle.
         */
        final int pageCount;

        public CubePagerAdapter(FragmentManager fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
        }

        @Override
        public Fragment getItem(int position) {

            String power = "";

            Bundle bundle = new Bundle();
            bundle.putInt("mode", mode);

            // Positions 0 to 2 map to the power groups "weapons", "armors" and "jewelry"; any
            // other position gets a bundle holding only the mode.
            switch (position) {
                case 0:
                    power = "weapons";
                    bundle.putString("power", power);
                    break;
                case 1:
                    power = "armors";
                    bundle.putString("power", power);
                    break;
                case 2:
                    power = "jewelry";
                    bundle.putString("power", power);
                    break;
                default:
                    break;
            }

            // FragmentPagerAdapter calls getItem only when no fragment is already stored under the
            // page's tag, so this bundle is how a new page learns its mode and group.
            PowerFragment fragment = new PowerFragment();
            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are upper-cased with the device's default locale rather than the preferred
            // language used for item names; positions past 2 get null.
            Locale l = Locale.getDefault();
            switch (position) {
                case 0:
                    return getString(R.string.lbl_power1).toUpperCase(l);
                case 1:
                    return getString(R.string.lbl_power2).toUpperCase(l);
                case 2:
                    return getString(R.string.lbl_power3).toUpperCase(l);
            }
            return null;
        }
    }

    /**
     * Switches the shared Resources configuration to languageToLoad just long enough to resolve
     * item names, so getString returns text in that language. An item whose slug has no string
     * resource (id 0) keeps the slug itself as its name. The three loops treat weapons, armors and
     * jewelry the same way.
     */
    private void applyLocale(ArtisanCube cube, String languageToLoad) {
        Locale locale = new Locale(languageToLoad);

        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        Locale current = configuration.locale;
        configuration.locale = locale;
        resources.updateConfiguration(configuration, null);

        for (CubedItem cubedItem : cube.getWeaponsItems()) {
            int resource = StringResources.getItemLabel(cubedItem.getSlug());
            cubedItem.setLocaleName(resource == 0 ? cubedItem.getSlug() : getString(resource));
        }
        for (CubedItem cubedItem : cube.getArmorsItems()) {
            int resource = StringResources.getItemLabel(cubedItem.getSlug());
            cubedItem.setLocaleName(resource == 0 ? cubedItem.getSlug() : getString(resource));
        }
        for (CubedItem cubedItem : cube.getJewelryItems()) {
            int resource = StringResources.getItemLabel(cubedItem.getSlug());
            cubedItem.setLocaleName(resource == 0 ? cubedItem.getSlug() : getString(resource));
        }

        // Restore the previous locale
        configuration.locale = current;
        resources.updateConfiguration(configuration, null);
    }

    /**
     * The first dialog only explains the season end; its OK opens a second dialog that quotes both
     * versions and both cubes' counts before anything changes. Either cancel button leaves the
     * cubes untouched.
     */
    private void showEndSeasonDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.lbl_title_warning)
                .setMessage(R.string.lbl_explain_end_season)
                .setPositiveButton(R.string.lbl_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // Captured as final locals so the inner confirmation listener saves
                        // exactly these cubes.
                        final ArtisanCube oldSeasonCube = app.careerAddon.getSeasonCube();
                        final ArtisanCube oldEternalCube = app.careerAddon.getEternalCube();

                        String messageSeasonVersion = app.careerAddon.getSeasonVersion();
                        String messageEternalVersion = app.careerAddon.getEternalVersion();

                        String messageSeasonReward = oldSeasonCube.getCountsText();
                        String messageEternalReward = oldEternalCube.getCountsText();

                        new AlertDialog.Builder(ActivityCubeSwipe.this)
                                .setTitle(R.string.lbl_title_validate)
                                .setMessage(getString(R.string.lbl_proceed_end_season,
                                        messageSeasonVersion, messageEternalVersion,
                                        messageSeasonReward, messageEternalReward))
                                .setPositiveButton(R.string.lbl_ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                        // Archives the old season and eternal cubes, then replaces
                                        // both with new empty ArtisanCube instances.
                                        app.careerAddon.saveSeasonCube(oldSeasonCube);
                                        app.careerAddon.saveEternalCube(oldEternalCube);
                                        app.careerAddon.setCubeSeason(new ArtisanCube());
                                        app.careerAddon.setCube(new ArtisanCube());
                                    }
                                })
                                .setNegativeButton(R.string.lbl_cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                })
                                .show();

                    }
                })
                .setNegativeButton(R.string.lbl_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                })
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        app = (ApplicationGlobal) getApplicationContext();

        Intent intent = getIntent();
        // The default 5 is also the first mode offered in the drawer.
        mode = intent.getIntExtra("mode", 5);

        Logger.log("mode selectionné", "" + mode);
        // Reuses the application's cube for this mode when there is one; otherwise an empty cube
        // is created and registered under the mode so later lookups return the same object.
        cube = app.getArtisanCube(mode);

        if (cube == null) {
            cube = new ArtisanCube();
            app.setArtisanCube(mode, cube);
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String defaultLocale = Locale.getDefault().getLanguage();
        // Item names follow the "prefLanguage" preference and fall back to the device's language
        // code, e.g. "fr".
        String locale = prefs.getString("prefLanguage", defaultLocale);

        // applyLocale runs before sortAllItems, so every item already carries its localized name
        // when the lists are sorted.
        applyLocale(cube, locale);

        cube.sortAllItems();

        setContentView(R.layout.activity2_cube_swipe);

        pagerAdapter = new CubePagerAdapter(getSupportFragmentManager(), 3);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
                // this finds the page just shown and hands it the current filter, which a page
                // created after the last spinner change has not yet received.
                PowerFragment fragment = (PowerFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
                fragment.applyFilter(powerFilter);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Set up the drawer.
        ListView drawerList = (ListView) findViewById(R.id.my_drawer);

        // Drawer row i launches mode modes[i]; the titles are built in the same order so each
        // label matches its mode.
        final int[] modes = {5, 6, 9, 10};
        List<String> titles = Arrays.asList(
                new String[]{
                        app.getModeLabel(modes[0]),
                        app.getModeLabel(modes[1]),
                        app.getModeLabel(modes[2]),
                        app.getModeLabel(modes[3])
                });

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles);
        drawerList.setAdapter(adapter);
        drawerList.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Starts a fresh instance for the chosen mode and finishes this one, so switching
                // modes does not pile activities on the back stack.
                Intent selectedIntent = new Intent(ActivityCubeSwipe.this, ActivityCubeSwipe.class);
                selectedIntent.putExtra("mode", modes[position]);
                startActivity(selectedIntent);
                finish();
            }
        });

        android.support.v7.app.ActionBar actionbar = getSupportActionBar();
        actionbar.setTitle(getString(R.string.title_cube));
        // The subtitle names the current mode with the same label text the drawer shows.
        actionbar.setSubtitle(app.getModeLabel(mode));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.options_cube, menu);

        MenuItem spinner = menu.findItem(R.id.spinner);
        Spinner s = (Spinner) MenuItemCompat.getActionView(spinner);

        // Entry 0 stands for all classes; the following entries follow HeroPreview.classIds in
        // order, each labeled with the male form of the class name.
        ArrayList<String> options = new ArrayList<String>();
        options.add(getString(R.string.lbl_all_classes));

        for (String className : HeroPreview.classIds) {
            int resId = StringResources.getSetNameResource(className, "male");
            options.add(getString(resId));
        }

        ArrayAdapter<String> list = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, options);
        s.setAdapter(list);

        s.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Positions are shifted by one for the "all classes" entry: position 0 gives "",
                // position 1 gives classIds[0], position 2 gives classIds[1].
                powerFilter = "";
                if (pos > 0) {
                    powerFilter = HeroPreview.classIds[pos - 1];
                }
                Logger.log("SPINNER", "label=" + parent.getSelectedItem() + " - id=" + powerFilter);
                Logger.log("FRAGMENT COURANT", pager.getCurrentItem() + "");
                // Checks the three pager pages; pages not created yet return null and are skipped,
                // and they pick the filter up later in onPageSelected.
                for (int i = 0; i < 3; i++) {
                    PowerFragment fragment = (PowerFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
                    if (fragment != null) {
                        fragment.applyFilter(powerFilter);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the end-season entry triggers an action, yet true is returned for every item,
        // marking each one as handled.
        int menuItem = item.getItemId();

        if (menuItem == R.id.menu_end_season) {
            showEndSeasonDialog();
        }

        return true;
    }

}
