/*
 * Copies six LiveData<String> values from the subscription view model into the texts of four
 * TextViews and two EditTexts, and routes clicks on the subscribe button to the listener. Each
 * LiveData owns a local field slot 0 to 5. When a registered LiveData changes, onFieldChange sets
 * that slot's dirty bit, while the two setters set 0x40 and 0x80 and invalidateAll sets 0x100.
 * executeBindings takes and clears the bits under the lock, fetches and re-registers each affected
 * LiveData, reads its current value, and then writes only the views whose masks matched.
 */
package com.qualenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualenor.app.BR;
import com.qualenor.app.R;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding implements com.qualenor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 7 to 9, the root is slot 0, and the six bound views
        // are slots 1 to 6, giving the 10 slots requested from mapBindings.
        sViewsWithIds.put(R.id.toast_success, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.ll_form_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public FragmentSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per LiveData; the slot numbers must match those used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnSubscribe.setTag(null);
        this.errorMessage.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubscribeTitleLabel.setTag(null);
        this.tvSuccess.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.qualenor.app.generated.callback.OnClickListener(this, 1);
        // The click callback built just above carries source id 1. The full invalidate sets bit
        // 0x100, so the first pass attaches it to the button and sets every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone suffices because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x100L;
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
        // Unknown ids return false, and a value of the wrong type fails at the cast.
        if (BR.listener == variableId) {
            setListener((com.qualenor.app.ui.subscribe.SubscriptionListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.qualenor.app.ui.subscribe.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.qualenor.app.ui.subscribe.SubscriptionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x40 is outside every executeBindings mask, so a new listener changes no view.
            // Clicks pick it up because the callback reads mListener at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.qualenor.app.ui.subscribe.SubscriptionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x80 is in each of the six LiveData masks, so a new view model makes every
            // LiveData be fetched, re-registered and re-read on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Unknown slots return
        // false, meaning the change is not recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSubscriberName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSubscriberEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSuccessLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelSubscribeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelSubscribeButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSubscriberName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelSubscriberName, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true; any other id leaves the flags
        // untouched. The five handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubscriberEmail(androidx.lifecycle.LiveData<java.lang.String> ViewmodelSubscriberEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSuccessLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSuccessLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubscribeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSubscribeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubscribeButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSubscribeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen in one locked step, so LiveData changes arriving
            // mid-pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualenor.app.ui.subscribe.SubscriptionListener listener = mListener;
        com.qualenor.app.ui.subscribe.SubscriptionViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSubscriberName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSuccessLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSubscriberEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelErrorMessage = null;
        java.lang.String viewmodelSubscribeTitleGetValue = null;
        java.lang.String viewmodelSubscribeButtonTextGetValue = null;
        java.lang.String viewmodelSubscriberEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSubscribeTitle = null;
        java.lang.String viewmodelSubscriberNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSubscribeButtonText = null;
        java.lang.String viewmodelSuccessLabelGetValue = null;
        java.lang.String viewmodelErrorMessageGetValue = null;

        // 0x1bf covers the six LiveData bits, the view model bit and the invalidate bit, and
        // leaves out the listener bit 0x40.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block masks its own LiveData bit with 0x80 and 0x100. For example, a change to
            // subscriberEmail alone gives 0x2, so only the 0x182 block runs and only etEmail's
            // text is rewritten.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getSubscriberName()
                        viewmodelSubscriberName = viewmodel.getSubscriberName();
                    }
                    // Registration runs even when the view model is null. In that case null is
                    // passed, which drops the observer previously held in slot 0.
                    updateLiveDataRegistration(0, viewmodelSubscriberName);


                    // A LiveData that was never given a value yields null, and that null is passed
                    // on to setText.
                    if (viewmodelSubscriberName != null) {
                        // read viewmodel.getSubscriberName().getValue()
                        viewmodelSubscriberNameGetValue = viewmodelSubscriberName.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getSubscriberEmail()
                        viewmodelSubscriberEmail = viewmodel.getSubscriberEmail();
                    }
                    updateLiveDataRegistration(1, viewmodelSubscriberEmail);


                    if (viewmodelSubscriberEmail != null) {
                        // read viewmodel.getSubscriberEmail().getValue()
                        viewmodelSubscriberEmailGetValue = viewmodelSubscriberEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getSuccessLabel()
                        viewmodelSuccessLabel = viewmodel.getSuccessLabel();
                    }
                    updateLiveDataRegistration(2, viewmodelSuccessLabel);


                    if (viewmodelSuccessLabel != null) {
                        // read viewmodel.getSuccessLabel().getValue()
                        viewmodelSuccessLabelGetValue = viewmodelSuccessLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getErrorMessage()
                        viewmodelErrorMessage = viewmodel.getErrorMessage();
                    }
                    updateLiveDataRegistration(3, viewmodelErrorMessage);


                    if (viewmodelErrorMessage != null) {
                        // read viewmodel.getErrorMessage().getValue()
                        viewmodelErrorMessageGetValue = viewmodelErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getSubscribeTitle()
                        viewmodelSubscribeTitle = viewmodel.getSubscribeTitle();
                    }
                    updateLiveDataRegistration(4, viewmodelSubscribeTitle);


                    if (viewmodelSubscribeTitle != null) {
                        // read viewmodel.getSubscribeTitle().getValue()
                        viewmodelSubscribeTitleGetValue = viewmodelSubscribeTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getSubscribeButtonText()
                        viewmodelSubscribeButtonText = viewmodel.getSubscribeButtonText();
                    }
                    updateLiveDataRegistration(5, viewmodelSubscribeButtonText);


                    if (viewmodelSubscribeButtonText != null) {
                        // read viewmodel.getSubscribeButtonText().getValue()
                        viewmodelSubscribeButtonTextGetValue = viewmodelSubscribeButtonText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // The callback object never changes, so it is attached only on a full invalidate.
            this.btnSubscribe.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubscribe, viewmodelSubscribeButtonTextGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, viewmodelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Rewriting an EditText from its own LiveData goes through
            // TextViewBindingAdapter.setText. That adapter leaves the view alone when the text
            // content is unchanged, which avoids resetting the field while the user edits it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewmodelSubscriberEmailGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewmodelSubscriberNameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscribeTitleLabel, viewmodelSubscribeTitleGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuccess, viewmodelSuccessLabelGetValue);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.qualenor.app.ui.subscribe.SubscriptionListener listener = mListener;



        // mListener is read once into a local, and a null listener makes the click do nothing.
        // sourceId is not checked because this binding has only one callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onSubscriptionButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.subscriberName
        flag 1 (0x2L): viewmodel.subscriberEmail
        flag 2 (0x4L): viewmodel.successLabel
        flag 3 (0x8L): viewmodel.errorMessage
        flag 4 (0x10L): viewmodel.subscribeTitle
        flag 5 (0x20L): viewmodel.subscribeButtonText
        flag 6 (0x40L): listener
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
    flag mapping end*/
}
