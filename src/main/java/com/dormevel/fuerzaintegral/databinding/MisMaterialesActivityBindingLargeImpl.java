/*
 * Binds the mis_materiales_activity layout with a smaller view set to a GeneralViewModel: one
 * loading FrameLayout takes its visibility from LiveData and the RecyclerView gets the model's
 * materials adapter. The constructor maps 14 slots, gives the base null for the views this tree
 * lacks and invalidates everything. setViewModel and the LiveData callback set dirty bits, and
 * executeBindings takes and clears them under the lock before applying the selected blocks. The
 * flag layout matches the other binding of this layout: 0x1 visibility value, 0x2 view model, 0x4
 * full invalidation.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

public class MisMaterialesActivityBindingLargeImpl extends MisMaterialesActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are the root, the RecyclerView and the visibility frame, so id-mapped views
        // run from 3 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.txt_nombre, 4);
        sViewsWithIds.put(R.id.mock_mis_materiales, 5);
        sViewsWithIds.put(R.id.fl_image, 6);
        sViewsWithIds.put(R.id.img_profile_registro, 7);
        sViewsWithIds.put(R.id.txt_logo, 8);
        sViewsWithIds.put(R.id.segmented_control, 9);
        sViewsWithIds.put(R.id.btnCrearPlaylist, 10);
        sViewsWithIds.put(R.id.imgPlus, 11);
        sViewsWithIds.put(R.id.txtCrearLista, 12);
        sViewsWithIds.put(R.id.rv_materialesLayout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public MisMaterialesActivityBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 covers slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MisMaterialesActivityBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here ajusteRetosTexto, avisoLayout, btnCerrarAviso, btnEditarPlaylist, constraintTexto,
        // logoFuerza and txtEditarPlaylist are null, so code reaching them through the base type
        // must check for null.
        super(bindingComponent, root, 1
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , null
            , null
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , null
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl) bindings[9]
            , (android.widget.TextView) bindings[12]
            , null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only one frame is bound here, so executeBindings updates a single view's visibility.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvMateriales.setTag(null);
        setRootTag(root);
        // Flag 2 (0x4) matches both 0x7 and 0x6, so the first pass binds visibility and the
        // adapter.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Flag 1 (0x2) matches both masks, so a new model re-registers the observer and
            // re-reads the adapter.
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 0 is outside 0x6, so a visibility change leaves the adapter as it
                        // is.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps changes raised during this pass for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.MaterialesAdapter viewModelMaterialesAdapter = null;
        com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // A null view model registers null here, which drops the observer on the previous
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.getValue()
                    viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                }
            // The adapter is re-read only for flags 1 or 2, never for the LiveData's own change.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.materialesAdapter
                        viewModelMaterialesAdapter = viewModel.getMaterialesAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the LiveData itself, or null when there is no view model.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model passes a null adapter to the RecyclerView.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setAdapter(this.rvMateriales, viewModelMaterialesAdapter);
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
