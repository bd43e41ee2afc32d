/*
 * Drives the alert_resource_selector_retos views from a GeneralViewModel. The loadingVisibility
 * LiveData controls whether an inner FrameLayout is visible, and getInicioInmediatoAdapter
 * supplies the RecyclerView's adapter. Three bits in mDirtyFlags record what changed: 0x1 for a
 * LiveData notification, 0x2 for a new model and 0x4 for a full invalidation. executeBindings
 * swaps the bits out under the instance lock, registers the current LiveData in local slot 0, and
 * calls each binding adapter only when its mask matches. Changes from setViewModel and
 * onFieldChange accumulate by OR until the next pass consumes them.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

public class AlertResourceSelectorRetosBindingLargeImpl extends AlertResourceSelectorRetosBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings stores views found by these ids at fixed indexes: segmented_control goes to
        // 3 and linearInicio to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.segmented_control, 3);
        sViewsWithIds.put(R.id.linearInicio, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public AlertResourceSelectorRetosBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 matches the highest index used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlertResourceSelectorRetosBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is reserved; executeBindings uses it for loadingVisibility.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl) bindings[3]
            );
        this.frameInicio.setTag(null);
        // Slot 2 holds the inner frame whose visibility follows the model; it has no public field.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvInicio.setTag(null);
        setRootTag(root);
        // Sets 0x4 after construction so the first pass applies both the visibility and the
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment suffices because 0x4 matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            // Anything other than a GeneralViewModel or null makes this cast fail with
            // ClassCastException.
            setViewModel((com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel) variable);
        }
        else {
            // Unknown ids return false, so the variable is left unapplied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing 0x2 keeps any bits already pending, such as 0x1 from a LiveData change.
            mDirtyFlags |= 0x2L;
        }
        // Reports the viewModel property change to its listeners before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers only slot 0, so any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        // Only BR._all marks the LiveData dirty; any other field id is left unhandled and returns
        // false.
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
            // Reading and zeroing together under the lock keeps a concurrent setViewModel from
            // losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.InicioInmediatoAdapter viewModelGetInicioInmediatoAdapter = null;
        com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel viewModel = mViewModel;

        // Any of the three bits requires reading loadingVisibility and refreshing its
        // registration.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // A null argument removes the previous observer, so switching to a null model
                // stops tracking the old LiveData.
                updateLiveDataRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.getValue()
                    viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                }

                // Example: setViewModel after a full pass leaves 0x2; 0x2 & 0x6 is nonzero, so the
                // adapter is read and reapplied too.
                if (((dirtyFlags & 0x6L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.inicioInmediatoAdapter
                            viewModelGetInicioInmediatoAdapter = viewModel.getInicioInmediatoAdapter();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Given the LiveData itself rather than its current value; null when there is no
            // model.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Skipped when only the LiveData changed (0x1), because the adapter is read from the
            // model and not from the LiveData.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setAdapter(this.rvInicio, viewModelGetInicioInmediatoAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
