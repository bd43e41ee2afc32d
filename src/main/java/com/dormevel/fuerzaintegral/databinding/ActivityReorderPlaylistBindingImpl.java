/*
 * Connects the activity_reorder_playlist views to a GeneralViewModel. The loading FrameLayout
 * follows the view model's loading-visibility LiveData, and the RecyclerView gets the view model's
 * ReorderPlaylistAdapter. The constructor maps the views by index, keeps the root and the loading
 * layout, and requests a first full bind. setViewModel and LiveData callbacks set bits in
 * mDirtyFlags. executeBindings reads and clears those bits under the lock and uses them to choose
 * which of the two bindings to refresh.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.ReorderPlaylistAdapter;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

public class ActivityReorderPlaylistBindingImpl extends ActivityReorderPlaylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 (root, RecyclerView, loading layout) are absent here and come from the
        // layout's binding tags. That is why mapBindings is given 17 slots, for indices 0 to 16.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.txt_nombre, 4);
        sViewsWithIds.put(R.id.mock_mis_materiales, 5);
        sViewsWithIds.put(R.id.fl_image, 6);
        sViewsWithIds.put(R.id.img_profile_registro, 7);
        sViewsWithIds.put(R.id.txt_logo, 8);
        sViewsWithIds.put(R.id.textoNombreLista, 9);
        sViewsWithIds.put(R.id.textNombreLista, 10);
        sViewsWithIds.put(R.id.rv_materialesLayout, 11);
        sViewsWithIds.put(R.id.avisoLayout, 12);
        sViewsWithIds.put(R.id.logoFuerza, 13);
        sViewsWithIds.put(R.id.constraintTexto, 14);
        sViewsWithIds.put(R.id.ajusteRetosTexto, 15);
        sViewsWithIds.put(R.id.btnCerrarAviso, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout loadingLayout;

    public ActivityReorderPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityReorderPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the LiveData at local id 0. bindings[1] becomes rvMateriales in the
        // base class.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[15], (android.widget.FrameLayout) bindings[12], (android.widget.Button) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (de.hdodenhof.circleimageview.CircleImageView) bindings[7], (android.widget.ImageView) bindings[13], (android.widget.TextView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (android.widget.FrameLayout) bindings[2];
        this.loadingLayout.setTag(null);
        // rvMateriales is bound in executeBindings, so its mapping tag is cleared like those of
        // the two views kept here.
        this.rvMateriales.setTag(null);
        setRootTag(root);
        // Flag 0x4 passes both the 0x7 and 0x6 tests, so the first pass binds the visibility and
        // the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags is enough, because 0x4 alone reaches every binding step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. executeBindings zeroes the flags, so this turns false
            // after each pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and other ids return false. A value that is not
        // a GeneralViewModel makes the cast throw.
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
            // Apart from 0x4, flag 0x2 is the only bit that makes executeBindings fetch the
            // adapter again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...). Other
        // ids are not observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelLoadingVisibility, int fieldId) {
        // Only a whole-object change sets 0x1 and returns true, which triggers the rebind. Other
        // field ids leave the flags alone.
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
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ReorderPlaylistAdapter viewModelGetReorderPlaylistAdapter = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelLoadingVisibility = null;
        com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel viewModel = mViewModel;
        Integer viewModelLoadingVisibilityGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a LiveData-only change leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0.
            // getReorderPlaylistAdapter is then not called, and the RecyclerView keeps its
            // adapter.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getReorderPlaylistAdapter()
                    viewModelGetReorderPlaylistAdapter = viewModel.getReorderPlaylistAdapter();
                }
            }

                // The LiveData is read for any of the three flags, so a new view model's LiveData
                // is picked up at once.
                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Keeps slot 0 pointed at the current view model's LiveData, so its changes reach
                // onFieldChange. Null is passed when there is no view model.
                updateLiveDataRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.getValue()
                    viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The LiveData object itself is handed to setMutableVisibility, or null without a view
            // model.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableVisibility(this.loadingLayout, viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model the adapter stays null, and setAdapter receives null.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setAdapter(this.rvMateriales, viewModelGetReorderPlaylistAdapter);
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
