/*
 * Keeps the testimonials screen in step with its view model through three dirty bits: 0x1 when the
 * observed loading LiveData fires, 0x2 when setViewModel stores a new model, and 0x4 from
 * invalidateAll. Each path only sets bits and requests a rebind; executeBindings later takes and
 * clears the bits under the lock, rereads what they cover and pushes the loading LiveData to the
 * frame and the adapter to rvVblog through two binding adapters. The LiveData is held in observed
 * slot 0, which onFieldChange maps back to the loading bit.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

/**
 * Generated-style binding for layout/fragment_testimonios_0. Expressions:
 * setMutableVisibility(loading frame, viewModel.loadingVisibility) and setAdapter(rvVblog,
 * viewModel.vblogAdapter).
 */
public class FragmentTestimoniosBindingImpl extends FragmentTestimoniosBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the two unbound views with ids are listed; slots 1 and 2 are filled without this table.
    sViewsWithIds.put(R.id.constraintInferior, 3);
    sViewsWithIds.put(R.id.tituloVblog, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView2;

  public FragmentTestimoniosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: 0 is the root, 1 the bound RecyclerView, 2 the loading frame and the rest
    // the views with ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentTestimoniosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the observed-field count, giving slot 0 for the loading LiveData that onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    // The bound list's tag is cleared after mapping, just as the root's and the frame's are.
    this.rvVblog.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both masks used in executeBindings, so the first pass reads the overlay
        // state and sets the adapter.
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
      // 0x2 lies in both masks, so a new model refreshes the overlay and the adapter.
      mDirtyFlags |= 0x2L;
    }
    // Lets observers of the binding's own bindable viewModel property hear about the swap.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field; the cast holds because updateLiveDataRegistration(0,
        // ...) only puts that MutableLiveData there.
        return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
    // Only BR._all counts as a change; a LiveData notification arrives in that form, and returning
    // true makes the base class request a rebind.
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
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelLoadingVisibilityGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
    com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.VBlogAdapter viewModelVblogAdapter = null;
    com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel viewModel = mViewModel;

    // 0x7 covers all three bits, so the LiveData is re-read and re-registered on any change; with
    // no model both locals stay null.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.loadingVisibility
          viewModelLoadingVisibility = viewModel.getLoadingVisibility();
        }
        // Registering null drops the observer on a previous model's LiveData.
        updateLiveDataRegistration(0, viewModelLoadingVisibility);


        if (viewModelLoadingVisibility != null) {
          // read viewModel.loadingVisibility.getValue()
          viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
        }
    }
    // 0x6 leaves out 0x1, so a loading change alone never resets the adapter.
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.vblogAdapter
          viewModelVblogAdapter = viewModel.getVblogAdapter();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // Receives the LiveData itself rather than its value, and null when there is no model.
      com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelLoadingVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // A null model passes a null adapter.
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
