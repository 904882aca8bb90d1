/*
 * Creates CaptchaMapper instances, which need no dependencies, and get builds a new mapper on
 * every call.
 */
package mobi.garlavel.captcha.data.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CaptchaMapper_Factory implements Factory<CaptchaMapper> {
  @Override
  public CaptchaMapper get() {
    return newInstance();
  }

  public static CaptchaMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptchaMapper newInstance() {
    return new CaptchaMapper();
  }

  /**
   * The holder class is initialised on the first call to create, so the single shared factory is
   * built lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final CaptchaMapper_Factory INSTANCE = new CaptchaMapper_Factory();
  }
}
