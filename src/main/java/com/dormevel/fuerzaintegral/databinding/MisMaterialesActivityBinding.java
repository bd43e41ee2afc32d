/*
 * Declares the typed view references and the bindable GeneralViewModel for the
 * mis_materiales_activity layout, plus static entry points that inflate that layout or attach to
 * an already inflated view. Subclasses fill every view field once through the protected
 * constructor and implement setViewModel; the fields are final afterwards. The inflate and bind
 * overloads funnel into ViewDataBinding, which resolves the binding class from
 * R.layout.mis_materiales_activity, so the casts to this type hold for that layout id.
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

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

public abstract class MisMaterialesActivityBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView ajusteRetosTexto;

  @NonNull
  public final FrameLayout avisoLayout;

  @NonNull
  public final Button btnCerrarAviso;

  @NonNull
  public final ConstraintLayout btnCrearPlaylist;

  @NonNull
  public final ConstraintLayout btnEditarPlaylist;

  @NonNull
  public final ConstraintLayout constraintTexto;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final CircleImageView imgProfileRegistro;

  @NonNull
  public final ImageView logoFuerza;

  @NonNull
  public final TextView mockMisMateriales;

  @NonNull
  public final RecyclerView rvMateriales;

  @NonNull
  public final FrameLayout rvMaterialesLayout;

  @NonNull
  public final SegmentedControl segmentedControl;

  @NonNull
  public final TextView txtCrearLista;

  @NonNull
  public final TextView txtEditarPlaylist;

  @NonNull
  public final TextView txtLogo;

  @NonNull
  public final TextView txtNombre;

  /**
   * Holds the last model passed to setViewModel; subclasses read it in executeBindings and
   * getViewModel returns it.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the base sizes its
   * listener storage from it. Subclasses pass views taken from their bindings array, in exactly
   * this parameter order.
   */
  protected MisMaterialesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView ajusteRetosTexto, FrameLayout avisoLayout, Button btnCerrarAviso,
      ConstraintLayout btnCrearPlaylist, ConstraintLayout btnEditarPlaylist,
      ConstraintLayout constraintTexto, FrameLayout flImage, ConstraintLayout header,
      ImageView imgPlus, CircleImageView imgProfileRegistro, ImageView logoFuerza,
      TextView mockMisMateriales, RecyclerView rvMateriales, FrameLayout rvMaterialesLayout,
      SegmentedControl segmentedControl, TextView txtCrearLista, TextView txtEditarPlaylist,
      TextView txtLogo, TextView txtNombre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ajusteRetosTexto = ajusteRetosTexto;
    this.avisoLayout = avisoLayout;
    this.btnCerrarAviso = btnCerrarAviso;
    this.btnCrearPlaylist = btnCrearPlaylist;
    this.btnEditarPlaylist = btnEditarPlaylist;
    this.constraintTexto = constraintTexto;
    this.flImage = flImage;
    this.header = header;
    this.imgPlus = imgPlus;
    this.imgProfileRegistro = imgProfileRegistro;
    this.logoFuerza = logoFuerza;
    this.mockMisMateriales = mockMisMateriales;
    this.rvMateriales = rvMateriales;
    this.rvMaterialesLayout = rvMaterialesLayout;
    this.segmentedControl = segmentedControl;
    this.txtCrearLista = txtCrearLista;
    this.txtEditarPlaylist = txtEditarPlaylist;
    this.txtLogo = txtLogo;
    this.txtNombre = txtNombre;
  }

  /**
   * Both implementations store the model, set their view-model dirty bit, notify BR.viewModel and
   * request a rebind.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null model.
    return mViewModel;
  }

  @NonNull
  public static MisMaterialesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MisMaterialesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through with the layout id.
    return ViewDataBinding.<MisMaterialesActivityBinding>inflateInternal(inflater, R.layout.mis_materiales_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MisMaterialesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the layout is inflated detached and no
    // parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MisMaterialesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MisMaterialesActivityBinding>inflateInternal(inflater, R.layout.mis_materiales_activity, null, false, component);
  }

  public static MisMaterialesActivityBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MisMaterialesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on R.layout.mis_materiales_activity.
    return (MisMaterialesActivityBinding)bind(component, view, R.layout.mis_materiales_activity);
  }
}
