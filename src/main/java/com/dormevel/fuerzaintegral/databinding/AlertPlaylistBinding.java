/*
 * Exposes the text field, button and list view of the alert_playlist layout as final fields of one
 * binding object. Instances come from inflating the layout or from binding an existing view built
 * from it. The short inflate and bind overloads supply DataBindingUtil's default component and
 * delegate to the overloads that accept one. Those overloads reach ViewDataBinding's
 * inflateInternal or bind with R.layout.alert_playlist.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;

/**
 * Abstract; the static methods below are the way to obtain an instance.
 */
public abstract class AlertPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextPlaylist;

  @NonNull
  public final Button playlistButton;

  @NonNull
  public final ListView playlistListView;

  /**
   * Stores the three views in the order the caller passes them; nothing reassigns them afterward.
   */
  protected AlertPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextPlaylist, Button playlistButton, ListView playlistListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextPlaylist = editTextPlaylist;
    this.playlistButton = playlistButton;
    this.playlistListView = playlistListView;
  }

  @NonNull
  public static AlertPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated view is added as a child of root.
    return ViewDataBinding.<AlertPlaylistBinding>inflateInternal(inflater, R.layout.alert_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static AlertPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is a detached view without parent layout parameters.
    return ViewDataBinding.<AlertPlaylistBinding>inflateInternal(inflater, R.layout.alert_playlist, null, false, component);
  }

  public static AlertPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be built from alert_playlist, otherwise the cast to this class
    // cannot be relied on.
    return (AlertPlaylistBinding)bind(component, view, R.layout.alert_playlist);
  }
}
