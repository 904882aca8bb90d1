/*
 * Builds LastActionViewModel objects for Dagger, constructing each one with a SavedStateHandle
 * taken from the provider when get runs.
 */
package mobi.garlavel.common.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LastActionViewModel_Factory implements Factory<LastActionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LastActionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LastActionViewModel get() {
    // The handle is fetched on every get, so each view model receives whatever the provider
    // returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static LastActionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LastActionViewModel_Factory(savedStateHandleProvider);
  }

  public static LastActionViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LastActionViewModel(savedStateHandle);
  }
}
