/*
 * Implements the sound row binding by recording which inputs changed in a bit mask and applying
 * only those changes when executeBindings runs. Setting the sound or the selected sound marks its
 * bit, notifies property listeners and asks for a rebind. The rebind sets the name text when the
 * sound changed and recolors the container when either one changed, using the lighter color for
 * the row whose id equals the selected id. The view model and the listener are stored but mark no
 * bits, and executeBindings never reads them.
 */
package com.qualenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.qualenor.app.BR;
import com.qualenor.app.R;

public class ItemSoundBindingImpl extends ItemSoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon is looked up by id, into slot 2; the container and name fill slots 0 and 1
        // as bound views, and the constructor then clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_sound, 2);
    }

    public ItemSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array, which the private constructor
        // casts to the view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clSoundContainer.setTag(null);
        this.tvSoundName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside both masks that executeBindings tests, 0x13 and 0x11, so it
                // forces both the background and the text. Replacing any pending bits loses
                // nothing because it covers every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setters, and an unknown id returns false. A value of
        // the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.sound == variableId) {
            setSound((com.qualenor.app.data.model.Sound) variable);
        }
        else if (BR.selectedSound == variableId) {
            setSelectedSound((com.qualenor.app.data.model.Sound) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.qualenor.app.ui.MainActivityViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.qualenor.app.ui.sounds.SoundsListListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSound(@Nullable com.qualenor.app.data.model.Sound Sound) {
        this.mSound = Sound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sound);
        super.requestRebind();
    }
    @Override
    public void setSelectedSound(@Nullable com.qualenor.app.data.model.Sound SelectedSound) {
        this.mSelectedSound = SelectedSound;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedSound);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.qualenor.app.ui.MainActivityViewModel Vm) {
        // No dirty bit is set and no rebind is requested here, so storing a view model changes
        // nothing on screen by itself.
        this.mVm = Vm;
    }
    @Override
    public void setListener(@Nullable com.qualenor.app.ui.sounds.SoundsListListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observed field change ever dirties this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock so that a setter called during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String soundName = null;
        com.qualenor.app.data.model.Sound sound = mSound;
        com.qualenor.app.data.model.Sound selectedSound = mSelectedSound;
        int backgroundColor = 0;

        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (sound != null) {
                    soundName = sound.getName();
                }
            }
            // A null sound or a null selected sound counts as id 0. Example: sound id 5 with no
            // selected sound compares 5 with 0, so the row is not selected; when both are null, 0
            // equals 0 and the row shows as selected.
            int soundId = sound != null ? sound.getId() : 0;
            int selectedSoundId = selectedSound != null ? selectedSound.getId() : 0;

            // the selected sound's row gets the light background
            boolean isSelected = selectedSoundId == soundId;
            if((dirtyFlags & 0x13L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // Example: sound id 3 with selected id 3 gives not_quite_white, while selected id 4
            // gives vulcan.
            backgroundColor = getColorFromResource(clSoundContainer, isSelected ? R.color.not_quite_white : R.color.vulcan);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The color int is wrapped in a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.clSoundContainer, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs only for the sound bit or the initial 0x10 bit, so a change of selection alone
            // recolors the row without resetting its text; a null sound sets null text.
            TextViewBindingAdapter.setText(this.tvSoundName, soundName);
        }
    }
    /**
     * Bitmask of pending changes, laid out in the mapping below; after construction it changes
     * only inside synchronized(this), and invalidateAll sets it to 0x10 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sound
        flag 1 (0x2L): selectedSound
        flag 4 (0x10L): null
        flag 5 (0x20L): selectedSound.id != sound.id, @color/vulcan
        flag 6 (0x40L): selectedSound.id == sound.id, @color/not_quite_white
    flag mapping end*/
}
