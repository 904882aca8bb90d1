/*
 * Supplies EmailVerificationRepository objects through the Factory interface. With no dependencies
 * to hold, create() returns a single shared factory, and each get() call constructs a new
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
public final class EmailVerificationRepository_Factory implements Factory<EmailVerificationRepository> {
  @Override
  public EmailVerificationRepository get() {
    return newInstance();
  }

  public static EmailVerificationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailVerificationRepository newInstance() {
    return new EmailVerificationRepository();
  }

  // The shared factory is built only when create() first loads this nested class, and Java class
  // initialization makes that happen once.
  private static final class InstanceHolder {
    private static final EmailVerificationRepository_Factory INSTANCE = new EmailVerificationRepository_Factory();
  }
}
