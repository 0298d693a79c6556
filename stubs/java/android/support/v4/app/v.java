/*
 * Stand-in for the support library's ListFragment under its ProGuard name; ListFragment does
 * the work, and a(ListView, View, int, long) receives the clicks.
 */
package android.support.v4.app;

public class v extends ListFragment {
}
