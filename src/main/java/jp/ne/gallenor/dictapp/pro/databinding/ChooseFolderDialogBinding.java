/*
 * Base type for the folder-picker dialog layout: an app bar with a toolbar, close and
 * create-folder icons and a count label, a two-button radio group, a divider line and a
 * ViewPager2, all exposed as final fields. It also holds a bindable FolderFragmentViewModel, which
 * the subclass stores through setViewModel and callers read back through getViewModel. The static
 * inflate and bind overloads all target the same layout resource. Those without a component
 * argument pass the library's default component, and the component-taking ones are marked
 * deprecated. The fields are filled once in the constructor from views that the concrete subclass
 * resolves.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel;

public abstract class ChooseFolderDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView contentCount;

  @NonNull
  public final ImageView createFolder;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton tab1;

  @NonNull
  public final AppCompatRadioButton tab2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected FolderFragmentViewModel mViewModel;

  protected ChooseFolderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView close, TextView contentCount, ImageView createFolder,
      RadioGroup radioGroup, AppCompatRadioButton tab1, AppCompatRadioButton tab2,
      Toolbar toolbar, View viewLineTop, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.close = close;
    this.contentCount = contentCount;
    this.createFolder = createFolder;
    this.radioGroup = radioGroup;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.toolbar = toolbar;
    this.viewLineTop = viewLineTop;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding implements this and also accepts the view model through setVariable under
   * its own variable id.
   */
  public abstract void setViewModel(@Nullable FolderFragmentViewModel viewModel);

  @Nullable
  public FolderFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChooseFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant below; attachToParent true adds
    // the root to parent, while false only borrows parent's layout params.
    return ViewDataBinding.<ChooseFolderDialogBinding>inflateInternal(inflater, R.layout.choose_folder_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static ChooseFolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseFolderDialogBinding>inflateInternal(inflater, R.layout.choose_folder_dialog, null, false, component);
  }

  public static ChooseFolderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseFolderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects view to be this layout's root, and the cast matches a lookup by this layout id.
    return (ChooseFolderDialogBinding)bind(component, view, R.layout.choose_folder_dialog);
  }
}
