/*
 * Binds the mis_materiales_activity layout to a GeneralViewModel: a loading-visibility LiveData
 * drives two FrameLayouts and the model's materials adapter is set on the RecyclerView. The
 * constructor maps 22 view slots, keeps the two frames privately and invalidates everything.
 * setViewModel and the LiveData change callback OR bits into mDirtyFlags; executeBindings takes
 * and clears them under the lock and applies only the blocks those bits select. Flag 0 is the
 * LiveData value, flag 1 a new view model and flag 2 a full invalidation.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

public class MisMaterialesActivityBindingImpl extends MisMaterialesActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are the root, the RecyclerView and the two visibility frames, all cleared
        // with setTag(null) below, so id-mapped views run from 4 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.txt_nombre, 5);
        sViewsWithIds.put(R.id.mock_mis_materiales, 6);
        sViewsWithIds.put(R.id.fl_image, 7);
        sViewsWithIds.put(R.id.img_profile_registro, 8);
        sViewsWithIds.put(R.id.txt_logo, 9);
        sViewsWithIds.put(R.id.segmented_control, 10);
        sViewsWithIds.put(R.id.btnCrearPlaylist, 11);
        sViewsWithIds.put(R.id.imgPlus, 12);
        sViewsWithIds.put(R.id.txtCrearLista, 13);
        sViewsWithIds.put(R.id.btnEditarPlaylist, 14);
        sViewsWithIds.put(R.id.txtEditarPlaylist, 15);
        sViewsWithIds.put(R.id.rv_materialesLayout, 16);
        sViewsWithIds.put(R.id.avisoLayout, 17);
        sViewsWithIds.put(R.id.logoFuerza, 18);
        sViewsWithIds.put(R.id.constraintTexto, 19);
        sViewsWithIds.put(R.id.ajusteRetosTexto, 20);
        sViewsWithIds.put(R.id.btnCerrarAviso, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public MisMaterialesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 covers slots 0 through 21, the highest index read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MisMaterialesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means a single observable slot, id 0, used for the loadingVisibility LiveData.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two frames have no public field; they are kept here because executeBindings sets
        // their visibility.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvMateriales.setTag(null);
        setRootTag(root);
        // Flag 2 (0x4) matches both 0x7 and 0x6 (0x4 & 0x6 = 0x4), so the first pass binds
        // visibility and the adapter.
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
            // Flag 1 (0x2) matches both 0x7 and 0x6, so a new model re-registers the LiveData
            // observer and re-reads the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other id returns false and schedules nothing.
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
                        // Flag 0 is outside 0x6 (0x1 & 0x6 = 0), so a visibility change re-applies
                        // visibility but leaves the RecyclerView adapter untouched.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock lets changes raised during this pass set fresh bits and trigger
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.MaterialesAdapter viewModelMaterialesAdapter = null;
        com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel viewModel = mViewModel;

        // 0x7 matches any of the three flags, so the LiveData is re-read and re-registered on
        // every pass with a pending bit.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // With no view model this registers null, which drops the old observer so a
                // replaced model no longer drives the frames.
                updateLiveDataRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.getValue()
                    viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                }
            // Nested in the 0x7 block, so the adapter is read only for flags 1 or 2; the
            // LiveData's own change (flag 0) never reaches here.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.materialesAdapter
                        viewModelMaterialesAdapter = viewModel.getMaterialesAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both frames receive the same LiveData, or null when there is no view model, so they
            // follow one visibility value.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelLoadingVisibility);
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView3, viewModelLoadingVisibility);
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
