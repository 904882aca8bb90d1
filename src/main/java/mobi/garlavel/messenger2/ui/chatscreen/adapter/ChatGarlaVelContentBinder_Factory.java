/*
 * Builds ChatGarlaVelContentBinder instances from an image binder, an analytics manager and a
 * links binder. create stores the three providers, and get pulls one value from each and hands
 * them to newInstance, which calls the binder constructor directly.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder;

/**
 * Dagger factory for ChatGarlaVelContentBinder. It holds only providers, so none of the three
 * dependencies is resolved until get() is called.
 */
@DaggerGenerated
public final class ChatGarlaVelContentBinder_Factory implements Factory<ChatGarlaVelContentBinder> {
  private final Provider<ChatImageBinder> imageBinderProvider;

  private final Provider<ChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<ChatMessagesLinksBinder> linksBinderProvider;

  public ChatGarlaVelContentBinder_Factory(Provider<ChatImageBinder> imageBinderProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ChatMessagesLinksBinder> linksBinderProvider) {
    this.imageBinderProvider = imageBinderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.linksBinderProvider = linksBinderProvider;
  }

  @Override
  public ChatGarlaVelContentBinder get() {
    // A new binder is constructed on every call. Whether the collaborators are shared between
    // binders depends on how their providers are scoped. The values are fetched left to right, in
    // constructor order.
    return newInstance(imageBinderProvider.get(), analyticsManagerProvider.get(), linksBinderProvider.get());
  }

  public static ChatGarlaVelContentBinder_Factory create(Provider<ChatImageBinder> imageBinderProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ChatMessagesLinksBinder> linksBinderProvider) {
    return new ChatGarlaVelContentBinder_Factory(imageBinderProvider, analyticsManagerProvider, linksBinderProvider);
  }

  /**
   * Builds the binder from ready instances, with no providers involved.
   */
  public static ChatGarlaVelContentBinder newInstance(ChatImageBinder imageBinder,
      ChatAnalyticsManager analyticsManager, ChatMessagesLinksBinder linksBinder) {
    return new ChatGarlaVelContentBinder(imageBinder, analyticsManager, linksBinder);
  }
}
