/*
 * Stand-in for the support library's PagerTitleStrip: a line inside its ViewPager showing the
 * current page's title.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class PagerTitleStrip extends TextView {

    public PagerTitleStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
