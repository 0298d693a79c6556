/*
 * Stand-in for the support library's style class under its ProGuard name: the drawer arrow's
 * default style, taken from the project's resources.
 */
package android.support.v7.b.a;

import com.lorvonor.d3showcase.R;

public final class j {
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = R.style.Base_Widget_AppCompat_DrawerArrowToggle;
}
