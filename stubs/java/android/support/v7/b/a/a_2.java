/*
 * Stand-in for the support library's attr class under its ProGuard name: the drawer arrow's
 * style attribute, taken from the project's resources.
 */
package android.support.v7.b.a;

import com.lorvonor.d3showcase.R;

public final class a_2 {
    public static final int drawerArrowStyle = R.attr.drawerArrowStyle;
}
