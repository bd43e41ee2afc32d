/*
 * Keeps the views of one podcast row in step with a PodcastItemViewModel. The constructor pulls
 * the row's views out of the inflated layout, passes them to the base class and calls
 * invalidateAll. Afterwards, setViewModel and the four LiveData change handlers reached through
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock, then re-reads and re-registers only the LiveData whose
 * group is dirty and hands each one to a BindingAdaptersKt adapter for its view. mDirtyFlags,
 * guarded by synchronized(this), is the state shared between the code that sets flags and the pass
 * that consumes them.
 */
package com.dormevel.fuerzaintegral.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormevel.fuerzaintegral.R;
import com.dormevel.fuerzaintegral.BR;

public class ItemPodcastOpenBindingImpl extends ItemPodcastOpenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing extra to expand.
        sIncludes = null;
        // Views located by resource id get fixed slots 5 to 9 of the bindings array; slot 0 is the
        // root and slots 1 to 4 are the other views the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_podcast, 5);
        sViewsWithIds.put(R.id.linear_content, 6);
        sViewsWithIds.put(R.id.constraintButtons, 7);
        sViewsWithIds.put(R.id.cloud_button, 8);
        sViewsWithIds.put(R.id.imgDelete, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPodcastOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, covering slots 0 to 9, the highest being the
        // index given to imgDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPodcastOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots, one for each localFieldId that onFieldChange
        // handles. Each cast must match the view class in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and the views read from slots 1 to 4 have their tags reset; the id-mapped
        // views in slots 5 to 9 keep theirs.
        this.descripcion.setTag(null);
        this.duracion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plusButton.setTag(null);
        this.titulo.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Leaves a full rebind pending and replaces the all-ones starting value of mDirtyFlags
        // with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because each group mask in executeBindings (0x31,
                // 0x32, 0x34, 0x38) contains it, so all four views are rebound on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 left by the constructor before the first pass,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. An object
        // of the wrong class makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.PodcastItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.PodcastItemViewModel ViewModel) {
        // Null is accepted: the next pass reads no LiveData, drops the observer in all four slots
        // and passes null to every adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every group mask, so swapping the view model refreshes all four views
            // and moves each observer to the new model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 duration, 1 download
        // icon, 2 title, 3 subtitle. A true result reports that a rebind is needed; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuracionPodcast((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIconoDescarga((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTituloPodcast((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtituloPodcast((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDuracionPodcast(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDuracionPodcast, int fieldId) {
        // Only fieldId BR._all marks slot 0 dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconoDescarga(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIconoDescarga, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTituloPodcast(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTituloPodcast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtituloPodcast(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtituloPodcast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated therefore sets a new bit and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTituloPodcastGetValue = null;
        java.lang.String viewModelSubtituloPodcastGetValue = null;
        com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.PodcastItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDuracionPodcastGetValue = null;
        java.lang.Integer viewModelIconoDescargaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIconoDescarga = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtituloPodcast = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTituloPodcast = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDuracionPodcast = null;

        // 0x3f is all six bits combined; when none is set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is bit 0 plus the view-model and full-rebind bits. Example: only the title
            // LiveData fires, so the flags are 0x4; 0x31 & 0x4 is 0, so this block and the
            // duration view are skipped, and only the 0x34 blocks run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duracionPodcast
                        viewModelDuracionPodcast = viewModel.getDuracionPodcast();
                    }
                    // Registering the LiveData just read keeps slot 0 observing the current
                    // model's object; passing null removes the observer.
                    updateLiveDataRegistration(0, viewModelDuracionPodcast);


                    if (viewModelDuracionPodcast != null) {
                        // read viewModel.duracionPodcast.getValue()
                        viewModelDuracionPodcastGetValue = viewModelDuracionPodcast.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconoDescarga
                        viewModelIconoDescarga = viewModel.getIconoDescarga();
                    }
                    // Slot 1 follows the current iconoDescarga LiveData, or stops observing when
                    // it is null.
                    updateLiveDataRegistration(1, viewModelIconoDescarga);


                    if (viewModelIconoDescarga != null) {
                        // read viewModel.iconoDescarga.getValue()
                        viewModelIconoDescargaGetValue = viewModelIconoDescarga.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tituloPodcast
                        viewModelTituloPodcast = viewModel.getTituloPodcast();
                    }
                    // Slot 2 tracks tituloPodcast the same way.
                    updateLiveDataRegistration(2, viewModelTituloPodcast);


                    if (viewModelTituloPodcast != null) {
                        // read viewModel.tituloPodcast.getValue()
                        viewModelTituloPodcastGetValue = viewModelTituloPodcast.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtituloPodcast
                        viewModelSubtituloPodcast = viewModel.getSubtituloPodcast();
                    }
                    // Slot 3 tracks subtituloPodcast the same way.
                    updateLiveDataRegistration(3, viewModelSubtituloPodcast);


                    if (viewModelSubtituloPodcast != null) {
                        // read viewModel.subtituloPodcast.getValue()
                        viewModelSubtituloPodcastGetValue = viewModelSubtituloPodcast.getValue();
                    }
            }
        }
        // Each adapter receives the LiveData object itself, not its value. A view is touched only
        // when its own bit, the view-model bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x38L) != 0) {

            // descripcion is driven by subtituloPodcast, under mask 0x38.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.descripcion, viewModelSubtituloPodcast);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.duracion, viewModelDuracionPodcast);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // plusButton takes its image from iconoDescarga; null is passed when there is no view
            // model.
            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableSrc(this.plusButton, viewModelIconoDescarga);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dormevel.fuerzaintegral.utils.BindingAdaptersKt.setMutableText(this.titulo, viewModelTituloPodcast);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.duracionPodcast
        flag 1 (0x2L): viewModel.iconoDescarga
        flag 2 (0x4L): viewModel.tituloPodcast
        flag 3 (0x8L): viewModel.subtituloPodcast
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
