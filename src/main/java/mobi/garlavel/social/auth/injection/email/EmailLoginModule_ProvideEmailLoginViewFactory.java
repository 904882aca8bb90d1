/*
 * Supplies the email login view by asking EmailLoginModule for it on every get(), with no
 * dependencies and no caching in between.
 */
package mobi.garlavel.social.auth.injection.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.social.auth.login.email.IEmailLoginView;

@DaggerGenerated
public final class EmailLoginModule_ProvideEmailLoginViewFactory implements Factory<IEmailLoginView> {
  private final EmailLoginModule module;

  public EmailLoginModule_ProvideEmailLoginViewFactory(EmailLoginModule module) {
    this.module = module;
  }

  @Override
  public IEmailLoginView get() {
    return provideEmailLoginView(module);
  }

  public static EmailLoginModule_ProvideEmailLoginViewFactory create(EmailLoginModule module) {
    return new EmailLoginModule_ProvideEmailLoginViewFactory(module);
  }

  public static IEmailLoginView provideEmailLoginView(EmailLoginModule instance) {
    // Fails with a NullPointerException when the module returns null, so a view is only handed out
    // when the module produces one.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailLoginView());
  }
}
