// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelFactoryModules (the old
// @ViewModelInject API is not served): the activity and fragment modules whose factory becomes the
// default ViewModelProvider.Factory of every Hilt activity and fragment. That factory builds a view
// model through the assisted factory bound under the view model's class name, handing it the
// SavedStateHandle of its owner; a view model without one is built by SavedStateViewModelFactory.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.multibindings.IntoSet;

public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {
  }

  @Module
  @InstallIn(ActivityComponent.class)
  public abstract static class ActivityModule {
    @Provides
    @IntoSet
    @NonNull
    public static ViewModelProvider.Factory provideFactory(@NonNull Activity activity,
        @NonNull Application application,
        @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
      ComponentActivity owner = (ComponentActivity) activity;
      Bundle defaultArgs = owner.getIntent() != null ? owner.getIntent().getExtras() : null;
      return factory(owner, defaultArgs, application, viewModelFactories);
    }
  }

  @Module
  @InstallIn(FragmentComponent.class)
  public abstract static class FragmentModule {
    @Provides
    @IntoSet
    @NonNull
    public static ViewModelProvider.Factory provideFactory(@NonNull Fragment fragment,
        @NonNull Application application,
        @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
      return factory(fragment, fragment.getArguments(), application, viewModelFactories);
    }
  }

  private static ViewModelProvider.Factory factory(final SavedStateRegistryOwner owner,
      final Bundle defaultArgs, Application application,
      final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    final SavedStateViewModelFactory fallback = new SavedStateViewModelFactory(application, owner, defaultArgs);
    return new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @NonNull
      @Override
      @SuppressWarnings("unchecked")
      protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
          @NonNull SavedStateHandle handle) {
        Provider<ViewModelAssistedFactory<? extends ViewModel>> provider = viewModelFactories.get(modelClass.getName());
        if (provider == null) {
          return fallback.create(key, modelClass);
        }
        return (T) provider.get().create(handle);
      }
    };
  }
}
