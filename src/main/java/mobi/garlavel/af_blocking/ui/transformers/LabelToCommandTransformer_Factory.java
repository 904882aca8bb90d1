/*
 * Hands out LabelToCommandTransformer objects; the transformer takes no dependencies, so one
 * holder-kept factory serves every create() call while each get() builds a new transformer.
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
public final class LabelToCommandTransformer_Factory implements Factory<LabelToCommandTransformer> {
  @Override
  public LabelToCommandTransformer get() {
    return newInstance();
  }

  public static LabelToCommandTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LabelToCommandTransformer newInstance() {
    return new LabelToCommandTransformer();
  }

  @SuppressWarnings("ClassNameDiffersFromFileName")
  private static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder, which JVM class loading makes lazy and
     * thread-safe.
     */
    private static final LabelToCommandTransformer_Factory INSTANCE = new LabelToCommandTransformer_Factory();
  }
}
