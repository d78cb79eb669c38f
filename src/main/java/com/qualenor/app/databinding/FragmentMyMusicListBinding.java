/*
 * Binds the fragment_my_music_list layout to code. It keeps final references to the search field,
 * scroll button, list, section header and two text views, plus one bindable Boolean that the
 * subclass turns into the root view's bottom padding. Callers get an instance from inflate or
 * bind, which pass this layout's resource id to ViewDataBinding. The subclass owns the setter and
 * the binding pass.
 */
package com.qualenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cruxlab.sectionedrecyclerview.lib.SectionHeaderLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qualenor.app.R;

public abstract class FragmentMyMusicListBinding extends ViewDataBinding {
  @NonNull
  public final EditText editextMusicSearch;

  @NonNull
  public final FloatingActionButton fabScrollMoreContent;

  @NonNull
  public final RecyclerView rvMyMusics;

  @NonNull
  public final SectionHeaderLayout sectionHeaderLayout;

  @NonNull
  public final AppCompatTextView tvSelectedTotal;

  @NonNull
  public final AppCompatTextView tvSongTracks;

  /**
   * Boxed, so it may be null. FragmentMyMusicListBindingImpl reads null as false when it picks the
   * padding.
   */
  @Bindable
  protected Boolean mVisibleFloatingPlayer;

  /**
   * Stores views the subclass has already looked up. FragmentMyMusicListBindingImpl passes 0 for
   * _localFieldCount because it watches no observable objects.
   */
  protected FragmentMyMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editextMusicSearch, FloatingActionButton fabScrollMoreContent,
      RecyclerView rvMyMusics, SectionHeaderLayout sectionHeaderLayout,
      AppCompatTextView tvSelectedTotal, AppCompatTextView tvSongTracks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editextMusicSearch = editextMusicSearch;
    this.fabScrollMoreContent = fabScrollMoreContent;
    this.rvMyMusics = rvMyMusics;
    this.sectionHeaderLayout = sectionHeaderLayout;
    this.tvSelectedTotal = tvSelectedTotal;
    this.tvSongTracks = tvSongTracks;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setVisibleFloatingPlayer(@Nullable Boolean visibleFloatingPlayer);

  @Nullable
  public Boolean getVisibleFloatingPlayer() {
    return mVisibleFloatingPlayer;
  }

  @NonNull
  public static FragmentMyMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<FragmentMyMusicListBinding>inflateInternal(inflater, R.layout.fragment_my_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to add the returned root view to a container.
    return ViewDataBinding.<FragmentMyMusicListBinding>inflateInternal(inflater, R.layout.fragment_my_music_list, null, false, component);
  }

  @NonNull
  public static FragmentMyMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets the data binding mapper build the binding registered for this layout id, then casts it.
    return (FragmentMyMusicListBinding)bind(component, view, R.layout.fragment_my_music_list);
  }
}
