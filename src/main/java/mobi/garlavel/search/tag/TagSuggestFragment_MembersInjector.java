/*
 * Injects the dependencies of a TagSuggestFragment, covering fields declared up its class chain as
 * well as its own. The instance keeps one Provider per field and resolves none of them until
 * injectMembers runs. Then each provider's get() is called once and its result is written to the
 * fragment. Parent-class fields are filled through those classes' own static injectors. Only the
 * last three fields, the two tag repositories and the banner animation config, are set by the
 * static methods here.
 */
package mobi.garlavel.search.tag;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.covers.TagsFeedOrmRepository;
import mobi.garlavel.gallery.ContentAdapterFragment_MembersInjector;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.rest.content.TagsFeed;
import mobi.garlavel.search.data.SearchRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagSuggestFragment_MembersInjector implements MembersInjector<TagSuggestFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  // Two providers of the same FragmentViewStatesHolderImpl type are kept because two distinct
  // fields each take one. Whether they yield one shared object or two depends on how the binding
  // is scoped, not on this class.
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> mReportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderImplProvider;

  private final Provider<RequestErrorConsumer> mRequestErrorConsumerProvider;

  private final Provider<TagsFeedOrmRepository> mRepositoryProvider;

  private final Provider<SearchRepository<TagsFeed>> repoProvider;

  private final Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider;

  // Only stores the providers. Nothing is created until injectMembers, so each injection receives
  // whatever the providers hand out at that moment.
  public TagSuggestFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> mReportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderImplProvider,
      Provider<RequestErrorConsumer> mRequestErrorConsumerProvider,
      Provider<TagsFeedOrmRepository> mRepositoryProvider,
      Provider<SearchRepository<TagsFeed>> repoProvider,
      Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.mReportHelperProvider = mReportHelperProvider;
    this.mFragmentViewStatesHolderImplProvider = mFragmentViewStatesHolderImplProvider;
    this.mRequestErrorConsumerProvider = mRequestErrorConsumerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.repoProvider = repoProvider;
    this.bannerAnimationConfigProvider = bannerAnimationConfigProvider;
  }

  // Static counterpart of the constructor. The eight arguments are positional, so two providers of
  // the same type, such as the two view state holders, must not be swapped.
  public static MembersInjector<TagSuggestFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> mReportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderImplProvider,
      Provider<RequestErrorConsumer> mRequestErrorConsumerProvider,
      Provider<TagsFeedOrmRepository> mRepositoryProvider,
      Provider<SearchRepository<TagsFeed>> repoProvider,
      Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider) {
    return new TagSuggestFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, mReportHelperProvider, mFragmentViewStatesHolderImplProvider, mRequestErrorConsumerProvider, mRepositoryProvider, repoProvider, bannerAnimationConfigProvider);
  }

  // Parent-class fields are filled first: ToolbarFragment's, then CommonFeedAdapterComponent's,
  // then ContentAdapterFragment's. This class's own fields come last. Each call fetches fresh
  // values from the providers, so injecting the same fragment twice overwrites every field.
  @Override
  public void injectMembers(TagSuggestFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, mReportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, mFragmentViewStatesHolderImplProvider.get());
    ContentAdapterFragment_MembersInjector.injectMRequestErrorConsumer(instance, mRequestErrorConsumerProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectRepo(instance, repoProvider.get());
    injectBannerAnimationConfig(instance, bannerAnimationConfigProvider.get());
  }

  // Writes the field directly, so the field must be visible from this package, and the annotation
  // names the exact field being set. The two setters below follow the same pattern for repo and
  // bannerAnimationConfig.
  @InjectedFieldSignature("mobi.garlavel.search.tag.TagSuggestFragment.mRepository")
  public static void injectMRepository(TagSuggestFragment instance,
      TagsFeedOrmRepository mRepository) {
    instance.mRepository = mRepository;
  }

  @InjectedFieldSignature("mobi.garlavel.search.tag.TagSuggestFragment.repo")
  public static void injectRepo(TagSuggestFragment instance, SearchRepository<TagsFeed> repo) {
    instance.repo = repo;
  }

  @InjectedFieldSignature("mobi.garlavel.search.tag.TagSuggestFragment.bannerAnimationConfig")
  public static void injectBannerAnimationConfig(TagSuggestFragment instance,
      DoubleNativeBannerAnimationConfig bannerAnimationConfig) {
    instance.bannerAnimationConfig = bannerAnimationConfig;
  }
}
