/*
 * Provides typed handles for the login form views of fragment_login and the static inflate and
 * bind entry points that produce a concrete binding. Each inflate overload ends in inflateInternal
 * with R.layout.fragment_login, using either the default component or the caller's. A concrete
 * subclass passes the five views in the parameter order below and implements setViewModel to fill
 * mViewModel, which getViewModel returns.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

/**
 * Binding for fragment_login: e-mail and password fields, show-password toggle, login and forgot-password actions.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  /**
   * Typed as TextView, not Button, although it is handled as an action.
   */
  @NonNull
  public final TextView btnOlvideContrasenia;

  @NonNull
  public final EditText edtCorreo;

  @NonNull
  public final EditText edtPassword;

  /**
   * An ImageView, not a button widget; any click handling has to be attached to it from outside.
   */
  @NonNull
  public final ImageView showPassBtn;

  /**
   * This is null until a concrete subclass's setViewModel stores a value.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names; the subclass must cast its array
   * slots in this order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TextView btnOlvideContrasenia, EditText edtCorreo, EditText edtPassword,
      ImageView showPassBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnOlvideContrasenia = btnOlvideContrasenia;
    this.edtCorreo = edtCorreo;
    this.edtPassword = edtPassword;
    this.showPassBtn = showPassBtn;
  }

  /**
   * Subclasses only store the value; this layout has no expressions that read it.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot false makes root only supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Caller-given component is handed to the library unchanged along with this layout id.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the root element's layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_login inflation for this cast to hold.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
