/*
 * Supplies CaptchaRequester instances the same way: each get() pulls a CaptchaStore from the
 * provider and passes it through newInstance() to the constructor.
 */
package mobi.garlavel.captcha.presentation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.captcha.store.CaptchaStore;

@DaggerGenerated
public final class CaptchaRequester_Factory implements Factory<CaptchaRequester> {
  private final Provider<CaptchaStore> captchaStoreProvider;

  public CaptchaRequester_Factory(Provider<CaptchaStore> captchaStoreProvider) {
    this.captchaStoreProvider = captchaStoreProvider;
  }

  @Override
  public CaptchaRequester get() {
    return newInstance(captchaStoreProvider.get());
  }

  public static CaptchaRequester_Factory create(Provider<CaptchaStore> captchaStoreProvider) {
    return new CaptchaRequester_Factory(captchaStoreProvider);
  }

  /**
   * Needs no provider, so a caller already holding a CaptchaStore can build a requester without
   * creating a factory.
   */
  public static CaptchaRequester newInstance(CaptchaStore captchaStore) {
    return new CaptchaRequester(captchaStore);
  }
}
