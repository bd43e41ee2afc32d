/*
 * Declares the typed view references and the bindable view-model slot for the activity_retos
 * layout, plus static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which returns a subclass that fills
 * these fields through the protected constructor and implements setViewModel.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

public abstract class ActivityRetosBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRV;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView helpRetos;

  @NonNull
  public final ImageView imgFuerza;

  @NonNull
  public final RecyclerView rvSemanas;

  @NonNull
  public final ImageView settingsRetos;

  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views are stored as passed.
   */
  protected ActivityRetosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRV, ConstraintLayout header, ImageView helpRetos, ImageView imgFuerza,
      RecyclerView rvSemanas, ImageView settingsRetos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRV = frameRV;
    this.header = header;
    this.helpRetos = helpRetos;
    this.imgFuerza = imgFuerza;
    this.rvSemanas = rvSemanas;
    this.settingsRetos = settingsRetos;
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRetosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityRetosBinding>inflateInternal(inflater, R.layout.activity_retos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRetosBinding>inflateInternal(inflater, R.layout.activity_retos, null, false, component);
  }

  public static ActivityRetosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetosBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for view. The cast holds for views inflated
    // from activity_retos.
    return (ActivityRetosBinding)bind(component, view, R.layout.activity_retos);
  }
}
