/*
 * Base binding for the user-type screen: it exposes the two buttons and the phrase text as final
 * public fields, holds the view model for subclasses to fill, and offers static factories that
 * either inflate R.layout.fragment_tipo_usuario or attach to a view already inflated from it.
 * Short overloads pass DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

/**
 * Binding for fragment_tipo_usuario: the rotating phrase and the two entry buttons.
 */
public abstract class FragmentTipoUsuarioBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNuevo;

  @NonNull
  public final Button btnTengoCuenta;

  @NonNull
  public final TextView textViewQueTipo;

  /**
   * This is null until a concrete subclass's setViewModel stores a value.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * Subclasses pass the views cast from their bindings array, in this parameter order.
   */
  protected FragmentTipoUsuarioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNuevo, Button btnTengoCuenta, TextView textViewQueTipo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNuevo = btnNuevo;
    this.btnTengoCuenta = btnTengoCuenta;
    this.textViewQueTipo = textViewQueTipo;
  }

  /**
   * FragmentTipoUsuarioBindingImpl only stores the value, without scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTipoUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTipoUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTipoUsuarioBinding>inflateInternal(inflater, R.layout.fragment_tipo_usuario, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTipoUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTipoUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is neither attached nor given a container's layout parameters.
    return ViewDataBinding.<FragmentTipoUsuarioBinding>inflateInternal(inflater, R.layout.fragment_tipo_usuario, null, false, component);
  }

  public static FragmentTipoUsuarioBinding bind(@NonNull View view) {
    // Same default component as the short inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTipoUsuarioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tipo_usuario inflation for this cast to hold.
    return (FragmentTipoUsuarioBinding)bind(component, view, R.layout.fragment_tipo_usuario);
  }
}
