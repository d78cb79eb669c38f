/*
 * Binds the program-details screen to two variables: a nullable Boolean that picks the bottom
 * padding of the inner ConstraintLayout, and a ProgramDetailsListener that is told when the button
 * is clicked. Each setter marks its own bit in mDirtyFlags (0x1 for the Boolean, 0x2 for the
 * listener) and asks for a rebind. executeBindings then takes and clears those bits under the
 * object's lock and redoes only the view work they cover. The constructor ends with invalidateAll,
 * so the first pass both sets the padding and attaches the click callback.
 */
package com.qualenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.app.BR;
import com.qualenor.app.R;

public class FragmentProgramDetailsBindingImpl extends FragmentProgramDetailsBinding implements com.qualenor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id fill slots 3 to 13 of the bindings array. Slots 0 to 2 are the
        // root ScrollView, the ConstraintLayout and the button, which the constructor takes by
        // position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frequency_label, 3);
        sViewsWithIds.put(R.id.line_chart, 4);
        sViewsWithIds.put(R.id.program_duration_container, 5);
        sViewsWithIds.put(R.id.hours_container, 6);
        sViewsWithIds.put(R.id.tv_hours, 7);
        sViewsWithIds.put(R.id.hours_colon, 8);
        sViewsWithIds.put(R.id.minutes_container, 9);
        sViewsWithIds.put(R.id.tv_minutes, 10);
        sViewsWithIds.put(R.id.minutes_colon, 11);
        sViewsWithIds.put(R.id.seconds_container, 12);
        sViewsWithIds.put(R.id.tv_seconds, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // State tracking
    private long mDirtyFlags = -1L;
    public FragmentProgramDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one slot for each index 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProgramDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        // Slots 3 to 13 must be passed in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.qualenor.app.widget.VerticalTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (com.qualenor.app.widget.DetailLineChart) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so that a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualenor.app.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is built, so the first bind pass attaches a real listener instead
        // of null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because the padding step tests mask
                // 0x5 (0x4 & 0x5 = 0x4) and the click step tests 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // the cast.
        if (BR.visibleFloatingPlayer == variableId) {
            setVisibleFloatingPlayer((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.qualenor.app.ui.programdetails.ProgramDetailsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibleFloatingPlayer(@Nullable java.lang.Boolean VisibleFloatingPlayer) {
        this.mVisibleFloatingPlayer = VisibleFloatingPlayer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibleFloatingPlayer);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.qualenor.app.ui.programdetails.ProgramDetailsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No step in executeBindings tests 0x2. A new listener still takes effect because the
            // click callback reads mListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float bottomPadding = 0f;
        java.lang.Boolean visibleFloatingPlayer = mVisibleFloatingPlayer;
        boolean visibleFloatingPlayerJavaLangBooleanFalse = false;
        com.qualenor.app.ui.programdetails.ProgramDetailsListener listener = mListener;

        // Mask 0x5 covers a Boolean change or a full invalidate. safeUnbox turns null into false,
        // so null and FALSE pick no_floating_player_margin_bottom, while TRUE picks
        // floating_player_margin_bottom.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read visibleFloatingPlayer.java.lang.Boolean.false
                    visibleFloatingPlayerJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(visibleFloatingPlayer);
                if((dirtyFlags & 0x5L) != 0) {
                    if(visibleFloatingPlayerJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read visibleFloatingPlayer.java.lang.Boolean.false ? @dimen/floating_player_margin_bottom : @dimen/no_floating_player_margin_bottom
                    bottomPadding = visibleFloatingPlayerJavaLangBooleanFalse ? mboundView1.getResources().getDimension(R.dimen.floating_player_margin_bottom) : mboundView1.getResources().getDimension(R.dimen.no_floating_player_margin_bottom);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, (float) (bottomPadding));
        }
        // Bit 0x4 comes only from invalidateAll, so the callback is attached on full rebinds, not
        // on setter calls.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.onStartProgram
        com.qualenor.app.ui.programdetails.ProgramDetailsListener listener = mListener;
        // listener.onStartProgram != null
        boolean listenerNotNull = false;



        // The listener was read once into a local, so a setListener(null) between this check and
        // the call cannot cause a NullPointerException. sourceId is not consulted because 1 is the
        // only callback id built here.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {


            listener.onStartProgram();
        }
    }
}
