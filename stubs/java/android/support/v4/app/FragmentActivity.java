/*
 * Stand-in for the support library's FragmentActivity: a framework Activity whose support
 * FragmentManager hands on to the framework one.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private o fragmentManager;

    public FragmentManager getSupportFragmentManager() {
        return f();
    }

    public o f() {
        if (fragmentManager == null) fragmentManager = new o(this);
        return fragmentManager;
    }
}
