/*
 * Stand-in for the support library's FragmentManager: hands each call on to the activity's
 * framework FragmentManager, which holds the support fragments through their Host.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentManager {
    final android.app.FragmentManager manager;

    FragmentManager(Activity activity) {
        manager = activity.getFragmentManager();
    }

    static Fragment supportFragment(android.app.Fragment fragment) {
        return fragment instanceof Fragment.Host ? ((Fragment.Host) fragment).fragment : null;
    }

    public Fragment findFragmentById(int id) {
        return supportFragment(manager.findFragmentById(id));
    }

    public Fragment findFragmentByTag(String tag) {
        return supportFragment(manager.findFragmentByTag(tag));
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    public boolean executePendingTransactions() {
        return manager.executePendingTransactions();
    }
}
