/*
 * Creates StateToModelTransformer objects with no inputs; create() returns the single factory kept
 * in InstanceHolder, and each get() makes a new transformer via newInstance().
 */
package mobi.garlavel.af_blocking.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StateToModelTransformer_Factory implements Factory<StateToModelTransformer> {
  @Override
  public StateToModelTransformer get() {
    return newInstance();
  }

  public static StateToModelTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateToModelTransformer newInstance() {
    return new StateToModelTransformer();
  }

  @SuppressWarnings("ClassNameDiffersFromFileName")
  private static final class InstanceHolder {
    /**
     * Set up once when InstanceHolder is first loaded, which the JVM performs lazily and
     * thread-safely.
     */
    private static final StateToModelTransformer_Factory INSTANCE = new StateToModelTransformer_Factory();
  }
}
