package mobi.garlavel.debugpanel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() asks the manager provider, so whether controllers share one AdsDebugPanelManager
 * depends on how that provider is bound.
 */
@DaggerGenerated
public final class DisableAdsPanelStateController_Factory implements Factory<DisableAdsPanelStateController> {
  private final Provider<AdsDebugPanelManager> managerProvider;

  public DisableAdsPanelStateController_Factory(Provider<AdsDebugPanelManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DisableAdsPanelStateController get() {
    return newInstance(managerProvider.get());
  }

  public static DisableAdsPanelStateController_Factory create(
      Provider<AdsDebugPanelManager> managerProvider) {
    return new DisableAdsPanelStateController_Factory(managerProvider);
  }

  public static DisableAdsPanelStateController newInstance(AdsDebugPanelManager manager) {
    return new DisableAdsPanelStateController(manager);
  }
}
