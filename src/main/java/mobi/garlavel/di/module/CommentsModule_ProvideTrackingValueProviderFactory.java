/*
 * Supplies the TrackingValueProvider interface from CommentsModule. It resolves a
 * CommentsTrackingValueProvider and passes it to the module, which returns the object exposed
 * under the interface type, with null rejected.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.comments.CommentsTrackingValueProvider;
import mobi.garlavel.gallery.TrackingValueProvider;

@DaggerGenerated
public final class CommentsModule_ProvideTrackingValueProviderFactory implements Factory<TrackingValueProvider> {
  private final CommentsModule module;

  /**
   * A Provider of CommentsTrackingValueProvider objects, not a tracking provider itself; get()
   * must be called on it to obtain one.
   */
  private final Provider<CommentsTrackingValueProvider> commentsTrackingValueProvider;

  public CommentsModule_ProvideTrackingValueProviderFactory(CommentsModule module,
      Provider<CommentsTrackingValueProvider> commentsTrackingValueProvider) {
    this.module = module;
    this.commentsTrackingValueProvider = commentsTrackingValueProvider;
  }

  @Override
  public TrackingValueProvider get() {
    // One CommentsTrackingValueProvider is resolved per call and handed to the module.
    return provideTrackingValueProvider(module, commentsTrackingValueProvider.get());
  }

  public static CommentsModule_ProvideTrackingValueProviderFactory create(CommentsModule module,
      Provider<CommentsTrackingValueProvider> commentsTrackingValueProvider) {
    return new CommentsModule_ProvideTrackingValueProviderFactory(module, commentsTrackingValueProvider);
  }

  public static TrackingValueProvider provideTrackingValueProvider(CommentsModule instance,
      CommentsTrackingValueProvider commentsTrackingValueProvider) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingValueProvider(commentsTrackingValueProvider));
  }
}
