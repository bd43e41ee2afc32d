/*
 * Holds typed references to the views of the alert_fin_retos layout and a slot for a
 * GeneralViewModel, and offers static factories that inflate or bind that layout. The inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one, and those hand the layout id to ViewDataBinding, so every path ends in the same
 * lookup. setViewModel is left to a subclass; getViewModel only reads the field that the subclass
 * fills.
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
 * Binding for alert_fin_retos: the message, the three end-of-challenge options and the confirm
 * button. The view model is only stored.
 */
public abstract class AlertFinRetosBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the views a subclass finds in
   * the inflated tree.
   */
  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbConfigurarUnoNuevo;

  @NonNull
  public final RadioButton rbReiniciarElMismoReto;

  @NonNull
  public final RadioButton rbSoloCompartirLogro;

  @NonNull
  public final TextView txtMensaje;

  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes straight
   * to ViewDataBinding.
   */
  protected AlertFinRetosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmar, RadioGroup radioGroup, RadioButton rbConfigurarUnoNuevo,
      RadioButton rbReiniciarElMismoReto, RadioButton rbSoloCompartirLogro, TextView txtMensaje) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmar = btnConfirmar;
    this.radioGroup = radioGroup;
    this.rbConfigurarUnoNuevo = rbConfigurarUnoNuevo;
    this.rbReiniciarElMismoReto = rbReiniciarElMismoReto;
    this.rbSoloCompartirLogro = rbSoloCompartirLogro;
    this.txtMensaje = txtMensaje;
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlertFinRetosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component; with attachToRoot false the view takes
    // root's layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertFinRetosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertFinRetosBinding>inflateInternal(inflater, R.layout.alert_fin_retos, root, attachToRoot, component);
  }

  @NonNull
  public static AlertFinRetosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertFinRetosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<AlertFinRetosBinding>inflateInternal(inflater, R.layout.alert_fin_retos, null, false, component);
  }

  public static AlertFinRetosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertFinRetosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from alert_fin_retos.
    return (AlertFinRetosBinding)bind(component, view, R.layout.alert_fin_retos);
  }
}
