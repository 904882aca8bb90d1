/*
 * Builds a ChatAppearanceCustomizer around a ChatAppearanceExperimentManager taken from a
 * provider. The factory keeps only the provider. Each get() asks the provider for a manager and
 * wraps it in a new customizer, so whether customizers share one manager depends on how the
 * provider is scoped.
 */
package mobi.garlavel.notifications.decorators.chat_appearance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager;

@DaggerGenerated
public final class ChatAppearanceCustomizer_Factory implements Factory<ChatAppearanceCustomizer> {
  private final Provider<ChatAppearanceExperimentManager> chatAppearanceExperimentManagerProvider;

  public ChatAppearanceCustomizer_Factory(
      Provider<ChatAppearanceExperimentManager> chatAppearanceExperimentManagerProvider) {
    this.chatAppearanceExperimentManagerProvider = chatAppearanceExperimentManagerProvider;
  }

  @Override
  public ChatAppearanceCustomizer get() {
    // The manager is fetched eagerly here, when the customizer is built, rather than deferred as a
    // Lazy.
    return newInstance(chatAppearanceExperimentManagerProvider.get());
  }

  public static ChatAppearanceCustomizer_Factory create(
      Provider<ChatAppearanceExperimentManager> chatAppearanceExperimentManagerProvider) {
    return new ChatAppearanceCustomizer_Factory(chatAppearanceExperimentManagerProvider);
  }

  public static ChatAppearanceCustomizer newInstance(
      ChatAppearanceExperimentManager chatAppearanceExperimentManager) {
    return new ChatAppearanceCustomizer(chatAppearanceExperimentManager);
  }
}
