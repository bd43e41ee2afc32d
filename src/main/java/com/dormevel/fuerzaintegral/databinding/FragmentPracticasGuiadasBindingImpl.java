/*
 * Concrete binding for fragment_practicas_guiadas that keeps a FrameLayout's visibility and the
 * RecyclerView's adapter in step with a GeneralViewModel. Setting the view model, or a change in
 * its loadingVisibility LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object lock and re-applies only the parts they cover.
 * The constructor maps the inflated views into a five-slot array, wires them to the parent's
 * fields and marks everything dirty, so the first pass applies both bindings.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

public class FragmentPracticasGuiadasBindingImpl extends FragmentPracticasGuiadasBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an ID but no bound expression go to fixed slots 3 and 4; slots 0 to 2 hold
    // the views the layout binds values to.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.constraintInferior, 3);
    sViewsWithIds.put(R.id.tituloVblog, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView2;

  public FragmentPracticasGuiadasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentPracticasGuiadasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved because one observable, loadingVisibility, is watched under
    // local field id 0.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.rvVblog.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with the single full-refresh bit 0x4, which both masks in
    // executeBindings include.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
    // Only a whole-value change of the LiveData (BR._all) sets bit 0x1; any other field id is
    // ignored and reported as no change.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags under the lock means a change that arrives while bindings run sets
      // fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelLoadingVisibilityGetValue = null;
    com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.VBlogAdapter viewModelVblogAdapter = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
    com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel viewModel = mViewModel;

    // Re-reads the LiveData and re-registers it as local field 0, so a new view model's LiveData
    // replaces the old observer and a null view model drops it.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.loadingVisibility
          viewModelLoadingVisibility = viewModel.getLoadingVisibility();
        }
        updateLiveDataRegistration(0, viewModelLoadingVisibility);


        if (viewModelLoadingVisibility != null) {
          // read viewModel.loadingVisibility.getValue()
          viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
        }
    }
    // Mask 0x6 leaves out the loadingVisibility bit: with flags 0x1, 0x1 & 0x6 is 0, so the
    // adapter is fetched again only after setViewModel or invalidateAll.
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.vblogAdapter
          viewModelVblogAdapter = viewModel.getVblogAdapter();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The LiveData object itself, which may be null, is passed to setMutableVisibility, not its
      // current value.
      com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelLoadingVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setAdapter(this.rvVblog, viewModelVblogAdapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loadingVisibility
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
