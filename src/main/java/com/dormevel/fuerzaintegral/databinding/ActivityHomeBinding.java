/*
 * Holds typed references to the activity_home views and a stored GeneralViewModel. These views are
 * the drawer root, its navigation view, the header buttons, the fragment container, the bottom
 * bar, and the notice with its close button. Static inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_home, bind wraps an inflated view, and
 * the shorter overloads use DataBindingUtil's default component. A subclass finds the views, hands
 * them to the protected constructor, which only stores them, and implements setViewModel.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_home: the drawer, the header buttons, the fragment container, the bottom
 * bar and the e-learning notice. The view model is only stored.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Nullable, unlike most views here, so callers must check it before use.
   */
  @Nullable
  public final FrameLayout avisoLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Nullable like avisoLayout, so check it before attaching a click listener.
   */
  @Nullable
  public final Button btnCerrarAviso;

  @NonNull
  public final ImageView btnHamburger;

  @NonNull
  public final CircleImageView btnPerfil;

  @NonNull
  public final FrameLayout contentView;

  /**
   * The layout's root view, the same view that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * Parameters follow the fields' alphabetical order, not the slot order, and the Impl reorders
   * its slots to match.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avisoLayout, BottomNavigationView bottomNavigationView, Button btnCerrarAviso,
      ImageView btnHamburger, CircleImageView btnPerfil, FrameLayout contentView,
      DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avisoLayout = avisoLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.btnCerrarAviso = btnCerrarAviso;
    this.btnHamburger = btnHamburger;
    this.btnPerfil = btnPerfil;
    this.contentView = contentView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
