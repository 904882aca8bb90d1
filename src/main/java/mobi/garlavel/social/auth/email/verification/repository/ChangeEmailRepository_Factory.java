/*
 * Supplies ChangeEmailRepository objects through the Factory interface. The repository takes no
 * dependencies, so create() hands every caller one shared factory, while each get() builds a fresh
 * repository.
 */
package mobi.garlavel.social.auth.email.verification.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeEmailRepository_Factory implements Factory<ChangeEmailRepository> {
  @Override
  public ChangeEmailRepository get() {
    return newInstance();
  }

  public static ChangeEmailRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeEmailRepository newInstance() {
    return new ChangeEmailRepository();
  }

  // Holder class defers creating the shared factory until create() first touches it.
  private static final class InstanceHolder {
    private static final ChangeEmailRepository_Factory INSTANCE = new ChangeEmailRepository_Factory();
  }
}
