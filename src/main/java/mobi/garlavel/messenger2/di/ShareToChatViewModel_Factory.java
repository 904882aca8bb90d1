/*
 * Supplies ShareToChatViewModel instances to Dagger through a factory that takes no dependencies:
 * create always returns one shared factory kept in a holder class, while get and newInstance build
 * a new view model on every call.
 */
package mobi.garlavel.messenger2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareToChatViewModel_Factory implements Factory<ShareToChatViewModel> {
  @Override
  public ShareToChatViewModel get() {
    return newInstance();
  }

  public static ShareToChatViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareToChatViewModel newInstance() {
    return new ShareToChatViewModel();
  }

  // The JVM loads this holder class on the first create call, so the shared factory is built
  // lazily, once, and without explicit locking.
  private static final class InstanceHolder {
    private static final ShareToChatViewModel_Factory INSTANCE = new ShareToChatViewModel_Factory();
  }
}
