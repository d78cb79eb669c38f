/*
 * Prepares ColorMatrixFragment for injection. The first attach wraps the host context with
 * FragmentComponentManager.createContextWrapper, keeps it in componentContext and calls inject.
 * inject hands the cast fragment to the injector of the component supplied by a lazily built
 * FragmentComponentManager. From then on getContext returns that wrapper, each inflater is wrapped
 * the same way, and ViewModels default to the factory that Hilt gives this fragment.
 */
package com.qualenor.app.ui.colormatrix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of ColorMatrixFragment. The fragment is injected on its first onAttach, from a fragment
 * component under the host activity's component, and its context and inflater are wrapped so that
 * views inflated here can reach that component.
 */
public abstract class Hilt_ColorMatrixFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * This is null until the first attach and is never cleared afterwards, which limits injection to
   * a single run.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_ColorMatrixFragment() {
    super();
  }

  Hilt_ColorMatrixFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // For an activity host, super.onAttach(context) itself calls onAttach(Activity), so injection
    // has usually already happened and the call below does nothing.
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching again to a different activity than the one stored in componentContext fails here,
    // because the injected objects came from the first activity's component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  private void initializeComponentContext() {
    // Only inject on the first call to onAttach.
    if (componentContext == null) {
      // The LayoutInflater of this context comes from the base context, not from a clone of the
      // super Fragment's LayoutInflater.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    // This returns null before the first attach; afterwards it returns the wrapper, not the plain
    // host context.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps a fresh inflater, so views inflated with it get a context linked to this
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The volatile field and a second null check under the lock create one manager, even when
   * several threads ask first.
   */
  protected final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    ((ColorMatrixFragment_GeneratedInjector) generatedComponent()).injectColorMatrixFragment(UnsafeCasts.<ColorMatrixFragment>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A null lookup falls back to the standard Fragment factory.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
