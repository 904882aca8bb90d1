/*
 * Builds NonMenuFragmentCreator objects for Dagger from a Context, an AuthSessionManager and a
 * GalleryFactory provider. The context and session manager are resolved when get runs. The gallery
 * factory is wrapped in a Lazy, so it is only created when the creator first asks for it.
 */
package mobi.garlavel.main.menu.navigation.fragments;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class NonMenuFragmentCreator_Factory implements Factory<NonMenuFragmentCreator> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<GalleryFactory> galleryFactoryProvider;

  public NonMenuFragmentCreator_Factory(Provider<Context> contextProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GalleryFactory> galleryFactoryProvider) {
    this.contextProvider = contextProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.galleryFactoryProvider = galleryFactoryProvider;
  }

  @Override
  public NonMenuFragmentCreator get() {
    // DoubleCheck.lazy delays the GalleryFactory until its first get() and caches that instance
    // for later calls.
    return newInstance(contextProvider.get(), authSessionManagerProvider.get(), DoubleCheck.lazy(galleryFactoryProvider));
  }

  public static NonMenuFragmentCreator_Factory create(Provider<Context> contextProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GalleryFactory> galleryFactoryProvider) {
    return new NonMenuFragmentCreator_Factory(contextProvider, authSessionManagerProvider, galleryFactoryProvider);
  }

  /**
   * Expects the gallery factory already wrapped in a Lazy, matching the NonMenuFragmentCreator
   * constructor.
   */
  public static NonMenuFragmentCreator newInstance(Context context,
      AuthSessionManager authSessionManager, Lazy<GalleryFactory> galleryFactory) {
    return new NonMenuFragmentCreator(context, authSessionManager, galleryFactory);
  }
}
