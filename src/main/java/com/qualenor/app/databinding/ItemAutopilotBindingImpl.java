/*
 * Shows an AutopilotType's name in the row text and colours the row background by whether that
 * type is the selected one. The two setters mark bits 0x1 and 0x2 and invalidateAll marks 0x4.
 * executeBindings then recomputes the background whenever any of the three bits is set. The text
 * is refreshed only for 0x1 or 0x4, because a change in selection alone cannot change the name.
 */
package com.qualenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.qualenor.app.BR;
import com.qualenor.app.R;

public class ItemAutopilotBindingImpl extends ItemAutopilotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings fills just slot 0 for the root and slot 1 for the
        // text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAutopilotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAutopilotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAutopilotTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks, 0x7 and 0x5, so one full pass sets the background
                // and the text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value that is not an AutopilotType fails at the cast.
        if (BR.autoPilotType == variableId) {
            setAutoPilotType((com.qualenor.app.util.AutopilotType) variable);
        }
        else if (BR.selectedType == variableId) {
            setSelectedType((com.qualenor.app.util.AutopilotType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoPilotType(@Nullable com.qualenor.app.util.AutopilotType AutoPilotType) {
        this.mAutoPilotType = AutoPilotType;
        synchronized(this) {
            // Bit 0x1 affects both the text and the background; bit 0x2 set below affects only the
            // background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.autoPilotType);
        super.requestRebind();
    }
    @Override
    public void setSelectedType(@Nullable com.qualenor.app.util.AutopilotType SelectedType) {
        this.mSelectedType = SelectedType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedType);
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
        com.qualenor.app.util.AutopilotType autoPilotType = mAutoPilotType;
        boolean selectedTypeAutoPilotTypeBoolean = false;
        java.lang.String autoPilotTypeGetType = null;
        com.qualenor.app.util.AutopilotType selectedType = mSelectedType;
        int backgroundColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // The name is re-read only for 0x1 or 0x4. A null autoPilotType leaves it null, and
            // that null goes to setText.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (autoPilotType != null) {
                        // read autoPilotType.getType()
                        autoPilotTypeGetType = autoPilotType.getType();
                    }
            }

                // This is an identity comparison, not equals. Two equal-content objects that are
                // not the same instance count as not selected, while two nulls count as selected
                // and give not_quite_white.
                selectedTypeAutoPilotTypeBoolean = (selectedType) == (autoPilotType);
            if((dirtyFlags & 0x7L) != 0) {
                if(selectedTypeAutoPilotTypeBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read selectedType == autoPilotType ? @color/not_quite_white : @color/vulcan
                    backgroundColor = selectedTypeAutoPilotTypeBoolean ? getColorFromResource(mboundView0, R.color.not_quite_white) : getColorFromResource(mboundView0, R.color.vulcan);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The colour int is wrapped by Converters.convertColorToDrawable into a ColorDrawable
            // before being set as the background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Skipped when only selectedType changed (bits 0x2), since the name cannot differ
            // then.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAutopilotTypeName, autoPilotTypeGetType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): autoPilotType
        flag 1 (0x2L): selectedType
        flag 2 (0x4L): null
        flag 3 (0x8L): @color/vulcan
        flag 4 (0x10L): @color/not_quite_white
    flag mapping end*/
}
