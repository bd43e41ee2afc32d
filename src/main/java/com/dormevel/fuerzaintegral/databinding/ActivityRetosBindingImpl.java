/*
 * Connects the activity_retos views to a GeneralViewModel. The loading FrameLayout follows the
 * view model's loading-visibility LiveData, and the rvSemanas RecyclerView gets its
 * RetosSemanasAdapter. The constructor maps the views by index and requests a first full bind.
 * setViewModel sets flag 0x2 and LiveData changes set 0x1. executeBindings reads and clears these
 * bits under the lock, re-reads the LiveData for any bit and the adapter only for 0x2 or 0x4.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.RetosSemanasAdapter;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

public class ActivityRetosBindingImpl extends ActivityRetosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 (root, RecyclerView, loading layout) come from the layout's binding tags
        // rather than this table. mapBindings therefore gets 8 slots for indices 0 to 7.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.imgFuerza, 4);
        sViewsWithIds.put(R.id.settingsRetos, 5);
        sViewsWithIds.put(R.id.helpRetos, 6);
        sViewsWithIds.put(R.id.frameRV, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout loadingLayout;

    public ActivityRetosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRetosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the LiveData at local id 0. bindings[1] becomes rvSemanas in the
        // base class.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (android.widget.FrameLayout) bindings[2];
        this.loadingLayout.setTag(null);
        // rvSemanas is bound in executeBindings, so its mapping tag is cleared too.
        this.rvSemanas.setTag(null);
        setRootTag(root);
        // Flag 0x4 passes the 0x7 and 0x6 tests, so the first pass binds both visibility and
        // adapter, with nulls if no view model is set yet.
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
            // Any set bit counts as pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted, and other ids return false. A wrong value type makes the
        // cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((GeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GeneralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass fetch both the LiveData and the adapter again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. Other ids are not observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelLoadingVisibility, int fieldId) {
        // Only a whole-object change sets 0x1 and returns true to trigger the rebind.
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
            // Snapshot and clear under the lock, so changes made during the pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<Integer> viewModelLoadingVisibility = null;
        RetosSemanasAdapter viewModelGetRetosSemanaAdapter = null;
        com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel viewModel = mViewModel;
        Integer viewModelLoadingVisibilityGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Keeps slot 0 on the current view model's LiveData, or null when there is none.
                updateLiveDataRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.getValue()
                    viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                }
        // Nested inside the 0x7 block, but 0x6 lies within 0x7, so it runs in the same cases as a
        // separate test: view model set (0x2) or invalidateAll (0x4). dirtyFlags of 0x1 skips the
        // adapter read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRetosSemanaAdapter()
                    viewModelGetRetosSemanaAdapter = viewModel.getRetosSemanaAdapter();
                }
        }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The LiveData object itself goes to setMutableVisibility, or null without a view
            // model.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableVisibility(this.loadingLayout, viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only reached for 0x2 or 0x4, so a visibility change never resets the RecyclerView's
            // adapter.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setAdapter(this.rvSemanas, viewModelGetRetosSemanaAdapter);
        }
    }
    /**
     * All bits set at first, but the constructor's invalidateAll replaces this with 0x4 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
