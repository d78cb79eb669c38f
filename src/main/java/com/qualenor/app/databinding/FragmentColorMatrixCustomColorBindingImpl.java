/*
 * Connects a colour-channel editing screen to a ColorMatrixViewModel holding three observable
 * integers for red, green and blue. executeBindings reads them, shows each as text in mboundView2,
 * mboundView5 and mboundView8, and keeps a LiveData observer on each so a later change sets one
 * dirty bit and refreshes only its own label. Six buttons route clicks through
 * _internalCallbackOnClick, which reads all three channels, moves one channel by plus or minus one
 * and hands the full triple to updateColor. All state shared between change notifications and the
 * rebinding pass is the mDirtyFlags bit set, read and written only under this object's lock.
 */
package com.qualenor.app.databinding;

import android.view.View;

import com.qualenor.app.BR;
import com.qualenor.app.R;

public class FragmentColorMatrixCustomColorBindingImpl extends FragmentColorMatrixCustomColorBinding implements com.qualenor.app.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids that have no binding expression to their slot in the bindings array;
     * mapBindings fills slots 10 to 15 from these ids, while slots 0 to 9 are found through their
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts passed to super in the private constructor, for
        // example slot 11 is read back as the ColorPickerView.
        sViewsWithIds.put(R.id.alphaTileView, 10);
        sViewsWithIds.put(R.id.colorPicker, 11);
        sViewsWithIds.put(R.id.cl_color_rgb_container, 12);
        sViewsWithIds.put(R.id.ll_red_color_group, 13);
        sViewsWithIds.put(R.id.ll_green_color_group, 14);
        sViewsWithIds.put(R.id.ll_blue_color_group, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Buttons mboundView1, 3, 4, 6, 7 and 9 step a channel up or down; TextViews mboundView2, 5
     * and 8 show red, green and blue.
     */
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    private final android.widget.TextView mboundView2;
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    private final android.widget.TextView mboundView5;
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    private final android.widget.TextView mboundView8;
    private final androidx.appcompat.widget.AppCompatButton mboundView9;
    // click listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener carries a fixed source id from 1 to 6 that _internalCallbackOnClick uses to
     * pick the channel and direction; the numbers in the field names do not equal those ids.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;

    public FragmentColorMatrixCustomColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 16 passed here is the size of the bindings array, covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentColorMatrixCustomColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per colour LiveData, matching the ids 0
        // to 2 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.skydoves.colorpickerview.AlphaTileView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.skydoves.colorpickerview.ColorPickerView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view, so
        // the view's tag is free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.qualenor.app.generated.callback.OnClickListener(this, 5);
        mCallback37 = new com.qualenor.app.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.qualenor.app.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.qualenor.app.generated.callback.OnClickListener(this, 6);
        mCallback38 = new com.qualenor.app.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.qualenor.app.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind; it must run after the listeners are created because that bind
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the whole mask with only bit 0x10 rather than OR-ing it in; every channel
            // test in executeBindings includes 0x10, so this single bit still recomputes all three
            // labels and also reattaches the click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value the field starts with, means a bind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the viewModel variable id, so a caller passing any other id learns
        // this layout does not declare it.
        boolean variableSet = true;
        // 14: id of the viewModel variable
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a variable of another type is passed under
            // this id.
            setViewModel((com.qualenor.app.ui.colormatrix.ColorMatrixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.qualenor.app.ui.colormatrix.ColorMatrixViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three channel masks, so a new view model makes the next pass
            // re-read and re-observe every channel LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Lets anything observing this binding's own viewModel property react before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is blue, 1 red, 2
        // green; any other index is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetBlueChannel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGetRedChannel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelGetGreenChannel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetBlueChannel(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetBlueChannel, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetRedChannel(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetRedChannel, int fieldId) {
        // Same pattern as blue, but sets bit 0x2 so only the red label is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetGreenChannel(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetGreenChannel, int fieldId) {
        // Same pattern, setting bit 0x4 for the green label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside one lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetBlueChannelGetValueJavaLangObjectNullJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetBlueChannel = null;
        java.lang.Integer ViewModelGetRedChannelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetGreenChannel = null;
        java.lang.String viewModelGetRedChannelGetValueJavaLangObjectNullJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetRedChannel = null;
        com.qualenor.app.ui.colormatrix.ColorMatrixViewModel viewModel = mViewModel;
        java.lang.String viewModelGetGreenChannelGetValueJavaLangObjectNullJavaLangString = null;
        java.lang.Integer viewModelGetBlueChannelGetValue = null;
        java.lang.Integer viewModelGetGreenChannelGetValue = null;

        // 0x1f is the union of every bit that any channel depends on, so when only the listener
        // bit or nothing relevant is set the reads are skipped entirely.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the blue bit, the view-model bit and the full-refresh bit. Example: if
            // only red changed the flags are 0x2, 0x2 & 0x19 is 0, and blue is neither read nor
            // re-observed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBlueChannel
                        ViewModelGetBlueChannel = viewModel.getGetBlueChannel();
                    }
                    // Moves observer slot 0 to the current blue LiveData; when there is no view
                    // model the argument is null and the slot observes nothing.
                    updateLiveDataRegistration(0, ViewModelGetBlueChannel);


                    if (ViewModelGetBlueChannel != null) {
                        // read viewModel.getBlueChannel.getValue()
                        viewModelGetBlueChannelGetValue = ViewModelGetBlueChannel.getValue();
                    }


                    // read String.valueOf(safeUnbox(viewModel.getBlueChannel.getValue()))
                    viewModelGetBlueChannelGetValueJavaLangObjectNullJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetBlueChannelGetValue));
            }
            // 0x1a combines the red bit 0x2 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRedChannel
                        ViewModelGetRedChannel = viewModel.getGetRedChannel();
                    }
                    updateLiveDataRegistration(1, ViewModelGetRedChannel);


                    if (ViewModelGetRedChannel != null) {
                        // read viewModel.getRedChannel.getValue()
                        ViewModelGetRedChannelGetValue = ViewModelGetRedChannel.getValue();
                    }


                    // read String.valueOf(safeUnbox(viewModel.getRedChannel.getValue()))
                    viewModelGetRedChannelGetValueJavaLangObjectNullJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(ViewModelGetRedChannelGetValue));
            }
            // 0x1c combines the green bit 0x4 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGreenChannel
                        ViewModelGetGreenChannel = viewModel.getGetGreenChannel();
                    }
                    updateLiveDataRegistration(2, ViewModelGetGreenChannel);


                    if (ViewModelGetGreenChannel != null) {
                        // read viewModel.getGreenChannel.getValue()
                        viewModelGetGreenChannelGetValue = ViewModelGetGreenChannel.getValue();
                    }


                    // read String.valueOf(safeUnbox(viewModel.getGreenChannel.getValue()))
                    viewModelGetGreenChannelGetValueJavaLangObjectNullJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetGreenChannelGetValue));
            }
        }
        // The listener objects never change, so they are attached only on a full refresh rather
        // than on every channel change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback35);
            this.mboundView3.setOnClickListener(mCallback36);
            this.mboundView4.setOnClickListener(mCallback37);
            this.mboundView6.setOnClickListener(mCallback38);
            this.mboundView7.setOnClickListener(mCallback39);
            this.mboundView9.setOnClickListener(mCallback40);
        }
        // Uses the same mask as the computation above, so the label is only touched when its
        // string was actually recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetRedChannelGetValueJavaLangObjectNullJavaLangString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGetGreenChannelGetValueJavaLangObjectNullJavaLangString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGetBlueChannelGetValueJavaLangObjectNullJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Values are read from the LiveData at click time, not from the last bound text. Example:
        // red 100, green 50, blue 200 and source 1 call updateColor(101, 50, 200); source 6 would
        // call updateColor(100, 50, 199). No bound is applied here, so the stepped value is passed
        // on as it is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.qualenor.app.ui.colormatrix.ColorMatrixViewModel viewModel = mViewModel;

                // If the view model or any of the three LiveData objects is absent, the click does
                // nothing.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetRedChannel = viewModel.getGetRedChannel();
                    if (viewModelGetRedChannel != null) {
                        // viewModel.getRedChannel.getValue() + 1
                        int viewModelGetRedChannelGetValueInt1 = viewModelGetRedChannel.getValue() + 1;
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetGreenChannel = viewModel.getGetGreenChannel();
                        if (viewModelGetGreenChannel != null) {
                            java.lang.Integer viewModelGetGreenChannelGetValue = viewModelGetGreenChannel.getValue();
                            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetBlueChannel = viewModel.getGetBlueChannel();
                            if (viewModelGetBlueChannel != null) {
                                java.lang.Integer viewModelGetBlueChannelGetValue = viewModelGetBlueChannel.getValue();
                                // This handler does not touch the labels; they change only if the
                                // observed LiveData later reports a change through onFieldChange.
                                viewModel.updateColor(viewModelGetRedChannelGetValueInt1, viewModelGetGreenChannelGetValue, viewModelGetBlueChannelGetValue);
                            }
                        }
                    }
                }
                break;
            }
            // Lowers red by one and passes green and blue through unchanged.
            case 2: {
                // localize variables for thread safety
                com.qualenor.app.ui.colormatrix.ColorMatrixViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetRedChannel = viewModel.getGetRedChannel();
                    if (viewModelGetRedChannel != null) {
                        // viewModel.getRedChannel.getValue() - 1
                        int viewModelGetRedChannelGetValueInt1 = viewModelGetRedChannel.getValue() - 1;
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetGreenChannel = viewModel.getGetGreenChannel();
                        if (viewModelGetGreenChannel != null) {
                            java.lang.Integer viewModelGetGreenChannelGetValue = viewModelGetGreenChannel.getValue();
                            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetBlueChannel = viewModel.getGetBlueChannel();
                            if (viewModelGetBlueChannel != null) {
                                java.lang.Integer viewModelGetBlueChannelGetValue = viewModelGetBlueChannel.getValue();
                                viewModel.updateColor(viewModelGetRedChannelGetValueInt1, viewModelGetGreenChannelGetValue, viewModelGetBlueChannelGetValue);
                            }
                        }
                    }
                }
                break;
            }
            // Raises green by one; red and blue are passed as read.
            case 3: {
                // localize variables for thread safety
                com.qualenor.app.ui.colormatrix.ColorMatrixViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetRedChannel = viewModel.getGetRedChannel();
                    if (viewModelGetRedChannel != null) {
                        java.lang.Integer viewModelGetRedChannelGetValue = viewModelGetRedChannel.getValue();
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetGreenChannel = viewModel.getGetGreenChannel();
                        if (viewModelGetGreenChannel != null) {
                            // viewModel.getGreenChannel.getValue() + 1
                            int viewModelGetGreenChannelGetValueInt1 = viewModelGetGreenChannel.getValue() + 1;
                            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetBlueChannel = viewModel.getGetBlueChannel();
                            if (viewModelGetBlueChannel != null) {
                                java.lang.Integer viewModelGetBlueChannelGetValue = viewModelGetBlueChannel.getValue();
                                viewModel.updateColor(viewModelGetRedChannelGetValue, viewModelGetGreenChannelGetValueInt1, viewModelGetBlueChannelGetValue);
                            }
                        }
                    }
                }
                break;
            }
            // Lowers green by one; red and blue are passed as read.
            case 4: {
                // localize variables for thread safety
                com.qualenor.app.ui.colormatrix.ColorMatrixViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetRedChannel = viewModel.getGetRedChannel();
                    if (viewModelGetRedChannel != null) {
                        java.lang.Integer viewModelGetRedChannelGetValue = viewModelGetRedChannel.getValue();
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetGreenChannel = viewModel.getGetGreenChannel();
                        if (viewModelGetGreenChannel != null) {
                            // viewModel.getGreenChannel.getValue() - 1
                            int viewModelGetGreenChannelGetValueInt1 = viewModelGetGreenChannel.getValue() - 1;
                            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetBlueChannel = viewModel.getGetBlueChannel();
                            if (viewModelGetBlueChannel != null) {
                                java.lang.Integer viewModelGetBlueChannelGetValue = viewModelGetBlueChannel.getValue();
                                viewModel.updateColor(viewModelGetRedChannelGetValue, viewModelGetGreenChannelGetValueInt1, viewModelGetBlueChannelGetValue);
                            }
                        }
                    }
                }
                break;
            }
            // Raises blue by one; red and green are passed as read.
            case 5: {
                // localize variables for thread safety
                com.qualenor.app.ui.colormatrix.ColorMatrixViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetRedChannel = viewModel.getGetRedChannel();
                    if (viewModelGetRedChannel != null) {
                        java.lang.Integer viewModelGetRedChannelGetValue = viewModelGetRedChannel.getValue();
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetGreenChannel = viewModel.getGetGreenChannel();
                        if (viewModelGetGreenChannel != null) {
                            java.lang.Integer viewModelGetGreenChannelGetValue = viewModelGetGreenChannel.getValue();
                            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetBlueChannel = viewModel.getGetBlueChannel();
                            if (viewModelGetBlueChannel != null) {
                                // viewModel.getBlueChannel.getValue() + 1
                                int viewModelGetBlueChannelGetValueInt1 = viewModelGetBlueChannel.getValue() + 1;
                                viewModel.updateColor(viewModelGetRedChannelGetValue, viewModelGetGreenChannelGetValue, viewModelGetBlueChannelGetValueInt1);
                            }
                        }
                    }
                }
                break;
            }
            // Lowers blue by one; red and green are passed as read.
            case 6: {
                // localize variables for thread safety
                com.qualenor.app.ui.colormatrix.ColorMatrixViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetRedChannel = viewModel.getGetRedChannel();
                    if (viewModelGetRedChannel != null) {
                        java.lang.Integer viewModelGetRedChannelGetValue = viewModelGetRedChannel.getValue();
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetGreenChannel = viewModel.getGetGreenChannel();
                        if (viewModelGetGreenChannel != null) {
                            java.lang.Integer viewModelGetGreenChannelGetValue = viewModelGetGreenChannel.getValue();
                            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetBlueChannel = viewModel.getGetBlueChannel();
                            if (viewModelGetBlueChannel != null) {
                                // viewModel.getBlueChannel.getValue() - 1
                                int viewModelGetBlueChannelGetValueInt1 = viewModelGetBlueChannel.getValue() - 1;
                                viewModel.updateColor(viewModelGetRedChannelGetValue, viewModelGetGreenChannelGetValue, viewModelGetBlueChannelGetValueInt1);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getBlueChannel
        flag 1 (0x2L): viewModel.getRedChannel
        flag 2 (0x4L): viewModel.getGreenChannel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
