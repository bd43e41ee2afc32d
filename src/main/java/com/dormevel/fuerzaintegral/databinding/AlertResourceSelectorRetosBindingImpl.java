/*
 * Keeps the alert_resource_selector_retos views in step with a GeneralViewModel. An inner
 * FrameLayout is shown or hidden from the model's loadingVisibility LiveData, and the RecyclerView
 * receives the model's InicioInmediatoAdapter. Pending work is tracked as bits in mDirtyFlags:
 * setViewModel sets 0x2, a loadingVisibility change reported through onFieldChange sets 0x1, and
 * invalidateAll sets 0x4. After a rebind request, executeBindings takes and clears those bits
 * under the instance lock, re-reads the model and runs each adapter only if its bits are set.
 * Local field slot 0 holds the observed LiveData.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

public class AlertResourceSelectorRetosBindingImpl extends AlertResourceSelectorRetosBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places id-matched views at fixed slots of the five-slot array filled by mapBindings:
        // segmented_control at 3 and linearInicio at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.segmented_control, 3);
        sViewsWithIds.put(R.id.linearInicio, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public AlertResourceSelectorRetosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 to 4 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlertResourceSelectorRetosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields; slot 0 is the loadingVisibility LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl) bindings[3]
            );
        this.frameInicio.setTag(null);
        // The inner frame at slot 2 is kept privately because it is only driven by the visibility
        // adapter, not exposed as a field.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvInicio.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees 0x4, which passes both the 0x7 and 0x6 masks
        // and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already selects every binding step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been consumed by executeBindings.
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
            // A value that is not a GeneralViewModel makes this cast throw ClassCastException;
            // null is accepted.
            setViewModel((com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel) variable);
        }
        else {
            // Any other id is reported as not applied, so the caller can try elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set for any new model, null included, so the next pass refreshes both the
            // visibility and the adapter.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on the @Bindable viewModel property, separately from the
        // view rebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by updateLiveDataRegistration in executeBindings; any
        // other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        // Only a whole-object change counts; returning true tells the base class the binding is
        // now dirty.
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
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.InicioInmediatoAdapter viewModelGetInicioInmediatoAdapter = null;
        com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel viewModel = mViewModel;

        // 0x7 is the union of all three bits, so any change at all needs the LiveData read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Runs even when the LiveData is null, so an observer on a previous model's
                // LiveData is replaced or removed and slot 0 always tracks the current one.
                updateLiveDataRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.getValue()
                    viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                }

                // Example: a LiveData change alone gives 0x1; 0x1 & 0x6 is 0, so the adapter is
                // neither read nor reapplied, while 0x1 & 0x7 still refreshes visibility.
                if (((dirtyFlags & 0x6L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.inicioInmediatoAdapter
                            viewModelGetInicioInmediatoAdapter = viewModel.getInicioInmediatoAdapter();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the LiveData object itself, or null when there is no model or it has no
            // LiveData.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for a new model or full invalidation; a null model passes a null adapter.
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
