/*
 * Dagger factory that builds a PromoteAccountStatusDialogController from the BaseActivity supplied
 * by its single provider. The activity is looked up only when get runs, not when the factory is
 * created.
 */
package mobi.garlavel.inapp.promote.account;

import co.milavia.bricks.extras.activity.BaseActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PromoteAccountStatusDialogController_Factory implements Factory<PromoteAccountStatusDialogController> {
  private final Provider<BaseActivity> activityProvider;

  public PromoteAccountStatusDialogController_Factory(Provider<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PromoteAccountStatusDialogController get() {
    // Returns a new controller on every call, passing the activity the provider yields at that
    // moment.
    return newInstance(activityProvider.get());
  }

  public static PromoteAccountStatusDialogController_Factory create(
      Provider<BaseActivity> activityProvider) {
    return new PromoteAccountStatusDialogController_Factory(activityProvider);
  }

  public static PromoteAccountStatusDialogController newInstance(BaseActivity activity) {
    return new PromoteAccountStatusDialogController(activity);
  }
}
