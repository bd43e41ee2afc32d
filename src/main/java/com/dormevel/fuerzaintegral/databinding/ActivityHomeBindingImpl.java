/*
 * Binds activity_home, which has no bound expressions. The constructor maps the view tree into an
 * eight-slot array whose slot 0 is the DrawerLayout root. It then passes the slots to the parent
 * in the parent's field order, tags the root and requests a first pass. mDirtyFlags is guarded by
 * the instance lock: invalidateAll sets it, hasPendingBindings checks it, and executeBindings
 * clears it without changing any view.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

/**
 * Generated-style binding for layout/activity_home_0. No bound expressions.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps each id to a slot, for example R.id.nav_view feeds navView in slot 7; the slot numbers
    // must match the indexes read in the private constructor.
    sViewsWithIds.put(R.id.btnHamburger, 1);
    sViewsWithIds.put(R.id.btnPerfil, 2);
    sViewsWithIds.put(R.id.contentView, 3);
    sViewsWithIds.put(R.id.bottomNavigationView, 4);
    sViewsWithIds.put(R.id.avisoLayout, 5);
    sViewsWithIds.put(R.id.btnCerrarAviso, 6);
    sViewsWithIds.put(R.id.nav_view, 7);
  }
  // views

  public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: 0 is the root, the rest are the views with ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the parent's parameter order: slot 5 (avisoLayout) comes first, and
    // slot 0, the root, becomes drawerLayout.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (com.google.android.material.navigation.NavigationView) bindings[7]
        );
    // The root is held as drawerLayout rather than in a separate field. Its tag is cleared, and
    // then setRootTag records this binding on root.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh, so hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel (1) is handled. Any other id returns false without changing anything, and
    // a value of another type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel ViewModel) {
    // No expression of this layout reads the view model, so it is only stored.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to handle.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the flags in one locked step, so an invalidation during the pass is kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
