/*
 * Maps a Song onto a music row: its title goes into tvSongName, its formatted duration into
 * tvArtistName, and its selected flag chooses the container background. setSong ORs 0x1 into
 * mDirtyFlags and invalidateAll sets 0x2, each followed by a rebind request. executeBindings swaps
 * the flags out and, when either bit is set, rewrites all three views together. Nothing inside the
 * Song is observed, so changing a field of the same object shows only after setSong or
 * invalidateAll runs again.
 */
package com.qualenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualenor.app.BR;
import com.qualenor.app.R;

public class ItemMyMusicBindingImpl extends ItemMyMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is located by id in slot 3; it has no bound expression, so its tag is left as
        // is.
        sViewsWithIds.put(R.id.img_my_music, 3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the container (the root), 1 the song title, 2 the duration text, 3 the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Initialize Views
        this.clMyMusicContainer.setTag(null);
        this.tvArtistName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so full invalidation rewrites every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes BR.song and returns false for any other id; a value that is not a Song throws
        // ClassCastException.
        if (BR.song == variableId) {
            setSong((com.qualenor.app.data.model.Song) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSong(@Nullable com.qualenor.app.data.model.Song Song) {
        this.mSong = Song;
        synchronized(this) {
            // 0x1 is the only bit a song change sets; the 0x3 mask then refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualenor.app.data.model.Song song = mSong;
        int songSelectedAndroidxDatabindingViewDataBindingSafeUnboxColorWhite0 = 0;
        java.lang.String songFormattedDuration = null;
        java.lang.String songTitle = null;
        boolean songSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null song leaves the title and duration null and selected false, so the row
                // shows null text on the vulcan background.
                if (song != null) {
                    // read song.title
                    songTitle = song.getTitle();
                    // read song.formattedDuration
                    songFormattedDuration = song.getFormattedDuration();
                    // read song.selected
                    songSelected = song.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(songSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            

            // Selected gives not_quite_white and unselected gives vulcan, resolved through the
            // container's context.
            songSelectedAndroidxDatabindingViewDataBindingSafeUnboxColorWhite0 = getColorFromResource(this.clMyMusicContainer, ((songSelected) ? 
                                (com.qualenor.app.R.color.not_quite_white) : (com.qualenor.app.R.color.vulcan)
                            ));
        }
        // One mask covers all three views, so any change rewrites the background and both texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clMyMusicContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(songSelectedAndroidxDatabindingViewDataBindingSafeUnboxColorWhite0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtistName, songFormattedDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, songTitle);
        }
    }
}
