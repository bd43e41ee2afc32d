/*
 * Declares the view fields and the view-model holder for a playlist reorder row, plus static
 * factories that either inflate the item_reorder_recurso_playlist layout or attach to a view that
 * already exists. Subclasses supply setViewModel, and getViewModel returns whatever was last
 * stored in mViewModel.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.ReorderItemViewHolder;

public abstract class ItemReorderRecursoPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView text;

  @Bindable
  protected ReorderItemViewHolder mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views are
   * final so callers can read them directly.
   */
  protected ItemReorderRecursoPlaylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearContent, TextView subtext, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContent = linearContent;
    this.subtext = subtext;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable ReorderItemViewHolder viewModel);

  @Nullable
  public ReorderItemViewHolder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReorderRecursoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the app-wide default component, so both short forms behave like the deprecated
    // ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderRecursoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemReorderRecursoPlaylistBinding>inflateInternal(inflater, R.layout.item_reorder_recurso_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReorderRecursoPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderRecursoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<ItemReorderRecursoPlaylistBinding>inflateInternal(inflater, R.layout.item_reorder_recurso_playlist, null, false, component);
  }

  public static ItemReorderRecursoPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReorderRecursoPlaylistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_reorder_recurso_playlist.
    return (ItemReorderRecursoPlaylistBinding)bind(component, view, R.layout.item_reorder_recurso_playlist);
  }
}
