/*
 * Stand-in for the support library's ViewPager: shows one page of its adapter at a time, making
 * the current page and its neighbours as they are reached; a sideways swipe moves to the next or
 * previous page, and the OnPageChangeListeners hear of it. A PagerTitleStrip child sits on top
 * and shows the current page's title.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewPager extends ViewGroup {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private PagerAdapter adapter;
    private Object[] pages = new Object[0];
    private int current;
    private PagerTitleStrip titleStrip;
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<OnPageChangeListener>();
    private final int touchSlop;
    private float downX, downY;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != titleStrip) removeViewAt(i);
        }
        this.adapter = adapter;
        current = 0;
        pages = new Object[adapter.getCount()];
        // A null adapter throws a NullPointerException at getCount(); the support ViewPager
        // accepts null to clear its pages.
        populate();
        showTitle();
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // An index out of range is ignored here, while the support ViewPager clamps it to the
        // first or last page.
        if (adapter == null || item < 0 || item >= pages.length || item == current) return;
        current = item;
        populate();
        showTitle();
        requestLayout();
        // Listeners only ever get onPageSelected; onPageScrolled and onPageScrollStateChanged are
        // never called.
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    private void populate() {
        for (int i = Math.max(0, current - 1); i <= Math.min(pages.length - 1, current + 1); i++) {
            // Pages are never destroyed: the support ViewPager calls destroyItem on pages beyond
            // its offscreen limit.
            if (pages[i] == null) pages[i] = adapter.instantiateItem(this, i);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void showTitle() {
        if (titleStrip != null && adapter != null && pages.length > 0) {
            titleStrip.setText(adapter.getPageTitle(current));
        }
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        if (child instanceof PagerTitleStrip) titleStrip = (PagerTitleStrip) child;
        super.addView(child, index, params);
    }

    private int positionOf(View child) {
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] != null && adapter.isViewFromObject(child, pages[i])) return i;
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int stripHeight = 0;
        if (titleStrip != null) {
            titleStrip.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            stripHeight = titleStrip.getMeasuredHeight();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != titleStrip) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, height - stripHeight), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int top = 0;
        if (titleStrip != null) {
            top = titleStrip.getMeasuredHeight();
            titleStrip.layout(0, 0, width, top);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == titleStrip) continue;
            int left = (positionOf(child) - current) * width;
            child.layout(left, top, left + width, top + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return false;
        }
        float dx = Math.abs(event.getX() - downX);
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && dx > touchSlop && dx > Math.abs(event.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // The page changes only on release, past a quarter of the width, and nothing follows
            // the finger while dragging as it does in the support class.
            if (dx < -getWidth() / 4f) setCurrentItem(current + 1);
            else if (dx > getWidth() / 4f) setCurrentItem(current - 1);
        }
        return true;
    }
}
