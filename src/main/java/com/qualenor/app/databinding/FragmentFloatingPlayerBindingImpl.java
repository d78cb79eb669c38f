/*
 * Binds the floating player layout: it shows the title of the song held by the view model's
 * LiveData and sends play/pause clicks to a PlayerListener. Setters and LiveData changes set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose inputs changed. The listener is never copied onto a
 * view; it is read when a click arrives, so replacing it needs no view update.
 */
package com.qualenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.app.BR;
import com.qualenor.app.R;

public class FragmentFloatingPlayerBindingImpl extends FragmentFloatingPlayerBinding implements com.qualenor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id take slots 3 to 7 of the array that mapBindings fills. Slots 0 to
        // 2 hold the root, the play/pause button and the song name view, which are found by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_player_sound_effect_icon, 3);
        sViewsWithIds.put(R.id.skb_player_time, 4);
        sViewsWithIds.put(R.id.tv_player_program_id, 5);
        sViewsWithIds.put(R.id.tv_player_program_name, 6);
        sViewsWithIds.put(R.id.tv_player_sound_effect_name, 7);
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public FragmentFloatingPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFloatingPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the current-song LiveData, which is
        // registered as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The binding tags serve only to locate these views in mapBindings, so they are cleared
        // once the views are held.
        this.btnPlayerPlayPause.setTag(null);
        this.floatingPlayer.setTag(null);
        this.tvPlayerMusicName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.qualenor.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding, which sets the click listener and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with flag 3 (0x8) alone. That is enough
                // because both update masks in executeBindings include this bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.qualenor.app.ui.MainActivityViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.qualenor.app.ui.player.PlayerListener) variable);
        }
        else {
            // An id this layout does not declare is ignored and reported with false, so the caller
            // can tell the value was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.qualenor.app.ui.MainActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 2 (0x4) lies in the 0xd mask, so a new view model makes the next pass re-read
            // its LiveData and move the observer registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    public void setListener(@Nullable com.qualenor.app.ui.player.PlayerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 1 (0x2) is in no mask of executeBindings, so the rebind it requests changes no
            // view; the new listener takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings; any other id is not observed and yields false.
                return onChangeViewmodelMusicServiceCurPlayingSong((androidx.lifecycle.LiveData<android.support.v4.media.MediaMetadataCompat>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMusicServiceCurPlayingSong(androidx.lifecycle.LiveData<android.support.v4.media.MediaMetadataCompat> ViewmodelMusicServiceCurPlayingSong, int fieldId) {
        // A LiveData change arrives with BR._all. Marking flag 0 (0x1) and returning true makes
        // the library schedule a rebind that re-reads the title.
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
            // Taking the flags and zeroing them in one synchronized step means a setter that runs
            // during binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualenor.app.ui.MainActivityViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<android.support.v4.media.MediaMetadataCompat> viewmodelMusicServiceCurPlayingSong = null;
        android.support.v4.media.MediaMetadataCompat viewmodelMusicServiceCurPlayingSongGetValue = null;
        android.support.v4.media.MediaDescriptionCompat viewmodelMusicServiceCurPlayingSongGetValueGetDescription = null;
        java.lang.CharSequence viewmodelMusicServiceCurPlayingSongGetValueGetDescriptionGetTitle = null;

        // 0xd covers flags 0, 2 and 3: a song change, a new view model or the initial pass.
        // Example: setViewmodel gives 0x4, and 0x4 & 0xd = 0x4, so this block runs, while the 0x8
        // block below is skipped and the click listener stays as it is.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.musicServiceCurPlayingSong
                    viewmodelMusicServiceCurPlayingSong = viewmodel.getMusicServiceCurPlayingSong();
                }
                // With a null view model the LiveData is null, and registering null drops the
                // observer on any previous LiveData.
                updateLiveDataRegistration(0, viewmodelMusicServiceCurPlayingSong);


                // Each link of the chain is read only when the previous one is non-null, so a
                // missing view model, song, description or title leaves the title null.
                if (viewmodelMusicServiceCurPlayingSong != null) {
                    // read viewmodel.musicServiceCurPlayingSong.getValue()
                    viewmodelMusicServiceCurPlayingSongGetValue = viewmodelMusicServiceCurPlayingSong.getValue();
                }


                if (viewmodelMusicServiceCurPlayingSongGetValue != null) {
                    // read viewmodel.musicServiceCurPlayingSong.getValue().getDescription()
                    viewmodelMusicServiceCurPlayingSongGetValueGetDescription = viewmodelMusicServiceCurPlayingSongGetValue.getDescription();
                }


                if (viewmodelMusicServiceCurPlayingSongGetValueGetDescription != null) {
                    // read viewmodel.musicServiceCurPlayingSong.getValue().getDescription().getTitle()
                    viewmodelMusicServiceCurPlayingSongGetValueGetDescriptionGetTitle = viewmodelMusicServiceCurPlayingSongGetValueGetDescription.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.btnPlayerPlayPause.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerMusicName, viewmodelMusicServiceCurPlayingSongGetValueGetDescriptionGetTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.qualenor.app.ui.player.PlayerListener listener = mListener;



        // The listener was copied to a local once, so one swapped on another thread cannot turn
        // null between the check and the call. With no listener set, a click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onPlayPauseBtn();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.musicServiceCurPlayingSong
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
