/*
 * Draws the letters A to Z in 26 equal rows down the view and turns touches into letter events. A
 * down or move reports the letter under the finger only when it changes from the last one
 * reported. An up or cancel forgets the tracked letter and reports onResert. The listener is
 * optional; with none set, touches are still consumed and tracked.
 */
package com.calvemex.weathers.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical A-Z bar: touching a letter reports it, lifting the finger reports onResert.
 */
public class QuickIndexBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnLetterChangeListen {
        void onLetterChange(String letter);

        void onResert();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListen listener;
    /**
     * Index of the letter last reported in this gesture, or -1 between gestures, so that moving
     * within one row does not repeat the callback.
     */
    private int touchIndex = -1;

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels, so the letters follow the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnLetterChangeListener(OnLetterChangeListen listener) {
        this.listener = listener;
    }

    private float cellHeight() {
        // Each letter gets one 26th of the current height: on a 520-pixel bar a cell is 20 pixels.
        return getHeight() / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < LETTERS.length; i++) {
            // Centres each glyph vertically in its cell. Ascent is negative, so subtracting the
            // mean of ascent and descent moves the baseline down by half the text height.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cellHeight() * (i + 0.5f) - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The finger's row, clamped to 0..25 so a drag above or below the bar reports A or
                // Z. On a 520-pixel bar, y = 370 gives 18, which is S.
                int index = Math.max(0, Math.min(LETTERS.length - 1, (int) (event.getY() / cellHeight())));
                if (index != touchIndex && listener != null) {
                    listener.onLetterChange(LETTERS[index]);
                }
                touchIndex = index;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                if (listener != null) {
                    listener.onResert();
                }
                break;
        }
        // Returns true so the view keeps receiving the rest of the gesture after ACTION_DOWN.
        return true;
    }
}
