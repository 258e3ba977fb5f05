// Stand-in for MPAndroidChart's chart touch handler (chart library, not served here): turns
// touches on a LineChart into taps (highlight or clear the nearest point) and flings, reported to
// the chart's listeners. Zoom and drag are not offered.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.highlight.Highlight;

public class ChartTouchListener implements View.OnTouchListener {

    public enum ChartGesture {
        NONE,
        SINGLE_TAP,
        DOUBLE_TAP,
        LONG_PRESS,
        FLING
    }

    private final LineChart chart;
    private final GestureDetector gestureDetector;
    private Highlight lastHighlighted;
    private ChartGesture lastGesture = ChartGesture.NONE;

    public ChartTouchListener(LineChart chart) {
        this.chart = chart;
        this.gestureDetector = new GestureDetector(chart.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                lastGesture = ChartGesture.SINGLE_TAP;
                OnChartGestureListener listener = chart.getOnChartGestureListener();
                if (listener != null) listener.onChartSingleTapped(e);
                // Unlike the library, which skips this when highlight-per-tap is turned off, every
                // tap here highlights or clears a point.
                Highlight h = chart.getHighlightByTouchPoint(e.getX(), e.getY());
                if (h == null || h.equals(lastHighlighted)) {
                    lastHighlighted = null;
                    chart.highlightValue(null, true);
                } else {
                    lastHighlighted = h;
                    chart.highlightValue(h, true);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Unlike the library, a double tap only notifies the listener and never zooms.
                lastGesture = ChartGesture.DOUBLE_TAP;
                OnChartGestureListener listener = chart.getOnChartGestureListener();
                if (listener != null) listener.onChartDoubleTapped(e);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                lastGesture = ChartGesture.LONG_PRESS;
                OnChartGestureListener listener = chart.getOnChartGestureListener();
                if (listener != null) listener.onChartLongPressed(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastGesture = ChartGesture.FLING;
                OnChartGestureListener listener = chart.getOnChartGestureListener();
                if (listener != null) listener.onChartFling(e1, e2, velocityX, velocityY);
                return true;
            }
        });
    }

    /** The highlight a tap on the same point would clear. */
    public void setLastHighlighted(Highlight high) {
        this.lastHighlighted = high;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastGesture = ChartGesture.NONE;
            if (listener != null) listener.onChartGestureStart(event, lastGesture);
        }
        // No drag or pinch handling follows, so onChartScale and onChartTranslate are never
        // called, unlike in the library's line-chart touch handler.
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onChartGestureEnd(event, lastGesture);
        }
        return true;
    }
}
