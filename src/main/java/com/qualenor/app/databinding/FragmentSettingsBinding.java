/*
 * Declares the binding for the settings layout. It holds the seek bars with their label and value
 * texts, the program selector views, a line chart, a floating action button and the scroll view.
 * It also holds four bindable variables (a SettingsViewModel, a MainActivityViewModel, a
 * SettingsListener and a nullable Boolean) whose setters a subclass supplies. The constructor only
 * stores the views it is handed. The static inflate and bind methods ask ViewDataBinding for the
 * concrete binding of R.layout.fragment_settings, using DataBindingUtil's default component when
 * none is given.
 */
package com.qualenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qualenor.app.R;
import com.qualenor.app.ui.MainActivityViewModel;
import com.qualenor.app.ui.settings.SettingsListener;
import com.qualenor.app.ui.settings.SettingsViewModel;
import com.qualenor.app.widget.RoundedCornerLayout;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from what the subclass passes,
   * so it refers to the same view for the binding's whole life.
   */
  @NonNull
  public final FloatingActionButton fabScrollMoreContent;

  @NonNull
  public final FrameLayout iconProgram;

  @NonNull
  public final ImageView ivProgramRightIcon;

  @NonNull
  public final ConstraintLayout llProgramSelector;

  @NonNull
  public final LineChart programChart;

  @NonNull
  public final RoundedCornerLayout programIcon;

  @NonNull
  public final AppCompatSeekBar seekbarCountdown;

  @NonNull
  public final AppCompatSeekBar seekbarFrequency;

  @NonNull
  public final AppCompatSeekBar seekbarMasterVolume;

  @NonNull
  public final AppCompatSeekBar seekbarPhase;

  @NonNull
  public final AppCompatSeekBar seekbarPitch;

  @NonNull
  public final AppCompatSeekBar seekbarSoundEffectVolume;

  @NonNull
  public final AppCompatSeekBar seekbarTonesVolume;

  @NonNull
  public final ScrollView svSettings;

  @NonNull
  public final TextView textProgramLabel;

  @NonNull
  public final TextView textProgramName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvPlayerProgramId;

  @NonNull
  public final TextView tvProgramSelectorLabel;

  @NonNull
  public final TextView tvSeekbarCountdownLabel;

  @NonNull
  public final TextView tvSeekbarCountdownValue;

  @NonNull
  public final TextView tvSeekbarFrequencyLabel;

  @NonNull
  public final TextView tvSeekbarFrequencyValue;

  @NonNull
  public final TextView tvSeekbarHaseLabel;

  @NonNull
  public final TextView tvSeekbarMasterVolumeLabel;

  @NonNull
  public final TextView tvSeekbarMasterVolumeValue;

  @NonNull
  public final TextView tvSeekbarPhaseValue;

  @NonNull
  public final TextView tvSeekbarPitchLabel;

  @NonNull
  public final TextView tvSeekbarPitchValue;

  @NonNull
  public final TextView tvSeekbarSoundEffectVolumeLabel;

  @NonNull
  public final TextView tvSeekbarSoundEffectVolumeValue;

  @NonNull
  public final TextView tvSeekbarTonesVolumeLabel;

  @NonNull
  public final TextView tvSeekbarTonesVolumeValue;

  /**
   * The four bindable fields are protected so the subclass setters can store into them. Each
   * getter returns the last stored value, or null before the first set.
   */
  @Bindable
  protected SettingsViewModel mSettingsViewModel;

  @Bindable
  protected MainActivityViewModel mMainViewModel;

  @Bindable
  protected SettingsListener mListener;

  @Bindable
  protected Boolean mVisibleFloatingPlayer;

  /**
   * Views arrive in this fixed order. Many parameters share a type (seven AppCompatSeekBar and
   * many TextView parameters), so swapping two arguments still compiles but wires the wrong view
   * into a field.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabScrollMoreContent, FrameLayout iconProgram, ImageView ivProgramRightIcon,
      ConstraintLayout llProgramSelector, LineChart programChart, RoundedCornerLayout programIcon,
      AppCompatSeekBar seekbarCountdown, AppCompatSeekBar seekbarFrequency,
      AppCompatSeekBar seekbarMasterVolume, AppCompatSeekBar seekbarPhase,
      AppCompatSeekBar seekbarPitch, AppCompatSeekBar seekbarSoundEffectVolume,
      AppCompatSeekBar seekbarTonesVolume, ScrollView svSettings, TextView textProgramLabel,
      TextView textProgramName, TextView tvAppVersion, TextView tvPlayerProgramId,
      TextView tvProgramSelectorLabel, TextView tvSeekbarCountdownLabel,
      TextView tvSeekbarCountdownValue, TextView tvSeekbarFrequencyLabel,
      TextView tvSeekbarFrequencyValue, TextView tvSeekbarHaseLabel,
      TextView tvSeekbarMasterVolumeLabel, TextView tvSeekbarMasterVolumeValue,
      TextView tvSeekbarPhaseValue, TextView tvSeekbarPitchLabel, TextView tvSeekbarPitchValue,
      TextView tvSeekbarSoundEffectVolumeLabel, TextView tvSeekbarSoundEffectVolumeValue,
      TextView tvSeekbarTonesVolumeLabel, TextView tvSeekbarTonesVolumeValue) {
    // The local field count tells the base class how many observed values this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabScrollMoreContent = fabScrollMoreContent;
    this.iconProgram = iconProgram;
    this.ivProgramRightIcon = ivProgramRightIcon;
    this.llProgramSelector = llProgramSelector;
    this.programChart = programChart;
    this.programIcon = programIcon;
    this.seekbarCountdown = seekbarCountdown;
    this.seekbarFrequency = seekbarFrequency;
    this.seekbarMasterVolume = seekbarMasterVolume;
    this.seekbarPhase = seekbarPhase;
    this.seekbarPitch = seekbarPitch;
    this.seekbarSoundEffectVolume = seekbarSoundEffectVolume;
    this.seekbarTonesVolume = seekbarTonesVolume;
    this.svSettings = svSettings;
    this.textProgramLabel = textProgramLabel;
    this.textProgramName = textProgramName;
    this.tvAppVersion = tvAppVersion;
    this.tvPlayerProgramId = tvPlayerProgramId;
    this.tvProgramSelectorLabel = tvProgramSelectorLabel;
    this.tvSeekbarCountdownLabel = tvSeekbarCountdownLabel;
    this.tvSeekbarCountdownValue = tvSeekbarCountdownValue;
    this.tvSeekbarFrequencyLabel = tvSeekbarFrequencyLabel;
    this.tvSeekbarFrequencyValue = tvSeekbarFrequencyValue;
    this.tvSeekbarHaseLabel = tvSeekbarHaseLabel;
    this.tvSeekbarMasterVolumeLabel = tvSeekbarMasterVolumeLabel;
    this.tvSeekbarMasterVolumeValue = tvSeekbarMasterVolumeValue;
    this.tvSeekbarPhaseValue = tvSeekbarPhaseValue;
    this.tvSeekbarPitchLabel = tvSeekbarPitchLabel;
    this.tvSeekbarPitchValue = tvSeekbarPitchValue;
    this.tvSeekbarSoundEffectVolumeLabel = tvSeekbarSoundEffectVolumeLabel;
    this.tvSeekbarSoundEffectVolumeValue = tvSeekbarSoundEffectVolumeValue;
    this.tvSeekbarTonesVolumeLabel = tvSeekbarTonesVolumeLabel;
    this.tvSeekbarTonesVolumeValue = tvSeekbarTonesVolumeValue;
  }

  /**
   * Setters are abstract, so the subclass decides which dirty bit each one marks and whether it
   * asks for a rebind.
   */
  public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainActivityViewModel mainViewModel);

  @Nullable
  public MainActivityViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setListener(@Nullable SettingsListener listener);

  @Nullable
  public SettingsListener getListener() {
    return mListener;
  }

  public abstract void setVisibleFloatingPlayer(@Nullable Boolean visibleFloatingPlayer);

  @Nullable
  public Boolean getVisibleFloatingPlayer() {
    return mVisibleFloatingPlayer;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the root is returned
    // unattached.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind returns the binding built for this layout id.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
