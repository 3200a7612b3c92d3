/*
 * Lets a list row slide its content left to uncover a menu. The sliding is driven by a touch
 * listener on the RecyclerView, not by the row itself. The listener picks the row under
 * ACTION_DOWN and claims the gesture once the finger has moved mostly sideways past the touch
 * slop. It then moves the content with the finger, and on release snaps it open or closed
 * depending on whether more than half the menu shows. It remembers the row it last snapped open
 * and closes it when a touch starts anywhere else.
 */
package com.calvemex.weathers.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row whose content (its last child) slides left under a horizontal drag to show the menu
 * (its first child, at the row's end).
 */
public class SwipeItemLayout extends FrameLayout {

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View content() {
        // The content is the child drawn last, on top of the menu, so sliding it uncovers what
        // lies beneath.
        return getChildAt(getChildCount() - 1);
    }

    private int menuWidth() {
        // Uses the laid-out width, so before layout this is 0 and the row cannot open.
        return getChildAt(0).getWidth();
    }

    private void setOffset(float offset) {
        // Clamped to the range from -menuWidth to 0, so the content never moves right of its
        // resting place. With a 120-pixel menu, -200 becomes -120 and 30 becomes 0.
        content().setTranslationX(Math.max(-menuWidth(), Math.min(0, offset)));
    }

    public void open() {
        setOffset(-menuWidth());
    }

    public void close() {
        setOffset(0);
    }

    /**
     * Added to the RecyclerView: takes horizontal drags over a row to open or close it, and closes
     * an open row when another one is touched.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * Distance in pixels the finger must travel before a move counts as a drag, scaled for the
         * device's density.
         */
        private final int touchSlop;
        /**
         * The row under this gesture's ACTION_DOWN, or null when the touch started elsewhere.
         */
        private SwipeItemLayout touched;
        /**
         * The row last snapped open by this listener; it is closed when a later touch lands on a
         * different row or on empty space.
         */
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        /**
         * The content's translation at ACTION_DOWN, so a drag on an already open row continues
         * from where it sits rather than from 0.
         */
        private float startOffset;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // Closing happens on the down, before any drag, so merely touching another row
                    // or empty space shuts the open one.
                    if (opened != null && opened != touched) {
                        opened.close();
                        opened = null;
                    }
                    downX = e.getX();
                    downY = e.getY();
                    startOffset = touched != null ? touched.content().getTranslationX() : 0;
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    // Re-evaluated on every move, so interception starts with the first move that
                    // is past the slop and more horizontal than vertical. With a 16-pixel slop, dx
                    // 20 and dy 5 intercepts, while dx 20 and dy 25 leaves the event to the list.
                    dragging = touched != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY);
                    break;
            }
            // Returning true routes the rest of the gesture to onTouchEvent below.
            return dragging;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // touched is set here, because dragging, which routes events here, requires
                    // it. The offset follows the finger relative to the start position.
                    touched.setOffset(startOffset + e.getX() - downX);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Opens when more than half the menu is uncovered. With a 120-pixel menu, a
                    // translation of -70 opens and -50 closes.
                    if (-touched.content().getTranslationX() > touched.menuWidth() / 2f) {
                        touched.open();
                        opened = touched;
                    } else {
                        touched.close();
                    }
                    dragging = false;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
