/*
 * Supplies CommentsTrackingValueProvider instances to Dagger, each wrapping a NewCommentsFragment
 * taken from the held provider at get() time.
 */
package mobi.garlavel.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentsTrackingValueProvider_Factory implements Factory<CommentsTrackingValueProvider> {
  private final Provider<NewCommentsFragment> fragmentProvider;

  public CommentsTrackingValueProvider_Factory(Provider<NewCommentsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommentsTrackingValueProvider get() {
    // The fragment is fetched on each call rather than in the constructor, so this factory can
    // exist before its provider is able to yield a fragment.
    return newInstance(fragmentProvider.get());
  }

  public static CommentsTrackingValueProvider_Factory create(
      Provider<NewCommentsFragment> fragmentProvider) {
    return new CommentsTrackingValueProvider_Factory(fragmentProvider);
  }

  public static CommentsTrackingValueProvider newInstance(NewCommentsFragment fragment) {
    return new CommentsTrackingValueProvider(fragment);
  }
}
