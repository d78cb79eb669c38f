/*
 * Declares the More screen binding: it holds the scroll view and the scroll button from the
 * fragment_more layout, and stores a listener, a view model and a floating-player flag as bindable
 * fields. Each inflate and bind factory passes the fragment_more layout id to the ViewDataBinding
 * helpers, which build the concrete binding. The setters are left to that subclass, which also
 * marks what must be rebound.
 */
package com.qualenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qualenor.app.R;
import com.qualenor.app.ui.MainActivityViewModel;
import com.qualenor.app.ui.more.MoreListener;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabScrollMoreContent;

  @NonNull
  public final ScrollView svMore;

  /**
   * The subclass setters write these fields; the getters below only return them and trigger no
   * binding.
   */
  @Bindable
  protected MoreListener mListener;

  @Bindable
  protected MainActivityViewModel mViewmodel;

  @Bindable
  protected Boolean mVisibleFloatingPlayer;

  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabScrollMoreContent, ScrollView svMore) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabScrollMoreContent = fabScrollMoreContent;
    this.svMore = svMore;
  }

  public abstract void setListener(@Nullable MoreListener listener);

  @Nullable
  public MoreListener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable MainActivityViewModel viewmodel);

  @Nullable
  public MainActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setVisibleFloatingPlayer(@Nullable Boolean visibleFloatingPlayer);

  @Nullable
  public Boolean getVisibleFloatingPlayer() {
    return mVisibleFloatingPlayer;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the root's layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_more, since the base bind
    // chooses the binding class by that layout id.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
