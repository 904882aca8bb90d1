/*
 * Builds ChatMediaBinder instances from an image binder and an analytics manager. create stores
 * the two providers, and get resolves both before delegating to newInstance.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;

/**
 * Dagger factory for ChatMediaBinder. It takes the same ChatImageBinder provider type as
 * ChatGarlaVelContentBinder_Factory.
 */
@DaggerGenerated
public final class ChatMediaBinder_Factory implements Factory<ChatMediaBinder> {
  private final Provider<ChatImageBinder> imageBinderProvider;

  private final Provider<ChatAnalyticsManager> analyticsManagerProvider;

  public ChatMediaBinder_Factory(Provider<ChatImageBinder> imageBinderProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider) {
    this.imageBinderProvider = imageBinderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ChatMediaBinder get() {
    // The image binder comes from its own provider. If that provider is unscoped, each media
    // binder gets a separate ChatImageBinder, because ChatImageBinder_Factory.get constructs a new
    // one per call.
    return newInstance(imageBinderProvider.get(), analyticsManagerProvider.get());
  }

  public static ChatMediaBinder_Factory create(Provider<ChatImageBinder> imageBinderProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider) {
    return new ChatMediaBinder_Factory(imageBinderProvider, analyticsManagerProvider);
  }

  /**
   * Arguments are taken in the order get passes them: the image binder first, then the analytics
   * manager.
   */
  public static ChatMediaBinder newInstance(ChatImageBinder imageBinder,
      ChatAnalyticsManager analyticsManager) {
    return new ChatMediaBinder(imageBinder, analyticsManager);
  }
}
