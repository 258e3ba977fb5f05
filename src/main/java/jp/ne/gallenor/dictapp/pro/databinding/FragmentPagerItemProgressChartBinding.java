/*
 * Base binding for the fragment_pager_item_progress_chart layout, with no layout variables. It
 * exposes the text views for the chart's period, selected date, total and average titles and
 * values, an average suffix, and a LineChart from the charting library. Its static inflate and
 * bind helpers resolve to ViewDataBinding calls with that layout id, falling back to
 * DataBindingUtil's default component.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class FragmentPagerItemProgressChartBinding extends ViewDataBinding {
  public final TextView chartAverageContent;

  public final TextView chartAverageContentSuffix;

  public final TextView chartAverageTitle;

  public final TextView chartPeriod;

  public final TextView chartSelectedDate;

  public final TextView chartTotalContent;

  public final TextView chartTotalTitle;

  public final LineChart cubicLineChart;

  /**
   * The subclass passes views in this parameter order, and they are kept as final fields that
   * callers use to fill the chart and its labels.
   */
  protected FragmentPagerItemProgressChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chartAverageContent, TextView chartAverageContentSuffix,
      TextView chartAverageTitle, TextView chartPeriod, TextView chartSelectedDate,
      TextView chartTotalContent, TextView chartTotalTitle, LineChart cubicLineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartAverageContent = chartAverageContent;
    this.chartAverageContentSuffix = chartAverageContentSuffix;
    this.chartAverageTitle = chartAverageTitle;
    this.chartPeriod = chartPeriod;
    this.chartSelectedDate = chartSelectedDate;
    this.chartTotalContent = chartTotalContent;
    this.chartTotalTitle = chartTotalTitle;
    this.cubicLineChart = cubicLineChart;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  public static FragmentPagerItemProgressChartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerItemProgressChartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPagerItemProgressChartBinding>inflateInternal(inflater, R.layout.fragment_pager_item_progress_chart, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the root view and its layout parameters come
   * from wherever it is added.
   */
  public static FragmentPagerItemProgressChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerItemProgressChartBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentPagerItemProgressChartBinding>inflateInternal(inflater, R.layout.fragment_pager_item_progress_chart, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view inflated from fragment_pager_item_progress_chart,
   * using the default component.
   */
  public static FragmentPagerItemProgressChartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerItemProgressChartBinding bind(View view, Object component) {
    return (FragmentPagerItemProgressChartBinding)bind(component, view, R.layout.fragment_pager_item_progress_chart);
  }
}
