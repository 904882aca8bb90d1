/*
 * Supplies SoundNotificationCustomizer objects, each built around a NotificationSoundParamParser.
 * That parser in turn needs a Context, so building a customizer through get() also runs whatever
 * the parser provider does to build its parser.
 */
package mobi.garlavel.notifications.decorators.sound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SoundNotificationCustomizer_Factory implements Factory<SoundNotificationCustomizer> {
  private final Provider<NotificationSoundParamParser> parserProvider;

  public SoundNotificationCustomizer_Factory(
      Provider<NotificationSoundParamParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public SoundNotificationCustomizer get() {
    // The parser is requested on each call, so two customizers get separate parsers when the
    // parser provider is the uncached NotificationSoundParamParser_Factory.
    return newInstance(parserProvider.get());
  }

  public static SoundNotificationCustomizer_Factory create(
      Provider<NotificationSoundParamParser> parserProvider) {
    return new SoundNotificationCustomizer_Factory(parserProvider);
  }

  public static SoundNotificationCustomizer newInstance(NotificationSoundParamParser parser) {
    return new SoundNotificationCustomizer(parser);
  }
}
