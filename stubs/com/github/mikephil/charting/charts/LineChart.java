// Stand-in for MPAndroidChart's LineChart view (chart library, only on JitPack, not served
// here). It keeps what the app sets (data, axes, formatters, listeners, visible x range) and
// draws plainly in onDraw: each data set as a line (a horizontal-bezier curve in that mode, with
// optional fill) between its entries scaled into the view, a vertical highlight line, the
// border, and the axis labels from the formatters. Taps highlight the nearest point and flings
// are passed to the gesture listener; there is no zoom, drag or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Unlike MPAndroidChart, where LineChart is a ViewGroup with separate renderers, this stub is a
 * plain View that draws everything in onDraw, and the legend and description it returns are never
 * drawn.
 */
public class LineChart extends View {

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ChartTouchListener chartTouchListener;
    private OnChartGestureListener onChartGestureListener;
    private OnChartValueSelectedListener onChartValueSelectedListener;

    private boolean touchEnabled = true;
    private boolean drawBorders;
    private int borderColor = Color.BLACK;
    private float borderWidth = 1f;
    private float extraBottomOffset;

    /** Width of the visible x range; NaN shows all data. */
    private float visibleXRangeMaximum = Float.NaN;
    /** Smallest x shown; NaN starts at the data's smallest x. */
    private float viewLeftX = Float.NaN;
    private Highlight highlighted;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        chartTouchListener = new ChartTouchListener(this);
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    // ---- data ----

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Removes the data and any highlight. */
    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    // ---- components and style ----

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /**
     * Empty here, while MPAndroidChart toggles scaling; the drag, pinch-zoom and grid-background
     * setters below likewise ignore their argument.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    /** Border width in dp. */
    public void setBorderWidth(float width) {
        this.borderWidth = width;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    /** Extra space below the chart in dp. */
    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    // ---- viewport ----

    /** Resets the viewport to show all data. */
    public void fitScreen() {
        visibleXRangeMaximum = Float.NaN;
        viewLeftX = Float.NaN;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Shows the range starting at this x. */
    public void moveViewToX(float xValue) {
        this.viewLeftX = xValue;
        invalidate();
    }

    /** Same as moveViewToX here: the move is done at once, without animation. */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        moveViewToX(xValue);
    }

    // ---- highlight and listeners ----

    /** Sets or clears (null) the highlight without calling the selection listener. */
    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    /** Highlights the point at this x in this data set (-1 clears) and calls the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        if (data == null || dataSetIndex < 0 || dataSetIndex >= data.getDataSetCount()) {
            highlightValue(null, true);
        } else {
            highlightValue(new Highlight(x, Float.NaN, dataSetIndex), true);
        }
    }

    /** Sets or clears the highlight; with callListener the selection listener hears of it. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry entry = null;
        if (high != null && data != null) {
            ILineDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            entry = set == null ? null : set.getEntryForXValue(high.getX());
        }
        highlighted = entry == null ? null : high;
        if (callListener && onChartValueSelectedListener != null) {
            if (highlighted == null) {
                onChartValueSelectedListener.onNothingSelected();
            } else {
                onChartValueSelectedListener.onValueSelected(entry, highlighted);
            }
        }
        invalidate();
    }

    /** The highlight for the point nearest to this touch x, or null when there is no data. */
    public Highlight getHighlightByTouchPoint(float touchX, float touchY) {
        if (data == null || data.getDataSetCount() == 0) return null;
        RectF content = contentRect();
        float[] range = xRange();
        if (content.width() <= 0 || range[1] <= range[0]) return null;
        float x = range[0] + (touchX - content.left) / content.width() * (range[1] - range[0]);
        // Only data set 0 and the touch x count here, and the highlight always names set 0;
        // MPAndroidChart's highlighter searches all data sets and weighs distance on both axes.
        Entry nearest = data.getDataSetByIndex(0).getEntryForXValue(x);
        return nearest == null ? null : new Highlight(nearest.getX(), nearest.getY(), 0);
    }

    /** The chart's touch handler (the app resets its remembered highlight). */
    public ChartTouchListener getOnTouchListener() {
        return chartTouchListener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return onChartGestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        this.onChartGestureListener = listener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.onChartValueSelectedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return super.onTouchEvent(event);
        return chartTouchListener.onTouch(this, event);
    }

    // ---- drawing ----

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private RectF contentRect() {
        // Fixed margins plus the x-label height; MPAndroidChart instead computes offsets from the
        // y-axis label widths and the legend.
        float bottomLabels = xAxis.isEnabled() ? dp(xAxis.getTextSize()) + dp(xAxis.getYOffset()) : 0f;
        return new RectF(
                getPaddingLeft() + dp(2),
                getPaddingTop() + dp(8),
                getWidth() - getPaddingRight() - dp(2),
                getHeight() - getPaddingBottom() - bottomLabels - dp(extraBottomOffset));
    }

    /** {smallest, largest} x shown. */
    private float[] xRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    float x = set.getEntryForIndex(i).getX();
                    min = Math.min(min, x);
                    max = Math.max(max, x);
                }
            }
        }
        if (min > max) return new float[]{0f, 1f};
        float left = Float.isNaN(viewLeftX) ? min : viewLeftX;
        float width = Float.isNaN(visibleXRangeMaximum) ? (max - min) : visibleXRangeMaximum;
        if (width <= 0f) width = 1f;
        return new float[]{left, left + width};
    }

    /** {smallest, largest} y shown, from the left axis settings or else the data. */
    private float[] yRange() {
        // Only the left axis sets the y range here, so right-axis data sets and right-axis labels
        // use it too; MPAndroidChart keeps a separate range and transform per axis dependency.
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    float y = set.getEntryForIndex(i).getY();
                    min = Math.min(min, y);
                    max = Math.max(max, y);
                }
            }
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        if (!Float.isNaN(axisLeft.getAxisMinimum())) min = axisLeft.getAxisMinimum();
        if (!Float.isNaN(axisLeft.getAxisMaximum())) max = axisLeft.getAxisMaximum();
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF content = contentRect();
        if (content.width() <= 0 || content.height() <= 0) return;
        float[] xr = xRange();
        float[] yr = yRange();

        if (data != null) {
            canvas.save();
            canvas.clipRect(content);
            for (ILineDataSet set : data.getDataSets()) {
                drawDataSet(canvas, set, content, xr, yr);
            }
            drawHighlight(canvas, content, xr);
            canvas.restore();
            // No grid lines or entry values are drawn, unlike MPAndroidChart, where axes draw grid
            // lines and data sets draw their values by default.
            drawLabels(canvas, content, xr, yr);
        }

        if (drawBorders) {
            linePaint.setColor(borderColor);
            linePaint.setStrokeWidth(dp(borderWidth));
            canvas.drawRect(content, linePaint);
        }
    }

    private float toPixelX(float x, RectF content, float[] xr) {
        return content.left + (x - xr[0]) / (xr[1] - xr[0]) * content.width();
    }

    private float toPixelY(float y, RectF content, float[] yr) {
        return content.bottom - (y - yr[0]) / (yr[1] - yr[0]) * content.height();
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, RectF content, float[] xr, float[] yr) {
        int count = set.getEntryCount();
        if (count == 0) return;
        path.reset();
        float prevX = 0f;
        float prevY = 0f;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = toPixelX(e.getX(), content, xr);
            float py = toPixelY(e.getY(), content, yr);
            if (i == 0) {
                path.moveTo(px, py);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (prevX + px) / 2f;
                path.cubicTo(midX, prevY, midX, py, px, py);
            } else {
                path.lineTo(px, py);
            }
            prevX = px;
            prevY = py;
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            float baseline = toPixelY(Math.max(yr[0], Math.min(0f, yr[1])), content, yr);
            fill.lineTo(prevX, baseline);
            fill.lineTo(toPixelX(set.getEntryForIndex(0).getX(), content, xr), baseline);
            fill.close();
            fillPaint.setColor(set.getFillColor());
            fillPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, fillPaint);
        }

        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, linePaint);

        if (set.isDrawCirclesEnabled()) {
            fillPaint.setColor(set.getColor());
            fillPaint.setAlpha(255);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawCircle(toPixelX(e.getX(), content, xr), toPixelY(e.getY(), content, yr), dp(3), fillPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas, RectF content, float[] xr) {
        // Only a vertical line is drawn; MPAndroidChart's line data sets also draw a horizontal
        // highlight line by default.
        if (highlighted == null || data == null) return;
        ILineDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
        if (set == null) return;
        Entry e = set.getEntryForXValue(highlighted.getX());
        if (e == null) return;
        float px = toPixelX(e.getX(), content, xr);
        linePaint.setColor(set.getHighLightColor());
        linePaint.setStrokeWidth(dp(set.getHighlightLineWidth()));
        canvas.drawLine(px, content.top, px, content.bottom, linePaint);
    }

    private void drawLabels(Canvas canvas, RectF content, float[] xr, float[] yr) {
        if (xAxis.isEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            float baseline = content.bottom + dp(xAxis.getYOffset()) + dp(xAxis.getTextSize());
            // A label goes at each whole x; MPAndroidChart spaces axis labels by its label count
            // and granularity instead.
            for (int x = (int) Math.ceil(xr[0]); x <= xr[1]; x++) {
                String label = xAxis.getValueFormatter().getFormattedValue(x);
                if (label != null && !label.isEmpty()) {
                    canvas.drawText(label, toPixelX(x, content, xr), baseline, textPaint);
                }
            }
        }
        drawYLabels(canvas, axisLeft, content, yr, Paint.Align.LEFT, content.left + dp(4));
        drawYLabels(canvas, axisRight, content, yr, Paint.Align.RIGHT, content.right - dp(4));
    }

    private void drawYLabels(Canvas canvas, YAxis axis, RectF content, float[] yr, Paint.Align align, float x) {
        if (!axis.isEnabled()) return;
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setTextAlign(align);
        int count = axis.getLabelCount();
        // Labels are spaced evenly from the range's minimum to its maximum; MPAndroidChart rounds
        // the interval to readable steps.
        for (int i = 0; i < count; i++) {
            float value = yr[0] + (yr[1] - yr[0]) * i / (count - 1);
            String label = axis.getValueFormatter().getFormattedValue(value);
            if (label != null && !label.isEmpty()) {
                canvas.drawText(label, x, toPixelY(value, content, yr) - dp(2), textPaint);
            }
        }
    }
}
