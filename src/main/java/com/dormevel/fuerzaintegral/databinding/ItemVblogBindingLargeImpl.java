/*
 * Binds one vblog list item to a VBlogItemViewModel by pushing its title and description LiveData
 * into two TextViews. The constructor maps the view tree into an array indexed by slot, passes the
 * typed views to the ItemVblogBinding base and marks everything dirty. setViewModel and the
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock, re-registers the observers and updates only the
 * views whose bits are set.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

public class ItemVblogBindingLargeImpl extends ItemVblogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 hold the root card and the two bound TextViews, which are cleared with
        // setTag(null) in the constructor, so the id-mapped views start at slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.portadaVblog, 3);
        sViewsWithIds.put(R.id.youtube_view, 4);
        sViewsWithIds.put(R.id.btnPlay, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemVblogBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array for slots 0 through 5, matching the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVblogBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: id 0 for the description LiveData and id
        // 1 for the title LiveData, as used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView) bindings[4]
            );
        // The tag was only needed to find this view while mapping, so it is cleared once the
        // reference is held.
        this.descripcionVblog.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tituloVblog.setTag(null);
        setRootTag(root);
        // Flag 3 (0x8) is in every mask executeBindings tests (0xf, 0xd, 0xe), so the first pass
        // binds both texts and registers both observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with the one bit that
                // already selects every block (0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8).
                mDirtyFlags = 0x8L;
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

    /**
     * Any id other than BR.viewModel returns false and leaves the binding unchanged, so a caller
     * can tell the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
            // Flag 2 (0x4) falls in both 0xd and 0xe, so a new view model re-reads and rebinds
            // both texts and moves both LiveData observers to the new model.
            mDirtyFlags |= 0x4L;
        }
        // Lets listeners of the bindable viewModel property see the replacement before the views
        // are rebound.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the description, 1
        // the title; returning true tells the base to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescripcionVblog((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTituloVblog((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescripcionVblog(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescripcionVblog, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the description dirty; any other id returns false and no rebind
            // is scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTituloVblog(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTituloVblog, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change flagged while the views are updating
        // lands in a fresh mDirtyFlags and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescripcionVblogGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTituloVblog = null;
        java.lang.String viewModelTituloVblogGetValue = null;
        com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.VblogViewHolder.VBlogItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescripcionVblog = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3: description changed, new view model, or full
            // invalidation; a title-only change (0x2 & 0xd = 0) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descripcionVblog
                        viewModelDescripcionVblog = viewModel.getDescripcionVblog();
                    }
                    // With no view model the value is null, which drops any observer held in slot
                    // 0 so the old model stops driving this item.
                    updateLiveDataRegistration(0, viewModelDescripcionVblog);


                    if (viewModelDescripcionVblog != null) {
                        // read viewModel.descripcionVblog.getValue()
                        viewModelDescripcionVblogGetValue = viewModelDescripcionVblog.getValue();
                    }
            }
            // 0xe covers flags 1, 2 and 3, the title counterpart of the 0xd test above.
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
        // The adapter receives the LiveData itself, or null when there is no view model, not the
        // unwrapped string read above.
        if ((dirtyFlags & 0xdL) != 0) {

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
