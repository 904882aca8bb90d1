/*
 * Dagger factory for OdnoklassnikiAuthCriterion with no dependencies: get() builds a fresh
 * criterion through newInstance(), and create() hands back the one factory kept in InstanceHolder.
 */
package mobi.garlavel.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OdnoklassnikiAuthCriterion_Factory implements Factory<OdnoklassnikiAuthCriterion> {
  @Override
  public OdnoklassnikiAuthCriterion get() {
    return newInstance();
  }

  public static OdnoklassnikiAuthCriterion_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OdnoklassnikiAuthCriterion newInstance() {
    return new OdnoklassnikiAuthCriterion();
  }

  // Built once, on the first create() call, which loads this class.
  private static final class InstanceHolder {
    private static final OdnoklassnikiAuthCriterion_Factory INSTANCE = new OdnoklassnikiAuthCriterion_Factory();
  }
}
