/*
 * Gives a single object holding the two buttons, checkbox, image, button row and main text of the
 * alert_podcast_once_disponible layout. Instances come from inflating that layout or from binding
 * a view already inflated from it. Each overload that lacks a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that has one. Those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.alert_podcast_once_disponible.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;

/**
 * Abstract; obtain it through inflate or bind rather than a constructor call.
 */
public abstract class AlertPodcastOnceDisponibleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnSi;

  @NonNull
  public final CheckBox checkBoxRetos;

  @NonNull
  public final ImageView imgMontana;

  @NonNull
  public final LinearLayout linearBotones;

  @NonNull
  public final TextView txtPrincipal;

  /**
   * Takes the six views in declaration order and stores each in a final field, so they stay fixed
   * for the binding's lifetime.
   */
  protected AlertPodcastOnceDisponibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNo, Button btnSi, CheckBox checkBoxRetos,
      ImageView imgMontana, LinearLayout linearBotones, TextView txtPrincipal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnSi = btnSi;
    this.checkBoxRetos = checkBoxRetos;
    this.imgMontana = imgMontana;
    this.linearBotones = linearBotones;
    this.txtPrincipal = txtPrincipal;
  }

  @NonNull
  public static AlertPodcastOnceDisponibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPodcastOnceDisponibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only
    // provides layout parameters.
    return ViewDataBinding.<AlertPodcastOnceDisponibleBinding>inflateInternal(inflater, R.layout.alert_podcast_once_disponible, root, attachToRoot, component);
  }

  @NonNull
  public static AlertPodcastOnceDisponibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPodcastOnceDisponibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, yielding a detached root view.
    return ViewDataBinding.<AlertPodcastOnceDisponibleBinding>inflateInternal(inflater, R.layout.alert_podcast_once_disponible, null, false, component);
  }

  public static AlertPodcastOnceDisponibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertPodcastOnceDisponibleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view built from alert_podcast_once_disponible; the result is cast to this class on
    // that assumption.
    return (AlertPodcastOnceDisponibleBinding)bind(component, view, R.layout.alert_podcast_once_disponible);
  }
}
