/*
 * Builds DisableAdsPanelStateController instances from a DebugMopubManager. create wraps the
 * manager provider, get fetches a manager and passes it to newInstance, and newInstance can also
 * be called directly with a manager in hand.
 */
package mobi.garlavel.debugpanel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() asks the manager provider, so whether controllers share one DebugMopubManager
 * depends on how that provider is bound.
 */
@DaggerGenerated
public final class DisableAdsPanelStateController_Factory implements Factory<DisableAdsPanelStateController> {
  private final Provider<DebugMopubManager> managerProvider;

  public DisableAdsPanelStateController_Factory(Provider<DebugMopubManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DisableAdsPanelStateController get() {
    return newInstance(managerProvider.get());
  }

  public static DisableAdsPanelStateController_Factory create(
      Provider<DebugMopubManager> managerProvider) {
    return new DisableAdsPanelStateController_Factory(managerProvider);
  }

  /**
   * Both construction paths end here, so a change to the controller constructor needs only this
   * call updated.
   */
  public static DisableAdsPanelStateController newInstance(DebugMopubManager manager) {
    return new DisableAdsPanelStateController(manager);
  }
}
