/*
 * Holds the views of the fragment_app_review layout: a title, message and image, confirm, cancel
 * and close buttons, and the containers and spacer around them. It declares no bound variables, so
 * it only gives typed access to these views. The static inflate and bind methods create it from
 * the layout or attach it to a view that is already inflated, using the default component unless
 * one is given.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class FragmentAppReviewBinding extends ViewDataBinding {
  public final LinearLayout appReviewBtnLayout;

  public final ImageView appReviewImg;

  public final TextView appReviewMsg;

  public final TextView appReviewTitle;

  public final Button btnCancel;

  public final ImageButton btnClose;

  public final Button btnConfirm;

  public final ConstraintLayout container;

  public final LinearLayout contentContainer;

  public final ScrollView contentWrapper;

  public final Space landscapeSpace;

  public final RelativeLayout screen;

  /**
   * Every view reference is set once here and kept in a final field, so a binding always points at
   * the views of one inflated layout.
   */
  protected FragmentAppReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appReviewBtnLayout, ImageView appReviewImg, TextView appReviewMsg,
      TextView appReviewTitle, Button btnCancel, ImageButton btnClose, Button btnConfirm,
      ConstraintLayout container, LinearLayout contentContainer, ScrollView contentWrapper,
      Space landscapeSpace, RelativeLayout screen) {
    // The local field count passed up sizes the base class's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.appReviewBtnLayout = appReviewBtnLayout;
    this.appReviewImg = appReviewImg;
    this.appReviewMsg = appReviewMsg;
    this.appReviewTitle = appReviewTitle;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.contentContainer = contentContainer;
    this.contentWrapper = contentWrapper;
    this.landscapeSpace = landscapeSpace;
    this.screen = screen;
  }

  public static FragmentAppReviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppReviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_app_review and returns the binding created for it, cast to this type.
    return ViewDataBinding.<FragmentAppReviewBinding>inflateInternal(inflater, R.layout.fragment_app_review, root, attachToRoot, component);
  }

  public static FragmentAppReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppReviewBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentAppReviewBinding>inflateInternal(inflater, R.layout.fragment_app_review, null, false, component);
  }

  public static FragmentAppReviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppReviewBinding bind(View view, Object component) {
    // Looks up or creates the binding for a view inflated from fragment_app_review and casts it to
    // this type.
    return (FragmentAppReviewBinding)bind(component, view, R.layout.fragment_app_review);
  }
}
