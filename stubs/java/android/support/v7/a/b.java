/*
 * Stand-in for the support library's ActionBarDrawerToggle under its ProGuard name: shows the
 * project's arrow drawable (android.support.v7.c.a.b) as the action bar's home indicator, turns
 * it with the drawer, and opens or closes the drawer from the home button. a(View) is called
 * when the drawer opens, b(View) when it closes, a() syncs the arrow with the drawer.
 */
package android.support.v7.a;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;

public class b implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final android.support.v7.c.a.b arrow;

    public b(Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.arrow = new android.support.v7.c.a.b(activity);
    }

    public void a(View drawerView) {
        arrow.d(1f);
    }

    public void b(View drawerView) {
        arrow.d(0f);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        arrow.d(slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        a(drawerView);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        b(drawerView);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    public void a(Configuration newConfig) {
        a();
    }

    public void a() {
        arrow.d(drawerLayout.isDrawerOpen() ? 1f : 0f);
        activity.getActionBar().setHomeAsUpIndicator(arrow);
    }

    public boolean a(MenuItem item) {
        if (item == null || item.getItemId() != android.R.id.home) return false;
        if (drawerLayout.isDrawerOpen()) drawerLayout.closeDrawer();
        else drawerLayout.openDrawer();
        return true;
    }
}
