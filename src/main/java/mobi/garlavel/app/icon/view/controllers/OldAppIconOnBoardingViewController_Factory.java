/*
 * Supplies OldAppIconOnBoardingViewController instances to Dagger by combining an actions holder
 * with the hosting FragmentActivity. get() resolves both providers and hands the values to
 * newInstance, which calls the two-argument constructor.
 */
package mobi.garlavel.app.icon.view.controllers;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.icon.view.actions.AppIconOnBoardingActionsHolder;

@DaggerGenerated
public final class OldAppIconOnBoardingViewController_Factory implements Factory<OldAppIconOnBoardingViewController> {
  private final Provider<AppIconOnBoardingActionsHolder> holderProvider;

  /**
   * Held as a provider, so the activity is looked up only when get() runs, not when the factory is
   * created.
   */
  private final Provider<FragmentActivity> activityProvider;

  public OldAppIconOnBoardingViewController_Factory(
      Provider<AppIconOnBoardingActionsHolder> holderProvider,
      Provider<FragmentActivity> activityProvider) {
    this.holderProvider = holderProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public OldAppIconOnBoardingViewController get() {
    // Java evaluates arguments left to right, so the holder is resolved before the activity, and
    // if either provider throws, no controller is created.
    return newInstance(holderProvider.get(), activityProvider.get());
  }

  public static OldAppIconOnBoardingViewController_Factory create(
      Provider<AppIconOnBoardingActionsHolder> holderProvider,
      Provider<FragmentActivity> activityProvider) {
    return new OldAppIconOnBoardingViewController_Factory(holderProvider, activityProvider);
  }

  public static OldAppIconOnBoardingViewController newInstance(
      AppIconOnBoardingActionsHolder holder, FragmentActivity activity) {
    return new OldAppIconOnBoardingViewController(holder, activity);
  }
}
