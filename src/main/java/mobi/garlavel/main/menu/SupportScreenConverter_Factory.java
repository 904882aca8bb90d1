/*
 * Dagger factory for SupportScreenConverter, whose one dependency is a FragmentCreatorsProvider.
 * That object is itself obtained through a Dagger provider inside get(), and each call returns a
 * new converter.
 */
package mobi.garlavel.main.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider;

@DaggerGenerated
public final class SupportScreenConverter_Factory implements Factory<SupportScreenConverter> {
  private final Provider<FragmentCreatorsProvider> fragmentCreatorsProvider;

  public SupportScreenConverter_Factory(
      Provider<FragmentCreatorsProvider> fragmentCreatorsProvider) {
    // The field name omits "Provider" twice, yet it holds a javax Provider that wraps a
    // FragmentCreatorsProvider.
    this.fragmentCreatorsProvider = fragmentCreatorsProvider;
  }

  @Override
  public SupportScreenConverter get() {
    return newInstance(fragmentCreatorsProvider.get());
  }

  public static SupportScreenConverter_Factory create(
      Provider<FragmentCreatorsProvider> fragmentCreatorsProvider) {
    return new SupportScreenConverter_Factory(fragmentCreatorsProvider);
  }

  public static SupportScreenConverter newInstance(
      FragmentCreatorsProvider fragmentCreatorsProvider) {
    // Builds a converter directly from an existing FragmentCreatorsProvider.
    return new SupportScreenConverter(fragmentCreatorsProvider);
  }
}
