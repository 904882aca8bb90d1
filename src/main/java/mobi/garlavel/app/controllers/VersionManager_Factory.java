/*
 * Builds VersionManager for Dagger from a tutorial first-launch provider and prefs. Both are
 * resolved only when get() is called, and the values are then passed through newInstance() to the
 * constructor. ApplicationController_Factory in this package takes a VersionManager provider as
 * its sixteenth dependency, which this factory can fill.
 */
package mobi.garlavel.app.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.tutorials.TutorialFirstLaunchProvider;

@DaggerGenerated
public final class VersionManager_Factory implements Factory<VersionManager> {
  /**
   * Despite its name, this is a javax Provider wrapping a TutorialFirstLaunchProvider, and it is
   * called once for each VersionManager built.
   */
  private final Provider<TutorialFirstLaunchProvider> tutorialFirstLaunchProvider;

  private final Provider<Prefs> prefsProvider;

  public VersionManager_Factory(
      Provider<TutorialFirstLaunchProvider> tutorialFirstLaunchProvider,
      Provider<Prefs> prefsProvider) {
    this.tutorialFirstLaunchProvider = tutorialFirstLaunchProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public VersionManager get() {
    return newInstance(tutorialFirstLaunchProvider.get(), prefsProvider.get());
  }

  public static VersionManager_Factory create(
      Provider<TutorialFirstLaunchProvider> tutorialFirstLaunchProvider,
      Provider<Prefs> prefsProvider) {
    return new VersionManager_Factory(tutorialFirstLaunchProvider, prefsProvider);
  }

  public static VersionManager newInstance(TutorialFirstLaunchProvider tutorialFirstLaunchProvider,
      Prefs prefs) {
    return new VersionManager(tutorialFirstLaunchProvider, prefs);
  }
}
