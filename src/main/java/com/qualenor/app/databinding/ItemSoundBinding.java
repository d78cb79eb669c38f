/*
 * Defines the binding for one sound row. It holds the row's container, icon and name views and
 * keeps four bindable variables: view model, sound, selected sound and listener. The concrete
 * subclass supplies their setters. The static inflate methods build the row from
 * R.layout.item_sound, either into a parent with an attach flag or detached. The bind methods wrap
 * a view of that layout that is already inflated, and the forms without a component pass the
 * default binding component.
 */
package com.qualenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.app.R;
import com.qualenor.app.data.model.Sound;
import com.qualenor.app.ui.MainActivityViewModel;
import com.qualenor.app.ui.sounds.SoundsListListener;

public abstract class ItemSoundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSoundContainer;

  @NonNull
  public final ImageView ivIconSound;

  @NonNull
  public final TextView tvSoundName;

  @Bindable
  protected MainActivityViewModel mVm;

  @Bindable
  protected Sound mSound;

  /**
   * The concrete binding compares this with mSound to pick the row background; each getter returns
   * its field as last set.
   */
  @Bindable
  protected Sound mSelectedSound;

  @Bindable
  protected SoundsListListener mListener;

  /**
   * The three view references stay fixed for the binding's life, and _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected ItemSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSoundContainer, ImageView ivIconSound, TextView tvSoundName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSoundContainer = clSoundContainer;
    this.ivIconSound = ivIconSound;
    this.tvSoundName = tvSoundName;
  }

  public abstract void setVm(@Nullable MainActivityViewModel vm);

  @Nullable
  public MainActivityViewModel getVm() {
    return mVm;
  }

  public abstract void setSound(@Nullable Sound sound);

  @Nullable
  public Sound getSound() {
    return mSound;
  }

  public abstract void setListener(@Nullable SoundsListListener listener);

  @Nullable
  public SoundsListListener getListener() {
    return mListener;
  }

  public abstract void setSelectedSound(@Nullable Sound selectedSound);

  @Nullable
  public Sound getSelectedSound() {
    return mSelectedSound;
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSoundBinding>inflateInternal(inflater, R.layout.item_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the row is not attached and takes no layout params from a
    // parent.
    return ViewDataBinding.<ItemSoundBinding>inflateInternal(inflater, R.layout.item_sound, null, false, component);
  }

  public static ItemSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for item_sound, and the cast narrows it to this type.
    return (ItemSoundBinding)bind(component, view, R.layout.item_sound);
  }
}
