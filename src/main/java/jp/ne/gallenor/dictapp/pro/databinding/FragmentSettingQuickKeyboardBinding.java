/*
 * Abstract binding base for the quick keyboard settings layout: it holds the included toolbar
 * binding and three views, and it stores three bindable variables that subclasses set through the
 * abstract setters. The inflate overloads all end in inflateInternal with this layout's id, either
 * attaching to a parent or not, and bind wraps a view that is already inflated. Overloads without
 * a component argument pass the default component from DataBindingUtil.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.DraftApplication;
import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class FragmentSettingQuickKeyboardBinding extends ViewDataBinding {

	@NonNull
	public final ToolbarBinding appBarLayout;

	@NonNull
	public final View lineTopBanner;

	@NonNull
	public final AppCompatImageView premium;

	@NonNull
	public final ScrollView scrollview;

	/**
	 * These fields are read here only through the getters; the abstract setters are where
	 * subclasses store them.
	 */
	@Bindable
	protected DraftApplication mDraftApp;
	@Bindable
	protected SettingWritingModeViewModel mViewModel;
	/**
	 * A callback taking no arguments and returning Unit, exposed through getFunPremium.
	 */
	@Bindable
	protected Function0<Unit> mFunPremium;
	/**
	 * _localFieldCount is passed through to the base class, and the four view references are final
	 * once construction ends.
	 */
	protected FragmentSettingQuickKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ToolbarBinding appBarLayout, View lineTopBanner, AppCompatImageView premium, ScrollView scrollview) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarLayout = appBarLayout;
		this.lineTopBanner = lineTopBanner;
		this.premium = premium;
		this.scrollview = scrollview;
	}
	public abstract void setDraftApp(@Nullable DraftApplication DraftApp);
	public abstract void setFunPremium(@Nullable Function0<Unit> FunPremium);

	public abstract void setViewModel(@Nullable SettingWritingModeViewModel ViewModel);
	public SettingWritingModeViewModel getViewModel() {
		return mViewModel;
	}

	public DraftApplication getDraftApp() {
		return mDraftApp;
	}
	public Function0<Unit> getFunPremium() {
		return mFunPremium;
	}

	@NonNull
	public static FragmentSettingQuickKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Supplies the default component, so the deprecated overload does the actual inflation.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentSettingQuickKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The type argument fixes the returned binding class; the layout id must match the one
		// that bind below checks.
		return ViewDataBinding.<FragmentSettingQuickKeyboardBinding>inflateInternal(inflater, R.layout.fragment_setting_quick_keyboard, root, attachToRoot, component);
	}
	@NonNull
	public static FragmentSettingQuickKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentSettingQuickKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With no parent and no attaching, the caller must add the returned root view to a
		// hierarchy itself.
		return ViewDataBinding.<FragmentSettingQuickKeyboardBinding>inflateInternal(inflater, R.layout.fragment_setting_quick_keyboard, null, false, component);
	}
	public static FragmentSettingQuickKeyboardBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentSettingQuickKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only for a view inflated from this layout id.
		return (FragmentSettingQuickKeyboardBinding)bind(component, view, R.layout.fragment_setting_quick_keyboard);
	}
}
