/*
 * Supplies CommentsTooltipCreator to Dagger, built from an Activity obtained through a stored
 * provider.
 */
package mobi.garlavel.gallery_new.comments;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentsTooltipCreator_Factory implements Factory<CommentsTooltipCreator> {
  private final Provider<Activity> activityProvider;

  /**
   * The Activity is not fetched here; get reads it each time a creator is built.
   */
  public CommentsTooltipCreator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CommentsTooltipCreator get() {
    return newInstance(activityProvider.get());
  }

  public static CommentsTooltipCreator_Factory create(Provider<Activity> activityProvider) {
    return new CommentsTooltipCreator_Factory(activityProvider);
  }

  /**
   * Takes the Activity directly when one is at hand.
   */
  public static CommentsTooltipCreator newInstance(Activity activity) {
    return new CommentsTooltipCreator(activity);
  }
}
