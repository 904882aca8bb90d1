/*
 * Creates CaptchaStore objects, which need no dependencies; create() hands out one shared factory
 * while every get() still returns a new store.
 */
package mobi.garlavel.captcha.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CaptchaStore_Factory implements Factory<CaptchaStore> {
  @Override
  public CaptchaStore get() {
    return newInstance();
  }

  public static CaptchaStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptchaStore newInstance() {
    return new CaptchaStore();
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final CaptchaStore_Factory INSTANCE = new CaptchaStore_Factory();
  }
}
