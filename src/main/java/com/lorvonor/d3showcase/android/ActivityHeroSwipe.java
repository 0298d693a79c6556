/*
 * Shows one hero of a game account in a swipeable pager. The hero comes from a local cache, or
 * from three background tasks (hero, equipment, followers) when the cache is missing or older than
 * the profile's timestamp and a network is up. onCreate reads the account and hero keys from
 * intent extras. On the fetch path it returns early and HeroTask's completion builds the pager;
 * otherwise onCreate builds it itself. Pages, tasks and menu actions share state through
 * ApplicationGlobal: currentHero is what they display, and previousHero is the fallback after a
 * cancelled or failed load.
 */
package com.lorvonor.d3showcase.android;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.data.ItemResources;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.data.StringResources;
import com.lorvonor.d3showcase.dao.APIException;
import com.lorvonor.d3showcase.dao.ApiEquipmentDao;
import com.lorvonor.d3showcase.dao.HeroCache;
import com.lorvonor.d3showcase.dao.HeroPageUrl;
import com.lorvonor.d3showcase.dao.SecureFollowerApi;
import com.lorvonor.d3showcase.dao.SecureHeroApi;
import com.lorvonor.d3showcase.model.D3Account;
import com.lorvonor.d3showcase.model.Equipment;
import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.model.HeroPreview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Hosts the hero pages, the hero drawer and the options menu. A drawer entry restarts this same
 * activity for another hero, and a refresh restarts it with its own intent, so onCreate is the
 * single entry point for every hero shown.
 */
@SuppressLint("NewApi")
public class ActivityHeroSwipe extends AppCompatActivity {

    /**
     * The drawer listener keeps the navigation drawer button in sync with the up button (ActionBar
     * home), in the action bar.
     */
    private ActionBarDrawerToggle drawerToggle;

    /**
     * The pager adapter that will provide fragments for each of the sections.
     */
    private HeroPagerAdapter pagerAdapter;
    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager viewPager;

    /** The account/hero info. */
    ApplicationGlobal app;
    /**
     * Built once in onCreate from realm, battle tag and hero id. It is read by the share and
     * open-in-browser actions, and the menu adds those two items only when it is non-null.
     */
    String shareUrl;
    /**
     * One progress dialog per background task. Each is created in its task's onPreExecute, so each
     * stays null until that task starts; onPause and showEquipment therefore check for null before
     * closing them.
     */
    ProgressDialog heroDialog, itemsDialog, followersDialog;
    /**
     * True when the launch intent carries FALLEN. The hero then comes from app.getFallenHero
     * instead of cache or network, the pager gets only two pages, and onCreateOptionsMenu adds no
     * items.
     */
    boolean fallen = false;
    int pageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get the id/name from the intent.
        final Intent intent = getIntent();
        // Missing extras fall back to defaults: null strings, 0 for HEROID and LASTUPD, false for
        // FALLEN, and 0 for POSITN.
        final String realm = intent.getStringExtra("REALM");
        final String btName = intent.getStringExtra("BTNAME");
        final String btCode = intent.getStringExtra("BTCODE");
        Logger.log("onCreate", "D3 account : " + btName + "_" + btCode + "(" + realm + ")");
        final int heroId = intent.getIntExtra("HEROID", 0);
        // Compared with the cached hero's save time further down. With the default 0, any cached
        // hero whose cached time is above 0 counts as fresh and no fetch starts.
        final long lastUpdated = intent.getLongExtra("LASTUPD", 0);
        fallen = intent.getBooleanExtra("FALLEN", false);
        final int position = intent.getIntExtra("POSITN", 0);

        // Getting the global app information.
        app = (ApplicationGlobal) getApplicationContext();
        // Replaced on every start. setupDrawer reads it for the title and the drawer clicks read
        // it for the next intent, so it must be set before setupDrawer runs.
        app.account = new D3Account(btName, btCode, realm);

