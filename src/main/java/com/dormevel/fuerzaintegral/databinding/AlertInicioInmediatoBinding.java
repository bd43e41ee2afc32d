/*
 * Holds the views of the alert_inicio_inmediato layout, among them a RecyclerView and a
 * SegmentedControl, plus the bindable GeneralViewModel field. Static inflate and bind methods
 * resolve that layout through ViewDataBinding, and the result is cast to this abstract type.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). setViewModel
 * is implemented by the subclass, which also decides what the model drives.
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

/**
 * Binding for alert_inicio_inmediato. The view model feeds the rvInicio adapter
 * (inicioInmediatoAdapter) and the loading overlay (loadingVisibility).
 */
public abstract class AlertInicioInmediatoBinding extends ViewDataBinding {
  /**
   * Receives the layout's root view, because the subclass passes slot 0 here.
   */
  @NonNull
  public final FrameLayout frameInicio;

  @NonNull
  public final LinearLayout linearInicio;

  /**
   * The subclass replaces its adapter whenever the view model changes.
   */
  @NonNull
  public final RecyclerView rvInicio;

  @NonNull
  public final SegmentedControl segmentedControl;

  /**
   * Read back by getViewModel and written only in a subclass.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * The subclass passes 1 here, for the single LiveData it observes.
   */
  protected AlertInicioInmediatoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameInicio, LinearLayout linearInicio, RecyclerView rvInicio,
      SegmentedControl segmentedControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameInicio = frameInicio;
    this.linearInicio = linearInicio;
    this.rvInicio = rvInicio;
    this.segmentedControl = segmentedControl;
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlertInicioInmediatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertInicioInmediatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on this layout id mapping to a subclass of this type.
    return ViewDataBinding.<AlertInicioInmediatoBinding>inflateInternal(inflater, R.layout.alert_inicio_inmediato, root, attachToRoot, component);
  }

  @NonNull
  public static AlertInicioInmediatoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertInicioInmediatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertInicioInmediatoBinding>inflateInternal(inflater, R.layout.alert_inicio_inmediato, null, false, component);
  }

  /**
   * Binds with the default component.
   */
  public static AlertInicioInmediatoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertInicioInmediatoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from alert_inicio_inmediato.
    return (AlertInicioInmediatoBinding)bind(component, view, R.layout.alert_inicio_inmediato);
  }
}
