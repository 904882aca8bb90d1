/*
 * Builds TryCommentsController for Dagger from providers of a TryCommentsCriterion, a
 * CommentsTooltipCreator and Prefs. get resolves the three and newInstance passes them to the
 * constructor in that order; create returns a factory over the same providers.
 */
package mobi.garlavel.gallery_new.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.main.experiments.TryCommentsCriterion;

@DaggerGenerated
public final class TryCommentsController_Factory implements Factory<TryCommentsController> {
  private final Provider<TryCommentsCriterion> tryCommentsCriterionProvider;

  /**
   * Injected as a provider, so the tooltip creator is only obtained when get runs.
   */
  private final Provider<CommentsTooltipCreator> commentsTooltipCreatorProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Stores the three providers without reading them.
   */
  public TryCommentsController_Factory(
      Provider<TryCommentsCriterion> tryCommentsCriterionProvider,
      Provider<CommentsTooltipCreator> commentsTooltipCreatorProvider, Provider<Prefs> prefsProvider) {
    this.tryCommentsCriterionProvider = tryCommentsCriterionProvider;
    this.commentsTooltipCreatorProvider = commentsTooltipCreatorProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TryCommentsController get() {
    // Each call resolves criterion, tooltip creator and prefs left to right and returns a new
    // controller.
    return newInstance(tryCommentsCriterionProvider.get(), commentsTooltipCreatorProvider.get(), prefsProvider.get());
  }

  public static TryCommentsController_Factory create(
      Provider<TryCommentsCriterion> tryCommentsCriterionProvider,
      Provider<CommentsTooltipCreator> commentsTooltipCreatorProvider, Provider<Prefs> prefsProvider) {
    return new TryCommentsController_Factory(tryCommentsCriterionProvider, commentsTooltipCreatorProvider, prefsProvider);
  }

  /**
   * Forwards the three values unchanged to the constructor.
   */
  public static TryCommentsController newInstance(TryCommentsCriterion tryCommentsCriterion,
      CommentsTooltipCreator commentsTooltipCreator, Prefs prefs) {
    return new TryCommentsController(tryCommentsCriterion, commentsTooltipCreator, prefs);
  }
}
