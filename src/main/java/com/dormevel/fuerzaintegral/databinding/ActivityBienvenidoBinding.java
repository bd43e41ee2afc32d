/*
 * Holds typed references to the activity_bienvenido views and a stored GeneralViewModel, and
 * offers static ways to get an instance. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. The shorter
 * overloads forward with DataBindingUtil's default component. A concrete subclass finds the views,
 * passes them already cast to the protected constructor, which only stores them, and implements
 * setViewModel.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_bienvenido: greeting texts, profile photo with its initials overlay, the go button and the popup container.
 */
public abstract class ActivityBienvenidoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVamos;

  @NonNull
  public final FrameLayout forPopups;

  @NonNull
  public final CircleImageView imgProfileRegistro;

  @NonNull
  public final TextView textViewBienvenida1;

  @NonNull
  public final TextView textViewBienvenidaNombres;

  @NonNull
  public final TextView txtLogo;

  @NonNull
  public final TextView txtSeminario;

  /**
   * This is null until a concrete subclass's setViewModel stores a value.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   * The view arguments must arrive in the same order as the fields they fill.
   */
  protected ActivityBienvenidoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVamos, FrameLayout forPopups, CircleImageView imgProfileRegistro,
      TextView textViewBienvenida1, TextView textViewBienvenidaNombres, TextView txtLogo,
      TextView txtSeminario) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVamos = btnVamos;
    this.forPopups = forPopups;
    this.imgProfileRegistro = imgProfileRegistro;
    this.textViewBienvenida1 = textViewBienvenida1;
    this.textViewBienvenidaNombres = textViewBienvenidaNombres;
    this.txtLogo = txtLogo;
    this.txtSeminario = txtSeminario;
  }

  /**
   * Implementations store the model in mViewModel, and setVariable with BR.viewModel routes here.
   */
  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBienvenidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBienvenidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBienvenidoBinding>inflateInternal(inflater, R.layout.activity_bienvenido, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBienvenidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the resulting view is detached and gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBienvenidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBienvenidoBinding>inflateInternal(inflater, R.layout.activity_bienvenido, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static ActivityBienvenidoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBienvenidoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_bienvenido inflation for this cast to hold.
    return (ActivityBienvenidoBinding)bind(component, view, R.layout.activity_bienvenido);
  }
}
