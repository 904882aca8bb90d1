/*
 * Supplies DefaultSmsContentShareTextDecorator objects that wrap an SmsContentShareTitleDecorator.
 * The factory stores the title decorator's provider, and get resolves it and passes the value
 * through newInstance to the constructor, building a new text decorator each time.
 */
package mobi.garlavel.social.share.sms.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.share.sms.SmsContentShareTitleDecorator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultSmsContentShareTextDecorator_Factory implements Factory<DefaultSmsContentShareTextDecorator> {
  private final Provider<SmsContentShareTitleDecorator> titleDecoratorProvider;

  public DefaultSmsContentShareTextDecorator_Factory(
      Provider<SmsContentShareTitleDecorator> titleDecoratorProvider) {
    this.titleDecoratorProvider = titleDecoratorProvider;
  }

  @Override
  public DefaultSmsContentShareTextDecorator get() {
    return newInstance(titleDecoratorProvider.get());
  }

  public static DefaultSmsContentShareTextDecorator_Factory create(
      Provider<SmsContentShareTitleDecorator> titleDecoratorProvider) {
    return new DefaultSmsContentShareTextDecorator_Factory(titleDecoratorProvider);
  }

  // Can be called without the factory when a title decorator is already at hand; the argument goes
  // to the constructor unchanged.
  public static DefaultSmsContentShareTextDecorator newInstance(
      SmsContentShareTitleDecorator titleDecorator) {
    return new DefaultSmsContentShareTextDecorator(titleDecorator);
  }
}
