/*
 * Provides typed handles for the views of fragment_configuracion_retos_principal and the static
 * entry points that produce a concrete binding for that layout. Each inflate overload either
 * supplies the library's default component or passes one from the caller, and every path ends in
 * inflateInternal with this layout id. bind wraps a view that is already inflated. A concrete
 * subclass fills btnAjusteRetos from its mapped view array and implements setViewModel, which
 * writes mViewModel for getViewModel to return.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

/**
 * Binding for fragment_configuracion_retos_principal: the button that opens the resource chooser.
 * The view model is only stored.
 */
public abstract class FragmentConfiguracionRetosPrincipalBinding extends ViewDataBinding {
  /**
   * Final and assigned once from the constructor argument, so it cannot be replaced after the
   * binding exists.
   */
  @NonNull
  public final Button btnAjusteRetos;

  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected FragmentConfiguracionRetosPrincipalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAjusteRetos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAjusteRetos = btnAjusteRetos;
  }

  /**
   * Subclasses store the value in mViewModel; getViewModel below only reads it.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfiguracionRetosPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root, while false
    // only uses root to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfiguracionRetosPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfiguracionRetosPrincipalBinding>inflateInternal(inflater, R.layout.fragment_configuracion_retos_principal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfiguracionRetosPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root element's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfiguracionRetosPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfiguracionRetosPrincipalBinding>inflateInternal(inflater, R.layout.fragment_configuracion_retos_principal, null, false, component);
  }

  public static FragmentConfiguracionRetosPrincipalBinding bind(@NonNull View view) {
    // Same as the two-argument bind but with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfiguracionRetosPrincipalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from fragment_configuracion_retos_principal.
    return (FragmentConfiguracionRetosPrincipalBinding)bind(component, view, R.layout.fragment_configuracion_retos_principal);
  }
}
