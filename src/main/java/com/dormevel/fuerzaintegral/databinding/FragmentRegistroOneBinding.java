/*
 * Base binding for the student-type choice screen: it holds the four views as final public fields,
 * keeps the view model field that subclasses fill through setViewModel, and offers static inflate
 * and bind factories. The inflate overloads without a component pass DataBindingUtil's default
 * one, and every inflate path ends in inflateInternal with R.layout.fragment_registro_one.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

/**
 * Binding for fragment_registro_one: a text and a button for each kind of student (new / graduate).
 */
public abstract class FragmentRegistroOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGradudado;

  @NonNull
  public final Button btnGradudado2;

  @NonNull
  public final TextView btnNoGradudado;

  @NonNull
  public final Button btnNoGradudado2;

  /**
   * This is null until a concrete subclass's setViewModel stores a value.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the views arrive already
   * cast from the subclass's bindings array, in this parameter order.
   */
  protected FragmentRegistroOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGradudado, Button btnGradudado2, TextView btnNoGradudado,
      Button btnNoGradudado2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGradudado = btnGradudado;
    this.btnGradudado2 = btnGradudado2;
    this.btnNoGradudado = btnNoGradudado;
    this.btnNoGradudado2 = btnNoGradudado2;
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegistroOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistroOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistroOneBinding>inflateInternal(inflater, R.layout.fragment_registro_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistroOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistroOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentRegistroOneBinding>inflateInternal(inflater, R.layout.fragment_registro_one, null, false, component);
  }

  public static FragmentRegistroOneBinding bind(@NonNull View view) {
    // Uses the default component, as the short inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistroOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_registro_one inflation for this cast to hold.
    return (FragmentRegistroOneBinding)bind(component, view, R.layout.fragment_registro_one);
  }
}
