/*
 * Stand-in for the support library's AppCompatActivity: a FragmentActivity whose
 * getSupportActionBar() gives the framework action bar.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar actionBar;

    public ActionBar getSupportActionBar() {
        if (actionBar == null) actionBar = new ActionBar(getActionBar());
        return actionBar;
    }
}