        // Locale is taken from user's preferences
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Both a missing preference and one stored as an empty string end up as the device default
        // locale, which is then used as a cache key and as an API parameter.
        String locale = sharedPref.getString("prefLanguage", Locale.getDefault().toString());
        if (locale.isEmpty()) locale = Locale.getDefault().toString();
        Logger.log("LOCALE", locale);

        shareUrl = HeroPageUrl.heroPageUrl(realm, btName, btCode, ""+heroId);
        // setupDrawer calls setContentView. It must run before setupHeroPager, which looks up the
        // title strip and the pager in that layout.
        setupDrawer();
        Hero cachedHero = null;

        if (!fallen) {
            // Try to access cache to find the desired hero.
            final HeroCache cache = new HeroCache(this);
            cachedHero = cache.getHeroInLocale(realm, btName, btCode, ""+heroId, locale);
            Logger.log("UPDATE", "Dernière MAJ du héros, d'après le profil: " + lastUpdated);
            if (cachedHero != null) {
                Logger.log("UPDATE", "Dernière SAVE du héros en cache: " + cachedHero.getCachedTime());
                // previousHero records what can be shown if a task is later cancelled. It is set
                // to null when there is no cache, so a cancel then finishes the activity instead.
                app.previousHero = cachedHero;
            } else {
                app.previousHero = null;
            }

            // Equal times count as stale. With a cached time of 500 and a lastUpdated of 500, 500
            // <= 500 holds and the hero is fetched again; with a cached time of 501 the cache is
            // shown.
            if (cachedHero == null || cachedHero.getCachedTime() <= lastUpdated) {
                // No cached hero, or it's older than profile's timestamp.
                if (isNetworkConnected()) {
                    // All three tasks get the same five strings in the order realm, btName,
                    // btCode, heroId, locale, and each fetch method reads positions 0 to 4 by that
                    // order. The early return skips setupHeroPager; HeroTask's completion or a
                    // task's cancel path builds the pager instead.
                    HeroTask heroTask = new HeroTask(app);
                    heroTask.execute(new String[]{realm, btName, btCode, ""+heroId, locale});

                    EquipmentTask equipmentTask = new EquipmentTask(app);
                    equipmentTask.execute(new String[]{realm, btName, btCode, ""+heroId, locale});

                    FollowersTask followersTask = new FollowersTask(app);
                    followersTask.execute(new String[]{realm, btName, btCode, "" + heroId, locale});
                    // The pager is set up once the hero task is done.
                    return;
                } else {
                    // With no network and no cache there is nothing to show, so the activity
                    // finishes and returns before setupHeroPager could dereference a null hero.
                    Toast.makeText(this, this.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    if (cachedHero == null) {
                        finish();
                        return;
                    }
                    // Displays the cached hero.
                    Toast.makeText(this, this.getString(R.string.displaying_cache), Toast.LENGTH_SHORT).show();
                    // Offline with a stale cache, the cached hero is shown anyway and the code
                    // falls through to setupHeroPager below.
                    showHero(cachedHero);
                }
            } else {
                // Displays the cached hero which is newer than the API.
                Toast.makeText(this, this.getString(R.string.displaying_cache), Toast.LENGTH_SHORT).show();
                app.currentHero = cachedHero;
                showHero(cachedHero);
            }
        } else {
            // Fallen heroes are taken from the app's list at the POSITN index and are never cached
            // or fetched. The current account is attached to the hero, and cachedHero is reused so
            // the shared setupHeroPager call below gets a hero.
            app.currentHero = app.getFallenHero(position);
            app.currentHero.setAccount(app.account);
            showHero(app.currentHero);
            cachedHero = app.currentHero;
        }

        // Reached only by paths that have set a non-null hero; every path without one has returned
        // already.
        setupHeroPager(cachedHero);

    }

    @Override
    public void onPause() {
        super.onPause();
        // dismiss, unlike cancel, does not fire the dialogs' cancel listeners, so pausing closes
        // the dialogs without cancelling the running tasks.
        if (heroDialog != null) heroDialog.dismiss();
        if (itemsDialog != null) itemsDialog.dismiss();
        if (followersDialog != null) followersDialog.dismiss();
    }

