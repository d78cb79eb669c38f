// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelAssistedFactory (the old
// @ViewModelInject API is not served; only 1.3.0, without it, is): builds one view model from its
// SavedStateHandle. The app's *ViewModel_AssistedFactory classes implement it.
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
  @NonNull
  T create(@NonNull SavedStateHandle handle);
}
