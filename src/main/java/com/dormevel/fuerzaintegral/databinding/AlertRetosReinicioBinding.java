/*
 * Declares the typed handle for the alert_retos_reinicio layout. It holds the message text, the
 * radio group with its three options and the confirm button, plus a stored GeneralViewModel. A
 * generated subclass supplies the views through the constructor and implements setViewModel. The
 * static inflate overloads all end in inflateInternal with R.layout.alert_retos_reinicio. The bind
 * overloads wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

/**
 * Binding for alert_retos_reinicio: the message, the three restart options and the confirm button.
 * The view model is only stored.
 */
public abstract class AlertRetosReinicioBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from its mapped slots and never reassigned, so callers can read the
   * views directly after construction.
   */
  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbReiniciarDesdeElPrincipio;

  @NonNull
  public final RadioButton rbReiniciarSemanal;

  @NonNull
  public final RadioButton rbSiPractique;

  @NonNull
  public final TextView txtMensaje;

  /**
   * Stays null until setViewModel is called. The subclass writes it, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  protected AlertRetosReinicioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmar, RadioGroup radioGroup, RadioButton rbReiniciarDesdeElPrincipio,
      RadioButton rbReiniciarSemanal, RadioButton rbSiPractique, TextView txtMensaje) {
    // Must run first. Its third argument is the count of observed fields, which sizes the
    // listeners the base class keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmar = btnConfirmar;
    this.radioGroup = radioGroup;
    this.rbReiniciarDesdeElPrincipio = rbReiniciarDesdeElPrincipio;
    this.rbReiniciarSemanal = rbReiniciarSemanal;
    this.rbSiPractique = rbSiPractique;
    this.txtMensaje = txtMensaje;
  }

  /**
   * Implemented by the generated subclass, which decides whether setting the model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlertRetosReinicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertRetosReinicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for its root, cast to this type.
    return ViewDataBinding.<AlertRetosReinicioBinding>inflateInternal(inflater, R.layout.alert_retos_reinicio, root, attachToRoot, component);
  }

  @NonNull
  public static AlertRetosReinicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertRetosReinicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is not attached.
    return ViewDataBinding.<AlertRetosReinicioBinding>inflateInternal(inflater, R.layout.alert_retos_reinicio, null, false, component);
  }

  public static AlertRetosReinicioBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertRetosReinicioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from alert_retos_reinicio.
    return (AlertRetosReinicioBinding)bind(component, view, R.layout.alert_retos_reinicio);
  }
}
