/*
 * Creates CustomTagHandler objects from a PrivacySpanFactory supplied on demand; each get call
 * asks the provider once and wraps the result in a new handler.
 */
package mobi.garlavel.privacy.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomTagHandler_Factory implements Factory<CustomTagHandler> {
  private final Provider<PrivacySpanFactory> spanFactoryProvider;

  public CustomTagHandler_Factory(Provider<PrivacySpanFactory> spanFactoryProvider) {
    this.spanFactoryProvider = spanFactoryProvider;
  }

  @Override
  public CustomTagHandler get() {
    return newInstance(spanFactoryProvider.get());
  }

  public static CustomTagHandler_Factory create(Provider<PrivacySpanFactory> spanFactoryProvider) {
    return new CustomTagHandler_Factory(spanFactoryProvider);
  }

  /**
   * Lets a caller that already holds a PrivacySpanFactory build a handler without any provider.
   */
  public static CustomTagHandler newInstance(PrivacySpanFactory spanFactory) {
    return new CustomTagHandler(spanFactory);
  }
}
