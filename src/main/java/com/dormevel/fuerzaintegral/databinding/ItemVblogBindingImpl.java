/*
 * Binds a VBlogItemViewModel to a video blog row, filling its title and description from two
 * LiveData fields and leaving the cover image, play button and player view unbound. setViewModel,
 * or a change in either LiveData reported through onFieldChange, sets a bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the instance lock, registers observers on
 * the current LiveData objects and hands them to the shared text adapter. Bits 0x4 (view model)
 * and 0x8 (full invalidate) rebind both texts, while a LiveData bit rebinds only its own text.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

public class ItemVblogBindingImpl extends ItemVblogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // portadaVblog, youtube_view and btnPlay are found by id in slots 3, 4 and 5; slot 0 is
        // the root and slots 1 and 2 are the title and description.
        sViewsWithIds.put(R.id.portadaVblog, 3);
        sViewsWithIds.put(R.id.youtube_view, 4);
        sViewsWithIds.put(R.id.btnPlay, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVblogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root, the two bound text views and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVblogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching local ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView) bindings[4]
            );
        // Only the root and the two text views have their tags cleared; the three views found by
        // id receive nothing from the view model in executeBindings.
        this.descripcionVblog.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tituloVblog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidate bit 0x8, which on its own satisfies both masks 0xd
                // and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not yet applied a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.VblogViewHolder.VBlogItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.VblogViewHolder.VBlogItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model, including null, rereads both LiveData
            // fields and moves the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots registered for descripcionVblog and tituloVblog; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescripcionVblog((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTituloVblog((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescripcionVblog(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescripcionVblog, int fieldId) {
        // Only the whole-object change id marks bit 0x1; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTituloVblog(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTituloVblog, int fieldId) {
        // Same rule, marking bit 0x2 for the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change during the update sets a new bit for
        // the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.VblogViewHolder.VBlogItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescripcionVblog = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTituloVblog = null;
        java.lang.String viewModelTituloVblogGetValue = null;
        java.lang.String viewModelDescripcionVblogGetValue = null;

        // 0xd is 0x8|0x4|0x1 and 0xe is 0x8|0x4|0x2. Example: a change to descripcionVblog sets
        // 0x1, so only the 0xd branch runs and only the description is rebound.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descripcionVblog
                        viewModelDescripcionVblog = viewModel.getDescripcionVblog();
                    }
                    // Runs even with a null view model, so slot 0 always observes the current
                    // descripcionVblog object and drops the previous one.
                    updateLiveDataRegistration(0, viewModelDescripcionVblog);

                    if (viewModelDescripcionVblog != null) {
                        // read viewModel.descripcionVblog.getValue()
                        viewModelDescripcionVblogGetValue = viewModelDescripcionVblog.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tituloVblog
                        viewModelTituloVblog = viewModel.getTituloVblog();
                    }
                    updateLiveDataRegistration(1, viewModelTituloVblog);

                    if (viewModelTituloVblog != null) {
                        // read viewModel.tituloVblog.getValue()
                        viewModelTituloVblogGetValue = viewModelTituloVblog.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter receives the LiveData object, not its value; descripcionVblog shows the
            // description and tituloVblog the title.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.descripcionVblog, viewModelDescripcionVblog);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.tituloVblog, viewModelTituloVblog);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.descripcionVblog
        flag 1 (0x2L): viewModel.tituloVblog
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
