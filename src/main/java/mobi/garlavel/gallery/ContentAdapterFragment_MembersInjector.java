/*
 * Fills the injectable fields of a ContentAdapterFragment. The constructor stores five providers,
 * and injectMembers takes one value from each and routes it to a setter. The toolbar controller
 * and a view-state holder go via ToolbarFragment_MembersInjector, the report helper and a second
 * view-state holder via CommonFeedAdapterComponent_MembersInjector, and the request error consumer
 * via injectMRequestErrorConsumer here. The setters only assign fields, so injecting again
 * replaces all five with the results of new provider calls.
 */
package mobi.garlavel.gallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.rest.RequestErrorConsumer;

@DaggerGenerated
public final class ContentAdapterFragment_MembersInjector implements MembersInjector<ContentAdapterFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  /**
   * Distinct from fragmentViewStatesHolderProvider even though both yield
   * FragmentViewStatesHolderImpl. The two populate different fields and are queried independently.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  public ContentAdapterFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<ContentAdapterFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider) {
    return new ContentAdapterFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, requestErrorConsumerProvider);
  }

  @Override
  public void injectMembers(ContentAdapterFragment instance) {
    // Fields reached through other types' injectors are set first, and this class's own field is
    // set last. Each provider gets one get call.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    injectMRequestErrorConsumer(instance, requestErrorConsumerProvider.get());
  }

  /**
   * Assigns the field directly, so mRequestErrorConsumer cannot be private. The annotation records
   * which field this method fills. A null argument is stored as is, since no check is made.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.ContentAdapterFragment.mRequestErrorConsumer")
  public static void injectMRequestErrorConsumer(ContentAdapterFragment instance,
      RequestErrorConsumer mRequestErrorConsumer) {
    instance.mRequestErrorConsumer = mRequestErrorConsumer;
  }
}
