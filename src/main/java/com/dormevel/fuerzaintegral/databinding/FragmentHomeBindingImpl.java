/*
 * Concrete binding for fragment_home that maps nine identified views and otherwise only tracks
 * dirty state. The public constructor walks the view tree into a ten-slot array through
 * mapBindings. The private constructor casts the slots into the superclass fields, clears the root
 * tag, attaches itself to the root and schedules a first rebind. The layout has no expressions, so
 * executeBindings only clears the dirty flags and onFieldChange never reports a change.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

/**
 * Generated-style binding for layout/fragment_home_0. No bound expressions.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Values are array slots, numbered 1 to 9 in layout order; slot 0 is the root FrameLayout.
    sViewsWithIds.put(R.id.btnInicio, 1);
    sViewsWithIds.put(R.id.textViewInicio2, 2);
    sViewsWithIds.put(R.id.btnReto, 3);
    sViewsWithIds.put(R.id.textViewReto2, 4);
    sViewsWithIds.put(R.id.btnPodcast, 5);
    sViewsWithIds.put(R.id.btnDestacado, 6);
    sViewsWithIds.put(R.id.btnAlumnoGraduado, 7);
    sViewsWithIds.put(R.id.btneLearning, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: 0 is the root, the rest are the views with ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the superclass's alphabetical parameters: btnAlumnoGraduado is
    // slot 7 and comes first, and btnInicio, slot 1, comes third. Changing either side alone
    // silently mixes up the buttons.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 0 is always the root view, here cast to FrameLayout; a root of another type would fail
    // this cast.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so the library can find it from the view.
    setRootTag(root);
    // Sets the invalidate flag and requests a rebind, so hasPendingBindings stays true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 0x2 is the invalidate-all flag; assigning it replaces the all-ones value the
        // field initializer set.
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
    // Only BR.viewModel is recognised; other ids return false so the caller knows this layout has
    // no such variable.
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
    // The switch is empty because the binding watches 0 local fields.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means an invalidateAll racing this call is either
      // consumed now or triggers the next pass.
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
