/*
 * Stand-in for the support library's styleable class under its ProGuard name: the drawer
 * arrow's styleable, taken from the project's resources.
 */
package android.support.v7.b.a;

import com.lorvonor.d3showcase.R;

public final class k {
    public static final int[] DrawerArrowToggle = R.styleable.DrawerArrowToggle;
    public static final int DrawerArrowToggle_color = R.styleable.DrawerArrowToggle_color;
    public static final int DrawerArrowToggle_thickness = R.styleable.DrawerArrowToggle_thickness;
    public static final int DrawerArrowToggle_spinBars = R.styleable.DrawerArrowToggle_spinBars;
    public static final int DrawerArrowToggle_gapBetweenBars = R.styleable.DrawerArrowToggle_gapBetweenBars;
    public static final int DrawerArrowToggle_drawableSize = R.styleable.DrawerArrowToggle_drawableSize;
    public static final int DrawerArrowToggle_barLength = R.styleable.DrawerArrowToggle_barLength;
    public static final int DrawerArrowToggle_arrowHeadLength = R.styleable.DrawerArrowToggle_arrowHeadLength;
    public static final int DrawerArrowToggle_arrowShaftLength = R.styleable.DrawerArrowToggle_arrowShaftLength;
}
