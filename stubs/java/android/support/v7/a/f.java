/*
 * Stand-in for the support library's app-compat activity under its ProGuard name: a
 * FragmentActivity whose g() and getSupportActionBar() give the framework action bar.
 */
package android.support.v7.a;

import android.support.v4.app.FragmentActivity;

public class f extends FragmentActivity {
    private a actionBar;

    public a g() {
        if (actionBar == null) actionBar = new a(getActionBar());
        return actionBar;
    }

    public android.support.v7.app.ActionBar getSupportActionBar() {
        return g();
    }
}
