/*
 * Supplies the email registration view, typed IEmailRegisterView, by calling
 * EmailRegisterModule.provideEmailLoginView on each get() without keeping any result.
 */
package mobi.garlavel.social.auth.injection.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.social.auth.register.email.IEmailRegisterView;

@DaggerGenerated
public final class EmailRegisterModule_ProvideEmailLoginViewFactory implements Factory<IEmailRegisterView> {
  private final EmailRegisterModule module;

  public EmailRegisterModule_ProvideEmailLoginViewFactory(EmailRegisterModule module) {
    this.module = module;
  }

  @Override
  public IEmailRegisterView get() {
    return provideEmailLoginView(module);
  }

  public static EmailRegisterModule_ProvideEmailLoginViewFactory create(
      EmailRegisterModule module) {
    return new EmailRegisterModule_ProvideEmailLoginViewFactory(module);
  }

  public static IEmailRegisterView provideEmailLoginView(EmailRegisterModule instance) {
    // A null view from the module is turned into a NullPointerException here, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailLoginView());
  }
}
