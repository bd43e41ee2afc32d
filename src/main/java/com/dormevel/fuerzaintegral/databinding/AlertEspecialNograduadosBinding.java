/*
 * Base binding for the alert_especial_nograduados layout. It holds no view fields, only the
 * GeneralViewModel variable and static factories. Each factory without a component argument passes
 * DataBindingUtil's default component on to its twin, which inflates or binds
 * R.layout.alert_especial_nograduados. A concrete subclass implements setViewModel.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

/**
 * Binding for alert_especial_nograduados: a notice with no views reached by id.
 */
public abstract class AlertEspecialNograduadosBinding extends ViewDataBinding {
  /**
   * This is null until a concrete subclass's setViewModel stores a value.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * Passes everything straight to ViewDataBinding; there are no view arguments to store.
   */
  protected AlertEspecialNograduadosBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the implementation decides whether storing the value flags a rebind.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    // Returns the value last stored, or null before the first setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static AlertEspecialNograduadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; the binding
    // is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertEspecialNograduadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root.
    return ViewDataBinding.<AlertEspecialNograduadosBinding>inflateInternal(inflater, R.layout.alert_especial_nograduados, root, attachToRoot, component);
  }

  @NonNull
  public static AlertEspecialNograduadosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertEspecialNograduadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a parent are applied.
    return ViewDataBinding.<AlertEspecialNograduadosBinding>inflateInternal(inflater, R.layout.alert_especial_nograduados, null, false, component);
  }

  public static AlertEspecialNograduadosBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertEspecialNograduadosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a alert_especial_nograduados inflation for this cast to hold.
    return (AlertEspecialNograduadosBinding)bind(component, view, R.layout.alert_especial_nograduados);
  }
}
