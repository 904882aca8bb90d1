/*
 * Builds SharingActionsController from the gallery fragment, a tracking value source, the share
 * and studio interactions, one controller or manager per sharing action, and the interstitial
 * click and ad pieces. Seventeen Providers are stored by the constructor or through create. get
 * resolves them all in declaration order and passes them to newInstance, which calls the
 * constructor with the same seventeen arguments. Nothing is cached, so every get yields a new
 * controller bound to whatever each provider returns at that moment. The parameter order is fixed
 * across the fields, constructor, create, get and newInstance, and all five must change in step.
 */
package mobi.garlavel.social.share.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.actions.ban.BanContentManager;
import mobi.garlavel.social.share.actions.boost.BoostContentController;
import mobi.garlavel.social.share.actions.chat.ChatSharingController;
import mobi.garlavel.social.share.actions.copy.CopyLinkManager;
import mobi.garlavel.social.share.actions.delete.DeleteContentController;
import mobi.garlavel.social.share.actions.pin.PinContentManager;
import mobi.garlavel.social.share.actions.report.ReportContentController;
import mobi.garlavel.social.share.actions.republish.RepublishContentController;
import mobi.garlavel.social.share.actions.save.SaveContentController;
import mobi.garlavel.social.share.actions.summary.MemeSummaryManager;
import mobi.garlavel.social.share.studio.StudioSharingInteractions;

@DaggerGenerated
public final class SharingActionsController_Factory implements Factory<SharingActionsController> {
  /**
   * The gallery fragment is requested through a Provider, so the controller receives the fragment
   * that the binding supplies at the moment get runs. This provider is read first, so a failure to
   * supply the fragment stops get before any action dependency is resolved.
   */
  private final Provider<NewGalleryFragment> newGalleryFragmentProvider;

  /**
   * This field holds a Provider of TrackingValueProvider, and get unwraps it once per call like
   * every other field.
   */
  private final Provider<TrackingValueProvider> trackingValueProvider;

  /**
   * The share controller and studio interactions come right after tracking and before the
   * per-action dependencies. Their position decides when get resolves them.
   */
  private final Provider<ShareController> shareControllerProvider;

  private final Provider<StudioSharingInteractions> studioSharingInteractionsProvider;

  private final Provider<CopyLinkManager> copyLinkManagerProvider;

  /**
   * Save, boost, republish, delete and report are held as controllers, while copy link, summary,
   * pin and ban are managers. Both kinds are passed through unchanged, and each has its own
   * Provider, so one can be rebound without touching the others.
   */
  private final Provider<SaveContentController> saveContentControllerProvider;

  private final Provider<BoostContentController> boostContentControllerProvider;

  private final Provider<RepublishContentController> republishContentControllerProvider;

  private final Provider<MemeSummaryManager> memeSummaryManagerProvider;

  private final Provider<DeleteContentController> deleteContentControllerProvider;

  private final Provider<ReportContentController> reportContentControllerProvider;

  private final Provider<PinContentManager> pinContentManagerProvider;

  private final Provider<BanContentManager> banContentManagerProvider;

  private final Provider<ChatSharingController> chatSharingControllerProvider;

  /**
   * The three interstitial-related providers come last, in this order: click controller, ad
   * controller, criterion. newInstance and the constructor expect the same sequence.
   */
  private final Provider<InterstitialActionClickController> interstitialActionClickControllerProvider;

  private final Provider<RealInterstitialInActionAdController> realInterstitialInActionAdControllerProvider;

  private final Provider<InterstitialActionCriterion> interstitialActionCriterionProvider;

  /**
   * Only stores the seventeen providers. None is called here, so creating the factory never
   * instantiates a fragment or a controller.
   */
  public SharingActionsController_Factory(
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<StudioSharingInteractions> studioSharingInteractionsProvider,
      Provider<CopyLinkManager> copyLinkManagerProvider,
      Provider<SaveContentController> saveContentControllerProvider,
      Provider<BoostContentController> boostContentControllerProvider,
      Provider<RepublishContentController> republishContentControllerProvider,
      Provider<MemeSummaryManager> memeSummaryManagerProvider,
      Provider<DeleteContentController> deleteContentControllerProvider,
      Provider<ReportContentController> reportContentControllerProvider,
      Provider<PinContentManager> pinContentManagerProvider,
      Provider<BanContentManager> banContentManagerProvider,
      Provider<ChatSharingController> chatSharingControllerProvider,
      Provider<InterstitialActionClickController> interstitialActionClickControllerProvider,
      Provider<RealInterstitialInActionAdController> realInterstitialInActionAdControllerProvider,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider) {
    this.newGalleryFragmentProvider = newGalleryFragmentProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.shareControllerProvider = shareControllerProvider;
    this.studioSharingInteractionsProvider = studioSharingInteractionsProvider;
    this.copyLinkManagerProvider = copyLinkManagerProvider;
    this.saveContentControllerProvider = saveContentControllerProvider;
    this.boostContentControllerProvider = boostContentControllerProvider;
    this.republishContentControllerProvider = republishContentControllerProvider;
    this.memeSummaryManagerProvider = memeSummaryManagerProvider;
    this.deleteContentControllerProvider = deleteContentControllerProvider;
    this.reportContentControllerProvider = reportContentControllerProvider;
    this.pinContentManagerProvider = pinContentManagerProvider;
    this.banContentManagerProvider = banContentManagerProvider;
    this.chatSharingControllerProvider = chatSharingControllerProvider;
    this.interstitialActionClickControllerProvider = interstitialActionClickControllerProvider;
    this.realInterstitialInActionAdControllerProvider = realInterstitialInActionAdControllerProvider;
    this.interstitialActionCriterionProvider = interstitialActionCriterionProvider;
  }

