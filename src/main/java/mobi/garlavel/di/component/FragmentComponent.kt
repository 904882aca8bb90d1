/*
 * Declares the per-fragment injection graph, which can be obtained from ActivityComponent.plus
 * with a FragmentModule and is itself the parent of the comments, gallery and profile graphs.
 * Besides the members of four feature interfaces, it offers one accessor and a long set of
 * injection methods, each typed to one fragment, dialog or other UI class. A class is injected by
 * calling its own method, as EventsFilterDialogFragment does with injectEventsFilterDialog in
 * onAttach, after which its injected fields can be read. Region markers group only the later
 * methods, and the ungrouped ones above them cover the same kinds of screens.
 */
package mobi.garlavel.di.component

import mediaupload.MediaUploader
import mobi.garlavel.di.profile.ProfileComponent
import mobi.garlavel.di.profile.ProfileModule
import fragmentfeature4.FragmentFeature4
import fragmentfeature2.FragmentFeature2
import fragmentfeature1.FragmentFeature1
import fragmentfeature3.FragmentFeature3
import mobi.garlavel.bans.moderator.BanDurationTypesFragment
import mobi.garlavel.bans.moderator.BanReasonFragment
import mobi.garlavel.bans.moderator.BanUserFragment
import mobi.garlavel.bans.user.AppealsFragment
import mobi.garlavel.bans.user.BanCommentFragment
import mobi.garlavel.bans.user.BanContentFragment
import mobi.garlavel.comments.dialogs.NewCommentsBottomSheetDialog
import mobi.garlavel.common.CommonFeedAdapterComponent
import mobi.garlavel.debugpanel.view.EventsFilterDialogFragment
import mobi.garlavel.fragment.PickImageDialogFragment
import mobi.garlavel.gallery.NativeAdReportFragment
import mobi.garlavel.gallery.collective.CollectivePromoBottomSheetFragment
import mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment
import mobi.garlavel.gallery.items.elements.phone.PhoneRequestingFragment
import mobi.garlavel.gallery.summary.MemeSummaryFragment
import mobi.garlavel.gallery.explore.tag.TagGridFragment
import mobi.garlavel.gallery_new.mono.PublishingDialogFragment
import mobi.garlavel.inapp.billing_screen.BillingFragment
import mobi.garlavel.inapp.BoostContentBottomSheetDialog
import mobi.garlavel.inapp.nicks.UserColorFragment
import mobi.garlavel.international.chooser.RegionChooseDialogFragment
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.map.GarlaVelMapFragment
import mobi.garlavel.map.intro.MapsGeoStubFragment
import mobi.garlavel.map.intro.MapsIntroFragment
import mobi.garlavel.map.panel.AnonUserBottomSheetFragment
import mobi.garlavel.map.panel.NewAnonUserBottomSheetFragment
import mobi.garlavel.map.panel.user_cluster.UserClusterBottomSheetFragment
import mobi.garlavel.map.requests.GeoRequestsFragment
import mobi.garlavel.onboarding.classifier.UserClassifierFragment
import mobi.garlavel.onboarding.ifunnyx.onboarding.GarlaVelXTransitionFragment
import mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment
import mobi.garlavel.privacy.ccpa.IabCcpaPrivacyDialogFragment
import mobi.garlavel.privacy.ccpa.UsaPrivacyMoreInfoDialogFragment
import mobi.garlavel.privacy.common.PrivacyDialogFragment
import mobi.garlavel.privacy.lgpd.IabLgpdPrivacyDialogFragment
import mobi.garlavel.profile.OtherProfileFragment
import mobi.garlavel.profile.OwnProfileFragment
import mobi.garlavel.profile.ProfileStubFragment
import mobi.garlavel.profile.about.ProfileAboutFragment
import mobi.garlavel.profile.editor.ProfileEditorFragmentMain
import mobi.garlavel.profile.editor.cover.ChooseCoverFragment
import mobi.garlavel.profile.featured.UserFeaturedGridFragment
import mobi.garlavel.profile.mycontent.ContentChooserGridFragment
import mobi.garlavel.profile.settings.vanilla.MyNewsSettingsFragment
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsFragment
import mobi.garlavel.profile.settings.privacy.PrivacyFragment
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment
import mobi.garlavel.profile.settings.common.privacy.dialog.PrivacyStatusDialogFragment
import mobi.garlavel.profile.settings.common.privacy.dialog.PrivateAccountDialogFragment
import mobi.garlavel.rate.RateFragment
import mobi.garlavel.search.tag.TagSuggestFragment
import mobi.garlavel.settings.SettingsFragment
import mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment
import mobi.garlavel.social.share.IntentShareFragment
import mobi.garlavel.social.share.actions.snapchat.SnapchatShareFragment
import mobi.garlavel.social.share.email.EmailShareFragment
import mobi.garlavel.social.share.facebook.FacebookImageShareFragment
import mobi.garlavel.social.share.instagram.InstagramShareFragment
import mobi.garlavel.social.share.instagram.InstagramStoriesShareFragment
import mobi.garlavel.social.share.linkedin.LinkedInShareFragment
import mobi.garlavel.social.share.odnoklassniki.OdnoklassnikiShareFragment
import mobi.garlavel.social.share.sms.MMSShareFragment
import mobi.garlavel.social.share.twitter.TwitterShareFragment
import mobi.garlavel.social.share.vk.VkShareFragment
import mobi.garlavel.social.share.whatsapp.WhatsAppShareFragment
import mobi.garlavel.studio.publish.geo.ContentGeoFragment
import mobi.garlavel.support.SupportFragment
import mobi.garlavel.support.datadeletion.CreateDataDeletionRequestFragment
import mobi.garlavel.support.datadeletion.DeletionRequestFailFragment
import mobi.garlavel.support.datadeletion.DeletionRequestSuccessFragment
import mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment
import mobi.garlavel.userlists.NewRepublishersUserListFragment
import mobi.garlavel.userlists.NewSmilersUserListFragment
import mobi.garlavel.userlists.NewSubscribersUserListFragment
import mobi.garlavel.userlists.NewSubscriptionsUserListFragment
import mobi.garlavel.di.module.CommentsModule
import mobi.garlavel.di.module.GalleryModule

