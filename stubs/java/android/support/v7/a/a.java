/*
 * Stand-in for the support library's ActionBar under its ProGuard name; ActionBar does the work.
 */
package android.support.v7.a;

public class a extends android.support.v7.app.ActionBar {

    a(android.app.ActionBar actionBar) {
        super(actionBar);
    }
}
