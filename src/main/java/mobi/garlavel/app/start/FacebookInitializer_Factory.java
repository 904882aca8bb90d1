/*
 * Dagger factory for FacebookInitializer, which has no dependencies. create() hands out one
 * shared, stateless factory. get() and newInstance() construct a new initializer every time.
 */
package mobi.garlavel.app.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacebookInitializer_Factory implements Factory<FacebookInitializer> {
  @Override
  public FacebookInitializer get() {
    return newInstance();
  }

  public static FacebookInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookInitializer newInstance() {
    return new FacebookInitializer();
  }

  // The holder class delays building the shared factory until create() first runs. JVM class
  // loading makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final FacebookInitializer_Factory INSTANCE = new FacebookInitializer_Factory();
  }
}
