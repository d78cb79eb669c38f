/*
 * Declares the binding for the sounds-list layout, which exposes one RecyclerView and a nullable
 * Boolean bindable variable whose setter a subclass supplies. The static inflate and bind methods
 * ask ViewDataBinding for the concrete binding of R.layout.fragment_sounds_list, using
 * DataBindingUtil's default component when none is given.
 */
package com.qualenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualenor.app.R;

public abstract class FragmentSoundsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSounds;

  /**
   * Protected so the subclass setter can store it. The getter returns null until it is set.
   */
  @Bindable
  protected Boolean mVisibleFloatingPlayer;

  protected FragmentSoundsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSounds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSounds = rvSounds;
  }

  public abstract void setVisibleFloatingPlayer(@Nullable Boolean visibleFloatingPlayer);

  @Nullable
  public Boolean getVisibleFloatingPlayer() {
    return mVisibleFloatingPlayer;
  }

  @NonNull
  public static FragmentSoundsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSoundsListBinding>inflateInternal(inflater, R.layout.fragment_sounds_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoundsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSoundsListBinding>inflateInternal(inflater, R.layout.fragment_sounds_list, null, false, component);
  }

  public static FragmentSoundsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoundsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind returns the binding built for this layout id.
    return (FragmentSoundsListBinding)bind(component, view, R.layout.fragment_sounds_list);
  }
}
