/*
 * Binds a layout's views and keeps one FrameLayout in step with a GeneralViewModel's
 * loading-visibility LiveData. The constructor maps the inflated views into an array by index. It
 * hands most of them to the base class, keeps the root and the loading layout itself, then
 * requests a first full bind. setViewModel and LiveData change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock and passes the
 * current LiveData to the loading layout.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel;

public class ActivityPerfilBindingLargeImpl extends ActivityPerfilBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent here and
        // are filled by mapBindings from the layout's binding tags, so the array needs 13 slots
        // for indices 0 to 12.
        sViewsWithIds.put(R.id.imgFuerza, 2);
        sViewsWithIds.put(R.id.txtMiPerfil, 3);
        sViewsWithIds.put(R.id.fl_image, 4);
        sViewsWithIds.put(R.id.img_profile, 5);
        sViewsWithIds.put(R.id.txt_logo, 6);
        sViewsWithIds.put(R.id.txtComentario, 7);
        sViewsWithIds.put(R.id.btnGuardarFoto, 8);
        sViewsWithIds.put(R.id.txtNombre, 9);
        sViewsWithIds.put(R.id.txtEmail, 10);
        sViewsWithIds.put(R.id.txtTelefono, 11);
        sViewsWithIds.put(R.id.btnCerrarSesion, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout loadingLayout;

    public ActivityPerfilBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length and must cover every index used in sViewsWithIds, whose highest
        // is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPerfilBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData watched under local
        // id 0. null fills the base-class slots this layout maps no view to, so those fields stay
        // null for this binding.
        super(bindingComponent, root, 1
            , null, (android.widget.Button) bindings[12], (android.widget.Button) bindings[8], (android.widget.RelativeLayout) bindings[4], (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5], null, (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[10]
            , null, null, (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9], null, (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The mapping tags are cleared on the views kept here, and setRootTag then ties root to
        // this binding.
        this.rootLayout.setTag(null);
        this.loadingLayout = (android.widget.FrameLayout) bindings[1];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, which passes the 0x7 test in executeBindings, so the loading layout is
        // bound even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags rather than OR-ing them is enough, because 0x4 alone already
                // triggers every binding step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a LiveData-only 0x1, counts as pending. executeBindings zeroes the
            // flags, so this turns false after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here, and other ids return false without change. A
        // value of another type makes the cast throw ClassCastException.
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
            // Flag 0x2 marks the view model itself as changed. Observers of the bindable property
            // hear of it before the rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading-visibility LiveData registered in executeBindings. Any
        // other id is not observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelLoadingVisibility, int fieldId) {
        // Only a whole-object change sets flag 0x1 and returns true, which is what makes the base
        // class schedule a rebind.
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<Integer> viewModelLoadingVisibility = null;
        com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel viewModel = mViewModel;
        Integer viewModelLoadingVisibilityGetValue = null;

        // 0x7 covers all three flags, so a new LiveData value (0x1), a new view model (0x2) or
        // invalidateAll (0x4) each re-read the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Registers whichever LiveData the current view model returns under slot 0, so its
                // changes reach onFieldChange. With a null view model, null is passed.
                updateLiveDataRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.getValue()
                    viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The LiveData object itself, not its value, goes to setMutableVisibility. When there
            // is no view model it receives null.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableVisibility(this.loadingLayout, viewModelLoadingVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
