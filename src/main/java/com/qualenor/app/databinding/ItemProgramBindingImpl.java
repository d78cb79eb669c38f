/*
 * Keeps one program row in step with its program, the view model's current selection and a click
 * listener. Each setter stores its value, sets a dirty bit and asks for a rebind. A change to the
 * observed selection sets bit 0x1 through onFieldChange. executeBindings takes and clears the bits
 * under the lock, recomputes only the values whose bits are set, and writes them to the views.
 * Clicks go through a single callback object that reads the listener and program at click time.
 */
package com.qualenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualenor.app.BR;
import com.qualenor.app.R;

/**
 * Binds item_program: the program's number, name, duration and favourite mark, and the "playing"
 * mark while vm.selectedProgram is this program. A click on the root calls
 * listener.onProgramSelected(program) with source id 1.
 */
public class ItemProgramBindingImpl extends ItemProgramBinding implements com.qualenor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get binding slots 6 to 9, which mapBindings fills into an array of 10
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_container, 6);
        sViewsWithIds.put(R.id.program_chart, 7);
        sViewsWithIds.put(R.id.icon_program, 8);
        sViewsWithIds.put(R.id.tv_minutes, 9);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the ten slots, 0 to 5 hold the views this class writes to, and 6 to 9 hold the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, vm.selectedProgram, registered under local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.qualenor.app.widget.RoundedCornerLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already placed these views, so their tags are reset to null before the
        // root is tagged with this binding.
        this.clProgramContainer.setTag(null);
        this.icProgramLike.setTag(null);
        this.tvDuration.setTag(null);
        this.tvPlayerProgramId.setTag(null);
        this.tvPlaying.setTag(null);
        this.tvProgramName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualenor.app.generated.callback.OnClickListener(this, 1);
        // The first pass then binds every view, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone passes every mask in
                // executeBindings and makes the other bits redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including 0x8, which executeBindings clears
            // without updating a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            setVm((com.qualenor.app.ui.MainActivityViewModel) variable);
        }
        else if (BR.program == variableId) {
            setProgram((com.qualenor.app.data.model.Program) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.qualenor.app.ui.programs.ProgramsListListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualenor.app.ui.MainActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 reruns the selection lookup, so the observed LiveData follows the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setProgram(@Nullable com.qualenor.app.data.model.Program Program) {
        this.mProgram = Program;
        synchronized(this) {
            // Bit 0x4 refreshes the number, name, duration, favourite mark and playing mark.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.program);
        super.requestRebind();
    }
    public void setListener(@Nullable com.qualenor.app.ui.programs.ProgramsListListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        // Read only when a click happens, so no view depends on bit 0x8.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registration, and it is made in executeBindings by
                // updateLiveDataRegistration.
                return onChangeVmSelectedProgram((androidx.lifecycle.MutableLiveData<com.qualenor.app.data.model.Program>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedProgram(androidx.lifecycle.MutableLiveData<com.qualenor.app.data.model.Program> VmSelectedProgram, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers any change of the LiveData's value, and only the playing mark
            // depends on it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualenor.app.ui.MainActivityViewModel vm = mVm;
        com.qualenor.app.data.model.Program program = mProgram;
        java.lang.String programFormattedId = null;
        java.lang.String programName = null;
        java.lang.String programSessionLength = null;
        int programFavoriteViewVISIBLEViewGONE = 0;
        int programIdVmSelectedProgramIdViewVISIBLEViewGONE = 0;

        // Mask 0x17 covers the selection (0x1), vm (0x2), program (0x4) and full invalidation
        // (0x10). A listener change (0x8) alone skips it.
        if ((dirtyFlags & 0x17L) != 0) {

                // read program.id
                int programId = (program != null) ? program.getId() : 0;

                // Only a program change or a full pass rereads the program fields. A selection
                // change alone (0x1) leaves them null and skips the write block below that uses
                // them.
                if ((dirtyFlags & 0x14L) != 0) {
                        if (program != null) {
                            // read program.formattedId
                            programFormattedId = program.getFormattedId();
                            // read program.name
                            programName = program.getName();
                            // read program.sessionLength
                            programSessionLength = program.getSessionLength();
                        }
                        // read program.favorite ? View.VISIBLE : View.GONE
                        programFavoriteViewVISIBLEViewGONE = ((program != null) && program.getFavorite()) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }

                // read vm.selectedProgram
                androidx.lifecycle.MutableLiveData<com.qualenor.app.data.model.Program> vmSelectedProgram = (vm != null) ? vm.getSelectedProgram() : null;
                // This re-points observation at the current view model's selectedProgram. With a
                // null vm the registration is dropped, so later selection changes stop reaching
                // this row.
                updateLiveDataRegistration(0, vmSelectedProgram);
                // For example, program id 7 and a selected program with id 7 give VISIBLE, while
                // no view model or an empty selection gives GONE. A null program is compared as id
                // 0.
                com.qualenor.app.data.model.Program vmSelectedProgramGetValue = (vmSelectedProgram != null) ? vmSelectedProgram.getValue() : null;

                // read program.id == vm.selectedProgram.id ? View.VISIBLE : View.GONE
                programIdVmSelectedProgramIdViewVISIBLEViewGONE = ((vmSelectedProgramGetValue != null) && (vmSelectedProgramGetValue.getId() == programId)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full pass, because the same callback object
            // serves every later listener.
            this.clProgramContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.icProgramLike.setVisibility(programFavoriteViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, programSessionLength);
            // The formatted id goes through the app's own setText adapter, unlike the other two
            // texts.
            com.qualenor.app.ui.Bindings.setText(this.tvPlayerProgramId, programFormattedId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgramName, programName);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.tvPlaying.setVisibility(programIdVmSelectedProgramIdViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.qualenor.app.ui.programs.ProgramsListListener listener = mListener;
        // program
        com.qualenor.app.data.model.Program program = mProgram;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Without a listener the click does nothing. A set listener still receives a null program.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onProgramSelected(program);
        }
    }
}