/**
 * The four feature interfaces add their members to this graph, so code holding a FragmentComponent
 * can call them without a cast.
 */
interface FragmentComponent : FragmentFeature1, FragmentFeature2, FragmentFeature3,
    FragmentFeature4 {

    /**
     * The three plus methods share a name and differ only in module type, so the module passed in
     * decides which child graph is returned.
     */
    fun plus(commentsModule: CommentsModule): CommentsComponent

    fun plus(galleryModule: GalleryModule): GalleryComponent

    /**
     * The profile fragments listed below (own, other, stub, about, editor) also have their own
     * inject methods on this graph itself.
     */
    fun plus(profileModule: ProfileModule): ProfileComponent

    /**
     * Each method takes one concrete class, so a fragment can only be passed to a method whose
     * parameter type it is or extends. A new fragment type unrelated to these needs its own method
     * to be injectable through this graph.
     */
    fun injectRate(fragment: RateFragment)
    fun injectSettings(settingsFragment: SettingsFragment)
    /**
     * ToolbarFragment and NewToolbarFragment are separate types with separate methods,
     * injectToolbar here and injectNewToolbar further down.
     */
    fun injectToolbar(toolbarFragment: ToolbarFragment)

    fun injectChooseCover(chooseCoverFragment: ChooseCoverFragment)
    fun injectAppeals(appealsFragment: AppealsFragment)
    fun injectBanComment(banCommentFragment: BanCommentFragment)
    fun injectBanUser(banUserFragment: BanUserFragment)
    fun injectBanContent(banContentFragment: BanContentFragment)
    fun injectContentGeo(fragment: ContentGeoFragment)
    fun injectMemeSummary(memeSummaryFragment: MemeSummaryFragment)
    fun injectTagGrid(tagGridFragment: TagGridFragment)
    fun injectTagSuggest(tagSuggestFragment: TagSuggestFragment)
    fun injectPublishingDialog(fragment: PublishingDialogFragment)
    fun injectMMSShare(fragment: MMSShareFragment)
    /**
     * Method names do not always follow the parameter type. For example, injectWhatsappShareImage
     * takes WhatsAppShareFragment and injectProfileGarlaVelMap takes GarlaVelMapFragment, so
     * search by type.
     */
    fun injectWhatsappShareImage(fragment: WhatsAppShareFragment)
    fun injectOdnoklassnikiShare(fragment: OdnoklassnikiShareFragment)
    fun injectVkShare(fragment: VkShareFragment)
    fun injectEmailShare(fragment: EmailShareFragment)
    fun injectIntentShare(fragment: IntentShareFragment)
    fun injectFacebookShareImage(fragment: FacebookImageShareFragment)
    fun injectLinkedInShare(fragment: LinkedInShareFragment)
    fun injectInstagramShare(fragment: InstagramShareFragment)
    fun injectInstagramStoriesShare(fragment: InstagramStoriesShareFragment)
    fun injectTwitterShare(twitterShareFragment: TwitterShareFragment)
    fun injectSnapchatShare(fragment: SnapchatShareFragment)
    fun injectProfileAbout(profileAboutFragment: ProfileAboutFragment)
    fun injectProfileStub(profileStubFragment: ProfileStubFragment)

    /**
     * The parameter is ProfileEditorFragmentMain, while ProfileEditorActivity is injected by
     * ActivityComponent, so the editor screen and its fragment are filled by different graphs.
     */
    fun injectProfileEditor(profileEditorFragment: ProfileEditorFragmentMain)
    fun injectCollectivePromoBottomSheet(fragment: CollectivePromoBottomSheetFragment)
    fun injectOtherProfile(otherProfileFragment: OtherProfileFragment)
    fun injectOwnProfile(ownProfileFragment: OwnProfileFragment)
    fun injectUserFeaturedGrid(userFeaturedGridFragment: UserFeaturedGridFragment)
    fun injectContentChooserGrid(contentChooserGridFragment: ContentChooserGridFragment)
    /**
     * Each of the four user-list fragments, for subscribers, subscriptions, republishers and
     * smilers, has its own method even though they share one package.
     */
    fun injectSubscribersUserList(newSubscribersUserListFragment: NewSubscribersUserListFragment)
    fun injectSubscriptionsUserList(newSubscriptionsUserListFragment: NewSubscriptionsUserListFragment)
    fun injectRepublishersUserList(newRepublishersUserListFragment: NewRepublishersUserListFragment)
    fun injectSmilersUserList(newSmilersUserListFragment: NewSmilersUserListFragment)
    fun injectBillingFragment(fragment: BillingFragment)
    fun injectRegionChooseDialog(fragment: RegionChooseDialogFragment)
    fun injectUserColor(fragment: UserColorFragment)
    fun injectSupportFragment(newChannelsFragment: SupportFragment)
    /**
     * The data deletion flow spreads over four types (request, confirmation, success and failure),
     * and each has its own method.
     */
    fun injectCreateDataDeletionRequest(fragment: CreateDataDeletionRequestFragment)
    fun injectDataDeletionConfirmDialog(fragment: DataDeletionConfirmDialogFragment)
    fun injectDeletionRequestSuccess(fragment: DeletionRequestSuccessFragment)
    fun injectDeletionRequestFail(fragment: DeletionRequestFailFragment)
    /**
     * PhoneRequestingFragment and PhoneConfirmationFragment come from the gallery package, while
     * PhoneSettingsFragment comes from profile settings; all three are filled by this graph.
     */
    fun injectPhoneRequesting(fragment: PhoneRequestingFragment)

    fun injectPhoneSettings(fragment: PhoneSettingsFragment)

    fun injectPhoneConfirmation(fragment: PhoneConfirmationFragment)
    fun injectMyNewsSettings(myNewsSettingsFragment: MyNewsSettingsFragment)

    /**
     * PrivacyFragment and the two dialogs from profile settings sit next to PrivacyDialogFragment
     * from privacy.common. The IAB privacy dialogs have their methods further down.
     */
    fun injectPrivacy(privacyFragment: PrivacyFragment)
    fun injectPrivacyStatusDialog(privacyStatusDialogFragment: PrivacyStatusDialogFragment)
    fun injectPrivateAccountDialog(privateAccountDialogFragment: PrivateAccountDialogFragment)
    fun injectPrivacyDialog(privacyDialogFragment: PrivacyDialogFragment)
    fun injectGarlavelXTransitionFragment(fragment: GarlaVelXTransitionFragment)
    /**
     * These four methods cover the map screens: the map itself, the user cluster sheet, the geo
     * stub and the intro. Both anon-user sheets and the geo requests fragment have methods further
     * down.
     */
    fun injectProfileGarlaVelMap(fragment: GarlaVelMapFragment)
    fun injectUserClusterBottomSheet(fragment: UserClusterBottomSheetFragment)
    fun injectMapsGeoStubFragment(mapsGeoStubFragment: MapsGeoStubFragment)
    fun injectMapsIntro(fragment: MapsIntroFragment)

    fun injectNewToolbar(fragment: NewToolbarFragment)

    /**
     * Apart from the three plus factories, this is the only member declared here that returns an
     * object instead of filling one.
     */
    fun getMediaUploader(): MediaUploader

    fun injectNativeAdReport(nativeAdReportFragment: NativeAdReportFragment)
    fun injectPickImageDialog(pickImageDialogFragment: PickImageDialogFragment)
    /**
     * Not every parameter is a fragment: CommonFeedAdapterComponent is passed here by its type
     * like the rest.
     */
    fun injectCommonFeedAdapter(commonFeedAdapterComponent: CommonFeedAdapterComponent)
    fun injectAnonUserBottomSheet(fragment: AnonUserBottomSheetFragment)
    /**
     * TooYoungBottomSheetFragment comes from the auth age flow; like the other bottom sheets here,
     * it is handed in by its concrete type.
     */
    fun injectTooYoungBottomSheet(fragment: TooYoungBottomSheetFragment)

    //region AdsDebug
    fun injectEventsFilterDialog(eventsFilterDialogFragment: EventsFilterDialogFragment)
    //endregion
    //region Map
    fun injectNewAnonUserBottomSheet(fragment: NewAnonUserBottomSheetFragment)
    //endregion
    //region BanUsers
    fun injectBanDurationTypes(banDurationTypesFragment: BanDurationTypesFragment)

    /**
     * Ban screens are split across the file. BanDurationTypesFragment and this one sit in the
     * region, while BanUserFragment and the user-side ban fragments have methods near the top.
     */
    fun injectBanReason(banReasonFragment: BanReasonFragment)
    //endregion
    //region Privacy
    fun injectUsaPrivacyMoreInfoDialog(iabUsaPrivacyDialogFragment: UsaPrivacyMoreInfoDialogFragment)

    /**
     * BlockedListFragment lives under profile settings but is grouped in the Privacy region with
     * the USA more-info dialog.
     */
    fun injectBlockedList(blockedListFragment: BlockedListFragment)
    //endregion
    //region UserClassifier
    fun injectUserClassifier(userClassifierFragment: UserClassifierFragment)
    //endregion
    //region BoostContentBottomSheet
    fun injectBoostContentBottomSheet(boostContentBottomSheetDialog: BoostContentBottomSheetDialog)
    //endregion
    //region Comments
    fun injectNewCommentsBottomSheet(newCommentsBottomSheetDialog: NewCommentsBottomSheetDialog)
    //endregion
    //region UI
    fun injectGeoRequests(geoRequestFragment: GeoRequestsFragment)

    //endregion
    // region PrivacyManager
    fun injectIabUsaPrivacyDialog(iabUsaPrivacyDialogFragment: IabCcpaPrivacyDialogFragment)
    /**
     * Going by parameter type, the method named injectIabUsaPrivacyDialog just above takes
     * IabCcpaPrivacyDialogFragment, and this one takes the LGPD dialog.
     */
    fun injectIabLgpdPrivacyDialog(iabLgpdPrivacyDialogFragment: IabLgpdPrivacyDialogFragment)
    //endregion
    //region TOS onboarding
    fun injectTermsOfServiceOnboarding(termsOfServiceOnboardingFragment: TermsOfServiceOnboardingFragment)
    //endregion
}
