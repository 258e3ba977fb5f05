/*
 * Base binding for the fragment_pager_folder layout. It holds typed references to the included
 * toolbar binding, the two-tab RadioGroup and the ViewPager2, and provides static inflate and bind
 * helpers. Each helper ends in ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class FragmentPagerFolderBinding extends ViewDataBinding {
  public final ToolbarBinding appBarLayout;

  public final RadioGroup radioGroup;

  public final AppCompatRadioButton tab1;

  public final AppCompatRadioButton tab2;

  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks; the view
   * references are stored here once and never reassigned.
   */
  protected FragmentPagerFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appBarLayout, RadioGroup radioGroup, AppCompatRadioButton tab1,
      AppCompatRadioButton tab2, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.radioGroup = radioGroup;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, the parent supplies only layout parameters, and the caller must add
   * the returned root view itself.
   */
  public static FragmentPagerFolderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerFolderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPagerFolderBinding>inflateInternal(inflater, R.layout.fragment_pager_folder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  public static FragmentPagerFolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerFolderBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentPagerFolderBinding>inflateInternal(inflater, R.layout.fragment_pager_folder, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_pager_folder, and the result is cast to this type.
   */
  public static FragmentPagerFolderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerFolderBinding bind(View view, Object component) {
    return (FragmentPagerFolderBinding)bind(component, view, R.layout.fragment_pager_folder);
  }
}
