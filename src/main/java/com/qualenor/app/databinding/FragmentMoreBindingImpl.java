/*
 * Binds the More screen: five text rows forward clicks to a MoreListener, and the root's bottom
 * padding follows the floating-player flag. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, recomputes the padding when the flag
 * or the initial bit changed, and attaches the click listeners only on the initial pass. Each
 * row's click carries its own source id, and _internalCallbackOnClick maps that id to one listener
 * method, reading the current listener at click time.
 */
package com.qualenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.app.BR;
import com.qualenor.app.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding implements com.qualenor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view and the button carry only ids and take slots 6 and 7. Slots 0 to 5 are
        // the root and the five text rows, found by their binding tags.
        sViewsWithIds.put(R.id.sv_more, 6);
        sViewsWithIds.put(R.id.fab_scroll_more_content, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, so onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each tag is cleared once its view is held, because the tags serve only to locate views
        // in mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.qualenor.app.generated.callback.OnClickListener(this, 1);
        // The source id picks the case in _internalCallbackOnClick: 2 is the medical disclaimer
        // row, 3 about us, 4 feedback and 5 subscribe, with 1 for the user manual above.
        mCallback42 = new com.qualenor.app.generated.callback.OnClickListener(this, 2);
        mCallback43 = new com.qualenor.app.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.qualenor.app.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.qualenor.app.generated.callback.OnClickListener(this, 5);
        // Schedules the first binding, which attaches the five listeners and sets the initial
        // padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set; both masks in executeBindings include it, so the first
                // pass runs every update.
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
        if (BR.listener == variableId) {
            setListener((com.qualenor.app.ui.more.MoreListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.qualenor.app.ui.MainActivityViewModel) variable);
        }
        else if (BR.visibleFloatingPlayer == variableId) {
            setVisibleFloatingPlayer((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids fall through to false, so the caller learns that the value was not
            // applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.qualenor.app.ui.more.MoreListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0 (0x1) is in no mask below, so the new listener reaches no view and is picked
            // up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.qualenor.app.ui.MainActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 1 (0x2) is in no mask of executeBindings, so a new view model requests a rebind
            // but changes no view here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    public void setVisibleFloatingPlayer(@Nullable java.lang.Boolean VisibleFloatingPlayer) {
        this.mVisibleFloatingPlayer = VisibleFloatingPlayer;
        synchronized(this) {
            // Flag 2 (0x4) is in the 0xc mask, so a new flag value recomputes the bottom padding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visibleFloatingPlayer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no local field is registered, so every change report
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps a setter that runs mid-binding
            // from losing its bit; that bit triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleFloatingPlayer = mVisibleFloatingPlayer;
        float visibleFloatingPlayerFloat1 = 0f;

        // 0xc is flag 2 or flag 3: a new floating-player value or the initial pass.
        if ((dirtyFlags & 0xcL) != 0) {

                // read visibleFloatingPlayer
                boolean visibleFloatingPlayerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visibleFloatingPlayer);
            // The branch bits 0x10 and 0x20 go only into the local copy, so they never reach
            // mDirtyFlags and do not affect the later checks on 0x8 and 0xc.
            if((dirtyFlags & 0xcL) != 0) {
                // safeUnbox turns a null Boolean into false. Example: a null visibleFloatingPlayer
                // gives false, so the root gets no_floating_player_margin_bottom as bottom
                // padding, while true gives floating_player_margin_bottom.
                if(visibleFloatingPlayerBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read visibleFloatingPlayer ? @dimen/floating_player_margin_bottom : @dimen/no_floating_player_margin_bottom
                visibleFloatingPlayerFloat1 = ((visibleFloatingPlayerBoolean) ? (mboundView0.getResources().getDimension(R.dimen.floating_player_margin_bottom)) : (mboundView0.getResources().getDimension(R.dimen.no_floating_player_margin_bottom)));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback41);
            // Listeners are attached only when the initial bit 0x8 is set, so later rebinds never
            // reattach them.
            this.mboundView2.setOnClickListener(mCallback42);
            this.mboundView3.setOnClickListener(mCallback43);
            this.mboundView4.setOnClickListener(mCallback44);
            this.mboundView5.setOnClickListener(mCallback45);
        }
        // This uses the same mask as the block that computes the value, so the 0f starting value
        // is never applied as padding.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, visibleFloatingPlayerFloat1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mListener to a local first, so a listener swapped on another thread
        // cannot turn null between the check and the call. An unknown source id matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.qualenor.app.ui.more.MoreListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onUserManualSectionClicked();
                }
                // The break keeps one click from also running the next case's handler.
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.qualenor.app.ui.more.MoreListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onMedicalDisclaimerSectionClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.qualenor.app.ui.more.MoreListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAboutUsSectionClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.qualenor.app.ui.more.MoreListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onFeedbackSectionClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener
                com.qualenor.app.ui.more.MoreListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSubscribeSectionClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewmodel
        flag 2 (0x3L): visibleFloatingPlayer
        flag 3 (0x4L): null
        flag 4 (0x5L): visibleFloatingPlayer ? @dimen/floating_player_margin_bottom : @dimen/no_floating_player_margin_bottom
        flag 5 (0x6L): visibleFloatingPlayer ? @dimen/floating_player_margin_bottom : @dimen/no_floating_player_margin_bottom
    flag mapping end*/
    //end
}
