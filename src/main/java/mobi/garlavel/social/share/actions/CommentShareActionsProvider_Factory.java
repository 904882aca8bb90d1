/*
 * Supplies CommentShareActionsProvider instances from a single SharingPopupCriterion. create
 * stores the criterion's provider, get resolves that provider and passes the result to
 * newInstance, and newInstance calls the constructor directly for callers that already hold a
 * criterion.
 */
package mobi.garlavel.social.share.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;

@DaggerGenerated
public final class CommentShareActionsProvider_Factory implements Factory<CommentShareActionsProvider> {
  private final Provider<SharingPopupCriterion> sharingPopupCriterionProvider;

  public CommentShareActionsProvider_Factory(
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider) {
    this.sharingPopupCriterionProvider = sharingPopupCriterionProvider;
  }

  @Override
  public CommentShareActionsProvider get() {
    // The factory caches nothing, so each call asks the provider again and returns a new object.
    return newInstance(sharingPopupCriterionProvider.get());
  }

  public static CommentShareActionsProvider_Factory create(
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider) {
    return new CommentShareActionsProvider_Factory(sharingPopupCriterionProvider);
  }

  public static CommentShareActionsProvider newInstance(
      SharingPopupCriterion sharingPopupCriterion) {
    return new CommentShareActionsProvider(sharingPopupCriterion);
  }
}
