/*
 * Binds a ProgressManagementViewModel to eight SettingItem switches in the setting dashboard
 * layout. Each item's checked state comes from one int of dashboardEntity's menu or dashboard
 * section passed through AppExtensionsKt.isTrue, and its key is a DashboardSettings ordinal. All
 * eight items share the view model's onCheckedChangedDashboard callback. setViewModel,
 * invalidateAll and the dashboardEntity LiveData callback only set bits in mDirtyFlags and request
 * a rebind; executeBindings then snapshots those bits. Keys are rewritten only on full
 * invalidation, listeners also on view model changes, and checked states on any change.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.appbar.AppBarLayout;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardEntity;
import jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.ProgressManagementViewModel;
import jp.ne.gallenor.dictapp.pro.util.extensions.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class FragmentSettingDashboardBindingImpl extends FragmentSettingDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 to 8 are the root and the eight SettingItems found through tags. Slots 9 to 16 are
    // views located by these ids and passed up as the base class fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 9);
    sViewsWithIds.put(R.id.app_bar_container, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.back, 12);
    sViewsWithIds.put(R.id.title_tv, 13);
    sViewsWithIds.put(R.id.scrollview, 14);
    sViewsWithIds.put(R.id.premium_spacer, 15);
    sViewsWithIds.put(R.id.banner_view, 16);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final SettingItem mboundView1;

  @NonNull
  private final SettingItem mboundView2;

  @NonNull
  private final SettingItem mboundView3;

  @NonNull
  private final SettingItem mboundView4;

  @NonNull
  private final SettingItem mboundView5;

  @NonNull
  private final SettingItem mboundView6;

  @NonNull
  private final SettingItem mboundView7;

  @NonNull
  private final SettingItem mboundView8;

  public FragmentSettingDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots, covering indices 0 through 16 as laid out in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentSettingDashboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable local field: the dashboardEntity LiveData at id 0.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[10]
        , (AppBarLayout) bindings[9]
        , (ImageView) bindings[12]
        , (POBBannerView) bindings[16]
        , (Space) bindings[15]
        , (ScrollView) bindings[14]
        , (TextView) bindings[13]
        , (Toolbar) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that located each bound view once it is captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // The first binding pass sets keys, listeners and checked states even when no view model has
    // been supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 matches all three masks in executeBindings (0x7, 0x6 and 0x4), so every property is
      // rewritten; it is the only bit that rewrites keys.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The all-ones initial value also reads as pending until the first pass clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Other ids return false and leave the binding unchanged.
    boolean variableSet = true;
    // 46 is the variable id of viewModel
    if (46 == variableId) {
      setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.ProgressManagementViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ProgressManagementViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x2 matches 0x7 and 0x6, so checked states and listeners refresh while keys stay as they
      // were.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists here; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDashboardEntity((androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.data.entities.DashboardEntity>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelDashboardEntity(
      androidx.lifecycle.MutableLiveData<DashboardEntity> ViewModelDashboardEntity, int fieldId) {
    // A LiveData change arrives with field id 0 and sets 0x1, which only the 0x7 mask sees.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Take and clear the bits under the lock, so a change during binding sets fresh bits and
    // schedules another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelDashboardEntityDashboardShowTodayWord = 0;
    Function3<View, Boolean, Integer, Unit> viewModelOnCheckedChangedDashboard = null;
    jp.ne.gallenor.dictapp.pro.ui.viewmodel.ProgressManagementViewModel viewModel = mViewModel;
    int viewModelDashboardEntityMenuShowTodayWord = 0;
    int viewModelDashboardEntityMenuShowThisMonthWord = 0;
    androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.data.entities.DashboardEntity> viewModelDashboardEntity = null;
    boolean viewModelDashboardEntityMenuShowTodayWordInt0 = false;
    int viewModelDashboardEntityMenuShowConsecutiveDays = 0;
    int viewModelDashboardEntityDashboardShowCumulativeWord = 0;
    jp.ne.gallenor.dictapp.pro.data.entities.DashboardDetailEntity viewModelDashboardEntityDashboard = null;
    boolean viewModelDashboardEntityMenuShowThisMonthWordInt0 = false;
    boolean viewModelDashboardEntityDashboardShowConsecutiveDaysInt0 = false;
    boolean viewModelDashboardEntityMenuShowCumulativeWordInt0 = false;
    boolean viewModelDashboardEntityDashboardShowCumulativeWordInt0 = false;
    jp.ne.gallenor.dictapp.pro.data.entities.DashboardEntity viewModelDashboardEntityGetValue = null;
    boolean viewModelDashboardEntityDashboardShowThisMonthWordInt0 = false;
    boolean viewModelDashboardEntityMenuShowConsecutiveDaysInt0 = false;
    int viewModelDashboardEntityDashboardShowThisMonthWord = 0;
    boolean viewModelDashboardEntityDashboardShowThisMonthWordInt1 = false;
    jp.ne.gallenor.dictapp.pro.data.entities.DashboardDetailEntity viewModelDashboardEntityMenu = null;
    int viewModelDashboardEntityMenuShowCumulativeWord = 0;
    int viewModelDashboardEntityDashboardShowConsecutiveDays = 0;

    // Any bit triggers a re-read of the entity. For example, when dashboardEntity emits,
    // dirtyFlags is 0x1, so the checked states are recomputed; 0x1 & 0x6 and 0x1 & 0x4 are zero,
    // so listeners and keys are left alone.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.dashboardEntity
        viewModelDashboardEntity = viewModel.getDashboardEntity();
      }
      // Re-registered every time, even with null, so swapping view models moves the observer to
      // the new LiveData.
      updateLiveDataRegistration(0, viewModelDashboardEntity);


      if (viewModelDashboardEntity != null) {
        // read viewModel.dashboardEntity.getValue()
        viewModelDashboardEntityGetValue = viewModelDashboardEntity.getValue();
      }


      // Each null link leaves the later locals at their defaults: a null view model, LiveData,
      // value, menu or dashboard makes every int it would have supplied 0, which then goes through
      // isTrue.
      if (viewModelDashboardEntityGetValue != null) {
        // read viewModel.dashboardEntity.getValue().menu
        viewModelDashboardEntityMenu = viewModelDashboardEntityGetValue.getMenu();
        // read viewModel.dashboardEntity.getValue().dashboard
        viewModelDashboardEntityDashboard = viewModelDashboardEntityGetValue.getDashboard();
      }


      if (viewModelDashboardEntityMenu != null) {
        // read viewModel.dashboardEntity.getValue().menu.show_consecutive_days
        viewModelDashboardEntityMenuShowConsecutiveDays = viewModelDashboardEntityMenu.getShow_consecutive_days();
        // read viewModel.dashboardEntity.getValue().menu.show_cumulative_word
        viewModelDashboardEntityMenuShowCumulativeWord = viewModelDashboardEntityMenu.getShow_cumulative_word();
        // read viewModel.dashboardEntity.getValue().menu.show_this_month_word
        viewModelDashboardEntityMenuShowThisMonthWord = viewModelDashboardEntityMenu.getShow_this_month_word();
        // read viewModel.dashboardEntity.getValue().menu.show_today_word
        viewModelDashboardEntityMenuShowTodayWord = viewModelDashboardEntityMenu.getShow_today_word();
      }


      if (viewModelDashboardEntityDashboard != null) {
        // read viewModel.dashboardEntity.getValue().dashboard.show_this_month_word
        viewModelDashboardEntityDashboardShowThisMonthWord = viewModelDashboardEntityDashboard.getShow_this_month_word();
        // read viewModel.dashboardEntity.getValue().dashboard.show_consecutive_days
        viewModelDashboardEntityDashboardShowConsecutiveDays = viewModelDashboardEntityDashboard.getShow_consecutive_days();
        // read viewModel.dashboardEntity.getValue().dashboard.show_cumulative_word
        viewModelDashboardEntityDashboardShowCumulativeWord = viewModelDashboardEntityDashboard.getShow_cumulative_word();
        // read viewModel.dashboardEntity.getValue().dashboard.show_today_word
        viewModelDashboardEntityDashboardShowTodayWord = viewModelDashboardEntityDashboard.getShow_today_word();
      }

      // read AppExtensionsKt.isTrue(viewModel.dashboardEntity.getValue().menu.show_consecutive_days)
      viewModelDashboardEntityMenuShowTodayWordInt0 = AppExtensionsKt.isTrue(
          viewModelDashboardEntityMenuShowConsecutiveDays);
      // read AppExtensionsKt.isTrue(viewModel.dashboardEntity.getValue().menu.show_cumulative_word)
      viewModelDashboardEntityMenuShowThisMonthWordInt0 = AppExtensionsKt.isTrue(
          viewModelDashboardEntityMenuShowCumulativeWord);
      // read AppExtensionsKt.isTrue(viewModel.dashboardEntity.getValue().menu.show_this_month_word)
      viewModelDashboardEntityMenuShowConsecutiveDaysInt0 = AppExtensionsKt.isTrue(
          viewModelDashboardEntityMenuShowThisMonthWord);
      // read AppExtensionsKt.isTrue(viewModel.dashboardEntity.getValue().menu.show_today_word)
      viewModelDashboardEntityMenuShowCumulativeWordInt0 = AppExtensionsKt.isTrue(
          viewModelDashboardEntityMenuShowTodayWord);
      // read AppExtensionsKt.isTrue(viewModel.dashboardEntity.getValue().dashboard.show_this_month_word)
      viewModelDashboardEntityDashboardShowThisMonthWordInt1 = AppExtensionsKt.isTrue(
          viewModelDashboardEntityDashboardShowThisMonthWord);
      // read AppExtensionsKt.isTrue(viewModel.dashboardEntity.getValue().dashboard.show_consecutive_days)
      viewModelDashboardEntityDashboardShowConsecutiveDaysInt0 = AppExtensionsKt.isTrue(
          viewModelDashboardEntityDashboardShowConsecutiveDays);
      // read AppExtensionsKt.isTrue(viewModel.dashboardEntity.getValue().dashboard.show_cumulative_word)
      viewModelDashboardEntityDashboardShowCumulativeWordInt0 = AppExtensionsKt.isTrue(
          viewModelDashboardEntityDashboardShowCumulativeWord);
      // read AppExtensionsKt.isTrue(viewModel.dashboardEntity.getValue().dashboard.show_today_word)
      viewModelDashboardEntityDashboardShowThisMonthWordInt0 = AppExtensionsKt.isTrue(
          viewModelDashboardEntityDashboardShowTodayWord);
      // The listener lookup sits inside the 0x7 block but needs its own 0x6 test, so a bare
      // dashboardEntity change does not re-read it.
      if ((dirtyFlags & 0x6L) != 0) {

        // With no view model, the listener stays null and null is set on every item.
        if (viewModel != null) {
          // read viewModel.onCheckedChangedDashboard
          viewModelOnCheckedChangedDashboard = viewModel.getOnCheckedChangedDashboard();
        }
      }
    }
    // Go by the assignments rather than the local names. Item 1 gets menu.show_consecutive_days, 2
    // menu.show_cumulative_word, 3 menu.show_today_word, 4 menu.show_this_month_word, 5
    // dashboard.show_consecutive_days, 6 dashboard.show_cumulative_word, 7
    // dashboard.show_today_word and 8 dashboard.show_this_month_word. Each matches the key set
    // below.
    if ((dirtyFlags & 0x7L) != 0) {

      this.mboundView1.setChecked(viewModelDashboardEntityMenuShowTodayWordInt0);
      this.mboundView2.setChecked(viewModelDashboardEntityMenuShowThisMonthWordInt0);
      this.mboundView3.setChecked(viewModelDashboardEntityMenuShowCumulativeWordInt0);
      this.mboundView4.setChecked(viewModelDashboardEntityMenuShowConsecutiveDaysInt0);
      this.mboundView5.setChecked(viewModelDashboardEntityDashboardShowConsecutiveDaysInt0);
      this.mboundView6.setChecked(viewModelDashboardEntityDashboardShowCumulativeWordInt0);
      this.mboundView7.setChecked(viewModelDashboardEntityDashboardShowThisMonthWordInt0);
      this.mboundView8.setChecked(viewModelDashboardEntityDashboardShowThisMonthWordInt1);
    }
    // Keys are ordinals of DashboardSettings, so reordering its constants changes the key each
    // item carries. They are constant, so only full invalidation writes them.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView1.setKey(ProgressManagementViewModel.DashboardSettings.MENU_CONSECUTIVE.ordinal());
      this.mboundView2.setKey(ProgressManagementViewModel.DashboardSettings.MENU_TOTAL.ordinal());
      this.mboundView3.setKey(ProgressManagementViewModel.DashboardSettings.MENU_TODAY.ordinal());
      this.mboundView4.setKey(ProgressManagementViewModel.DashboardSettings.MENU_MONTH.ordinal());
      this.mboundView5.setKey(ProgressManagementViewModel.DashboardSettings.DASHBOARD_CONSECUTIVE.ordinal());
      this.mboundView6.setKey(ProgressManagementViewModel.DashboardSettings.DASHBOARD_TOTAL.ordinal());
      this.mboundView7.setKey(ProgressManagementViewModel.DashboardSettings.DASHBOARD_TODAY.ordinal());
      this.mboundView8.setKey(ProgressManagementViewModel.DashboardSettings.DASHBOARD_MONTH.ordinal());
    }
    // All eight items receive the same callback instance, and only their keys differ.
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView1.setOnCheckedChanged(viewModelOnCheckedChangedDashboard);
      this.mboundView2.setOnCheckedChanged(viewModelOnCheckedChangedDashboard);
      this.mboundView3.setOnCheckedChanged(viewModelOnCheckedChangedDashboard);
      this.mboundView4.setOnCheckedChanged(viewModelOnCheckedChangedDashboard);
      this.mboundView5.setOnCheckedChanged(viewModelOnCheckedChangedDashboard);
      this.mboundView6.setOnCheckedChanged(viewModelOnCheckedChangedDashboard);
      this.mboundView7.setOnCheckedChanged(viewModelOnCheckedChangedDashboard);
      this.mboundView8.setOnCheckedChanged(viewModelOnCheckedChangedDashboard);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.dashboardEntity
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
