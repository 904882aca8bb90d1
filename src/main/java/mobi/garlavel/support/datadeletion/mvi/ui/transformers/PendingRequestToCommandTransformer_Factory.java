/*
 * Supplies PendingRequestToCommandTransformer objects, which take no constructor arguments,
 * through one shared factory.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingRequestToCommandTransformer_Factory implements Factory<PendingRequestToCommandTransformer> {
  @Override
  public PendingRequestToCommandTransformer get() {
    return newInstance();
  }

  // Returns the same factory every time, which the holder class below creates on first access.
  public static PendingRequestToCommandTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call, whether direct or through get(), constructs a new transformer.
  public static PendingRequestToCommandTransformer newInstance() {
    return new PendingRequestToCommandTransformer();
  }

  private static final class InstanceHolder {
    private static final PendingRequestToCommandTransformer_Factory INSTANCE = new PendingRequestToCommandTransformer_Factory();
  }
}
