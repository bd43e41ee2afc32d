/*
 * Holds the three EditText fields and the button of the alert_password layout, together with a
 * bindable GeneralViewModel field. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it. The
 * versions without a component use DataBindingUtil.getDefaultComponent(), and storing the model is
 * left to a subclass.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

/**
 * Binding for alert_password: current, new and confirmed password, and the send button.
 */
public abstract class AlertPasswordBinding extends ViewDataBinding {
  /**
   * The three EditText fields and the button are final and assigned only in the constructor.
   */
  @NonNull
  public final EditText editTextConfirmar;

  @NonNull
  public final EditText editTextContraseña;

  @NonNull
  public final EditText editTextNuevaContraseña;

  @NonNull
  public final Button passwordButton;

  /**
   * This is null until a concrete subclass's setViewModel stores a value.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * Parameter order is confirm, current, new, button, and a subclass must pass its slots in this
   * order.
   */
  protected AlertPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextConfirmar, EditText editTextContraseña, EditText editTextNuevaContraseña,
      Button passwordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextConfirmar = editTextConfirmar;
    this.editTextContraseña = editTextContraseña;
    this.editTextNuevaContraseña = editTextNuevaContraseña;
    this.passwordButton = passwordButton;
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  /**
   * Returns the model last stored by setViewModel.
   */
  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlertPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component, attached or not as attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertPasswordBinding>inflateInternal(inflater, R.layout.alert_password, root, attachToRoot, component);
  }

  @NonNull
  public static AlertPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<AlertPasswordBinding>inflateInternal(inflater, R.layout.alert_password, null, false, component);
  }

  /**
   * Binds with the default component.
   */
  public static AlertPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a alert_password inflation for this cast to hold.
    return (AlertPasswordBinding)bind(component, view, R.layout.alert_password);
  }
}
