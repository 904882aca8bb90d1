/*
 * Supplies CaptchaDelegate instances to Dagger: get() asks the held provider for a CaptchaStore
 * and hands it to newInstance(), which calls the constructor.
 */
package mobi.garlavel.captcha.presentation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.captcha.store.CaptchaStore;

@DaggerGenerated
public final class CaptchaDelegate_Factory implements Factory<CaptchaDelegate> {
  private final Provider<CaptchaStore> captchaStoreProvider;

  public CaptchaDelegate_Factory(Provider<CaptchaStore> captchaStoreProvider) {
    this.captchaStoreProvider = captchaStoreProvider;
  }

  @Override
  public CaptchaDelegate get() {
    // The provider is asked again on every call, and a fresh delegate is built each time, so any
    // sharing of the store comes from the provider's binding.
    return newInstance(captchaStoreProvider.get());
  }

  public static CaptchaDelegate_Factory create(Provider<CaptchaStore> captchaStoreProvider) {
    return new CaptchaDelegate_Factory(captchaStoreProvider);
  }

  public static CaptchaDelegate newInstance(CaptchaStore captchaStore) {
    return new CaptchaDelegate(captchaStore);
  }
}