  @Override
  public SharingActionsController get() {
    // Arguments are evaluated left to right, so the fragment is resolved first and the criterion
    // last. An exception from any provider aborts the call before the later providers are asked
    // and before the constructor runs. Because all seventeen are resolved per call, every get
    // repeats this work.
    return newInstance(newGalleryFragmentProvider.get(), trackingValueProvider.get(), shareControllerProvider.get(), studioSharingInteractionsProvider.get(), copyLinkManagerProvider.get(), saveContentControllerProvider.get(), boostContentControllerProvider.get(), republishContentControllerProvider.get(), memeSummaryManagerProvider.get(), deleteContentControllerProvider.get(), reportContentControllerProvider.get(), pinContentManagerProvider.get(), banContentManagerProvider.get(), chatSharingControllerProvider.get(), interstitialActionClickControllerProvider.get(), realInterstitialInActionAdControllerProvider.get(), interstitialActionCriterionProvider.get());
  }

  /**
   * Forwards straight to the constructor, so each call yields a distinct factory holding exactly
   * these providers.
   */
  public static SharingActionsController_Factory create(
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<StudioSharingInteractions> studioSharingInteractionsProvider,
      Provider<CopyLinkManager> copyLinkManagerProvider,
      Provider<SaveContentController> saveContentControllerProvider,
      Provider<BoostContentController> boostContentControllerProvider,
      Provider<RepublishContentController> republishContentControllerProvider,
      Provider<MemeSummaryManager> memeSummaryManagerProvider,
      Provider<DeleteContentController> deleteContentControllerProvider,
      Provider<ReportContentController> reportContentControllerProvider,
      Provider<PinContentManager> pinContentManagerProvider,
      Provider<BanContentManager> banContentManagerProvider,
      Provider<ChatSharingController> chatSharingControllerProvider,
      Provider<InterstitialActionClickController> interstitialActionClickControllerProvider,
      Provider<RealInterstitialInActionAdController> realInterstitialInActionAdControllerProvider,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider) {
    return new SharingActionsController_Factory(newGalleryFragmentProvider, trackingValueProvider, shareControllerProvider, studioSharingInteractionsProvider, copyLinkManagerProvider, saveContentControllerProvider, boostContentControllerProvider, republishContentControllerProvider, memeSummaryManagerProvider, deleteContentControllerProvider, reportContentControllerProvider, pinContentManagerProvider, banContentManagerProvider, chatSharingControllerProvider, interstitialActionClickControllerProvider, realInterstitialInActionAdControllerProvider, interstitialActionCriterionProvider);
  }

  /**
   * Builds a controller from already-resolved objects without going through Providers. The
   * parameters follow the constructor's order and are passed through unchanged.
   */
  public static SharingActionsController newInstance(NewGalleryFragment newGalleryFragment,
      TrackingValueProvider trackingValueProvider, ShareController shareController,
      StudioSharingInteractions studioSharingInteractions, CopyLinkManager copyLinkManager,
      SaveContentController saveContentController,
      BoostContentController boostContentController,
      RepublishContentController republishContentController,
      MemeSummaryManager memeSummaryManager, DeleteContentController deleteContentController,
      ReportContentController reportContentController, PinContentManager pinContentManager,
      BanContentManager banContentManager, ChatSharingController chatSharingController,
      InterstitialActionClickController interstitialActionClickController,
      RealInterstitialInActionAdController realInterstitialInActionAdController,
      InterstitialActionCriterion interstitialActionCriterion) {
    return new SharingActionsController(newGalleryFragment, trackingValueProvider, shareController, studioSharingInteractions, copyLinkManager, saveContentController, boostContentController, republishContentController, memeSummaryManager, deleteContentController, reportContentController, pinContentManager, banContentManager, chatSharingController, interstitialActionClickController, realInterstitialInActionAdController, interstitialActionCriterion);
  }
}