    /**
     * The pages read app.currentHero, so every path shows its hero through here.
     */
    private void showHero(Hero hero) {
        app.currentHero = hero;
    }

    /**
     * Can be called more than once, from onCreate or later from a task's completion or cancel
     * path. Each call installs a fresh adapter of 2 or 6 pages built from app.currentHero.
     */
    private void setupHeroPager(Hero hero) {
        final ActionBar actionBar = getSupportActionBar();
        // Add titlebar with hero's name.
        actionBar.setSubtitle(hero.getName());

        // Set titlestrip background for hardcore or dead heros.
        PagerTitleStrip pagerTitleStrip = (PagerTitleStrip) findViewById(R.id.pager_title_strip);
        // The dead check runs after the hardcore check, so a dead hardcore hero ends with the
        // black background, not the red one.
        if (hero.isHardcore()) {
            pagerTitleStrip.setBackgroundResource(R.color.rouge);
        }
        if (hero.isDead()) {
            pagerTitleStrip.setBackgroundResource(R.color.noir);
        }

        // Fallen heroes only get the first two pages.
        int pagerLength = fallen ? 2 : 6;

        // Create the adapter that will return a fragment for each of the primary sections
        // of the activity.
        pagerAdapter = new HeroPagerAdapter(getSupportFragmentManager(), pagerLength);

        // Set up the ViewPager with the sections adapter.
        viewPager = (ViewPager) findViewById(R.id.pager);
        // Setting a new adapter replaces the pages. Fragments built from then on read
        // app.currentHero at the moment each page is created.
        viewPager.setAdapter(pagerAdapter);
    }

    private boolean isNetworkConnected() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that case counts as
        // offline.
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /** The drawer layout for navigation */
    private DrawerLayout drawerLayout;

    /**
     * Sets the layout, titles the action bar with the battle tag and realm, and wires the drawer.
     * app.account must already be set when this is called.
     */
    private void setupDrawer() {
        // Setup screen layout.
        int layoutId = R.layout.activity2_hero_swipe;
        setContentView(layoutId);

        // Add actionbar text with breadcrumbs.
        final String actionBarBreadcrumbs = app.account.getBattleTagWithRealm();
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(actionBarBreadcrumbs);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // If launched from shortcut, then further navigation is not allowed.
        boolean fromShortcut = getIntent().getBooleanExtra("FROMSHORTCUT", false);
        // A shortcut launch locks the drawer closed and never creates drawerToggle. That is why
        // onConfigurationChanged, onPostCreate and onOptionsItemSelected all check it for null.
        if (!fromShortcut) {
            ListView drawerList = (ListView) findViewById(R.id.my_drawer);
            // The list is filled only when the app holds hero previews. The toggle below is still
            // created without them, which leaves the drawer empty.
            if (app!=null && app.getHeroPreviews()!=null) {
                HeroDrawerAdapter heroDrawerAdapter = new HeroDrawerAdapter(this, app.getHeroPreviews());
                drawerList.setAdapter(heroDrawerAdapter);

                drawerList.setOnItemClickListener(
                    new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                            // The click position indexes both the drawer list and
                            // app.getHeroPreview, so the adapter must be built from the same list
                            // in the same order. Finishing afterwards keeps Back from returning to
                            // the previous hero.
                            Intent intent = new Intent().setClass(ActivityHeroSwipe.this, ActivityHeroSwipe.class);
                            intent.putExtra("REALM", app.account.getRealm());
                            intent.putExtra("BTNAME", app.account.getBattleTagName());
                            intent.putExtra("BTCODE", app.account.getBattleTagCode());
                            intent.putExtra("HEROID", app.getHeroPreview(position).getId());
                            intent.putExtra("LASTUPD", app.getHeroPreview(position).getLastUpdated());
                            intent.putExtra("FALLEN", false);
                            intent.putExtra("POSITN", position);
                            startActivity(intent);
                            finish();
                        }
                    }
                );
            }

