/*
 * Binds the fragment_registro layout to a GeneralViewModel and exposes 28 of its views by ID.
 * These are seven EditText inputs, four Spinners, one Button and two ImageButtons, plus the
 * layouts, images and text views around them. The constructor receives every view from a subclass
 * and stores it in a final field. The static factories inflate the layout or attach to an existing
 * view through ViewDataBinding and return the concrete subclass. Model state reaches the binding
 * through the abstract setViewModel, which a subclass implements.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

public abstract class FragmentRegistroBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegistrar;

  @NonNull
  public final ImageButton btnRegistrarFacebook;

  @NonNull
  public final ImageButton btnRegistrarGoogle;

  @NonNull
  public final EditText codigoPostal;

  @NonNull
  public final RelativeLayout confirmPassRelative;

  @NonNull
  public final EditText edad;

  @NonNull
  public final EditText edtApellidos;

  @NonNull
  public final EditText edtConfirmPass;

  @NonNull
  public final EditText edtCorreo;

  @NonNull
  public final EditText edtNombres;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final LinearLayout linearBotones;

  /**
   * Unlike the other linear-prefixed fields, this one is a ConstraintLayout, so code that changes
   * it must use ConstraintLayout APIs.
   */
  @NonNull
  public final ConstraintLayout linearContent;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearLogo;

  @NonNull
  public final RelativeLayout passwordRelative;

  @NonNull
  public final ImageView showPassBtn;

  @NonNull
  public final ImageView showPassBtn2;

  @NonNull
  public final Spinner spinnerCiudad;

  @NonNull
  public final Spinner spinnerEstado;

  @NonNull
  public final Spinner spinnerGenero;

  @NonNull
  public final Spinner spinnerPais;

  @NonNull
  public final LinearLayout subContent;

  @NonNull
  public final LinearLayout subContent1;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtTerminos;

  /**
   * Set by the subclass setter and returned by getViewModel, so it stays null until a view model
   * is assigned.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * each mapped view in exactly this position. Two swapped views of the same type would still
   * compile but land in the wrong fields.
   */
  protected FragmentRegistroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegistrar, ImageButton btnRegistrarFacebook, ImageButton btnRegistrarGoogle,
      EditText codigoPostal, RelativeLayout confirmPassRelative, EditText edad,
      EditText edtApellidos, EditText edtConfirmPass, EditText edtCorreo, EditText edtNombres,
      EditText edtPass, ImageView imageViewLogo, LinearLayout linearBotones,
      ConstraintLayout linearContent, LinearLayout linearFooter, LinearLayout linearHeader,
      LinearLayout linearLogo, RelativeLayout passwordRelative, ImageView showPassBtn,
      ImageView showPassBtn2, Spinner spinnerCiudad, Spinner spinnerEstado, Spinner spinnerGenero,
      Spinner spinnerPais, LinearLayout subContent, LinearLayout subContent1, TextView txtHeader,
      TextView txtTerminos) {
    // The base class needs the number of observable fields the subclass will track before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegistrar = btnRegistrar;
    this.btnRegistrarFacebook = btnRegistrarFacebook;
    this.btnRegistrarGoogle = btnRegistrarGoogle;
    this.codigoPostal = codigoPostal;
    this.confirmPassRelative = confirmPassRelative;
    this.edad = edad;
    this.edtApellidos = edtApellidos;
    this.edtConfirmPass = edtConfirmPass;
    this.edtCorreo = edtCorreo;
    this.edtNombres = edtNombres;
    this.edtPass = edtPass;
    this.imageViewLogo = imageViewLogo;
    this.linearBotones = linearBotones;
    this.linearContent = linearContent;
    this.linearFooter = linearFooter;
    this.linearHeader = linearHeader;
    this.linearLogo = linearLogo;
    this.passwordRelative = passwordRelative;
    this.showPassBtn = showPassBtn;
    this.showPassBtn2 = showPassBtn2;
    this.spinnerCiudad = spinnerCiudad;
    this.spinnerEstado = spinnerEstado;
    this.spinnerGenero = spinnerGenero;
    this.spinnerPais = spinnerPais;
    this.subContent = subContent;
    this.subContent1 = subContent1;
    this.txtHeader = txtHeader;
    this.txtTerminos = txtTerminos;
  }

  /**
   * The subclass implementation stores the model and schedules the view update.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistroBinding>inflateInternal(inflater, R.layout.fragment_registro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with no parent and attachToRoot false, so the caller must add the returned root view to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistroBinding>inflateInternal(inflater, R.layout.fragment_registro, null, false, component);
  }

  public static FragmentRegistroBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_registro rather than creating one; the
    // cast below assumes the library returns a binding for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegistroBinding)bind(component, view, R.layout.fragment_registro);
  }
}
