/*
 * Stand-in for the support library's ActionBarDrawerToggle: shows the project's arrow drawable
 * (DrawerArrowDrawable) as the action bar's home indicator, turns it with the drawer, and opens
 * or closes the drawer from the home button. syncState() syncs the arrow with the drawer.
 */
package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.view.MenuItem;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final DrawerArrowDrawable arrow;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.arrow = new DrawerArrowDrawable(activity);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        arrow.setProgress(slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        arrow.setProgress(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        arrow.setProgress(0f);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
        syncState();
    }

    public void syncState() {
        arrow.setProgress(drawerLayout.isDrawerOpen() ? 1f : 0f);
        activity.getActionBar().setHomeAsUpIndicator(arrow);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null || item.getItemId() != android.R.id.home) return false;
        if (drawerLayout.isDrawerOpen()) drawerLayout.closeDrawer();
        else drawerLayout.openDrawer();
        return true;
    }
}