            // ActionBarDrawerToggle keeps the up button with navigation drawer.
            drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
                // Both drawer callbacks only delegate to the toggle, which keeps the home icon in
                // step with the drawer state.
                @Override
                public void onDrawerOpened(View view) {
                        super.onDrawerOpened(view);
                }

                @Override
                public void onDrawerClosed(View view) {
                        super.onDrawerClosed(view);
                }
            };
            drawerLayout.setDrawerListener(drawerToggle);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        } else {
            // Only reached on shortcut launches; the home-as-up button stays off, so the drawer
            // cannot be opened there either.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * Renders each hero preview as one drawer row: name, seasonal marker, class portrait, and a
     * coloured class and level line.
     */
    class HeroDrawerAdapter extends ArrayAdapter<HeroPreview> {
        private Context context;

        HeroDrawerAdapter(Context context, ArrayList<HeroPreview> heroPreviews) {
            super(context, R.layout.row_hero_preview_drawer, heroPreviews);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled. A reused convertView keeps its old state, so every field below is
            // set on each call, including the seasonal icon's visibility in both directions.
            if(convertView == null)
            {
                LayoutInflater li =
                        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = li.inflate(R.layout.row_hero_preview_drawer, parent, false);
            }

            HeroPreview entry = getItem(position);

            // Set value for the hero name text field
            TextView name = (TextView) convertView.findViewById(R.id.name);
            name.setText(entry.getName());

            final ImageView seasonalImage = (ImageView) convertView.findViewById(R.id.seasonal);
            if (entry.isSeasonal()) seasonalImage.setVisibility(View.VISIBLE);
            else seasonalImage.setVisibility(View.GONE);

            // Set the portrait image for the hero's class and gender
            int resId = ItemResources.getPortraitIcon(
                    entry.getClassId(), entry.getGenderName());
            ImageView imgView = (ImageView) convertView.findViewById(R.id.image);
            imgView.setImageResource(resId);

            // Set value for the class and level text field
            final int className = StringResources.getSetNameResource(entry.getClassId(), entry.getGenderName());
            // The line is built in three pieces so each can be coloured separately: the class and
            // level text, an optional paragon part, and an optional hardcore part. Paragon 0 adds
            // no paragon part, and the dead label is appended only inside the hardcore part.
            String classLevelString = getString(className) + " " + getString(R.string.lbl_level) + " " + entry.getLevel();
            String pg = "";
            if (entry.getParagonLevel()>0) {
                pg = " (" + entry.getParagonLevel() + ")";
            }
            String hc = "";
            if (entry.isHardcore()) {
                hc = " - " + getString(R.string.lbl_hardcore);
                if (entry.isDead()) {
                    hc += " (" + getString(R.string.lbl_dead) + ")";
                }
            }
            // Span offsets follow the piece lengths. With a 15-character class line, a 6-character
            // paragon part and an 11-character hardcore part, the paragon colour covers 15 to 21
            // and red covers 21 to 32.
            SpannableString sb = new SpannableString(classLevelString + pg + hc);
            if (pg!="") sb.setSpan(
                    new ForegroundColorSpan(ActivityHeroSwipe.this.getResources().getColor(R.color.font_paragon)),
                    classLevelString.length(), classLevelString.length() + pg.length(), 0);
            if (hc!="") {
                sb.setSpan(
                        new ForegroundColorSpan(Color.RED),
                        classLevelString.length() + pg.length(), classLevelString.length() + pg.length() + hc.length(), 0);
            }
            TextView classLevelText = (TextView) convertView.findViewById(R.id.class_level);
            classLevelText.setText(sb, TextView.BufferType.SPANNABLE);
            return convertView;
        }
    }

    /**
     * Sends the launcher's install-shortcut broadcast. The shortcut's target is this activity's
     * own launch intent marked FROMSHORTCUT, its label is the hero name, and its icon is the class
     * and gender portrait. The duplicate extra set to false asks the launcher not to add a second
     * copy.
     */
    private void createShortcut() {
        final Intent intent = getIntent();
        // FROMSHORTCUT is what makes setupDrawer lock the drawer and onCreateOptionsMenu leave out
        // the shortcut item when the shortcut is opened.
        intent.putExtra("FROMSHORTCUT", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent shortcutintent = new Intent();
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, app.currentHero.getName());
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
            Intent.ShortcutIconResource.fromContext(ActivityHeroSwipe.this,
                ItemResources.getPortraitIcon(app.currentHero.getClassId(), app.currentHero.getGenderName())));
        shortcutintent.putExtra("duplicate", false);
        shortcutintent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        getApplicationContext().sendBroadcast(shortcutintent);
    }

    /**
     * Offers shareUrl as plain text through the system chooser, with the battle tag and hero name
     * as the subject.
     */
    private void shareLink() {
        final Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        i.putExtra(android.content.Intent.EXTRA_SUBJECT, app.account.getBattleTagWithRealm() + " - " + app.currentHero.getName());
        i.putExtra(android.content.Intent.EXTRA_TEXT, shareUrl);
        startActivity(Intent.createChooser(i, getString(R.string.menu_share_link)));
    }

    /**
     * Targets the Chrome package only. Success returns before the toast, a missing Chrome shows
     * the not-found message, and any other exception keeps the generic launch error.
     */
    private void openInChrome() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(shareUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        int error = R.string.chrome_launch_error;
        try {
            startActivity(intent);
            return;
        } catch (ActivityNotFoundException ex) {
            // Chrome browser presumably not installed
            error = R.string.chrome_not_found;
        } catch (Exception e) {
            // keep the generic launch error
        }
        // If we have not returned yet, show the error
        Toast.makeText(this, getString(error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // Pass any configuration change to the drawer toggle
        if (drawerToggle!=null) drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Sync the drawer toggle state after onRestoreInstanceState has occurred.
        if (drawerToggle != null) drawerToggle.syncState();
    }

    /**
     * Fallen heroes get no items. Share and open-in-browser depend on shareUrl, and the shortcut
     * item is left out when already launched from a shortcut. Returning true shows the menu even
     * when it is empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!fallen) {
            // Inflate the menu; this adds menu items to the action bar if it is present.
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.options_hero_refresh, menu);
            if (shareUrl != null) {
                inflater.inflate(R.menu.options_hero_share, menu);
                getMenuInflater().inflate(R.menu.options_hero_open_bnet, menu);
            }
            final boolean fromShortcut = getIntent().getBooleanExtra("FROMSHORTCUT", false);
            if (!fromShortcut) {
                inflater.inflate(R.menu.options_hero_shortcut, menu);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Pass the event to ActionBarDrawerToggle; it will respond to the event
        // If it returns true, then it has handled the app icon touch event
        if ((drawerToggle!=null) && drawerToggle.onOptionsItemSelected(menuItem))
            return true;
        switch (menuItem.getItemId()) {
            case R.id.menu_refresh:
                // Removing the hero from the cache before restarting with the same intent makes
                // the new onCreate miss the cache, so it fetches again when online. Offline, that
                // new instance finds no cache and finishes.
                final HeroCache cache = new HeroCache(this);
                cache.removeHero(app.currentHero);
                final Intent intent = getIntent();
                finish();
                startActivity(intent);
                break;
            case R.id.menu_open_bnet:
                openInChrome();
                break;
            case R.id.menu_share_link:
                shareLink();
                break;
            case R.id.menu_create_shortcut:
                createShortcut();
                break;
            default:
                break;
        }
        // Every item, known or not, is reported as handled.
        return true;
    }

    /**
    * A pager adapter that returns a fragment corresponding to
    * one of the sections/tabs/pages.
    */
    protected class HeroPagerAdapter extends FragmentPagerAdapter {

        /**
         * Either 2 or 6. getItem and getPageTitle know positions 0 to 5 and return null for any
         * other position.
         */
        final int pageCount;

        public HeroPagerAdapter(FragmentManager fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Instantiates the fragment for the given page.
            Fragment fragment;
            // Every page gets app.currentHero under the HERO argument at the moment the fragment
            // is created. FragmentPagerAdapter keeps fragments it has already made, so a page
            // built earlier keeps the hero it was given.
            Bundle bundle = new Bundle();

            switch (position) {
                case 0:
                    fragment = new HeroAttributesFragment();
                    break;
                case 1:
                    fragment = new HeroEquipmentFragment();
                    break;
                case 2:
                    fragment = new HeroSkillsFragment();
                    break;
                case 3:
                    fragment = new HeroCubeFragment();
                    break;
                case 4:
                    fragment = new FollowersFragment();
                    break;
                case 5:
                    fragment = new ProgressFragment();
                    break;

                default:
                    return null;
            }
            bundle.putSerializable("HERO", app.currentHero);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are upper-cased with the device default locale, not with the language
            // preference used for the API.
            Locale l = Locale.getDefault();
            switch (position) {
                case 0:
                    return getString(R.string.title_section1).toUpperCase(l);
                case 1:
                    return getString(R.string.title_section2).toUpperCase(l);
                case 2:
                    return getString(R.string.title_section3).toUpperCase(l);
                case 3:
                    return getString(R.string.title_section4).toUpperCase(l);
                case 4:
                    return getString(R.string.title_section5).toUpperCase(l);
                case 5:
                    return getString(R.string.title_section6).toUpperCase(l);
            }
            return null;
        }
    }

    /**
     * HeroTask fetches and displays hero information. It should be run as an AsyncTask
     *
     */
    private class HeroTask extends AsyncTask {
        String realm;
        String btName;
        String btCode;
        String heroId;
        String locale;
        String errorMessage;

        ApplicationGlobal app;

        public HeroTask(ApplicationGlobal app) {
            this.app = app;
        }

        /**
         * The five keys are stored in fields so that displayHero can query the cache with the same
         * keys when the fetch returns nothing. An APIException keeps its message for the error
         * toast and yields null.
         */
        protected Hero fetchHero(String... ids) {
            realm = ids[0];
            btName = ids[1];
            btCode = ids[2];
            heroId = ids[3];
            locale = ids[4];
            Hero hero = null;

            try {
                hero = new SecureHeroApi().fetchHero(realm, btName, btCode, heroId, locale);
            } catch (APIException e) {
                errorMessage = e.getMessage();
                return null;
            }

            // Give Hero's linked account the correct battleTagName and battleTagCode for cache.
            if (hero != null) {
                // Account and locale are attached so that, when the hero is later saved, HeroCache
                // can find it again with the keys onCreate passes to getHeroInLocale.
                hero.setAccount(new D3Account(btName, btCode, realm));
                hero.setLocale(locale);
            }
            return hero;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // execute received the String[] itself as its varargs array, since a String[] is an
            // Object[]. That makes this cast valid at runtime.
            return fetchHero((String[]) objects);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            heroDialog = new ProgressDialog(ActivityHeroSwipe.this);
            heroDialog.setCancelable(true);
            heroDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // cancel(true) also interrupts the worker thread. The framework then calls
                    // onCancelled on the main thread and skips onPostExecute.
                    HeroTask.this.cancel(true);
                }
            });
            heroDialog.setMessage(getString(R.string.loading_hero));
            heroDialog.show();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (heroDialog != null) heroDialog.cancel();
            Toast.makeText(
                    ActivityHeroSwipe.this,
                    getString(R.string.cancelled_task),
                    Toast.LENGTH_SHORT).show();

            // Without a previousHero there is nothing to fall back on, so the activity closes.
            // Otherwise that hero becomes current and the pager is rebuilt around it.
            if (app.previousHero==null) {
                finish();
            } else {
                // Displays the last displayed hero, before
                // failed attempt to fetch a new hero.
                Toast.makeText(app, getString(R.string.displaying_cache), Toast.LENGTH_SHORT).show();
                app.currentHero = app.previousHero;
                showHero(app.previousHero);
                setupHeroPager(app.previousHero);
            }
        }

        @Override
        protected void onPostExecute(Object heroObj) {
            displayHero((Hero) heroObj);
        }

        /**
         * Runs on the main thread after the fetch. A non-null hero becomes current and gets the
         * pager. A null result shows the API message if one was caught, then rereads the cache
         * with the same keys and finishes when that is empty too.
         */
        protected void displayHero(Hero hero) {
            super.onPostExecute(hero);
            heroDialog.cancel();
            if (hero != null) {
                app.currentHero = hero;
            } else {
                if (errorMessage != null) {
                    Toast.makeText(
                            ActivityHeroSwipe.this,
                            getString(R.string.api_problem, errorMessage),
                            Toast.LENGTH_SHORT).show();
                }
                // Try to access cache to find the desired hero.
                final HeroCache cache = new HeroCache(ActivityHeroSwipe.this);
                final Hero cachedHero = cache.getHeroInLocale(realm, btName, btCode, heroId, locale);
                if (cachedHero == null) {
                    finish();
                } else {
                    // The cached hero becomes both previous and current, so a later cancellation
                    // of the other tasks falls back to it.
                    app.previousHero = cachedHero;
                    app.currentHero = cachedHero;
                    Toast.makeText(app, getString(R.string.displaying_cache), Toast.LENGTH_SHORT).show();
                    showHero(cachedHero);
                    setupHeroPager(cachedHero);
                }
                return;
            }
            showHero(hero);
            setupHeroPager(hero);
        }
    }

    /**
     * Loads the hero's item details in the background. On success it attaches them to
     * app.currentHero when it finishes, so the items go onto whichever hero HeroTask or the cache
     * has set by then.
     */
    private class EquipmentTask extends AsyncTask {
        String realm;
        String btName;
        String btCode;
        String heroId;
        String locale;
        String errorMessage;

        ApplicationGlobal app;

        public EquipmentTask(ApplicationGlobal app) {
            this.app = app;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return fetchEquipment((String[]) objects);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            itemsDialog = new ProgressDialog(ActivityHeroSwipe.this);
            itemsDialog.setCancelable(true);
            itemsDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    EquipmentTask.this.cancel(true);
                }
            });
            itemsDialog.setMessage(getString(R.string.loading_hero_items));
            itemsDialog.show();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (itemsDialog != null) itemsDialog.cancel();
            Toast.makeText(
                    ActivityHeroSwipe.this,
                    getString(R.string.cancelled_task),
                    Toast.LENGTH_SHORT).show();

            // Same fallback as HeroTask: finish without a previousHero, else show it and rebuild
            // the pager.
            if (app.previousHero==null) {
                finish();
            } else {
                // Displays the last displayed hero, before
                // failed attempt to fetch a new hero.
                Toast.makeText(app, getString(R.string.displaying_cache), Toast.LENGTH_SHORT).show();
                app.currentHero = app.previousHero;
                showHero(app.previousHero);
                setupHeroPager(app.previousHero);
            }
        }

        @Override
        protected void onPostExecute(Object equipmentObj) {
            showEquipment((Equipment) equipmentObj);
        }

        /**
         * Reads the same five keys by position as HeroTask. An APIException keeps its message and
         * yields null; on success applyToItems is called with the locale before returning.
         */
        protected Equipment fetchEquipment(String... ids) {
            realm = ids[0];
            btName = ids[1];
            btCode = ids[2];
            heroId = ids[3];
            locale = ids[4];
            Equipment equipment = null;

            try {
                equipment = new ApiEquipmentDao().fetchEquipment(realm, btName, btCode, heroId, locale);
            } catch (APIException e) {
                errorMessage = e.getMessage();
                return null;
            }
            equipment.applyToItems(locale);
            return equipment;
        }

        protected void showEquipment(Equipment equipment) {
            super.onPostExecute(equipment);
            if (itemsDialog != null) {
                itemsDialog.cancel();
            }

            // Assign items for display.
            if (equipment != null && app != null && app.currentHero != null) {
                // Items go onto the hero held at completion time. With no current hero, the
                // equipment is dropped; a failed fetch keeps the hero's items and shows the API
                // error, if there was one.
                app.currentHero.setItemDetails(equipment);
            } else {
                if (errorMessage != null) {
                    Toast.makeText(
                            ActivityHeroSwipe.this,
                            getString(R.string.api_problem, errorMessage),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Loads the follower items in the background. On success it assigns them to app.currentHero
     * and saves that hero to the cache.
     */
    private class FollowersTask extends AsyncTask {
        String realm;
        String btName;
        String btCode;
        String heroId;
        String locale;
        String errorMessage;

        ApplicationGlobal app;

        public FollowersTask(ApplicationGlobal app) {
            this.app = app;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return fetchFollowers((String[]) objects);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            followersDialog = new ProgressDialog(ActivityHeroSwipe.this);
            followersDialog.setCancelable(true);
            followersDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    FollowersTask.this.cancel(true);
                }
            });
            followersDialog.setMessage(getString(R.string.loading_followers_items));
            followersDialog.show();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (followersDialog != null) followersDialog.cancel();
            Toast.makeText(
                    ActivityHeroSwipe.this,
                    getString(R.string.cancelled_task),
                    Toast.LENGTH_SHORT).show();

            // Same fallback as the other two tasks: finish without a previousHero, else show it
            // and rebuild the pager.
            if (app.previousHero==null) {
                finish();
            } else {
                // Displays the last displayed hero, before
                // failed attempt to fetch a new hero.
                Toast.makeText(app, getString(R.string.displaying_cache), Toast.LENGTH_SHORT).show();
                app.currentHero = app.previousHero;
                showHero(app.previousHero);
                setupHeroPager(app.previousHero);
            }
        }

        @Override
        protected void onPostExecute(Object followersMapObj) {
            showFollowers((HashMap<String, Equipment>) followersMapObj);
        }

        /**
         * Returns a map keyed by follower name, or null with the message kept when the API throws.
         */
        protected HashMap<String,Equipment> fetchFollowers(String... ids) {
            realm = ids[0];
            btName = ids[1];
            btCode = ids[2];
            heroId = ids[3];
            locale = ids[4];
            HashMap<String, Equipment> followersMap = null;

            try {
                followersMap = new SecureFollowerApi().fetchFollowers(realm, btName, btCode, heroId, locale);
            } catch (APIException e) {
                errorMessage = e.getMessage();
                return null;
            }

            // Apply display settings to followers items.
            if (followersMap != null) {
                // Only the three named keys get applyToItems; any other entry in the map is passed
                // on unchanged.
                if (followersMap.get("templar")!=null)
                    followersMap.get("templar").applyToItems(locale);
                if (followersMap.get("scoundrel")!=null)
                    followersMap.get("scoundrel").applyToItems(locale);
                if (followersMap.get("enchantress")!=null)
                    followersMap.get("enchantress").applyToItems(locale);
            }
            return followersMap;
        }

        protected void showFollowers(HashMap<String, Equipment> followersMap) {
            super.onPostExecute(followersMap);
            // Unlike the other two completions, there is no null check on the dialog here.
            followersDialog.cancel();
            // Assign items for display.
            if (followersMap != null) {
                if (app.currentHero != null) {
                    app.currentHero.assignFollowerItems(followersMap);

                    // This is the only cache save in this class, and it happens only after the
                    // followers fetch succeeds while a current hero exists. Its cached time is
                    // what onCreate compares with the profile's lastUpdated on the next visit.
                    final HeroCache cache = new HeroCache(app);
                    cache.saveHero(app.currentHero);
                }
            } else {
                if (errorMessage != null) {
                    Toast.makeText(
                            ActivityHeroSwipe.this,
                            getString(R.string.api_problem, errorMessage),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
