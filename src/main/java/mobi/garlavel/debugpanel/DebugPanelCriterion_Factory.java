/*
 * Produces DebugPanelCriterion objects with no dependencies. A single factory, created on first
 * use of InstanceHolder, is returned by every create(), while get() and newInstance() build a new
 * criterion on each call.
 */
package mobi.garlavel.debugpanel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DebugPanelCriterion_Factory implements Factory<DebugPanelCriterion> {
  @Override
  public DebugPanelCriterion get() {
    return newInstance();
  }

  public static DebugPanelCriterion_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugPanelCriterion newInstance() {
    return new DebugPanelCriterion();
  }

  private static final class InstanceHolder {
    private static final DebugPanelCriterion_Factory INSTANCE = new DebugPanelCriterion_Factory();
  }
}
