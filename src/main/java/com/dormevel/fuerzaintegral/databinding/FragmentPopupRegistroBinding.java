/*
 * Gives typed access to the three buttons of the fragment_popup_registro layout and holds a
 * GeneralViewModel slot. Static factories either inflate that layout or wrap a root that is
 * already inflated. Overloads that take no component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass R.layout.fragment_popup_registro to
 * ViewDataBinding. The library picks the concrete subclass from the layout's tag. setViewModel is
 * left to that subclass, while getViewModel returns the stored field.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

/**
 * Binding for fragment_popup_registro: the support popup (mail, WhatsApp, close).
 */
public abstract class FragmentPopupRegistroBinding extends ViewDataBinding {
  /**
   * Each button is final and is assigned once, by the constructor, from a view the subclass
   * located.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnCorreo;

  @NonNull
  public final Button btnWhatsapp;

  /**
   * This is null until a concrete subclass's setViewModel stores a value.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * The buttons arrive in the order close, mail, WhatsApp. A subclass must pass them in this
   * order, not in the order their ids were mapped, because all three share the Button type and a
   * swap would not be caught.
   */
  protected FragmentPopupRegistroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnCorreo, Button btnWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCorreo = btnCorreo;
    this.btnWhatsapp = btnWhatsapp;
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  /**
   * Reads the field directly, with no lock and no rebind.
   */
  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The default DataBindingComponent is null unless the app installed one through DataBindingUtil.
   */
  @NonNull
  public static FragmentPopupRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPopupRegistroBinding>inflateInternal(inflater, R.layout.fragment_popup_registro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root to a
   * container.
   */
  @NonNull
  public static FragmentPopupRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout parameters are not applied to any container.
    return ViewDataBinding.<FragmentPopupRegistroBinding>inflateInternal(inflater, R.layout.fragment_popup_registro, null, false, component);
  }

  /**
   * Wraps a view that was inflated from fragment_popup_registro without data binding.
   */
  public static FragmentPopupRegistroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopupRegistroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_popup_registro inflation for this cast to hold.
    return (FragmentPopupRegistroBinding)bind(component, view, R.layout.fragment_popup_registro);
  }
}
