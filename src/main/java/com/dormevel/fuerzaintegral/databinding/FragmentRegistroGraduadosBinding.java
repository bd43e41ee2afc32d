/*
 * Gives typed access to the graduate sign-up form's register button, text fields, show-password
 * images and location spinners, and holds a GeneralViewModel slot. Static inflate and bind
 * overloads create it. Those without a component argument use DataBindingUtil's default component
 * and delegate to the deprecated overloads, which pass R.layout.fragment_registro_graduados to
 * ViewDataBinding. The library chooses the concrete subclass from the layout's tag. That subclass
 * implements setViewModel and passes the views in constructor order, while getViewModel only
 * returns the stored field.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

/**
 * Binding for fragment_registro_graduados: the graduate sign-up form.
 */
public abstract class FragmentRegistroGraduadosBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once by the constructor. Nothing else in this class
   * reads or changes them.
   */
  @NonNull
  public final Button btnRegistrar;

  /**
   * The postal code is an EditText, so it is typed in rather than chosen from a spinner like
   * country, state and city.
   */
  @NonNull
  public final EditText codigoPostal;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtCorreo;

  @NonNull
  public final EditText edtPassword;

  /**
   * showPassBtn and showPassBtn2 are ImageViews, not Buttons. Any click handling for them is set
   * up outside this class.
   */
  @NonNull
  public final ImageView showPassBtn;

  @NonNull
  public final ImageView showPassBtn2;

  /**
   * The three spinners are ordered city, state, country here, alphabetically by name rather than
   * by their place in the form.
   */
  @NonNull
  public final Spinner spinnerCiudad;

  @NonNull
  public final Spinner spinnerEstado;

  @NonNull
  public final Spinner spinnerPais;

  /**
   * This is null until a concrete subclass's setViewModel stores a value.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * The parameters follow the field names alphabetically. A subclass must pass each view in
   * exactly this order, since four of them are EditTexts and a swap between, for example,
   * edtCorreo and edtPassword would compile and run silently.
   */
  protected FragmentRegistroGraduadosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegistrar, EditText codigoPostal, EditText edtConfirmPassword,
      EditText edtCorreo, EditText edtPassword, ImageView showPassBtn, ImageView showPassBtn2,
      Spinner spinnerCiudad, Spinner spinnerEstado, Spinner spinnerPais) {
    // _localFieldCount is forwarded unchanged. It is the number of observable fields the subclass
    // will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegistrar = btnRegistrar;
    this.codigoPostal = codigoPostal;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtCorreo = edtCorreo;
    this.edtPassword = edtPassword;
    this.showPassBtn = showPassBtn;
    this.showPassBtn2 = showPassBtn2;
    this.spinnerCiudad = spinnerCiudad;
    this.spinnerEstado = spinnerEstado;
    this.spinnerPais = spinnerPais;
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  /**
   * Reads the field directly, with no lock and no rebind. It is null before any setViewModel call.
   */
  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The default DataBindingComponent is null unless the app installed one through DataBindingUtil.
   */
  @NonNull
  public static FragmentRegistroGraduadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistroGraduadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistroGraduadosBinding>inflateInternal(inflater, R.layout.fragment_registro_graduados, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentRegistroGraduadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistroGraduadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentRegistroGraduadosBinding>inflateInternal(inflater, R.layout.fragment_registro_graduados, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_registro_graduados without data binding.
   */
  public static FragmentRegistroGraduadosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistroGraduadosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_registro_graduados inflation for this cast to hold.
    return (FragmentRegistroGraduadosBinding)bind(component, view, R.layout.fragment_registro_graduados);
  }
}
