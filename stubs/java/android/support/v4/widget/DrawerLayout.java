/*
 * Stand-in for the support library's DrawerLayout: its first child is the content, its second
 * the drawer, which slides in from the left edge over the content. A drag from the edge or
 * openDrawer opens it, a tap beside it or closeDrawer closes it; a locked drawer stays closed.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class DrawerLayout extends ViewGroup {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;

    /** Hears the drawer open and close. */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    private DrawerListener listener;
    private int lockMode = LOCK_MODE_UNLOCKED;
    private boolean open;
    private final float edge;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        edge = 20 * context.getResources().getDisplayMetrics().density;
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    public void setDrawerLockMode(int lockMode) {
        this.lockMode = lockMode;
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) closeDrawer();
    }

    private View drawer() {
        // The drawer is always the second child here, where the support class picks it by
        // layout_gravity.
        return getChildAt(1);
    }

    public boolean isDrawerOpen() {
        return open;
    }

    public void openDrawer() {
        // A locked drawer refuses programmatic opening here, but in the support class openDrawer
        // still works under LOCK_MODE_LOCKED_CLOSED.
        if (open || lockMode == LOCK_MODE_LOCKED_CLOSED) return;
        open = true;
        requestLayout();
        // The drawer jumps straight into place, so listeners get no onDrawerSlide or
        // onDrawerStateChanged calls.
        if (listener != null) listener.onDrawerOpened(drawer());
    }

    public void closeDrawer() {
        if (!open) return;
        open = false;
        requestLayout();
        if (listener != null) listener.onDrawerClosed(drawer());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        getChildAt(0).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        View drawer = drawer();
        int drawerWidth = drawer.getLayoutParams().width;
        drawer.measure(drawerWidth > 0 ? MeasureSpec.makeMeasureSpec(Math.min(drawerWidth, width), MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        View drawer = drawer();
        int left = open ? 0 : -drawer.getMeasuredWidth();
        drawer.layout(left, 0, left + drawer.getMeasuredWidth(), drawer.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return false;
        if (open) return event.getX() > drawer().getWidth();
        return lockMode != LOCK_MODE_LOCKED_CLOSED && event.getX() < edge;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (open) closeDrawer();
            else if (event.getX() > edge) openDrawer();
        }
        return true;
    }
}
