/*
 * Gives typed access to the text field and button in the alert_playlist2 layout. It works either
 * by inflating that layout or by attaching to a view already built from it. Each inflate or bind
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to the overload that takes one. As a result, every route ends in inflateInternal or bind with
 * R.layout.alert_playlist2.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;

/**
 * Abstract, so callers get instances through the static inflate and bind methods. Both view fields
 * are final and are set once in the constructor.
 */
public abstract class AlertPlaylist2Binding extends ViewDataBinding {
  @NonNull
  public final EditText editTextPlaylist;

  @NonNull
  public final Button playlistButton;

  protected AlertPlaylist2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextPlaylist, Button playlistButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextPlaylist = editTextPlaylist;
    this.playlistButton = playlistButton;
  }

  @NonNull
  public static AlertPlaylist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPlaylist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view; the view is also added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<AlertPlaylist2Binding>inflateInternal(inflater, R.layout.alert_playlist2, root, attachToRoot, component);
  }

  @NonNull
  public static AlertPlaylist2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPlaylist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and has no parent-derived layout parameters.
    return ViewDataBinding.<AlertPlaylist2Binding>inflateInternal(inflater, R.layout.alert_playlist2, null, false, component);
  }

  public static AlertPlaylist2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertPlaylist2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from alert_playlist2; the cast assumes the library returns a binding of
    // this class for that layout id.
    return (AlertPlaylist2Binding)bind(component, view, R.layout.alert_playlist2);
  }
}
