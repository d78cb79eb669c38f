/*
 * Binds the fragment_player layout, exposing its views as final fields: transport buttons, seek
 * bars, sound-type radio group, selector rows, program chart and time labels. Five bindable
 * variables feed the layout: a MainActivityViewModel, a SettingsViewModel, a ColorMatrixViewModel,
 * a PlayerListener and a Color. Their setters are abstract, so a concrete subclass decides how
 * each value is stored and rebound. The getters here only return the stored field. Instances come
 * from inflate or bind, which resolve R.layout.fragment_player through ViewDataBinding. The
 * deprecated overloads take an explicit binding component.
 */
package com.qualenor.app.databinding;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.qualenor.app.R;
import com.qualenor.app.ui.MainActivityViewModel;
import com.qualenor.app.ui.colormatrix.ColorMatrixViewModel;
import com.qualenor.app.ui.player.PlayerListener;
import com.qualenor.app.ui.settings.SettingsViewModel;
import com.qualenor.app.widget.RoundedCornerLayout;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null. It is assigned once in the constructor and
   * keeps the same view for the life of the binding.
   */
  @NonNull
  public final ExtendedFloatingActionButton btnLike;

  @NonNull
  public final ImageButton btnNextTrack;

  @NonNull
  public final FloatingActionButton btnPlayerPlayPause;

  @NonNull
  public final ImageButton btnPreviousTrack;

  @NonNull
  public final ExtendedFloatingActionButton btnStop;

  @NonNull
  public final ConstraintLayout clColorMatrixContainer;

  @NonNull
  public final FrameLayout countdownContainer;

  @NonNull
  public final FloatingActionButton fabScrollMoreContent;

  @NonNull
  public final FrameLayout iconProgram;

  @NonNull
  public final ImageView imgGlassConnection;

  @NonNull
  public final ShapeableImageView imgSelectedColorMatrix;

  @NonNull
  public final ImageView ivMusicRightIcon;

  @NonNull
  public final ImageView ivProgramRightIcon;

  @NonNull
  public final ImageView ivSoundEffectRightIcon;

  @NonNull
  public final ConstraintLayout llMusicSelector;

  @NonNull
  public final ConstraintLayout llProgramSelector;

  @NonNull
  public final ConstraintLayout llSoundEffectSelector;

  @NonNull
  public final TextView playerTitle;

  /**
   * A LineChart from the charting library. This class only holds the reference and sets no chart
   * data.
   */
  @NonNull
  public final LineChart programChart;

  @NonNull
  public final RoundedCornerLayout programIcon;

  @NonNull
  public final RadioButton rbtnSoundTypeBinaural;

  @NonNull
  public final RadioButton rbtnSoundTypePulsed;

  @NonNull
  public final AppCompatSeekBar seekbarBinauralTonesVolume;

  @NonNull
  public final AppCompatSeekBar seekbarIlightzIntensity;

  @NonNull
  public final AppCompatSeekBar seekbarProgress;

  @NonNull
  public final AppCompatSeekBar seekbarSoundEffectVolume;

  @NonNull
  public final ImageView songCover;

  @NonNull
  public final ScrollView svPlayer;

  @NonNull
  public final SwitchCompat switchMusic;

  @NonNull
  public final SwitchCompat switchSoundEffects;

  @NonNull
  public final TextView textMusicLabel;

  @NonNull
  public final TextView textMusicName;

  @NonNull
  public final TextView textProgramLabel;

  @NonNull
  public final TextView textProgramName;

  @NonNull
  public final TextView textRunningTime;

  @NonNull
  public final TextView textSoundEffectLabel;

  @NonNull
  public final TextView textSoundEffectName;

  @NonNull
  public final TextView textTotalTime;

  @NonNull
  public final RadioGroup toggleBtnSoundType;

  @NonNull
  public final TextView tvBinauralTonesVolumeLabel;

  @NonNull
  public final TextView tvColorMatrixLabel;

  @NonNull
  public final TextView tvColorMatrixValue;

  @NonNull
  public final TextView tvIlightzFrequencyValue;

  @NonNull
  public final TextView tvIligthzIntensityLabel;

  @NonNull
  public final TextView tvPlayerProgramId;

  @NonNull
  public final TextView tvSoundEffectsVolumeLabel;

  @NonNull
  public final TextView tvSoundTypeToggleBtnLabel;

  @Bindable
  protected MainActivityViewModel mViewmodel;

  /**
   * A separate view model from mViewmodel. Setting one does not affect the other.
   */
  @Bindable
  protected SettingsViewModel mSettingsviewmodel;

  @Bindable
  protected ColorMatrixViewModel mColormatrixviewmodel;

  @Bindable
  protected PlayerListener mListener;

  /**
   * Holds an android.graphics.Color object, not a packed int color value.
   */
  @Bindable
  protected Color mColor;

  /**
   * Parameters follow the alphabetical order of the field names. Many share a type (several
   * TextViews, ImageViews, seek bars and ConstraintLayouts), so a caller that swaps two of them
   * still compiles but wires the wrong view.
   */
  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnLike, ImageButton btnNextTrack,
      FloatingActionButton btnPlayerPlayPause, ImageButton btnPreviousTrack,
      ExtendedFloatingActionButton btnStop, ConstraintLayout clColorMatrixContainer,
      FrameLayout countdownContainer, FloatingActionButton fabScrollMoreContent,
      FrameLayout iconProgram, ImageView imgGlassConnection,
      ShapeableImageView imgSelectedColorMatrix, ImageView ivMusicRightIcon,
      ImageView ivProgramRightIcon, ImageView ivSoundEffectRightIcon,
      ConstraintLayout llMusicSelector, ConstraintLayout llProgramSelector,
      ConstraintLayout llSoundEffectSelector, TextView playerTitle, LineChart programChart,
      RoundedCornerLayout programIcon, RadioButton rbtnSoundTypeBinaural,
      RadioButton rbtnSoundTypePulsed, AppCompatSeekBar seekbarBinauralTonesVolume,
      AppCompatSeekBar seekbarIlightzIntensity, AppCompatSeekBar seekbarProgress,
      AppCompatSeekBar seekbarSoundEffectVolume, ImageView songCover, ScrollView svPlayer,
      SwitchCompat switchMusic, SwitchCompat switchSoundEffects, TextView textMusicLabel,
      TextView textMusicName, TextView textProgramLabel, TextView textProgramName,
      TextView textRunningTime, TextView textSoundEffectLabel, TextView textSoundEffectName,
      TextView textTotalTime, RadioGroup toggleBtnSoundType,
      TextView tvBinauralTonesVolumeLabel, TextView tvColorMatrixLabel,
      TextView tvColorMatrixValue, TextView tvIlightzFrequencyValue,
      TextView tvIligthzIntensityLabel, TextView tvPlayerProgramId,
      TextView tvSoundEffectsVolumeLabel, TextView tvSoundTypeToggleBtnLabel) {
    // _localFieldCount tells ViewDataBinding how many observable objects the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks, so a null passed here stays in a field annotated
    // non-null.
    this.btnLike = btnLike;
    this.btnNextTrack = btnNextTrack;
    this.btnPlayerPlayPause = btnPlayerPlayPause;
    this.btnPreviousTrack = btnPreviousTrack;
    this.btnStop = btnStop;
    this.clColorMatrixContainer = clColorMatrixContainer;
    this.countdownContainer = countdownContainer;
    this.fabScrollMoreContent = fabScrollMoreContent;
    this.iconProgram = iconProgram;
    this.imgGlassConnection = imgGlassConnection;
    this.imgSelectedColorMatrix = imgSelectedColorMatrix;
    this.ivMusicRightIcon = ivMusicRightIcon;
    this.ivProgramRightIcon = ivProgramRightIcon;
    this.ivSoundEffectRightIcon = ivSoundEffectRightIcon;
    this.llMusicSelector = llMusicSelector;
    this.llProgramSelector = llProgramSelector;
    this.llSoundEffectSelector = llSoundEffectSelector;
    this.playerTitle = playerTitle;
    this.programChart = programChart;
    this.programIcon = programIcon;
    this.rbtnSoundTypeBinaural = rbtnSoundTypeBinaural;
    this.rbtnSoundTypePulsed = rbtnSoundTypePulsed;
    this.seekbarBinauralTonesVolume = seekbarBinauralTonesVolume;
    this.seekbarIlightzIntensity = seekbarIlightzIntensity;
    this.seekbarProgress = seekbarProgress;
    this.seekbarSoundEffectVolume = seekbarSoundEffectVolume;
    this.songCover = songCover;
    this.svPlayer = svPlayer;
    this.switchMusic = switchMusic;
    this.switchSoundEffects = switchSoundEffects;
    this.textMusicLabel = textMusicLabel;
    this.textMusicName = textMusicName;
    this.textProgramLabel = textProgramLabel;
    this.textProgramName = textProgramName;
    this.textRunningTime = textRunningTime;
    this.textSoundEffectLabel = textSoundEffectLabel;
    this.textSoundEffectName = textSoundEffectName;
    this.textTotalTime = textTotalTime;
    this.toggleBtnSoundType = toggleBtnSoundType;
    this.tvBinauralTonesVolumeLabel = tvBinauralTonesVolumeLabel;
    this.tvColorMatrixLabel = tvColorMatrixLabel;
    this.tvColorMatrixValue = tvColorMatrixValue;
    this.tvIlightzFrequencyValue = tvIlightzFrequencyValue;
    this.tvIligthzIntensityLabel = tvIligthzIntensityLabel;
    this.tvPlayerProgramId = tvPlayerProgramId;
    this.tvSoundEffectsVolumeLabel = tvSoundEffectsVolumeLabel;
    this.tvSoundTypeToggleBtnLabel = tvSoundTypeToggleBtnLabel;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are left to the concrete subclass. The
   * parameter may be null.
   */
  public abstract void setViewmodel(@Nullable MainActivityViewModel viewmodel);

  @Nullable
  public MainActivityViewModel getViewmodel() {
    // Only returns the field and triggers no binding. Before setViewmodel runs it returns null.
    return mViewmodel;
  }

  public abstract void setSettingsviewmodel(@Nullable SettingsViewModel settingsviewmodel);

  @Nullable
  public SettingsViewModel getSettingsviewmodel() {
    // Null until setSettingsviewmodel has run with a non-null value.
    return mSettingsviewmodel;
  }

  /**
   * A null argument is accepted, just like the other setters.
   */
  public abstract void setColormatrixviewmodel(@Nullable ColorMatrixViewModel colormatrixviewmodel);

  @Nullable
  public ColorMatrixViewModel getColormatrixviewmodel() {
    return mColormatrixviewmodel;
  }

  /**
   * Abstract like the other setters. The concrete subclass decides when the new listener reaches
   * the views.
   */
  public abstract void setListener(@Nullable PlayerListener listener);

  @Nullable
  public PlayerListener getListener() {
    // Returns whatever listener was last stored, or null if none has been.
    return mListener;
  }

  public abstract void setColor(@Nullable Color color);

  @Nullable
  public Color getColor() {
    // Returns null until setColor runs, and again after setColor(null).
    return mColor;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil. The type parameter only types
    // the returned binding.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to one.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The data binding mapper builds the binding registered for R.layout.fragment_player, and the
    // cast narrows it to this class.
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
