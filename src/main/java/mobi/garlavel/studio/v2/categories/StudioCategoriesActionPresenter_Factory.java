/*
 * Assembles StudioCategoriesActionPresenter from ten providers: the activity, the auth session,
 * activity-result handling, the studio criterion, restrictions, upload interactions, the progress
 * dialog, error handling, the categories view model and analytics. get() resolves nine of them at
 * once. It wraps the view model provider in a lazy instead, so the view model is created only if
 * and when the presenter first asks for it. newInstance forwards every argument unchanged to the
 * presenter constructor. create() builds the factory from the providers.
 */
package mobi.garlavel.studio.v2.categories;

import androidx.appcompat.app.AppCompatActivity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.commons.ContentProgressDialogController;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.ab.StudioCriterion;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesViewModel;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;
import mobi.garlavel.studio.v2.publish.interactions.StudioUploadInteractions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioCategoriesActionPresenter_Factory implements Factory<StudioCategoriesActionPresenter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<StudioCriterion> criterionProvider;

  private final Provider<StudioRestrictionsController> restrictionsControllerProvider;

  private final Provider<StudioUploadInteractions> uploadInteractionsProvider;

  private final Provider<ContentProgressDialogController> progressDialogControllerProvider;

  private final Provider<StudioErrorConsumer> errorConsumerProvider;

  // Unlike every other provider here, get() never calls this one directly; it only passes it
  // through DoubleCheck.lazy.
  private final Provider<PublishMemeCategoriesViewModel> viewModelProvider;

  private final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  public StudioCategoriesActionPresenter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<StudioCriterion> criterionProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioUploadInteractions> uploadInteractionsProvider,
      Provider<ContentProgressDialogController> progressDialogControllerProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider,
      Provider<PublishMemeCategoriesViewModel> viewModelProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    this.activityProvider = activityProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.criterionProvider = criterionProvider;
    this.restrictionsControllerProvider = restrictionsControllerProvider;
    this.uploadInteractionsProvider = uploadInteractionsProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    this.errorConsumerProvider = errorConsumerProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public StudioCategoriesActionPresenter get() {
    // Java evaluates the arguments left to right, so the nine eager providers run in parameter
    // order before the presenter exists. DoubleCheck.lazy caches the first value viewModelProvider
    // returns, so repeated viewModel.get() calls within one presenter return the same object. Each
    // presenter from this factory gets its own Lazy. For example, two get() calls followed by
    // three viewModel.get() calls on each presenter reach viewModelProvider twice in total.
    return newInstance(activityProvider.get(), authSessionManagerProvider.get(), rxActivityResultManagerProvider.get(), criterionProvider.get(), restrictionsControllerProvider.get(), uploadInteractionsProvider.get(), progressDialogControllerProvider.get(), errorConsumerProvider.get(), DoubleCheck.lazy(viewModelProvider), analyticsManagerProvider.get());
  }

  public static StudioCategoriesActionPresenter_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<StudioCriterion> criterionProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioUploadInteractions> uploadInteractionsProvider,
      Provider<ContentProgressDialogController> progressDialogControllerProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider,
      Provider<PublishMemeCategoriesViewModel> viewModelProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    // Each call returns a new factory, and no provider is touched until get() runs.
    return new StudioCategoriesActionPresenter_Factory(activityProvider, authSessionManagerProvider, rxActivityResultManagerProvider, criterionProvider, restrictionsControllerProvider, uploadInteractionsProvider, progressDialogControllerProvider, errorConsumerProvider, viewModelProvider, analyticsManagerProvider);
  }

  // The view model comes in as a Lazy rather than a value, so callers of this static method must
  // supply a wrapper, and the presenter decides when the view model is built.
  public static StudioCategoriesActionPresenter newInstance(AppCompatActivity activity,
      AuthSessionManager authSessionManager, RxActivityResultManager rxActivityResultManager,
      StudioCriterion criterion, StudioRestrictionsController restrictionsController,
      StudioUploadInteractions uploadInteractions,
      ContentProgressDialogController progressDialogController,
      StudioErrorConsumer errorConsumer, Lazy<PublishMemeCategoriesViewModel> viewModel,
      StudioAnalyticsManager analyticsManager) {
    return new StudioCategoriesActionPresenter(activity, authSessionManager, rxActivityResultManager, criterion, restrictionsController, uploadInteractions, progressDialogController, errorConsumer, viewModel, analyticsManager);
  }
}
