/*
 * Binds ContentSharePopupViewController by handing a DefaultContentSharePopupViewController,
 * resolved from its Provider, to NewGalleryModule.provideContentSharePopupViewController. The
 * factory holds only the module and that one Provider, and it does all lookup inside get().
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;
import mobi.garlavel.social.share.view.content.DefaultContentSharePopupViewController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryModule_ProvideContentSharePopupViewControllerFactory implements Factory<ContentSharePopupViewController> {
  private final NewGalleryModule module;

  private final Provider<DefaultContentSharePopupViewController> defaultContentSharePopupViewControllerProvider;

  public NewGalleryModule_ProvideContentSharePopupViewControllerFactory(NewGalleryModule module,
      Provider<DefaultContentSharePopupViewController> defaultContentSharePopupViewControllerProvider) {
    this.module = module;
    this.defaultContentSharePopupViewControllerProvider = defaultContentSharePopupViewControllerProvider;
  }

  @Override
  public ContentSharePopupViewController get() {
    // The default controller is resolved eagerly on every get() call, before the module method
    // runs; a failure in that provider stops the call before the module is reached.
    return provideContentSharePopupViewController(module, defaultContentSharePopupViewControllerProvider.get());
  }

  public static NewGalleryModule_ProvideContentSharePopupViewControllerFactory create(
      NewGalleryModule module,
      Provider<DefaultContentSharePopupViewController> defaultContentSharePopupViewControllerProvider) {
    return new NewGalleryModule_ProvideContentSharePopupViewControllerFactory(module, defaultContentSharePopupViewControllerProvider);
  }

  public static ContentSharePopupViewController provideContentSharePopupViewController(
      NewGalleryModule instance,
      DefaultContentSharePopupViewController defaultContentSharePopupViewController) {
    // The module's result is returned only if it is non-null; a null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentSharePopupViewController(defaultContentSharePopupViewController));
  }
}
