/*
 * Describes the alert_resource_selector_retos layout as an outer frame, a linear layout, a
 * RecyclerView and a SegmentedControl, plus one bindable GeneralViewModel. Instances come from the
 * inflate and bind overloads. The overloads without a component argument supply DataBindingUtil's
 * default component and forward to the ones that accept it, which call inflateInternal or bind
 * with R.layout.alert_resource_selector_retos. The model is read here through getViewModel but is
 * stored only by an implementation of setViewModel, which is also responsible for reflecting it in
 * the views.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

public abstract class AlertResourceSelectorRetosBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameInicio;

  @NonNull
  public final LinearLayout linearInicio;

  @NonNull
  public final RecyclerView rvInicio;

  @NonNull
  public final SegmentedControl segmentedControl;

  @Bindable
  protected GeneralViewModel mViewModel;

  protected AlertResourceSelectorRetosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameInicio, LinearLayout linearInicio,
      RecyclerView rvInicio, SegmentedControl segmentedControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameInicio = frameInicio;
    this.linearInicio = linearInicio;
    this.rvInicio = rvInicio;
    this.segmentedControl = segmentedControl;
  }

  /**
   * The implementations in this package store the model in mViewModel, mark it dirty, notify
   * listeners and request a rebind.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    // Returns whatever setViewModel last stored, without triggering any binding work.
    return mViewModel;
  }

  @NonNull
  public static AlertResourceSelectorRetosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertResourceSelectorRetosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<AlertResourceSelectorRetosBinding>inflateInternal(inflater, R.layout.alert_resource_selector_retos, root, attachToRoot, component);
  }

  @NonNull
  public static AlertResourceSelectorRetosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertResourceSelectorRetosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches the root view later.
    return ViewDataBinding.<AlertResourceSelectorRetosBinding>inflateInternal(inflater, R.layout.alert_resource_selector_retos, null, false, component);
  }

  public static AlertResourceSelectorRetosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertResourceSelectorRetosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from alert_resource_selector_retos for the cast to this
    // class to hold.
    return (AlertResourceSelectorRetosBinding)bind(component, view, R.layout.alert_resource_selector_retos);
  }
}
