/*
 * Stand-in for the support library's DrawableCompat under its ProGuard name: g(Drawable) is the
 * drawable's layout direction.
 */
package android.support.v4.b.a;

import android.graphics.drawable.Drawable;

public class a {

    public static int g(Drawable drawable) {
        return drawable.getLayoutDirection();
    }
}
