/*
 * Gives code a typed handle on the item_my_music layout. It exposes the container, an image and
 * two text views, and holds one bindable Song. The setter is abstract, so the concrete binding
 * stores the song and schedules the redraw; getSong returns the stored field. The static inflate
 * and bind overloads pass R.layout.item_my_music to ViewDataBinding's helpers, using
 * DataBindingUtil's default component when none is given.
 */
package com.qualenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.app.R;
import com.qualenor.app.data.model.Song;

public abstract class ItemMyMusicBinding extends ViewDataBinding {
  @Bindable
  protected Song mSong;

  /**
   * The container is also the layout root (slot 0), and its background reflects whether the song
   * is selected.
   */
  public final ConstraintLayout clMyMusicContainer;

  /**
   * Found by id in slot 3 and bound to no expression, so callers load its image themselves.
   */
  public final AppCompatImageView imgMyMusic;

  /**
   * The concrete binding writes the song's formatted duration into this view.
   */
  public final TextView tvArtistName;

  public final TextView tvSongName;

  protected ItemMyMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMyMusicContainer, AppCompatImageView imgMyMusic, TextView tvArtistName,
      TextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyMusicContainer = clMyMusicContainer;
    this.imgMyMusic = imgMyMusic;
    this.tvArtistName = tvArtistName;
    this.tvSongName = tvSongName;
  }

  /**
   * Implementations store the song, mark it dirty and request a rebind.
   */
  public abstract void setSong(@Nullable Song song);

  @Nullable
  public Song getSong() {
    return mSong;
  }

  @NonNull
  public static ItemMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyMusicBinding>inflateInternal(inflater, R.layout.item_my_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached row.
    return ViewDataBinding.<ItemMyMusicBinding>inflateInternal(inflater, R.layout.item_my_music, null, false, component);
  }

  public static ItemMyMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_my_music.
    return (ItemMyMusicBinding)bind(component, view, R.layout.item_my_music);
  }
}
