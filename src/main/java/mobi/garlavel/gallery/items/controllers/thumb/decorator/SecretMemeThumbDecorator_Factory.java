/*
 * Produces SecretMemeThumbDecorator objects with no constructor arguments. create() returns a
 * single stateless factory, while get() and newInstance() build a new decorator on each call.
 */
package mobi.garlavel.gallery.items.controllers.thumb.decorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecretMemeThumbDecorator_Factory implements Factory<SecretMemeThumbDecorator> {
  @Override
  public SecretMemeThumbDecorator get() {
    return newInstance();
  }

  public static SecretMemeThumbDecorator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecretMemeThumbDecorator newInstance() {
    return new SecretMemeThumbDecorator();
  }

  // Initialized only when create() first reads INSTANCE, and only once, because class
  // initialization runs a single time.
  private static final class InstanceHolder {
    private static final SecretMemeThumbDecorator_Factory INSTANCE = new SecretMemeThumbDecorator_Factory();
  }
}
