/*
 * Builds ProfileAboutViewBinder instances from a Context provider and a recommended-feed criterion
 * provider. get pulls one value from each provider and passes them, context first, to newInstance,
 * which calls the constructor.
 */
package mobi.garlavel.profile.about;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;

@DaggerGenerated
public final class ProfileAboutViewBinder_Factory implements Factory<ProfileAboutViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<RecommendedFeedCriterion> criterionProvider;

  public ProfileAboutViewBinder_Factory(Provider<Context> contextProvider,
      Provider<RecommendedFeedCriterion> criterionProvider) {
    this.contextProvider = contextProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public ProfileAboutViewBinder get() {
    // Both providers are read on every call, so each get builds a new binder rather than reusing
    // one.
    return newInstance(contextProvider.get(), criterionProvider.get());
  }

  public static ProfileAboutViewBinder_Factory create(Provider<Context> contextProvider,
      Provider<RecommendedFeedCriterion> criterionProvider) {
    return new ProfileAboutViewBinder_Factory(contextProvider, criterionProvider);
  }

  /**
   * Static path for callers that already hold a context and a criterion.
   */
  public static ProfileAboutViewBinder newInstance(Context context,
      RecommendedFeedCriterion criterion) {
    return new ProfileAboutViewBinder(context, criterion);
  }
}
