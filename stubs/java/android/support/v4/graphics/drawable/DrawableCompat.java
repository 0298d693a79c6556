/*
 * Stand-in for the support library's DrawableCompat: hands on to the framework Drawable.
 */
package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;

public class DrawableCompat {

    public static int getLayoutDirection(Drawable drawable) {
        return drawable.getLayoutDirection();
    }
}
