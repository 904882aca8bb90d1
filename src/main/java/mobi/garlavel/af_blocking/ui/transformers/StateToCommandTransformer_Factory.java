/*
 * Provides StateToCommandTransformer objects through one shared, dependency-free factory: create()
 * always returns that factory, and every get() constructs a fresh transformer.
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
public final class StateToCommandTransformer_Factory implements Factory<StateToCommandTransformer> {
  @Override
  public StateToCommandTransformer get() {
    return newInstance();
  }

  public static StateToCommandTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateToCommandTransformer newInstance() {
    return new StateToCommandTransformer();
  }

  @SuppressWarnings("ClassNameDiffersFromFileName")
  private static final class InstanceHolder {
    /**
     * Class initialization of InstanceHolder creates this once, lazily and thread-safely, on the
     * first create() call.
     */
    private static final StateToCommandTransformer_Factory INSTANCE = new StateToCommandTransformer_Factory();
  }
}
