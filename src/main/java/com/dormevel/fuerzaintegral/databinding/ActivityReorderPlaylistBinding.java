/*
 * Declares the typed view references and the bindable view-model slot for the
 * activity_reorder_playlist layout, along with the static entry points that create a binding for
 * it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. That call returns a concrete subclass, which fills the fields through the protected
 * constructor. setViewModel is left to that subclass, and getViewModel reads the shared mViewModel
 * field it writes.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityReorderPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView ajusteRetosTexto;

  @NonNull
  public final FrameLayout avisoLayout;

  @NonNull
  public final Button btnCerrarAviso;

  @NonNull
  public final ConstraintLayout constraintTexto;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final CircleImageView imgProfileRegistro;

  @NonNull
  public final ImageView logoFuerza;

  @NonNull
  public final TextView mockMisMateriales;

  /**
   * The only list view here. ActivityReorderPlaylistBindingImpl hands it the view model's adapter
   * in executeBindings.
   */
  @NonNull
  public final RecyclerView rvMateriales;

  @NonNull
  public final FrameLayout rvMaterialesLayout;

  @NonNull
  public final TextView textNombreLista;

  @NonNull
  public final ConstraintLayout textoNombreLista;

  @NonNull
  public final TextView txtLogo;

  @NonNull
  public final TextView txtNombre;

  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is stored exactly as passed.
   */
  protected ActivityReorderPlaylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView ajusteRetosTexto, FrameLayout avisoLayout,
      Button btnCerrarAviso, ConstraintLayout constraintTexto, FrameLayout flImage,
      ConstraintLayout header, CircleImageView imgProfileRegistro, ImageView logoFuerza,
      TextView mockMisMateriales, RecyclerView rvMateriales, FrameLayout rvMaterialesLayout,
      TextView textNombreLista, ConstraintLayout textoNombreLista, TextView txtLogo,
      TextView txtNombre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ajusteRetosTexto = ajusteRetosTexto;
    this.avisoLayout = avisoLayout;
    this.btnCerrarAviso = btnCerrarAviso;
    this.constraintTexto = constraintTexto;
    this.flImage = flImage;
    this.header = header;
    this.imgProfileRegistro = imgProfileRegistro;
    this.logoFuerza = logoFuerza;
    this.mockMisMateriales = mockMisMateriales;
    this.rvMateriales = rvMateriales;
    this.rvMaterialesLayout = rvMaterialesLayout;
    this.textNombreLista = textNombreLista;
    this.textoNombreLista = textoNombreLista;
    this.txtLogo = txtLogo;
    this.txtNombre = txtNombre;
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReorderPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReorderPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityReorderPlaylistBinding>inflateInternal(inflater, R.layout.activity_reorder_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReorderPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReorderPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityReorderPlaylistBinding>inflateInternal(inflater, R.layout.activity_reorder_playlist, null, false, component);
  }

  public static ActivityReorderPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReorderPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id tells bind which binding class to create, and
    // the cast holds for views inflated from activity_reorder_playlist.
    return (ActivityReorderPlaylistBinding)bind(component, view, R.layout.activity_reorder_playlist);
  }
}
