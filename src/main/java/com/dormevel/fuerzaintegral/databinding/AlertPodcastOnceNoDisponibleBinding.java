/*
 * Collects the yes and no buttons, checkbox, image, button row and main text view of the
 * alert_podcast_once_no_disponible layout into one binding object. Callers create it by inflating
 * the layout or by binding a view that was already inflated from it. Overloads without a component
 * argument use DataBindingUtil's default component and forward to the matching overload that
 * accepts one. Those forwarded calls end in inflateInternal or bind for
 * R.layout.alert_podcast_once_no_disponible.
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
 * Abstract; the static factory methods below are the entry points.
 */
public abstract class AlertPodcastOnceNoDisponibleBinding extends ViewDataBinding {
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
   * Assigns each of the six views to its final field in parameter order; none of them changes
   * after construction.
   */
  protected AlertPodcastOnceNoDisponibleBinding(Object _bindingComponent, View _root,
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
  public static AlertPodcastOnceNoDisponibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPodcastOnceNoDisponibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view becomes a child of root; otherwise root
    // contributes only layout parameters.
    return ViewDataBinding.<AlertPodcastOnceNoDisponibleBinding>inflateInternal(inflater, R.layout.alert_podcast_once_no_disponible, root, attachToRoot, component);
  }

  @NonNull
  public static AlertPodcastOnceNoDisponibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPodcastOnceNoDisponibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<AlertPodcastOnceNoDisponibleBinding>inflateInternal(inflater, R.layout.alert_podcast_once_no_disponible, null, false, component);
  }

  public static AlertPodcastOnceNoDisponibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertPodcastOnceNoDisponibleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for views inflated from alert_podcast_once_no_disponible, since the returned
    // binding is cast to this class.
    return (AlertPodcastOnceNoDisponibleBinding)bind(component, view, R.layout.alert_podcast_once_no_disponible);
  }
}
