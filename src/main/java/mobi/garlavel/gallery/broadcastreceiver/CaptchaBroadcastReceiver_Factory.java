/*
 * Builds CaptchaBroadcastReceiver objects from a Fragment and a LastActionViewModel. create stores
 * the two providers, and each get call asks both providers for a value and passes them to
 * newInstance, which calls the receiver's constructor. newInstance can also be called directly
 * with values already in hand.
 */
package mobi.garlavel.gallery.broadcastreceiver;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.common.viewmodel.LastActionViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaptchaBroadcastReceiver_Factory implements Factory<CaptchaBroadcastReceiver> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<LastActionViewModel> lastActionViewModelProvider;

  public CaptchaBroadcastReceiver_Factory(Provider<Fragment> fragmentProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider) {
    this.fragmentProvider = fragmentProvider;
    this.lastActionViewModelProvider = lastActionViewModelProvider;
  }

  @Override
  public CaptchaBroadcastReceiver get() {
    // Each call builds a new receiver, so whether the Fragment or view model is shared between
    // receivers depends only on what the providers return.
    return newInstance(fragmentProvider.get(), lastActionViewModelProvider.get());
  }

  public static CaptchaBroadcastReceiver_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider) {
    return new CaptchaBroadcastReceiver_Factory(fragmentProvider, lastActionViewModelProvider);
  }

  public static CaptchaBroadcastReceiver newInstance(Fragment fragment,
      LastActionViewModel lastActionViewModel) {
    return new CaptchaBroadcastReceiver(fragment, lastActionViewModel);
  }
}
