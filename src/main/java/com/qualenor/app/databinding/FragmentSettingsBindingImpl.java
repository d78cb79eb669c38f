/*
 * Binds a settings screen's views to a settings view model, a main view model, a listener and a
 * floating-player flag, and sends seek bar and click events back to them. Setters and LiveData
 * change notices set bits in one dirty-flag word and ask for a rebind. executeBindings later takes
 * that word under the lock and updates only the views whose bits are set. While a bar is dragged,
 * its progress goes to an adjust method on the settings view model, and when the bar is released
 * the matching setter gets the final progress. Event listeners are attached only on a full
 * invalidation, which the constructor requests, so views are wired before any value arrives.
 */
package com.qualenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.qualenor.app.BR;
import com.qualenor.app.R;
import com.qualenor.app.data.model.Program;

/**
 * Implements the three callback listener interfaces so each seek bar and click callback object can
 * forward to one of the _internalCallback methods, passing a source id that tells which view
 * fired.
 */
@SuppressWarnings("unchecked")
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.qualenor.app.generated.callback.OnProgressChanged.Listener, com.qualenor.app.generated.callback.OnStopTrackingTouch.Listener, com.qualenor.app.generated.callback.OnClickListener.Listener {
// Fields
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 18 to 33 of the bindings array. These views are only looked up by id
     * and get no values in executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x400 stand for observed LiveData local fields 0 to 10 (bit = 1 << field id).
     * 0x800 is the listener, 0x1000 the floating flag, 0x2000 the settings view model, 0x4000 the
     * main view model and 0x8000 a full invalidation. The word starts at -1, all bits set, until
     * the constructor's invalidateAll replaces it with 0x8000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root coordinator layout from slot 0; its bottom padding follows the floating-player flag.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Each callback object forwards to this class with the source id given in the constructor, and
     * that id is one lower than the number in the field name; for example mCallback15 carries id
     * 14, the phase bar's progress handler.
     */
    private final SeekBarBindingAdapter.OnProgressChanged mCallback15;
    private final SeekBarBindingAdapter.OnProgressChanged mCallback2;
    private final SeekBarBindingAdapter.OnStopTrackingTouch mCallback16;
    private final SeekBarBindingAdapter.OnProgressChanged mCallback9;
    private final SeekBarBindingAdapter.OnProgressChanged mCallback13;
    private final SeekBarBindingAdapter.OnStopTrackingTouch mCallback8;
    private final SeekBarBindingAdapter.OnStopTrackingTouch mCallback14;
    private final SeekBarBindingAdapter.OnProgressChanged mCallback7;
    private final SeekBarBindingAdapter.OnProgressChanged mCallback11;
    private final SeekBarBindingAdapter.OnStopTrackingTouch mCallback6;
    private final SeekBarBindingAdapter.OnStopTrackingTouch mCallback12;
    private final SeekBarBindingAdapter.OnProgressChanged mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final SeekBarBindingAdapter.OnStopTrackingTouch mCallback10;
    private final SeekBarBindingAdapter.OnStopTrackingTouch mCallback3;

    static {
        // Null means this layout has no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualenor.app.R.id.sv_settings, 18);
        sViewsWithIds.put(com.qualenor.app.R.id.tv_seekbar_countdown_label, 19);
        sViewsWithIds.put(com.qualenor.app.R.id.tv_program_selector_label, 20);
        sViewsWithIds.put(com.qualenor.app.R.id.program_icon, 21);
        sViewsWithIds.put(com.qualenor.app.R.id.program_chart, 22);
        sViewsWithIds.put(com.qualenor.app.R.id.icon_program, 23);
        sViewsWithIds.put(com.qualenor.app.R.id.text_program_label, 24);
        sViewsWithIds.put(com.qualenor.app.R.id.iv_program_right_icon, 25);
        sViewsWithIds.put(com.qualenor.app.R.id.tv_seekbar_master_volume_label, 26);
        sViewsWithIds.put(com.qualenor.app.R.id.tv_seekbar_tones_volume_label, 27);
        sViewsWithIds.put(com.qualenor.app.R.id.tv_seekbar_sound_effect_volume_label, 28);
        sViewsWithIds.put(com.qualenor.app.R.id.tv_seekbar_frequency_label, 29);
        sViewsWithIds.put(com.qualenor.app.R.id.tv_seekbar_pitch_label, 30);
        sViewsWithIds.put(com.qualenor.app.R.id.tv_seekbar_hase_label, 31);
        sViewsWithIds.put(com.qualenor.app.R.id.tv_app_version, 32);
        sViewsWithIds.put(com.qualenor.app.R.id.fab_scroll_more_content, 33);
    }

// Constructors
    public FragmentSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the array that mapBindings fills. Slots 18 to 33 come from
        // sViewsWithIds, and the lower slots hold the views this class binds, with slot 0 the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed LiveData local fields, ids 0 to 10, which match the cases
        // of onFieldChange and the ids passed to updateLiveDataRegistration. The order of the view
        // arguments must match the parent constructor's parameters.
        super(bindingComponent, root, 11
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[33]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[22]
            , (com.qualenor.app.widget.RoundedCornerLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on the bound views are cleared once mapBindings has found them through those tags.
        this.llProgramSelector.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekbarCountdown.setTag(null);
        this.seekbarFrequency.setTag(null);
        this.seekbarMasterVolume.setTag(null);
        this.seekbarPhase.setTag(null);
        this.seekbarPitch.setTag(null);
        this.seekbarSoundEffectVolume.setTag(null);
        this.seekbarTonesVolume.setTag(null);
        this.textProgramName.setTag(null);
        this.tvPlayerProgramId.setTag(null);
        this.tvSeekbarCountdownValue.setTag(null);
        this.tvSeekbarFrequencyValue.setTag(null);
        this.tvSeekbarMasterVolumeValue.setTag(null);
        this.tvSeekbarPhaseValue.setTag(null);
        this.tvSeekbarPitchValue.setTag(null);
        this.tvSeekbarSoundEffectVolumeValue.setTag(null);
        this.tvSeekbarTonesVolumeValue.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback15 = new com.qualenor.app.generated.callback.OnProgressChanged(this, 14);
        // The countdown bar uses id 1 for progress and 2 for stop, and the click callback uses id
        // 3. Each later bar has a progress and stop pair, with progress on even ids 4 to 14 and
        // stop on the next odd id: master 4/5, tones 6/7, sound effects 8/9, frequency 10/11,
        // pitch 12/13, phase 14/15.
        mCallback2 = new com.qualenor.app.generated.callback.OnProgressChanged(this, 1);
        mCallback16 = new com.qualenor.app.generated.callback.OnStopTrackingTouch(this, 15);
        mCallback9 = new com.qualenor.app.generated.callback.OnProgressChanged(this, 8);
        mCallback13 = new com.qualenor.app.generated.callback.OnProgressChanged(this, 12);
        mCallback8 = new com.qualenor.app.generated.callback.OnStopTrackingTouch(this, 7);
        mCallback14 = new com.qualenor.app.generated.callback.OnStopTrackingTouch(this, 13);
        mCallback7 = new com.qualenor.app.generated.callback.OnProgressChanged(this, 6);
        mCallback11 = new com.qualenor.app.generated.callback.OnProgressChanged(this, 10);
        mCallback6 = new com.qualenor.app.generated.callback.OnStopTrackingTouch(this, 5);
        mCallback12 = new com.qualenor.app.generated.callback.OnStopTrackingTouch(this, 11);
        mCallback5 = new com.qualenor.app.generated.callback.OnProgressChanged(this, 4);
        mCallback4 = new com.qualenor.app.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.qualenor.app.generated.callback.OnStopTrackingTouch(this, 9);
        mCallback3 = new com.qualenor.app.generated.callback.OnStopTrackingTouch(this, 2);
        // Must run after the callback fields are set, because the first executeBindings attaches
        // them under bit 0x8000.
        invalidateAll();
    }

// Methods
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8000 is in every mask that executeBindings tests,
                // so this one bit makes the next pass recompute and reapply everything, listeners
                // included.
                mDirtyFlags = 0x8000L;
        }
        // requestRebind arranges a later executeBindings pass instead of binding right here.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change that arrived after the last pass took the
            // word, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // value was not taken. A value of the wrong type fails with ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.qualenor.app.ui.settings.SettingsListener) variable);
        }
        else if (BR.visibleFloatingPlayer == variableId) {
            setVisibleFloatingPlayer((java.lang.Boolean) variable);
        }
        else if (BR.settingsViewModel == variableId) {
            setSettingsViewModel((com.qualenor.app.ui.settings.SettingsViewModel) variable);
        }
        else if (BR.mainViewModel == variableId) {
            setMainViewModel((com.qualenor.app.ui.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.qualenor.app.ui.settings.SettingsListener Listener) {
        // Each setter stores the value, sets its bit under the lock, notifies property observers,
        // then asks for a rebind. The listener bit 0x800 is in no executeBindings mask, because
        // the click callback reads mListener at the moment of the click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setVisibleFloatingPlayer(@Nullable java.lang.Boolean VisibleFloatingPlayer) {
        this.mVisibleFloatingPlayer = VisibleFloatingPlayer;
        synchronized(this) {
            // Bit 0x1000 only reruns the root bottom-padding step.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.visibleFloatingPlayer);
        super.requestRebind();
    }
    public void setSettingsViewModel(@Nullable com.qualenor.app.ui.settings.SettingsViewModel SettingsViewModel) {
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            // Bit 0x2000 is in every settings mask, so a new or null view model rereads all ten
            // settings LiveData fields and moves observation over to them.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.settingsViewModel);
        super.requestRebind();
    }
    public void setMainViewModel(@Nullable com.qualenor.app.ui.MainActivityViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x4000 reruns only the selected-program block, which rereads and re-registers
            // that LiveData.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration. Each case casts to the
        // LiveData type registered under that id and sets bit 1 << id. Ids outside 0 to 10 return
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsViewModelGetSoundEffectsVolume((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeSettingsViewModelGetFrequency((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeSettingsViewModelGetPhaseValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSettingsViewModelGetPitch((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeSettingsViewModelGetBinauralTonesVolume((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeSettingsViewModelGetMasterVolume((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeSettingsViewModelGetPhase((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeMainViewModelSelectedProgram((androidx.lifecycle.MutableLiveData<com.qualenor.app.data.model.Program>) object, fieldId);
            case 8 :
                return onChangeSettingsViewModelGetCountDown((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeSettingsViewModelGetFrequencyValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSettingsViewModelGetPitchValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsViewModelGetSoundEffectsVolume(androidx.lifecycle.MutableLiveData<Integer> SettingsViewModelGetSoundEffectsVolume, int fieldId) {
        // Only field id 0, the whole-value change a LiveData reports, sets the sound-effects bit
        // 0x1. Returning true tells the base class a rebind is needed, and any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelGetFrequency(androidx.lifecycle.MutableLiveData<Integer> SettingsViewModelGetFrequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelGetPhaseValue(androidx.lifecycle.MutableLiveData<java.lang.String> SettingsViewModelGetPhaseValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelGetPitch(androidx.lifecycle.MutableLiveData<Integer> SettingsViewModelGetPitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelGetBinauralTonesVolume(androidx.lifecycle.MutableLiveData<Integer> SettingsViewModelGetBinauralTonesVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelGetMasterVolume(androidx.lifecycle.MutableLiveData<Integer> SettingsViewModelGetMasterVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelGetPhase(androidx.lifecycle.MutableLiveData<Integer> SettingsViewModelGetPhase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is outside the settings mask 0xa77f, so a new selected program reruns only the
     * 0xc080 block and leaves the seek bars alone.
     */
    private boolean onChangeMainViewModelSelectedProgram(androidx.lifecycle.MutableLiveData<com.qualenor.app.data.model.Program> MainViewModelSelectedProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelGetCountDown(androidx.lifecycle.MutableLiveData<Integer> SettingsViewModelGetCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelGetFrequencyValue(androidx.lifecycle.MutableLiveData<java.lang.String> SettingsViewModelGetFrequencyValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelGetPitchValue(androidx.lifecycle.MutableLiveData<java.lang.String> SettingsViewModelGetPitchValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is copied and cleared under the lock, so a change that arrives during this
            // pass sets bits in the fresh word and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsViewModelGetCountDownString = null;
        int settingsViewModelGetCountDownProgress = 0;
        java.lang.String settingsViewModelGetSoundEffectsVolumeString = null;
        int settingsViewModelGetSoundEffectsVolumeGetValue = 0;
        java.lang.String settingsViewModelGetBinauralTonesVolumeString = null;
        int settingsViewModelGetBinauralTonesVolumeGetValue = 0;
        java.lang.String settingsViewModelGetMasterVolumeString = null;
        int settingsViewModelGetMasterVolumeProgress = 0;
        int settingsViewModelGetFrequencyGetValue = 0;
        int settingsViewModelGetPitchGetValue = 0;
        int settingsViewModelGetPhaseGetValue = 0;
        java.lang.String settingsViewModelGetPhaseValueGetValue = null;
        java.lang.String settingsViewModelGetFrequencyValueGetValue = null;
        java.lang.String settingsViewModelGetPitchValueGetValue = null;
        java.lang.String mainViewModelSelectedProgramGetValueName = null;
        java.lang.String mainViewModelSelectedProgramGetValueFormattedId = null;
        // Bound variables are read once into locals, so the whole pass works with one set of
        // values even if a setter runs at the same time.
        com.qualenor.app.ui.settings.SettingsListener listener = mListener;
        java.lang.Boolean visibleFloatingPlayer = mVisibleFloatingPlayer;
        com.qualenor.app.ui.settings.SettingsViewModel settingsViewModel = mSettingsViewModel;
        com.qualenor.app.ui.MainActivityViewModel mainViewModel = mMainViewModel;
        float visibleFloatingPlayerFloat1 = 0f;

        // 0x9000 is a full invalidation or a change of the floating flag.
        if ((dirtyFlags & 0x9000L) != 0) {

                // read visibleFloatingPlayer
                boolean visibleFloatingPlayerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visibleFloatingPlayer);
            // safeUnbox turns a null flag into false, so with no value the no-floating-player
            // dimension is used. The chosen pixel value becomes the root's bottom padding further
            // down.
            if((dirtyFlags & 0x9000L) != 0) {
                if(visibleFloatingPlayerBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read visibleFloatingPlayer ? @dimen/floating_player_margin_bottom : @dimen/no_floating_player_margin_bottom
                visibleFloatingPlayerFloat1 = ((visibleFloatingPlayerBoolean) ? (mboundView0.getResources().getDimension(R.dimen.floating_player_margin_bottom)) : (mboundView0.getResources().getDimension(R.dimen.no_floating_player_margin_bottom)));
        }
        // 0xa77f is 0x8000 | 0x2000 | bits 0x1 to 0x40 and 0x100 to 0x400. The selected-program
        // bit 0x80 is left out because that LiveData comes from the main view model.
        if ((dirtyFlags & 0xa77fL) != 0) {

                // Each block runs on a full invalidation, a view model change or its own LiveData
                // bit. For example, a master volume change sets only 0x20, so of these blocks only
                // the 0xa020 one reruns.
                if ((dirtyFlags & 0xa001L) != 0) {

                        // read settingsViewModel.getSoundEffectsVolume
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> settingsViewModelGetSoundEffectsVolume = (settingsViewModel != null) ? settingsViewModel.getGetSoundEffectsVolume() : null;
                        // Registering under id 0 observes this LiveData, or drops the observation
                        // when it is null, so its later changes return through onFieldChange case
                        // 0.
                        updateLiveDataRegistration(0, settingsViewModelGetSoundEffectsVolume);
                        // safeUnbox maps a missing view model, missing LiveData or null value to
                        // 0. With a value of 40 the bar gets progress 40 and the label gets the
                        // text "40".
                        settingsViewModelGetSoundEffectsVolumeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsViewModelGetSoundEffectsVolume != null ? settingsViewModelGetSoundEffectsVolume.getValue() : null);
                        settingsViewModelGetSoundEffectsVolumeString = settingsViewModelGetSoundEffectsVolumeGetValue + "";
                }
                if ((dirtyFlags & 0xa002L) != 0) {

                        // read settingsViewModel.getFrequency
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> settingsViewModelGetFrequency = (settingsViewModel != null) ? settingsViewModel.getGetFrequency() : null;
                        updateLiveDataRegistration(1, settingsViewModelGetFrequency);
                        // The frequency, pitch and phase bars take integer LiveData, while their
                        // labels take separate String LiveData, so the label text is whatever the
                        // view model puts there.
                        settingsViewModelGetFrequencyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsViewModelGetFrequency != null ? settingsViewModelGetFrequency.getValue() : null);
                }
                if ((dirtyFlags & 0xa004L) != 0) {

                        // read settingsViewModel.getPhaseValue
                        androidx.lifecycle.MutableLiveData<java.lang.String> settingsViewModelGetPhaseValue = (settingsViewModel != null) ? settingsViewModel.getGetPhaseValue() : null;
                        updateLiveDataRegistration(2, settingsViewModelGetPhaseValue);
                        // String values are passed on as they are; a null reaches setText as null.
                        settingsViewModelGetPhaseValueGetValue = (settingsViewModelGetPhaseValue != null) ? settingsViewModelGetPhaseValue.getValue() : null;
                }
                if ((dirtyFlags & 0xa008L) != 0) {

                        // read settingsViewModel.getPitch
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> settingsViewModelGetPitch = (settingsViewModel != null) ? settingsViewModel.getGetPitch() : null;
                        updateLiveDataRegistration(3, settingsViewModelGetPitch);
                        settingsViewModelGetPitchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsViewModelGetPitch != null ? settingsViewModelGetPitch.getValue() : null);
                }
                if ((dirtyFlags & 0xa010L) != 0) {

                        // read settingsViewModel.getBinauralTonesVolume
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> settingsViewModelGetBinauralTonesVolume = (settingsViewModel != null) ? settingsViewModel.getGetBinauralTonesVolume() : null;
                        updateLiveDataRegistration(4, settingsViewModelGetBinauralTonesVolume);
                        settingsViewModelGetBinauralTonesVolumeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsViewModelGetBinauralTonesVolume != null ? settingsViewModelGetBinauralTonesVolume.getValue() : null);
                        settingsViewModelGetBinauralTonesVolumeString = settingsViewModelGetBinauralTonesVolumeGetValue + "";
                }
                if ((dirtyFlags & 0xa020L) != 0) {

                        // read settingsViewModel.getMasterVolume
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> settingsViewModelGetMasterVolume = (settingsViewModel != null) ? settingsViewModel.getGetMasterVolume() : null;
                        updateLiveDataRegistration(5, settingsViewModelGetMasterVolume);
                        int settingsViewModelGetMasterVolumeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsViewModelGetMasterVolume != null ? settingsViewModelGetMasterVolume.getValue() : null);
                        settingsViewModelGetMasterVolumeString = settingsViewModelGetMasterVolumeGetValue + "";
                        // This is the same int as the label value, since unboxing a primitive
                        // leaves it unchanged.
                        settingsViewModelGetMasterVolumeProgress = androidx.databinding.ViewDataBinding.safeUnbox(settingsViewModelGetMasterVolumeGetValue);
                }
                if ((dirtyFlags & 0xa040L) != 0) {

                        // read settingsViewModel.getPhase
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> settingsViewModelGetPhase = (settingsViewModel != null) ? settingsViewModel.getGetPhase() : null;
                        updateLiveDataRegistration(6, settingsViewModelGetPhase);
                        settingsViewModelGetPhaseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsViewModelGetPhase != null ? settingsViewModelGetPhase.getValue() : null);
                }
                if ((dirtyFlags & 0xa100L) != 0) {

                        // read settingsViewModel.getCountDown
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> settingsViewModelGetCountDown = (settingsViewModel != null) ? settingsViewModel.getGetCountDown() : null;
                        // Countdown is registered under id 8 because id 7 belongs to the main view
                        // model's selected program.
                        updateLiveDataRegistration(8, settingsViewModelGetCountDown);
                        int settingsViewModelGetCountDownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsViewModelGetCountDown != null ? settingsViewModelGetCountDown.getValue() : null);
                        settingsViewModelGetCountDownString = settingsViewModelGetCountDownGetValue + "";
                        settingsViewModelGetCountDownProgress = androidx.databinding.ViewDataBinding.safeUnbox(settingsViewModelGetCountDownGetValue);
                }
                if ((dirtyFlags & 0xa200L) != 0) {

                        // read settingsViewModel.getFrequencyValue
                        androidx.lifecycle.MutableLiveData<java.lang.String> settingsViewModelGetFrequencyValue = (settingsViewModel != null) ? settingsViewModel.getGetFrequencyValue() : null;
                        updateLiveDataRegistration(9, settingsViewModelGetFrequencyValue);
                        settingsViewModelGetFrequencyValueGetValue = (settingsViewModelGetFrequencyValue != null) ? settingsViewModelGetFrequencyValue.getValue() : null;
                }
                if ((dirtyFlags & 0xa400L) != 0) {

                        // read settingsViewModel.getPitchValue
                        androidx.lifecycle.MutableLiveData<java.lang.String> settingsViewModelGetPitchValue = (settingsViewModel != null) ? settingsViewModel.getGetPitchValue() : null;
                        updateLiveDataRegistration(10, settingsViewModelGetPitchValue);
                        settingsViewModelGetPitchValueGetValue = (settingsViewModelGetPitchValue != null) ? settingsViewModelGetPitchValue.getValue() : null;
                }
        }
        // 0xc080 is a full invalidation, a main view model change or a selected-program LiveData
        // change.
        if ((dirtyFlags & 0xc080L) != 0) {

                        // read mainViewModel.selectedProgram
                        androidx.lifecycle.MutableLiveData<Program> mainViewModelSelectedProgram = (mainViewModel != null) ? mainViewModel.getSelectedProgram() : null;
                        updateLiveDataRegistration(7, mainViewModelSelectedProgram);
                        Program mainViewModelSelectedProgramGetValue = (mainViewModelSelectedProgram != null) ? mainViewModelSelectedProgram.getValue() : null;
                        // With no program, or no main view model, both texts stay null.
                        if (mainViewModelSelectedProgramGetValue != null) {
                                mainViewModelSelectedProgramGetValueName = mainViewModelSelectedProgramGetValue.getName();
                                mainViewModelSelectedProgramGetValueFormattedId = mainViewModelSelectedProgramGetValue.getFormattedId();
                        }
        }
        // Listeners are attached only on a full invalidation; the callback objects are final
        // fields, so later passes have no need to attach them again.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.llProgramSelector.setOnClickListener(mCallback4);
            // With null start-tracking and inverse listeners, no two-way binding writes progress
            // back. The view model hears of drags only through the progress and stop callbacks
            // passed here.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbarCountdown, (SeekBarBindingAdapter.OnStartTrackingTouch)null
                , mCallback3
                , mCallback2
                , (InverseBindingListener)null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbarFrequency, (SeekBarBindingAdapter.OnStartTrackingTouch)null
                , mCallback12
                , mCallback11
                , (InverseBindingListener)null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbarMasterVolume, (SeekBarBindingAdapter.OnStartTrackingTouch)null
                , mCallback6
                , mCallback5
                , (InverseBindingListener)null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbarPhase, (SeekBarBindingAdapter.OnStartTrackingTouch)null
                , mCallback16
                , mCallback15
                , (InverseBindingListener)null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbarPitch, (SeekBarBindingAdapter.OnStartTrackingTouch)null
                , mCallback14
                , mCallback13
                , (InverseBindingListener)null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbarSoundEffectVolume, (SeekBarBindingAdapter.OnStartTrackingTouch)null
                , mCallback10
                , mCallback9
                , (InverseBindingListener)null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbarTonesVolume, (SeekBarBindingAdapter.OnStartTrackingTouch)null
                , mCallback8
                , mCallback7
                , (InverseBindingListener)null);
        }
        // Applies the dimension picked from the floating flag as the root's bottom padding.
        if ((dirtyFlags & 0x9000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, visibleFloatingPlayerFloat1);
        }
        if ((dirtyFlags & 0xa100L) != 0) {

            // The progress callbacks do not check fromUser, so when setProgress here changes a
            // bar's value, the SeekBar's change callback also reaches the matching adjust method
            // on the view model.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarCountdown, settingsViewModelGetCountDownProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeekbarCountdownValue, settingsViewModelGetCountDownString);
        }
        // The frequency bar is set from its integer LiveData, and its label is set apart under its
        // own bit 0x200.
        if ((dirtyFlags & 0xa002L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarFrequency, settingsViewModelGetFrequencyGetValue);
        }
        if ((dirtyFlags & 0xa020L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarMasterVolume, settingsViewModelGetMasterVolumeProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeekbarMasterVolumeValue, settingsViewModelGetMasterVolumeString);
        }
        if ((dirtyFlags & 0xa040L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarPhase, settingsViewModelGetPhaseGetValue);
        }
        if ((dirtyFlags & 0xa008L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarPitch, settingsViewModelGetPitchGetValue);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarSoundEffectVolume, settingsViewModelGetSoundEffectsVolumeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeekbarSoundEffectVolumeValue, settingsViewModelGetSoundEffectsVolumeString);
        }
        if ((dirtyFlags & 0xa010L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarTonesVolume, settingsViewModelGetBinauralTonesVolumeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeekbarTonesVolumeValue, settingsViewModelGetBinauralTonesVolumeString);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProgramName, mainViewModelSelectedProgramGetValueName);
            // The program id text goes through the app's Bindings.setText, unlike the name, which
            // uses the standard text adapter.
            com.qualenor.app.ui.Bindings.setText(this.tvPlayerProgramId, mainViewModelSelectedProgramGetValueFormattedId);
        }
        // Frequency, phase and pitch labels each have their own String LiveData bit, so they
        // update without touching their bars.
        if ((dirtyFlags & 0xa200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeekbarFrequencyValue, settingsViewModelGetFrequencyValueGetValue);
        }
        if ((dirtyFlags & 0xa004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeekbarPhaseValue, settingsViewModelGetPhaseValueGetValue);
        }
        if ((dirtyFlags & 0xa400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeekbarPitchValue, settingsViewModelGetPitchValueGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int progress, boolean fromUser) {
        // localize variables for thread safety
        // mSettingsViewModel
        com.qualenor.app.ui.settings.SettingsViewModel mSettingsViewModel = this.mSettingsViewModel;
        // mSettingsViewModel != null
        boolean mSettingsViewModelJavaLangObjectNull = false;

        // Progress source ids are 1 and the even ids 4 to 14; any other id does nothing. Each case
        // passes the live progress to an adjust method whether or not the user moved the bar, and
        // drops the event when no settings view model is bound.
        switch(sourceId) {
            case 1: {
                mSettingsViewModelJavaLangObjectNull = (mSettingsViewModel) != (null);
                if (mSettingsViewModelJavaLangObjectNull) {
                    // For example, dragging the countdown bar to 30 calls adjustCountDown(30) at
                    // each step along the way, before any stop event.
                    mSettingsViewModel.adjustCountDown(progress);
                }
                break;
            }
            case 4: {
                mSettingsViewModelJavaLangObjectNull = (mSettingsViewModel) != (null);
                if (mSettingsViewModelJavaLangObjectNull) {
                    mSettingsViewModel.adjustMasterVolume(progress);
                }
                break;
            }
            case 6: {
                mSettingsViewModelJavaLangObjectNull = (mSettingsViewModel) != (null);
                if (mSettingsViewModelJavaLangObjectNull) {
                    mSettingsViewModel.adjustBinauralTonesVolume(progress);
                }
                break;
            }
            case 8: {
                mSettingsViewModelJavaLangObjectNull = (mSettingsViewModel) != (null);
                if (mSettingsViewModelJavaLangObjectNull) {
                    mSettingsViewModel.adjustSoundEffectsVolume(progress);
                }
                break;
            }
            case 10: {
                mSettingsViewModelJavaLangObjectNull = (mSettingsViewModel) != (null);
                if (mSettingsViewModelJavaLangObjectNull) {
                    mSettingsViewModel.adjustFrequency(progress);
                }
                break;
            }
            case 12: {
                mSettingsViewModelJavaLangObjectNull = (mSettingsViewModel) != (null);
                if (mSettingsViewModelJavaLangObjectNull) {
                    mSettingsViewModel.adjustPitch(progress);
                }
                break;
            }
            case 14: {
                mSettingsViewModelJavaLangObjectNull = (mSettingsViewModel) != (null);
                if (mSettingsViewModelJavaLangObjectNull) {
                    mSettingsViewModel.adjustPhase(progress);
                }
                break;
            }
        }
    }
    /**
     * Runs when a drag ends and commits the bar's final position through the matching setter on
     * the settings view model.
     */
    public final void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0) {
        // localize variables for thread safety
        // mSettingsViewModel
        com.qualenor.app.ui.settings.SettingsViewModel mSettingsViewModel = this.mSettingsViewModel;
        // mSettingsViewModel != null
        boolean mSettingsViewModelJavaLangObjectNull = false;

        // Stop source ids are the odd ids 2 to 15 except 3, which is the click. The value is read
        // from the SeekBar itself rather than from a saved progress, and the event is skipped when
        // the view model or the bar is null.
        switch(sourceId) {
            case 2: {
                mSettingsViewModelJavaLangObjectNull = (mSettingsViewModel) != (null);
                if (mSettingsViewModelJavaLangObjectNull && callbackArg_0 != null) {
                    mSettingsViewModel.setCountDown(callbackArg_0.getProgress());
                }
                break;
            }
            case 5: {
                mSettingsViewModelJavaLangObjectNull = (mSettingsViewModel) != (null);
                if (mSettingsViewModelJavaLangObjectNull && callbackArg_0 != null) {
                    mSettingsViewModel.setMasterVolume(callbackArg_0.getProgress());
                }
                break;
            }
            case 7: {
                mSettingsViewModelJavaLangObjectNull = (mSettingsViewModel) != (null);
                if (mSettingsViewModelJavaLangObjectNull && callbackArg_0 != null) {
                    mSettingsViewModel.setBinauralTonesVolume(callbackArg_0.getProgress());
                }
                break;
            }
            case 9: {
                mSettingsViewModelJavaLangObjectNull = (mSettingsViewModel) != (null);
                if (mSettingsViewModelJavaLangObjectNull && callbackArg_0 != null) {
                    mSettingsViewModel.setSoundEffectsVolume(callbackArg_0.getProgress());
                }
                break;
            }
            case 11: {
                mSettingsViewModelJavaLangObjectNull = (mSettingsViewModel) != (null);
                if (mSettingsViewModelJavaLangObjectNull && callbackArg_0 != null) {
                    mSettingsViewModel.setFrequency(callbackArg_0.getProgress());
                }
                break;
            }
            case 13: {
                mSettingsViewModelJavaLangObjectNull = (mSettingsViewModel) != (null);
                if (mSettingsViewModelJavaLangObjectNull && callbackArg_0 != null) {
                    mSettingsViewModel.setPitch(callbackArg_0.getProgress());
                }
                break;
            }
            case 15: {
                mSettingsViewModelJavaLangObjectNull = (mSettingsViewModel) != (null);
                if (mSettingsViewModelJavaLangObjectNull && callbackArg_0 != null) {
                    mSettingsViewModel.setPhase(callbackArg_0.getProgress());
                }
                break;
            }
        }
    }
    /**
     * sourceId is not consulted because only one click callback exists, id 3, for the program
     * selector.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mListener
        com.qualenor.app.ui.settings.SettingsListener mListener = this.mListener;
        // mListener != null
        boolean mListenerJavaLangObjectNull = (mListener) != (null);
        // The listener was copied into a local so a concurrent setListener(null) cannot clear it
        // between the check and the call. With no listener the click is ignored.
        if (mListenerJavaLangObjectNull) {
            mListener.onProgramSelectorClicked();
        }
    }
}
