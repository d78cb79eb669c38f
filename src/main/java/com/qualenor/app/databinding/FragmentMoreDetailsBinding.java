/*
 * Declares the binding for the fragment_more_details layout: it holds the WebView found there and
 * a bindable floating-player flag. Its inflate and bind factories hand the layout id to the
 * ViewDataBinding helpers, which build the concrete subclass. Only the setter is abstract; the
 * subclass stores the value and schedules the rebind that applies it.
 */
package com.qualenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualenor.app.R;

public abstract class FragmentMoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Written only through setVisibleFloatingPlayer; the getter reads it without triggering any
   * binding.
   */
  @Bindable
  protected Boolean mVisibleFloatingPlayer;

  protected FragmentMoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setVisibleFloatingPlayer(@Nullable Boolean visibleFloatingPlayer);

  @Nullable
  public Boolean getVisibleFloatingPlayer() {
    return mVisibleFloatingPlayer;
  }

  @NonNull
  public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies the layout params.
    return ViewDataBinding.<FragmentMoreDetailsBinding>inflateInternal(inflater, R.layout.fragment_more_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and left unattached.
    return ViewDataBinding.<FragmentMoreDetailsBinding>inflateInternal(inflater, R.layout.fragment_more_details, null, false, component);
  }

  public static FragmentMoreDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root came from fragment_more_details.
    return (FragmentMoreDetailsBinding)bind(component, view, R.layout.fragment_more_details);
  }
}
