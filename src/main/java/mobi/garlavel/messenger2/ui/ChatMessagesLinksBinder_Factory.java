/*
 * Supplies ChatMessagesLinksBinder objects to Dagger. Each get() call combines one
 * DeepLinkingProcessor and one Fragment from the stored providers into a new binder. create and
 * newInstance are the provider-based and value-based entry points.
 */
package mobi.garlavel.messenger2.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.util.deeplink.DeepLinkingProcessor;

@DaggerGenerated
public final class ChatMessagesLinksBinder_Factory implements Factory<ChatMessagesLinksBinder> {
  private final Provider<DeepLinkingProcessor> deepLinkingProcessorProvider;

  /**
   * The binder receives whatever Fragment this provider yields at get() time, so the factory must
   * be used where that binding points at the fragment showing the messages.
   */
  private final Provider<Fragment> fragmentProvider;

  public ChatMessagesLinksBinder_Factory(
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<Fragment> fragmentProvider) {
    this.deepLinkingProcessorProvider = deepLinkingProcessorProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatMessagesLinksBinder get() {
    // The deep-link processor is resolved before the fragment, and a new binder is built per call.
    return newInstance(deepLinkingProcessorProvider.get(), fragmentProvider.get());
  }

  public static ChatMessagesLinksBinder_Factory create(
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<Fragment> fragmentProvider) {
    return new ChatMessagesLinksBinder_Factory(deepLinkingProcessorProvider, fragmentProvider);
  }

  public static ChatMessagesLinksBinder newInstance(
      DeepLinkingProcessor deepLinkingProcessor, Fragment fragment) {
    return new ChatMessagesLinksBinder(deepLinkingProcessor, fragment);
  }
}
