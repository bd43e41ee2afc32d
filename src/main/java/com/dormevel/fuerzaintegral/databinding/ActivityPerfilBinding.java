/*
 * Holds typed references to the views of the activity_perfil layout and the GeneralViewModel
 * variable, and offers static factories that inflate or bind that layout. Each factory without a
 * component argument passes DataBindingUtil's default component on to its component-taking twin.
 * That twin calls inflateInternal or bind with R.layout.activity_perfil. A concrete subclass finds
 * the views, hands them to the protected constructor, which stores each one in a final field, and
 * supplies setViewModel.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_perfil. The language row (btnCambiarIdioma, txtIdioma, txtIdiomaTitulo) and the notifications row
 * (notificacionesSwitch, txtNotificaciones) are absent from the large variant, so those fields may be null.
 */
public abstract class ActivityPerfilBinding extends ViewDataBinding {
  /**
   * Nullable like the other language and notifications fields, so callers must check it before
   * use, for example before setting a click listener.
   */
  @Nullable
  public final Button btnCambiarIdioma;

  @NonNull
  public final Button btnCerrarSesion;

  @NonNull
  public final Button btnGuardarFoto;

  @NonNull
  public final RelativeLayout flImage;

  @NonNull
  public final ImageView imgFuerza;

  @NonNull
  public final CircleImageView imgProfile;

  @Nullable
  public final SwitchCompat notificacionesSwitch;

  @NonNull
  public final TextView txtComentario;

  @NonNull
  public final TextView txtEmail;

  @Nullable
  public final TextView txtIdioma;

  @Nullable
  public final TextView txtIdiomaTitulo;

  @NonNull
  public final TextView txtLogo;

  @NonNull
  public final TextView txtMiPerfil;

  @NonNull
  public final TextView txtNombre;

  @Nullable
  public final TextView txtNotificaciones;

  @NonNull
  public final TextView txtTelefono;

  /**
   * This is null until a concrete subclass's setViewModel stores a value.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass watches. The view arguments
   * come in alphabetical field order, and a subclass that passes them in another order would
   * assign views to the wrong fields.
   */
  protected ActivityPerfilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCambiarIdioma, Button btnCerrarSesion, Button btnGuardarFoto, RelativeLayout flImage,
      ImageView imgFuerza, CircleImageView imgProfile, SwitchCompat notificacionesSwitch,
      TextView txtComentario, TextView txtEmail, TextView txtIdioma, TextView txtIdiomaTitulo,
      TextView txtLogo, TextView txtMiPerfil, TextView txtNombre, TextView txtNotificaciones,
      TextView txtTelefono) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCambiarIdioma = btnCambiarIdioma;
    this.btnCerrarSesion = btnCerrarSesion;
    this.btnGuardarFoto = btnGuardarFoto;
    this.flImage = flImage;
    this.imgFuerza = imgFuerza;
    this.imgProfile = imgProfile;
    this.notificacionesSwitch = notificacionesSwitch;
    this.txtComentario = txtComentario;
    this.txtEmail = txtEmail;
    this.txtIdioma = txtIdioma;
    this.txtIdiomaTitulo = txtIdiomaTitulo;
    this.txtLogo = txtLogo;
    this.txtMiPerfil = txtMiPerfil;
    this.txtNombre = txtNombre;
    this.txtNotificaciones = txtNotificaciones;
    this.txtTelefono = txtTelefono;
  }

  /**
   * Abstract so the subclass decides what storing the view model triggers, such as flagging a
   * rebind.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  /**
   * Returns the value last stored by setViewModel, or null before the first call.
   */
  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; the binding
    // is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_perfil and returns the binding tied to the
    // inflated root, typed through the generic parameter.
    return ViewDataBinding.<ActivityPerfilBinding>inflateInternal(inflater, R.layout.activity_perfil, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then returns the binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a parent are applied to the inflated root.
    return ViewDataBinding.<ActivityPerfilBinding>inflateInternal(inflater, R.layout.activity_perfil, null, false, component);
  }

  public static ActivityPerfilBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_perfil, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfilBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_perfil inflation for this cast to hold.
    return (ActivityPerfilBinding)bind(component, view, R.layout.activity_perfil);
  }
}
