/*
 * Builds GeneralContentIntentFiller objects from a RootMenuItemProvider supplied through Dagger.
 * The same filler type is an input to BoostMemeIntentFiller's factory, so the menu item provider
 * sits at the base of that chain.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.recommended.RootMenuItemProvider;

@DaggerGenerated
public final class GeneralContentIntentFiller_Factory implements Factory<GeneralContentIntentFiller> {
  /**
   * Holds a javax.inject.Provider wrapping the menu item provider, not the menu item provider
   * itself, and it is read again on every get() call.
   */
  private final Provider<RootMenuItemProvider> rootMenuItemProvider;

  public GeneralContentIntentFiller_Factory(
      Provider<RootMenuItemProvider> rootMenuItemProvider) {
    this.rootMenuItemProvider = rootMenuItemProvider;
  }

  @Override
  public GeneralContentIntentFiller get() {
    return newInstance(rootMenuItemProvider.get());
  }

  public static GeneralContentIntentFiller_Factory create(
      Provider<RootMenuItemProvider> rootMenuItemProvider) {
    return new GeneralContentIntentFiller_Factory(rootMenuItemProvider);
  }

  public static GeneralContentIntentFiller newInstance(RootMenuItemProvider rootMenuItemProvider) {
    return new GeneralContentIntentFiller(rootMenuItemProvider);
  }
}
