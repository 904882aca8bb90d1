/*
 * Binds the CommentsSharePopupViewController interface for CommentsModule. get() resolves a
 * DefaultCommentsSharePopupViewController, and the module returns it as the interface type, with a
 * null result rejected.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.social.share.view.comments.CommentsSharePopupViewController;
import mobi.garlavel.social.share.view.comments.DefaultCommentsSharePopupViewController;

@DaggerGenerated
public final class CommentsModule_ProvideCommentsSharePopupViewControllerFactory implements Factory<CommentsSharePopupViewController> {
  private final CommentsModule module;

  /**
   * Provider of the default implementation; it is resolved on each get(), and any sharing depends
   * on its binding.
   */
  private final Provider<DefaultCommentsSharePopupViewController> controllerProvider;

  public CommentsModule_ProvideCommentsSharePopupViewControllerFactory(CommentsModule module,
      Provider<DefaultCommentsSharePopupViewController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CommentsSharePopupViewController get() {
    // Resolves the default controller first, then lets the module decide what object satisfies the
    // interface.
    return provideCommentsSharePopupViewController(module, controllerProvider.get());
  }

  public static CommentsModule_ProvideCommentsSharePopupViewControllerFactory create(
      CommentsModule module,
      Provider<DefaultCommentsSharePopupViewController> controllerProvider) {
    return new CommentsModule_ProvideCommentsSharePopupViewControllerFactory(module, controllerProvider);
  }

  public static CommentsSharePopupViewController provideCommentsSharePopupViewController(
      CommentsModule instance, DefaultCommentsSharePopupViewController controller) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsSharePopupViewController(controller));
  }
}
