/*
 * Builds a NewEmptyViewController from an item event listener, the gallery fragment and the
 * hosting FragmentActivity. create only stores the three providers. get resolves all three each
 * time it runs and returns a new controller per call. newInstance takes the resolved values in the
 * order listener, fragment, activity, which is the same order as the NewGalleryItemViewController
 * constructor.
 */
package mobi.garlavel.gallery_new.items.controllers;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

@DaggerGenerated
public final class NewEmptyViewController_Factory implements Factory<NewEmptyViewController> {
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  public NewEmptyViewController_Factory(Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public NewEmptyViewController get() {
    // Arguments are evaluated left to right. If one provider throws, the providers after it are
    // never resolved and no controller is built.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get());
  }

  public static NewEmptyViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider) {
    return new NewEmptyViewController_Factory(listenerProvider, fragmentProvider, activityProvider);
  }

  public static NewEmptyViewController newInstance(NewGalleryViewItemEventListener listener,
      NewGalleryFragment fragment, FragmentActivity activity) {
    return new NewEmptyViewController(listener, fragment, activity);
  }
}
