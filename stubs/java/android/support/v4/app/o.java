/*
 * Stand-in for the support library's FragmentManager under its ProGuard name: a(int) is
 * findFragmentById and a() beginTransaction.
 */
package android.support.v4.app;

import android.app.Activity;

public class o extends FragmentManager {

    o(Activity activity) {
        super(activity);
    }

    public Fragment a(int id) {
        return findFragmentById(id);
    }

    public FragmentTransaction a() {
        return beginTransaction();
    }
}
