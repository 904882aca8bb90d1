/*
 * Builds the NativeAdsPlacer for comment replies. It pulls eleven collaborators from their
 * providers and passes them in a fixed order to CommentsAdModule.provideRepliesNativeAdsPlacer.
 * The constructor and create() only store the module and the providers, and nothing is resolved
 * until get() runs. get() forwards to the static provide method, which also serves callers that
 * already hold resolved instances and throws if the module returns null.
 */
package mobi.garlavel.di.module;

import com.mopub.nativeads.NativeAdViewBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.NativeAdFactory;
import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.ads.report.NativeReportListener;
import mobi.garlavel.comments.nativeads.NativeMediationType;
import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator;
import mobi.garlavel.comments.nativeads.experiment.NativeAdsInCommentsExperimentCriterion;
import mobi.garlavel.comments.nativeads.nativeplacer.RecyclerAdsSettings;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.comments.nativeads.nativeplacer.helpers.NativeAdsPositioningHelper;
import mobi.garlavel.comments.nativeads.nativeplacer.interactor.NativeAdsStreamInteractor;
import mobi.garlavel.main.ad.NativeAdAnalytics;
import mobi.garlavel.rest.content.Comment;

@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesNativeAdsPlacerFactory implements Factory<NativeAdsPlacer<Comment>> {
  /**
   * Module instance that actually constructs the placer; it is held so that each get() can invoke
   * it.
   */
  private final CommentsAdModule module;

  /**
   * Each Provider field maps one-to-one onto a parameter of the module's provide method, in the
   * same position.
   */
  private final Provider<NativeAdsStreamInteractor> interactorProvider;

  private final Provider<NativeAdFactory> factoryProvider;

  private final Provider<NativeAdAnalytics> analyticsProvider;

  private final Provider<WatchdogNativeAdManager> managerProvider;

  private final Provider<NativeAdsPositioningHelper<Comment>> helperProvider;

  private final Provider<NativeAdModelCreator<Comment>> creatorProvider;

  private final Provider<NativeAdViewBinder> binderProvider;

  private final Provider<RecyclerAdsSettings> settingsProvider;

  private final Provider<NativeReportListener> listenerProvider;

  private final Provider<NativeAdsInCommentsExperimentCriterion> criterionProvider;

  /**
   * Supplies the mediation type value. Its resolved value reaches the static method through the
   * parameter named typeProvider, so that parameter carries a value and not a provider.
   */
  private final Provider<NativeMediationType> typeProvider;

  public CommentsAdModule_ProvideRepliesNativeAdsPlacerFactory(CommentsAdModule module,
      Provider<NativeAdsStreamInteractor> interactorProvider, Provider<NativeAdFactory> factoryProvider,
      Provider<NativeAdAnalytics> analyticsProvider, Provider<WatchdogNativeAdManager> managerProvider,
      Provider<NativeAdsPositioningHelper<Comment>> helperProvider,
      Provider<NativeAdModelCreator<Comment>> creatorProvider, Provider<NativeAdViewBinder> binderProvider,
      Provider<RecyclerAdsSettings> settingsProvider, Provider<NativeReportListener> listenerProvider,
      Provider<NativeAdsInCommentsExperimentCriterion> criterionProvider,
      Provider<NativeMediationType> typeProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.managerProvider = managerProvider;
    this.helperProvider = helperProvider;
    this.creatorProvider = creatorProvider;
    this.binderProvider = binderProvider;
    this.settingsProvider = settingsProvider;
    this.listenerProvider = listenerProvider;
    this.criterionProvider = criterionProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public NativeAdsPlacer<Comment> get() {
    // All eleven dependencies are resolved again on each call, left to right in argument order. If
    // any provider builds fresh objects, each get() yields a placer wired to new instances. An
    // exception from any provider propagates before the module is invoked.
    return provideRepliesNativeAdsPlacer(module, interactorProvider.get(), factoryProvider.get(), analyticsProvider.get(), managerProvider.get(), helperProvider.get(), creatorProvider.get(), binderProvider.get(), settingsProvider.get(), listenerProvider.get(), criterionProvider.get(), typeProvider.get());
  }

  /**
   * Does the same as the constructor: it stores the providers and resolves nothing, so creating
   * the factory stays cheap despite the long dependency list.
   */
  public static CommentsAdModule_ProvideRepliesNativeAdsPlacerFactory create(CommentsAdModule module,
      Provider<NativeAdsStreamInteractor> interactorProvider, Provider<NativeAdFactory> factoryProvider,
      Provider<NativeAdAnalytics> analyticsProvider, Provider<WatchdogNativeAdManager> managerProvider,
      Provider<NativeAdsPositioningHelper<Comment>> helperProvider,
      Provider<NativeAdModelCreator<Comment>> creatorProvider, Provider<NativeAdViewBinder> binderProvider,
      Provider<RecyclerAdsSettings> settingsProvider, Provider<NativeReportListener> listenerProvider,
      Provider<NativeAdsInCommentsExperimentCriterion> criterionProvider,
      Provider<NativeMediationType> typeProvider) {
    return new CommentsAdModule_ProvideRepliesNativeAdsPlacerFactory(module, interactorProvider, factoryProvider, analyticsProvider, managerProvider, helperProvider, creatorProvider, binderProvider, settingsProvider, listenerProvider, criterionProvider, typeProvider);
  }

  /**
   * Takes already-built instances and lets the module assemble the placer.
   * checkNotNullFromProvides throws NullPointerException on a null result, so callers never
   * receive a null placer.
   */
  public static NativeAdsPlacer<Comment> provideRepliesNativeAdsPlacer(CommentsAdModule instance,
      NativeAdsStreamInteractor interactor, NativeAdFactory factory, NativeAdAnalytics analytics,
      WatchdogNativeAdManager manager, NativeAdsPositioningHelper<Comment> helper,
      NativeAdModelCreator<Comment> creator, NativeAdViewBinder binder, RecyclerAdsSettings settings,
      NativeReportListener listener, NativeAdsInCommentsExperimentCriterion criterion,
      NativeMediationType typeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesNativeAdsPlacer(interactor, factory, analytics, manager, helper, creator, binder, settings, listener, criterion, typeProvider));
  }
}
