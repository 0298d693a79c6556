/*
 * Stand-in for the support library's ActionBar, called under ProGuard's member names:
 * a(CharSequence) title, b(CharSequence) subtitle, a(boolean) display home as up,
 * b(boolean) home button enabled. Hands on to the framework action bar.
 */
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar actionBar;

    protected ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void b(CharSequence subtitle) {
        actionBar.setSubtitle(subtitle);
    }

    public void a(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void b(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }
}
