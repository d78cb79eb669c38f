/*
 * Declares the typed view handles and bindable variables for the fragment_floating_player layout
 * and the factories that create or attach such a binding. The inflate and bind methods all load or
 * look up that one layout and return the concrete binding built for it, which the constructor
 * fills with the player's play/pause button, seek bar and text views. The view model and listener
 * are held in protected fields whose setters are left abstract, so a concrete subclass decides how
 * assigning them triggers a refresh.
 */
package com.qualenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.qualenor.app.R;
import com.qualenor.app.ui.MainActivityViewModel;
import com.qualenor.app.ui.player.PlayerListener;

public abstract class FragmentFloatingPlayerBinding extends ViewDataBinding {
  public final ExtendedFloatingActionButton btnPlayerPlayPause;

  public final ConstraintLayout floatingPlayer;

  public final ImageView imgPlayerSoundEffectIcon;

  public final AppCompatSeekBar skbPlayerTime;

  public final TextView tvPlayerMusicName;

  public final TextView tvPlayerProgramId;

  public final TextView tvPlayerProgramName;

  public final TextView tvPlayerSoundEffectName;

  /**
   * Marked bindable so changes to it can be announced to observers of this binding by property id.
   */
  @Bindable
  protected MainActivityViewModel mViewmodel;

  @Bindable
  protected PlayerListener mListener;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete subclass will
   * watch.
   */
  protected FragmentFloatingPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnPlayerPlayPause, ConstraintLayout floatingPlayer,
      ImageView imgPlayerSoundEffectIcon, AppCompatSeekBar skbPlayerTime, TextView tvPlayerMusicName,
      TextView tvPlayerProgramId, TextView tvPlayerProgramName, TextView tvPlayerSoundEffectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayerPlayPause = btnPlayerPlayPause;
    this.floatingPlayer = floatingPlayer;
    this.imgPlayerSoundEffectIcon = imgPlayerSoundEffectIcon;
    this.skbPlayerTime = skbPlayerTime;
    this.tvPlayerMusicName = tvPlayerMusicName;
    this.tvPlayerProgramId = tvPlayerProgramId;
    this.tvPlayerProgramName = tvPlayerProgramName;
    this.tvPlayerSoundEffectName = tvPlayerSoundEffectName;
  }

  /**
   * Left abstract so the concrete binding can store the value and schedule a rebind; the getter
   * below just returns the stored field.
   */
  public abstract void setViewmodel(MainActivityViewModel viewmodel);

  public MainActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setListener(PlayerListener listener);

  public PlayerListener getListener() {
    return mListener;
  }

  /**
   * Uses the app-wide default binding component; root serves as the parent for layout parameters
   * and is attached to only when attachToRoot is true.
   */
  public static FragmentFloatingPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatingPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflating this specific layout id is what lets the base class return the matching binding
    // subtype.
    return ViewDataBinding.<FragmentFloatingPlayerBinding>inflateInternal(inflater, R.layout.fragment_floating_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static FragmentFloatingPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatingPlayerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentFloatingPlayerBinding>inflateInternal(inflater, R.layout.fragment_floating_player, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from fragment_floating_player instead of
   * inflating a new one.
   */
  public static FragmentFloatingPlayerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatingPlayerBinding bind(View view,
      Object component) {
    // The layout id is passed along with the view so the binding created is the one for this
    // layout, then cast to this type.
    return (FragmentFloatingPlayerBinding)bind(component, view, R.layout.fragment_floating_player);
  }
}
