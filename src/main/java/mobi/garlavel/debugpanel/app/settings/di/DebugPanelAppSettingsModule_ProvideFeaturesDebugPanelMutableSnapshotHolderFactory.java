/*
 * Builds the features mutable snapshot holder on request: get() reads the Application, Prefs and
 * Gson from their providers and hands them to the module's provide method through the static
 * helper, which refuses a null result. The constructor and create() only store the providers, so
 * nothing is built until get() runs.
 */
package mobi.garlavel.debugpanel.app.settings.di;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder;

/**
 * Factory for the features mutable snapshot holder, built from the Application, Prefs and a
 * Gson instance.
 */
@DaggerGenerated
public final class DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelMutableSnapshotHolderFactory implements Factory<DebugPanelMutableSnapshotHolder> {
  private final DebugPanelAppSettingsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the module and the three providers without reading them.
   */
  public DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelMutableSnapshotHolderFactory(
      DebugPanelAppSettingsModule module, Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DebugPanelMutableSnapshotHolder get() {
    // Asks each provider again on every call, so whether callers share one holder depends on the
    // providers passed in.
    return provideFeaturesDebugPanelMutableSnapshotHolder(module, applicationProvider.get(), prefsProvider.get(), gsonProvider.get());
  }

  public static DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelMutableSnapshotHolderFactory create(
      DebugPanelAppSettingsModule module, Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider, Provider<Gson> gsonProvider) {
    return new DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelMutableSnapshotHolderFactory(module, applicationProvider, prefsProvider, gsonProvider);
  }

  public static DebugPanelMutableSnapshotHolder provideFeaturesDebugPanelMutableSnapshotHolder(
      DebugPanelAppSettingsModule instance, Application application, Prefs prefs, Gson gson) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // holder.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesDebugPanelMutableSnapshotHolder(application, prefs, gson));
  }
}
