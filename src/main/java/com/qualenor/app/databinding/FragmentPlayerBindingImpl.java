/*
 * Connects the player screen's views to three view models and a PlayerListener: LiveData values
 * flow into the views, and user input flows back out. Setters and LiveData change handlers OR bits
 * into mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the affected LiveData, re-registers observers under local field
 * ids 0 to 12, and pushes the results into views. Clicks, seek bar moves and radio group changes
 * arrive through callback objects built with a numeric source id, and the _internalCallback
 * methods switch on that id to call PlayerListener or SettingsViewModel, reading those fields at
 * event time.
 */
package com.qualenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.app.BR;
import com.qualenor.app.R;

/**
 * Implements all four callback Listener interfaces so this single object receives every view
 * event, told apart only by the source id each callback object was built with in the constructor.
 */
public class FragmentPlayerBindingImpl extends FragmentPlayerBinding implements com.qualenor.app.generated.callback.OnStopTrackingTouch.Listener, com.qualenor.app.generated.callback.OnClickListener.Listener, com.qualenor.app.generated.callback.OnProgressChanged.Listener, com.qualenor.app.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings
     * for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression; the
     * slots run from 23 to 48, after the expression-bound views in slots 0 to 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.seekbar_progress goes to slot 27, and the private constructor casts
        // bindings[27] to AppCompatSeekBar. A slot changed here must also change in that
        // constructor's casts, or the cast fails when the layout is inflated.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_player, 23);
        sViewsWithIds.put(R.id.player_title, 24);
        sViewsWithIds.put(R.id.song_cover, 25);
        sViewsWithIds.put(R.id.text_total_time, 26);
        sViewsWithIds.put(R.id.seekbar_progress, 27);
        sViewsWithIds.put(R.id.btn_previous_track, 28);
        sViewsWithIds.put(R.id.btn_next_track, 29);
        sViewsWithIds.put(R.id.text_running_time, 30);
        sViewsWithIds.put(R.id.program_icon, 31);
        sViewsWithIds.put(R.id.program_chart, 32);
        sViewsWithIds.put(R.id.icon_program, 33);
        sViewsWithIds.put(R.id.text_program_label, 34);
        sViewsWithIds.put(R.id.iv_program_right_icon, 35);
        sViewsWithIds.put(R.id.text_music_label, 36);
        sViewsWithIds.put(R.id.iv_music_right_icon, 37);
        sViewsWithIds.put(R.id.text_sound_effect_label, 38);
        sViewsWithIds.put(R.id.iv_sound_effect_right_icon, 39);
        sViewsWithIds.put(R.id.tv_iligthz_intensity_label, 40);
        sViewsWithIds.put(R.id.tv_binaural_tones_volume_label, 41);
        sViewsWithIds.put(R.id.tv_sound_effects_volume_label, 42);
        sViewsWithIds.put(R.id.img_selected_color_matrix, 43);
        sViewsWithIds.put(R.id.tv_color_matrix_label, 44);
        sViewsWithIds.put(R.id.tv_sound_type_toggle_btn_label, 45);
        sViewsWithIds.put(R.id.rbtn_sound_type_binaural, 46);
        sViewsWithIds.put(R.id.rbtn_sound_type_pulsed, 47);
        sViewsWithIds.put(R.id.fab_scroll_more_content, 48);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The slot 22 TextView, like the root CoordinatorLayout, is not among the views handed to the
     * superclass, so this class keeps it. executeBindings writes the countdown seconds into it.
     */
    @NonNull
    private final android.widget.TextView mboundView22;

    /**
     * mapBindings walks the view tree under root and fills an array of 49 entries, one for each
     * slot index 0 to 48, using sViewsWithIds for the id-matched views. It then hands that array
     * to the private constructor.
     */
    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of LiveData local field ids this binding uses, matching ids 0 to 12
        // in updateLiveDataRegistration and onFieldChange. The casts that follow must match the
        // order of the superclass constructor's parameters, and each index must match the slot the
        // view was mapped to.
        super(bindingComponent, root, 13
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (android.widget.ImageButton) bindings[29]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.ImageButton) bindings[28]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[48]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[43]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (com.github.mikephil.charting.charts.LineChart) bindings[32]
            , (com.qualenor.app.widget.RoundedCornerLayout) bindings[31]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[27]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ScrollView) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            );
        // These tags were only needed by mapBindings to locate the expression-bound views, so each
        // is reset to null once the view has been captured.
        this.btnLike.setTag(null);
        this.btnPlayerPlayPause.setTag(null);
        this.btnStop.setTag(null);
        this.clColorMatrixContainer.setTag(null);
        this.countdownContainer.setTag(null);
        this.imgGlassConnection.setTag(null);
        this.llMusicSelector.setTag(null);
        this.llProgramSelector.setTag(null);
        this.llSoundEffectSelector.setTag(null);
        // The root and the slot 22 text view are captured here, after super() returns, because the
        // superclass does not store them.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.seekbarBinauralTonesVolume.setTag(null);
        this.seekbarIlightzIntensity.setTag(null);
        this.seekbarSoundEffectVolume.setTag(null);
        this.switchMusic.setTag(null);
        this.switchSoundEffects.setTag(null);
        this.textMusicName.setTag(null);
        this.textProgramName.setTag(null);
        this.textSoundEffectName.setTag(null);
        this.toggleBtnSoundType.setTag(null);
        this.tvColorMatrixValue.setTag(null);
        this.tvIlightzFrequencyValue.setTag(null);
        this.tvPlayerProgramId.setTag(null);
        // Associates this binding object with the root view, so code holding only the view can get
        // back to the binding.
        setRootTag(root);
        // listeners
        mCallback27 = new com.qualenor.app.generated.callback.OnStopTrackingTouch(this, 10);
        // Each callback object carries a source id: 1 to 6 and 13 for clicks, 7, 9 and 11 for
        // progress changes, 8, 10 and 12 for stop-tracking, and 14 for the radio group. The
        // _internalCallback methods switch on these same numbers, so an id changed here must
        // change there too.
        mCallback30 = new com.qualenor.app.generated.callback.OnClickListener(this, 13);
        mCallback28 = new com.qualenor.app.generated.callback.OnProgressChanged(this, 11);
        mCallback31 = new com.qualenor.app.generated.callback.OnCheckedChangeListener(this, 14);
        mCallback25 = new com.qualenor.app.generated.callback.OnStopTrackingTouch(this, 8);
        mCallback26 = new com.qualenor.app.generated.callback.OnProgressChanged(this, 9);
        mCallback23 = new com.qualenor.app.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.qualenor.app.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.qualenor.app.generated.callback.OnProgressChanged(this, 7);
        mCallback21 = new com.qualenor.app.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.qualenor.app.generated.callback.OnStopTrackingTouch(this, 12);
        mCallback20 = new com.qualenor.app.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.qualenor.app.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.qualenor.app.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass finds every callback field already assigned, because
        // that pass installs them on the views.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty and schedules a pass; used by the constructor for the first
     * full bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40000 alone. Every block mask in
                // executeBindings includes that bit: for example 0x40000 & 0x48002 is nonzero, so
                // all LiveData are re-read and the listener setup block also runs.
                mDirtyFlags = 0x40000L;
        }
        // requestRebind schedules executeBindings for later rather than running it here, so
        // several invalidations in a row produce one pass.
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. Any set bit, including one for a field
     * whose value did not actually change, counts as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the typed setter. A value of the wrong type for a known id fails
     * with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.qualenor.app.ui.player.PlayerListener) variable);
        }
        else if (BR.colormatrixviewmodel == variableId) {
            setColormatrixviewmodel((com.qualenor.app.ui.colormatrix.ColorMatrixViewModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.qualenor.app.ui.MainActivityViewModel) variable);
        }
        else if (BR.settingsviewmodel == variableId) {
            setSettingsviewmodel((com.qualenor.app.ui.settings.SettingsViewModel) variable);
        }
        else if (BR.color == variableId) {
            setColor((android.graphics.Color) variable);
        }
        else {
            // An id this layout does not declare is not an error; the method reports false and
            // changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No binding block reads the listener. Callbacks fetch mListener when an event fires, so a
     * listener set or replaced here is used from the next click or radio change onward. Null is
     * allowed, and events are then dropped.
     */
    public void setListener(@Nullable com.qualenor.app.ui.player.PlayerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is part of mask 0x45000. The next pass therefore re-reads selectedColorMatrix
     * from the new model and moves the id 12 observer onto its LiveData. With null, the observer
     * is removed and the label text is cleared.
     */
    public void setColormatrixviewmodel(@Nullable com.qualenor.app.ui.colormatrix.ColorMatrixViewModel Colormatrixviewmodel) {
        this.mColormatrixviewmodel = Colormatrixviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.colormatrixviewmodel);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 appears in six block masks: isStarting, countDownSeconds, glassConnected,
     * selectedSound, selectedProgram and musicServiceCurPlayingSong. Swapping the model re-reads
     * all six and re-registers observers 0, 1, 2, 3, 6 and 10 on the new model's LiveData.
     */
    public void setViewmodel(@Nullable com.qualenor.app.ui.MainActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 appears in six block masks, covering ids 4, 5, 7, 8, 9 and 11. The seek bar
     * callbacks also read mSettingsviewmodel at event time, so user input goes to the new model
     * immediately.
     */
    public void setSettingsviewmodel(@Nullable com.qualenor.app.ui.settings.SettingsViewModel Settingsviewmodel) {
        this.mSettingsviewmodel = Settingsviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.settingsviewmodel);
        super.requestRebind();
    }
    public void setColor(@Nullable android.graphics.Color Color) {
        this.mColor = Color;
    }

    /**
     * localFieldId is the id this binding passed to updateLiveDataRegistration. Each id n maps to
     * dirty bit 1 << n; for example id 5, the binaural tones volume, sets 0x20, and the next pass
     * re-runs only the blocks whose masks contain 0x20.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsStarting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCountDownSeconds((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelGlassConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelSelectedSound((androidx.lifecycle.LiveData<com.qualenor.app.data.model.Sound>) object, fieldId);
            case 4 :
                return onChangeSettingsviewmodelIsSoundEffectEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSettingsviewmodelGetBinauralTonesVolume((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewmodelSelectedProgram((androidx.lifecycle.MutableLiveData<com.qualenor.app.data.model.Program>) object, fieldId);
            case 7 :
                return onChangeSettingsviewmodelGetSoundEffectsVolume((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeSettingsviewmodelGetFrequencyValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSettingsviewmodelIsMusicEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelMusicServiceCurPlayingSong((androidx.lifecycle.LiveData<android.support.v4.media.MediaMetadataCompat>) object, fieldId);
            case 11 :
                return onChangeSettingsviewmodelGetIntensity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeColormatrixviewmodelSelectedColorMatrix((androidx.lifecycle.LiveData<com.qualenor.app.data.model.ColorMatrix>) object, fieldId);
        }
        // Ids outside 0 to 12 mark nothing and return false, so no rebind is requested for them.
        return false;
    }
    /**
     * Only BR._all marks the field dirty. Returning true tells the base class that a rebind is
     * needed; any other field id returns false and is ignored.
     */
    private boolean onChangeViewmodelIsStarting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsStarting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, with bit 0x2: the countdown text block (mask 0x48002)
     * re-reads the seconds on the next pass.
     */
    private boolean onChangeViewmodelCountDownSeconds(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCountDownSeconds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs the glass connection block, which chooses between the two drawables again.
     */
    private boolean onChangeViewmodelGlassConnected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelGlassConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedSound(androidx.lifecycle.LiveData<com.qualenor.app.data.model.Sound> ViewmodelSelectedSound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsviewmodelIsSoundEffectEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsviewmodelIsSoundEffectEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsviewmodelGetBinauralTonesVolume(androidx.lifecycle.MutableLiveData<java.lang.Integer> SettingsviewmodelGetBinauralTonesVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-runs the program block, which refreshes both the program name and the formatted
     * id together.
     */
    private boolean onChangeViewmodelSelectedProgram(androidx.lifecycle.MutableLiveData<com.qualenor.app.data.model.Program> ViewmodelSelectedProgram, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsviewmodelGetSoundEffectsVolume(androidx.lifecycle.MutableLiveData<java.lang.Integer> SettingsviewmodelGetSoundEffectsVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-runs the frequency block, which rebuilds the text with its "Hz" suffix.
     */
    private boolean onChangeSettingsviewmodelGetFrequencyValue(androidx.lifecycle.MutableLiveData<java.lang.String> SettingsviewmodelGetFrequencyValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsviewmodelIsMusicEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsviewmodelIsMusicEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-runs the block that walks from the metadata to its description and then to its
     * title for the music name.
     */
    private boolean onChangeViewmodelMusicServiceCurPlayingSong(androidx.lifecycle.LiveData<android.support.v4.media.MediaMetadataCompat> ViewmodelMusicServiceCurPlayingSong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsviewmodelGetIntensity(androidx.lifecycle.MutableLiveData<java.lang.Integer> SettingsviewmodelGetIntensity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 shares mask 0x45000 with the colormatrixviewmodel bit 0x4000, so a changed matrix
     * value and a swapped model take the same path.
     */
    private boolean onChangeColormatrixviewmodelSelectedColorMatrix(androidx.lifecycle.LiveData<com.qualenor.app.data.model.ColorMatrix> ColormatrixviewmodelSelectedColorMatrix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block pairs one LiveData with a mask made of its own bit, its owning model's bit and
     * the invalidateAll bit 0x40000. A block runs when any of the three is set: it re-reads the
     * model's getter, re-registers the observer, unwraps the value and stores it in a local. The
     * second half of the method writes those locals into views under the same masks, so a value is
     * only pushed when it was also recomputed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a bit set by another thread
            // after this point is kept for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewmodelCountDownSecondsGetValue = null;
        int viewmodelIsStartingViewVISIBLEViewGONE = 0;
        com.qualenor.app.data.model.ColorMatrix colormatrixviewmodelSelectedColorMatrixGetValue = null;
        com.qualenor.app.ui.player.PlayerListener listener = mListener;
        java.lang.Boolean settingsviewmodelIsSoundEffectEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCountDownSeconds = null;
        com.qualenor.app.data.model.Sound viewmodelSelectedSoundGetValue = null;
        java.lang.String settingsviewmodelGetFrequencyValueGetValueHz = null;
        java.lang.Integer settingsviewmodelGetBinauralTonesVolumeGetValue = null;
        com.qualenor.app.ui.colormatrix.ColorMatrixViewModel colormatrixviewmodel = mColormatrixviewmodel;
        androidx.lifecycle.LiveData<android.support.v4.media.MediaMetadataCompat> viewmodelMusicServiceCurPlayingSong = null;
        com.qualenor.app.data.model.Program viewmodelSelectedProgramGetValue = null;
        boolean viewmodelIsStartingSafeUnbox = false;
        java.lang.Boolean viewmodelIsStartingGetValue = null;
        java.lang.Boolean settingsviewmodelIsMusicEnabledGetValue = null;
        com.qualenor.app.ui.MainActivityViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSelectedProgramGetValueGetName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsStarting = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingsviewmodelIsMusicEnabled = null;
        androidx.lifecycle.LiveData<com.qualenor.app.data.model.ColorMatrix> colormatrixviewmodelSelectedColorMatrix = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> settingsviewmodelIntensity = null;
        java.lang.Integer settingsviewmodelGetSoundEffectsVolumeGetValue = null;
        com.qualenor.app.ui.settings.SettingsViewModel settingsviewmodel = mSettingsviewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingsviewmodelIsSoundEffectEnabled = null;
        java.lang.String colormatrixviewmodelSelectedColorMatrixGetValueGetName = null;
        androidx.lifecycle.LiveData<com.qualenor.app.data.model.Sound> viewmodelSelectedSound = null;
        java.lang.Boolean viewmodelGlassConnectedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> settingsviewmodelGetSoundEffectsVolume = null;
        java.lang.Integer settingsviewmodelIntensityGetValue = null;
        androidx.lifecycle.MutableLiveData<com.qualenor.app.data.model.Program> viewmodelSelectedProgram = null;
        boolean viewmodelGlassConnectedSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> settingsviewmodelGetBinauralTonesVolume = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> settingsviewmodelGetFrequencyValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelGlassConnected = null;
        java.lang.String settingsviewmodelGetFrequencyValueGetValue = null;
        android.graphics.drawable.Drawable viewmodelGlassConnectedDrawable = null;
        android.support.v4.media.MediaMetadataCompat viewmodelMusicServiceCurPlayingSongGetValue = null;
        java.lang.String viewmodelSelectedSoundGetValueGetName = null;
        java.lang.String viewmodelSelectedProgramGetValueGetFormattedId = null;
        boolean settingsviewmodelIsSoundEffectEnabledSafeUnbox = false;
        android.support.v4.media.MediaDescriptionCompat viewmodelMusicServiceCurPlayingSongGetValueGetDescription = null;
        java.lang.CharSequence viewmodelMusicServiceCurPlayingSongGetValueGetDescriptionGetTitle = null;
        boolean settingsviewmodelIsMusicEnabledSafeUnbox = false;
        int settingsviewmodelGetBinauralTonesVolumeSafeUnbox = 0;
        int settingsviewmodelGetSoundEffectsVolumeSafeUnbox = 0;
        int settingsviewmodelIntensitySafeUnbox = 0;

        // Example: setViewmodel sets 0x8000, and 0x8000 & 0x48001 is nonzero, so this block runs
        // even though isStarting itself did not change.
        if ((dirtyFlags & 0x48001L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isStarting
                    viewmodelIsStarting = viewmodel.isStarting();
                }
                // Registers the observer for local id 0 on the current LiveData, replacing any
                // earlier one. With a null viewmodel, null is passed and the earlier observer is
                // removed.
                updateLiveDataRegistration(0, viewmodelIsStarting);


                if (viewmodelIsStarting != null) {
                    // read viewmodel.isStarting.getValue()
                    viewmodelIsStartingGetValue = viewmodelIsStarting.getValue();
                }


                // read safeUnbox(viewmodel.isStarting.getValue())
                viewmodelIsStartingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsStartingGetValue);
            // These branch bits go only into the local copy of the flags, so they last for this
            // pass only.
            if((dirtyFlags & 0x48001L) != 0) {
                if(viewmodelIsStartingSafeUnbox) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            // read safeUnbox(viewmodel.isStarting.getValue()) ? View.VISIBLE : View.GONE
            viewmodelIsStartingViewVISIBLEViewGONE = (viewmodelIsStartingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The seconds value stays boxed and is not unboxed, so a null value reaches the text
        // adapter as null rather than as 0.
        if ((dirtyFlags & 0x48002L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.countDownSeconds
                    viewmodelCountDownSeconds = viewmodel.getCountDownSeconds();
                }
                updateLiveDataRegistration(1, viewmodelCountDownSeconds);


                if (viewmodelCountDownSeconds != null) {
                    // read viewmodel.countDownSeconds.getValue()
                    viewmodelCountDownSecondsGetValue = viewmodelCountDownSeconds.getValue();
                }
        }
        // safeUnbox turns a null Boolean into false. A missing viewmodel or an unset value
        // therefore shows the disconnected drawable.
        if ((dirtyFlags & 0x48004L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.glassConnected
                    viewmodelGlassConnected = viewmodel.getGlassConnected();
                }
                updateLiveDataRegistration(2, viewmodelGlassConnected);


                if (viewmodelGlassConnected != null) {
                    // read viewmodel.glassConnected.getValue()
                    viewmodelGlassConnectedGetValue = viewmodelGlassConnected.getValue();
                }


                // read safeUnbox(viewmodel.glassConnected.getValue())
                viewmodelGlassConnectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelGlassConnectedGetValue);
            // Each pass loads a fresh drawable, using the image view's own context so that theme
            // attributes resolve the same way as for that view.
            if((dirtyFlags & 0x48004L) != 0) {
                if(viewmodelGlassConnectedSafeUnbox) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


            // read safeUnbox(viewmodel.glassConnected.getValue()) ? @drawable/ic_glass_connected : @drawable/ic_glass_disconnected
            viewmodelGlassConnectedDrawable = (viewmodelGlassConnectedSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgGlassConnection.getContext(), R.drawable.ic_glass_connected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgGlassConnection.getContext(), R.drawable.ic_glass_disconnected));
        }
        // The name stays null when the model, the LiveData or the Sound value is null, and the
        // sound effect text is then set from null.
        if ((dirtyFlags & 0x48008L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.selectedSound
                    viewmodelSelectedSound = viewmodel.getSelectedSound();
                }
                updateLiveDataRegistration(3, viewmodelSelectedSound);


                if (viewmodelSelectedSound != null) {
                    // read viewmodel.selectedSound.getValue()
                    viewmodelSelectedSoundGetValue = viewmodelSelectedSound.getValue();
                }


                // This null guard is what lets an unset selection show no text instead of
                // throwing.
                if (viewmodelSelectedSoundGetValue != null) {
                    // read viewmodel.selectedSound.getValue().getName()
                    viewmodelSelectedSoundGetValueGetName = viewmodelSelectedSoundGetValue.getName();
                }
        }
        // A null value unboxes to false, so the sound effects switch is shown unchecked until the
        // value arrives.
        if ((dirtyFlags & 0x50010L) != 0) {

                if (settingsviewmodel != null) {
                    // read settingsviewmodel.isSoundEffectEnabled
                    settingsviewmodelIsSoundEffectEnabled = settingsviewmodel.isSoundEffectEnabled();
                }
                updateLiveDataRegistration(4, settingsviewmodelIsSoundEffectEnabled);


                if (settingsviewmodelIsSoundEffectEnabled != null) {
                    // read settingsviewmodel.isSoundEffectEnabled.getValue()
                    settingsviewmodelIsSoundEffectEnabledGetValue = settingsviewmodelIsSoundEffectEnabled.getValue();
                }


                // read safeUnbox(settingsviewmodel.isSoundEffectEnabled.getValue())
                settingsviewmodelIsSoundEffectEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(settingsviewmodelIsSoundEffectEnabledGetValue);
        }
        // A null Integer unboxes to 0, so the binaural seek bar moves to 0 until a value arrives.
        if ((dirtyFlags & 0x50020L) != 0) {

                if (settingsviewmodel != null) {
                    // read settingsviewmodel.getBinauralTonesVolume
                    settingsviewmodelGetBinauralTonesVolume = settingsviewmodel.getGetBinauralTonesVolume();
                }
                updateLiveDataRegistration(5, settingsviewmodelGetBinauralTonesVolume);


                if (settingsviewmodelGetBinauralTonesVolume != null) {
                    // read settingsviewmodel.getBinauralTonesVolume.getValue()
                    settingsviewmodelGetBinauralTonesVolumeGetValue = settingsviewmodelGetBinauralTonesVolume.getValue();
                }


                // read safeUnbox(settingsviewmodel.getBinauralTonesVolume.getValue())
                settingsviewmodelGetBinauralTonesVolumeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(settingsviewmodelGetBinauralTonesVolumeGetValue);
        }
        // Name and formatted id come from one Program value read once, so both views always show
        // the same selection.
        if ((dirtyFlags & 0x48040L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.selectedProgram
                    viewmodelSelectedProgram = viewmodel.getSelectedProgram();
                }
                updateLiveDataRegistration(6, viewmodelSelectedProgram);


                if (viewmodelSelectedProgram != null) {
                    // read viewmodel.selectedProgram.getValue()
                    viewmodelSelectedProgramGetValue = viewmodelSelectedProgram.getValue();
                }


                if (viewmodelSelectedProgramGetValue != null) {
                    // read viewmodel.selectedProgram.getValue().getName()
                    viewmodelSelectedProgramGetValueGetName = viewmodelSelectedProgramGetValue.getName();

                    // read viewmodel.selectedProgram.getValue().getFormattedId()
                    viewmodelSelectedProgramGetValueGetFormattedId = viewmodelSelectedProgramGetValue.getFormattedId();
                }
        }
        // A null volume unboxes to 0, just as the binaural volume does.
        if ((dirtyFlags & 0x50080L) != 0) {

                if (settingsviewmodel != null) {
                    // read settingsviewmodel.getSoundEffectsVolume
                    settingsviewmodelGetSoundEffectsVolume = settingsviewmodel.getGetSoundEffectsVolume();
                }
                updateLiveDataRegistration(7, settingsviewmodelGetSoundEffectsVolume);


                if (settingsviewmodelGetSoundEffectsVolume != null) {
                    // read settingsviewmodel.getSoundEffectsVolume.getValue()
                    settingsviewmodelGetSoundEffectsVolumeGetValue = settingsviewmodelGetSoundEffectsVolume.getValue();
                }


                // read safeUnbox(settingsviewmodel.getSoundEffectsVolume.getValue())
                settingsviewmodelGetSoundEffectsVolumeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(settingsviewmodelGetSoundEffectsVolumeGetValue);
        }
        // The text is built by Java string concatenation: a value of "10" becomes "10Hz", and a
        // null value, or a missing model, becomes "nullHz" because concatenation renders null as
        // the word null.
        if ((dirtyFlags & 0x50100L) != 0) {

                if (settingsviewmodel != null) {
                    // read settingsviewmodel.getFrequencyValue
                    settingsviewmodelGetFrequencyValue = settingsviewmodel.getGetFrequencyValue();
                }
                updateLiveDataRegistration(8, settingsviewmodelGetFrequencyValue);


                if (settingsviewmodelGetFrequencyValue != null) {
                    // read settingsviewmodel.getFrequencyValue.getValue()
                    settingsviewmodelGetFrequencyValueGetValue = settingsviewmodelGetFrequencyValue.getValue();
                }


                // read settingsviewmodel.getFrequencyValue.getValue() + "Hz"
                settingsviewmodelGetFrequencyValueGetValueHz = (settingsviewmodelGetFrequencyValueGetValue) + ("Hz");
        }
        // The music switch follows isMusicEnabled, with a null value treated as false by
        // safeUnbox.
        if ((dirtyFlags & 0x50200L) != 0) {

                if (settingsviewmodel != null) {
                    // read settingsviewmodel.isMusicEnabled
                    settingsviewmodelIsMusicEnabled = settingsviewmodel.isMusicEnabled();
                }
                updateLiveDataRegistration(9, settingsviewmodelIsMusicEnabled);


                if (settingsviewmodelIsMusicEnabled != null) {
                    // read settingsviewmodel.isMusicEnabled.getValue()
                    settingsviewmodelIsMusicEnabledGetValue = settingsviewmodelIsMusicEnabled.getValue();
                }


                // read safeUnbox(settingsviewmodel.isMusicEnabled.getValue())
                settingsviewmodelIsMusicEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(settingsviewmodelIsMusicEnabledGetValue);
        }
        // The title is reached through three nullable steps: the LiveData value, its description,
        // and its title. If any step is null the title stays null and the music name text is
        // cleared.
        if ((dirtyFlags & 0x48400L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.musicServiceCurPlayingSong
                    viewmodelMusicServiceCurPlayingSong = viewmodel.getMusicServiceCurPlayingSong();
                }
                updateLiveDataRegistration(10, viewmodelMusicServiceCurPlayingSong);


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
        // Intensity is unboxed with 0 for null, as the volume values are.
        if ((dirtyFlags & 0x50800L) != 0) {

                if (settingsviewmodel != null) {
                    // read settingsviewmodel.getIntensity
                    settingsviewmodelIntensity = settingsviewmodel.getGetIntensity();
                }
                updateLiveDataRegistration(11, settingsviewmodelIntensity);


                if (settingsviewmodelIntensity != null) {
                    // read settingsviewmodel.getIntensity.getValue()
                    settingsviewmodelIntensityGetValue = settingsviewmodelIntensity.getValue();
                }


                // read safeUnbox(settingsviewmodel.getIntensity.getValue())
                settingsviewmodelIntensitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(settingsviewmodelIntensityGetValue);
        }
        // This block re-runs both for a new selected color matrix value and for a swapped
        // ColorMatrixViewModel.
        if ((dirtyFlags & 0x45000L) != 0) {

                if (colormatrixviewmodel != null) {
                    // read colormatrixviewmodel.selectedColorMatrix
                    colormatrixviewmodelSelectedColorMatrix = colormatrixviewmodel.getSelectedColorMatrix();
                }
                updateLiveDataRegistration(12, colormatrixviewmodelSelectedColorMatrix);


                if (colormatrixviewmodelSelectedColorMatrix != null) {
                    // read colormatrixviewmodel.selectedColorMatrix.getValue()
                    colormatrixviewmodelSelectedColorMatrixGetValue = colormatrixviewmodelSelectedColorMatrix.getValue();
                }


                if (colormatrixviewmodelSelectedColorMatrixGetValue != null) {
                    // read colormatrixviewmodel.selectedColorMatrix.getValue().getName()
                    colormatrixviewmodelSelectedColorMatrixGetValueGetName = colormatrixviewmodelSelectedColorMatrixGetValue.getName();
                }
        }
        // listeners go in first so that the progress bound below reaches them
        if ((dirtyFlags & 0x40000L) != 0) {

            // Only invalidateAll sets 0x40000, so the click listeners are installed on the first
            // pass and whenever the whole binding is invalidated. Each click reaches
            // _internalCallbackOnClick with the id its callback was built with.
            this.btnLike.setOnClickListener(mCallback20);
            this.btnPlayerPlayPause.setOnClickListener(mCallback19);
            this.btnStop.setOnClickListener(mCallback18);
            this.clColorMatrixContainer.setOnClickListener(mCallback30);
            this.llMusicSelector.setOnClickListener(mCallback22);
            this.llProgramSelector.setOnClickListener(mCallback21);
            this.llSoundEffectSelector.setOnClickListener(mCallback23);
            // No start-tracking callback and no inverse listener are given, so a seek bar reaches
            // the view model only through its progress-changed and stop-tracking callbacks. There
            // is no two-way binding.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbarBinauralTonesVolume, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)mCallback27, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)mCallback26, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbarIlightzIntensity, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)mCallback25, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)mCallback24, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbarSoundEffectVolume, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)mCallback29, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)mCallback28, (androidx.databinding.InverseBindingListener)null);
            // The radio group gets the id 14 callback directly; with no inverse listener, the
            // checked button is never written back into any LiveData.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.toggleBtnSoundType, (android.widget.RadioGroup.OnCheckedChangeListener)mCallback31, (androidx.databinding.InverseBindingListener)null);
        }
        // Name and formatted id are written together under the selectedProgram mask, matching the
        // block that computed them.
        if ((dirtyFlags & 0x48040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProgramName, viewmodelSelectedProgramGetValueGetName);
            // The formatted id goes through the app's own Bindings.setText adapter instead of the
            // library TextView adapter.
            com.qualenor.app.ui.Bindings.setText(this.tvPlayerProgramId, viewmodelSelectedProgramGetValueGetFormattedId);
        }
        if ((dirtyFlags & 0x50010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSoundEffects, settingsviewmodelIsSoundEffectEnabledSafeUnbox);
        }
        // View.GONE is used, so while isStarting is false or null the countdown container takes no
        // space in the layout.
        if ((dirtyFlags & 0x48001L) != 0) {

            this.countdownContainer.setVisibility(viewmodelIsStartingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMusicName, viewmodelMusicServiceCurPlayingSongGetValueGetDescriptionGetTitle);
        }
        if ((dirtyFlags & 0x48004L) != 0) {

            // Applies the drawable chosen in the glass connection block above, one of two
            // resources depending on the unboxed flag.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgGlassConnection, viewmodelGlassConnectedDrawable);
        }
        if ((dirtyFlags & 0x50020L) != 0) {

            // Because the listeners were installed earlier in the pass, a progress value written
            // here can reach the progress-changed callback and so call back into
            // SettingsViewModel.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarBinauralTonesVolume, settingsviewmodelGetBinauralTonesVolumeSafeUnbox);
        }
        if ((dirtyFlags & 0x50080L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarSoundEffectVolume, settingsviewmodelGetSoundEffectsVolumeSafeUnbox);
        }
        if ((dirtyFlags & 0x48008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSoundEffectName, viewmodelSelectedSoundGetValueGetName);
        }
        if ((dirtyFlags & 0x50200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMusic, settingsviewmodelIsMusicEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x45000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorMatrixValue, colormatrixviewmodelSelectedColorMatrixGetValueGetName);
        }
        if ((dirtyFlags & 0x50100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIlightzFrequencyValue, settingsviewmodelGetFrequencyValueGetValueHz);
        }
        if ((dirtyFlags & 0x48002L) != 0) {

            // The boxed seconds, possibly null, are handed as-is to the app's Bindings.setText
            // overload for the slot 22 text view.
            com.qualenor.app.ui.Bindings.setText(this.mboundView22, viewmodelCountDownSecondsGetValue);
        }
        if ((dirtyFlags & 0x50800L) != 0) {

            // The intensity seek bar is updated last; as with the two volume bars, its value comes
            // only from SettingsViewModel.getGetIntensity.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarIlightzIntensity, settingsviewmodelIntensitySafeUnbox);
        }
    }
    // callback impls
    public final void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.qualenor.app.ui.settings.SettingsViewModel viewmodel = mSettingsviewmodel;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;
        // callbackArg_0.getProgress()
        int callbackArg_0GetProgress = 0;



        // The local named viewmodel holds mSettingsviewmodel, not mViewmodel. Ids 8, 10 and 12
        // belong to the intensity, binaural tones and sound effect seek bars, and nothing happens
        // if the model or the seek bar is null.
        switch(sourceId) {
            case 8: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                if ((viewmodelJavaLangObjectNull) && (callbackArg_0JavaLangObjectNull)) {



                    callbackArg_0GetProgress = callbackArg_0.getProgress();

                    // Stop-tracking reports the final position through set methods, while the
                    // progress-changed callback reports each step through adjust methods. Example:
                    // dragging intensity to 60 and lifting calls adjustIntensity for each step,
                    // then setIntensity(60) once.
                    viewmodel.setIntensity(callbackArg_0GetProgress);
                }
                break;
            }
            case 10: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                if ((viewmodelJavaLangObjectNull) && (callbackArg_0JavaLangObjectNull)) {



                    callbackArg_0GetProgress = callbackArg_0.getProgress();

                    viewmodel.setBinauralTonesVolume(callbackArg_0GetProgress);
                }
                break;
            }
            case 12: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                if ((viewmodelJavaLangObjectNull) && (callbackArg_0JavaLangObjectNull)) {



                    callbackArg_0GetProgress = callbackArg_0.getProgress();

                    viewmodel.setSoundEffectsVolume(callbackArg_0GetProgress);
                }
                break;
            }
        }
    }
    /**
     * Every click goes to mListener as read when the click happens. A null listener drops the
     * click silently.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.qualenor.app.ui.player.PlayerListener listener = mListener;



        // Ids 1 to 6 are stop, play/pause, like, program selector, music selector and sound effect
        // selector; id 13 is the color matrix container. These match the setOnClickListener calls
        // in executeBindings.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onStopBtn();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onPlayPauseBtn();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onLikeButtonBtn();
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onProgramSelector();
                }
                break;
            }
            case 5: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onMyMusicSelector();
                }
                break;
            }
            case 6: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSoundEffectSelector();
                }
                break;
            }
            case 13: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onColorMatrixSelector();
                }
                break;
            }
        }
    }
    /**
     * callbackArg_1 is the new progress. The callbackArg_2 flag is not checked, so progress set
     * from code reaches the adjust methods just as a user drag does.
     */
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // viewmodel
        com.qualenor.app.ui.settings.SettingsViewModel viewmodel = mSettingsviewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Ids 7, 9 and 11 are the intensity, binaural tones and sound effect seek bars, matching
        // mCallback24, mCallback26 and mCallback28.
        switch(sourceId) {
            case 7: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {





                    // Unlike the stop-tracking path, this does not need the SeekBar argument, only
                    // the progress value.
                    viewmodel.adjustIntensity(callbackArg_1);
                }
                break;
            }
            case 9: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {





                    viewmodel.adjustBinauralTonesVolume(callbackArg_1);
                }
                break;
            }
            case 11: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {





                    viewmodel.adjustSoundEffectsVolume(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Only one checked-change callback exists, with id 14, so sourceId is not examined.
     * callbackArg_1 is the checked RadioButton's view id, or -1 when the group's selection is
     * cleared, and it is passed on unchanged.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.qualenor.app.ui.player.PlayerListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // The raw view id goes to the listener, so the listener must compare it against the
            // two sound type radio button ids itself.
            listener.onSoundTypeSelector(callbackArg_1);
        }
    }
    // callbacks
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch mCallback27;
    /**
     * The callback fields are final and created once in the constructor, so executeBindings
     * reinstalls the same objects each time the listener block runs.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback28;
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback31;
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch mCallback25;
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch mCallback29;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Click callbacks mCallback18 to mCallback23 and mCallback30 are wired to the seven clickable
     * views in the listener block of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isStarting
        flag 1 (0x2L): viewmodel.countDownSeconds
        flag 2 (0x4L): viewmodel.glassConnected
        flag 3 (0x8L): viewmodel.selectedSound
        flag 4 (0x10L): settingsviewmodel.isSoundEffectEnabled
        flag 5 (0x20L): settingsviewmodel.getBinauralTonesVolume
        flag 6 (0x40L): viewmodel.selectedProgram
        flag 7 (0x80L): settingsviewmodel.getSoundEffectsVolume
        flag 8 (0x100L): settingsviewmodel.getFrequencyValue
        flag 9 (0x200L): settingsviewmodel.isMusicEnabled
        flag 10 (0x400L): viewmodel.musicServiceCurPlayingSong
        flag 11 (0x800L): settingsviewmodel.getIntensity
        flag 12 (0x1000L): colormatrixviewmodel.selectedColorMatrix
        flag 13 (0x2000L): listener
        flag 14 (0x4000L): colormatrixviewmodel
        flag 15 (0x8000L): viewmodel
        flag 16 (0x10000L): settingsviewmodel
        flag 18 (0x40000L): set by invalidateAll, binds the listeners
        flag 19 (0x80000L): safeUnbox(viewmodel.isStarting.getValue()) is false
        flag 20 (0x100000L): safeUnbox(viewmodel.isStarting.getValue()) is true
        flag 21 (0x200000L): safeUnbox(viewmodel.glassConnected.getValue()) is false
        flag 22 (0x400000L): safeUnbox(viewmodel.glassConnected.getValue()) is true
    flag mapping end*/
}
