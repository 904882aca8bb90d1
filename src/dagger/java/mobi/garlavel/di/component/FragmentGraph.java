/*
 * Dagger subcomponent at FragmentScope for a large set of screens. Its Factory binds a
 * FragmentModule instance, the listed modules derive each screen's collaborators from it, and one
 * inject overload per screen type fills that screen's fields. It also builds narrower graphs for
 * parts of a screen: directly through the overridden plus methods, through exposed factories for
 * the gallery graphs, or through no-argument accessors for the explore and studio graphs.
 * FragmentScope bindings are cached for one FragmentGraph instance, so everything injected from
 * the same graph shares them, while another create call starts a fresh set.
 */
package mobi.garlavel.di.component;

import mobi.garlavel.comments.di.CommentsGraph;
import mobi.garlavel.explore2.di.ExploreTwoGraph;

import mobi.garlavel.di.module.ChatsFragmentModule;
import mobi.garlavel.main.MenuFragment;
import mobi.garlavel.main.NewMenuFragment;
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment;
import mobi.garlavel.main.menu.di.MenuFragmentModule;
import androidx.fragment.app.Fragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.main.toolbar.NewToolbarFragment;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.privacy.gdpr.IabGdprPrivacyDialogFragment;
import mobi.garlavel.support.datadeletion.CreateDataDeletionRequestFragment;
import mobi.garlavel.support.datadeletion.DeletionRequestSuccessFragment;
import mobi.garlavel.profile.di.ProfileFragmentBindings;
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment;
import mobi.garlavel.profile.settings.vanilla.MyNewsSettingsFragment;
import mobi.garlavel.profile.settings.privacy.PrivacyFragment;
import mobi.garlavel.profile.OtherProfileFragment;
import mobi.garlavel.profile.OwnProfileFragment;
import mobi.garlavel.settings.SettingsFragment;
import mobi.garlavel.social.share.di.ShareFragmentBindings;
import mobi.garlavel.messenger2.ui.ban.ChatBlockedFragment;
import mobi.garlavel.messenger2.ui.chatsettings.ChatSettingsFragment;
import mobi.garlavel.messenger2.media.previewimage.ChatPreviewImageFragment;
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment;
import mobi.garlavel.social.share.email.EmailShareFragment;
import mobi.garlavel.social.share.facebook.FacebookImageShareFragment;
import mobi.garlavel.social.share.facebook.FbMessengerShareFragment;
import mobi.garlavel.social.share.instagram.InstagramShareFragment;
import mobi.garlavel.social.share.instagram.InstagramStoriesShareFragment;
import mobi.garlavel.social.share.kik.KikShareFragment;
import mobi.garlavel.social.share.sms.MMSShareFragment;
import mobi.garlavel.social.share.sms.SmsImageShareFragment;
import mobi.garlavel.social.share.actions.snapchat.SnapchatShareFragment;
import mobi.garlavel.social.share.twitter.TwitterShareFragment;
import mobi.garlavel.social.share.whatsapp.WhatsAppShareFragment;

/**
 * The fragment-level graph (ActivityGraph's fragmentComponentFactory) of a fragment whose
 * presenters share a scope of their own, such as the GDPR consent dialog's; made with the first
 * commit's FragmentModule for the fragment, whose bindings FragmentModuleBindings gives.
 */
@FragmentScope
@Subcomponent(modules = {mobi.garlavel.di.module.FragmentModuleBindings.class, ProfileFragmentBindings.class, MenuFragmentModule.class, mobi.garlavel.di.module.CommonFragmentModule.class, ChatsFragmentModule.class, ShareFragmentBindings.class, mobi.garlavel.profile.wizard.di.WizardFragmentModule.class, mobi.garlavel.profile.stub.ProfileStubModule.class, mobi.garlavel.di.module.MapsModule.class, mobi.garlavel.locationpopup.di.LocationPermissionPopupModule.class, mobi.garlavel.studio.export.di.ImportModule.class, mobi.garlavel.search.di.SearchModule.class})
public interface FragmentGraph extends FragmentComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * The FragmentModule object is bound as an instance, not installed as a module, so Dagger
         * reads none of its methods as providers. A binding that needs its contents must take it
         * as a parameter and call into it.
         */
        FragmentGraph create(@BindsInstance mobi.garlavel.di.module.FragmentModule fragmentModule);
    }

    // Like each inject overload here, this fills only members visible on the declared type. A
    // subclass of this dialog would need an overload of its own to get its extra fields injected.
    void inject(IabGdprPrivacyDialogFragment iabGdprPrivacyDialogFragment);

    void inject(ToolbarFragment toolbarFragment);

    void inject(mobi.garlavel.studio.export.ImportFragment importFragment);

    /** The first commit's FragmentComponent.injectCommonFeedAdapter: a list screen's report helper and view states (the paging library's comments panel). */
    void inject(mobi.garlavel.common.CommonFeedAdapterComponent commonFeedAdapterComponent);

    // Onboarding screens share this graph with the rest, so a FragmentScope binding used by one of
    // them is the same object for any other screen injected from the same FragmentGraph instance.
    void inject(mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment termsOfServiceOnboardingFragment);

    void inject(mobi.garlavel.onboarding.gender.UserGenderChoiceFragment userGenderChoiceFragment);

    void inject(mobi.garlavel.prefer.AppPreferencesFragment appPreferencesFragment);

    void inject(mobi.garlavel.profile.editor.avatar.AvatarEditorFragment avatarEditorFragment);
    void inject(mobi.garlavel.profile.settings.content.ContentPreferenceFragment contentPreferenceFragment);

    void inject(mobi.garlavel.onboarding.age.UserAgeChoiceFragment userAgeChoiceFragment);

    void inject(mobi.garlavel.onboarding.classifier.UserClassifierFragment userClassifierFragment);

    void inject(mobi.garlavel.onboarding.ifunnyx.onboarding.GarlaVelXTransitionFragment garlaVelXTransitionFragment);

    void inject(CreateDataDeletionRequestFragment createDataDeletionRequestFragment);

    void inject(mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment dataDeletionConfirmDialogFragment);


    void inject(DeletionRequestSuccessFragment deletionRequestSuccessFragment);

    void inject(NewToolbarFragment newToolbarFragment);

    void inject(MenuFragment menuFragment);

    void inject(NewMenuFragment newMenuFragment);

    void inject(NewChatListFragment newChatListFragment);

    // Removing a module from the list above fails at compile time, not at run time, for any
    // overload here whose screen needs one of that module's bindings.
    void inject(mobi.garlavel.map.GarlaVelMapFragment garlaVelMapFragment);

    void inject(mobi.garlavel.map.requests.GeoRequestsFragment geoRequestsFragment);

    void inject(mobi.garlavel.map.intro.MapsGeoStubFragment mapsGeoStubFragment);

    void inject(mobi.garlavel.map.panel.user_cluster.UserClusterBottomSheetFragment userClusterBottomSheetFragment);
    void inject(mobi.garlavel.bans.user.AppealsFragment appealsFragment);
    void inject(mobi.garlavel.bans.moderator.BanFragment banFragment);

    void inject(mobi.garlavel.bans.moderator.BanUserFragment banUserFragment);

    void inject(mobi.garlavel.profile.ProfileStubFragment profileStubFragment);

    void inject(mobi.garlavel.social.auth.facebook.FacebookLoginFragment facebookLoginFragment);

    void inject(mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment socialAuthHomeFragment);

    void inject(mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment tooYoungBottomSheetFragment);

    // Each wizard step is injected separately, so any state the steps share has to come from a
    // scoped binding in this graph or from outside it.
    void inject(mobi.garlavel.profile.wizard.WizardFragment wizardFragment);

    void inject(mobi.garlavel.profile.wizard.phone.WizardPhoneFragment wizardPhoneFragment);

    void inject(mobi.garlavel.profile.wizard.phone.WizardConfirmScreenFragment wizardConfirmScreenFragment);

    void inject(mobi.garlavel.profile.wizard.avatar.AvatarFragment avatarFragment);

    void inject(mobi.garlavel.profile.wizard.cover.CoverFragment coverFragment);

    void inject(mobi.garlavel.profile.wizard.about.AboutFragment aboutFragment);

    void inject(mobi.garlavel.profile.wizard.subscribe.SubscribeFragment subscribeFragment);

    void inject(ChatScreenFragment chatScreenFragment);

    void inject(ChatBlockedFragment chatBlockedFragment);

    void inject(mobi.garlavel.messenger2.ui.createchat.group.usermanagement.ChatUserManagementFragment chatUserManagementFragment);

    void inject(mobi.garlavel.messenger2.ui.createchat.group.CreateChatLinkFragment createChatLinkFragment);

    void inject(ChatSettingsFragment chatSettingsFragment);

    void inject(ChatPreviewImageFragment chatPreviewImageFragment);

    void inject(mobi.garlavel.messenger.ui.trendchannels.explore.ExploreSearchOpenChannelsFragment exploreSearchOpenChannelsFragment);

    /** FragmentComponent.plus(CommentsModule): a comments panel's graph on the first commit's CommentsModule. */
    @Override
    CommentsGraph plus(mobi.garlavel.di.module.CommentsModule commentsModule);

    /** FragmentComponent.plus(ProfileModule): a profile screen's graph on the first commit's ProfileModule. */
    @Override
    mobi.garlavel.profile.di.ProfileGraph plus(mobi.garlavel.di.profile.ProfileModule profileModule);

    // Exposing the gallery factory lets plus(GalleryModule) below, and any holder of this graph,
    // create GalleryGraph instances from this graph.
    mobi.garlavel.gallery.di.GalleryGraph.Factory galleryGraphFactory();

    /**
     * FragmentComponent.plus(GalleryModule): the pager's graph is made with its GalleryModule as an
     * instance (GalleryModuleBindings reaches its methods), so the factory makes it.
     */
    @Override
    default mobi.garlavel.gallery.di.GalleryGraph plus(mobi.garlavel.di.module.GalleryModule galleryModule) {
        // Dagger leaves default methods alone, so this body is what runs. The GalleryModule
        // travels as the factory's argument, and each call goes through create again.
        return galleryGraphFactory().create(galleryModule);
    }

    // NewGalleryGraph has no plus override, so from this graph it is reached only through this
    // factory accessor.
    mobi.garlavel.gallery_new.di.NewGalleryGraph.Factory newGalleryGraphFactory();

    void inject(mobi.garlavel.gallery.NativeAdReportFragment nativeAdReportFragment);

    // Takes no arguments, so everything the explore graph needs must come from bindings reachable
    // from this graph.
    ExploreTwoGraph exploreTwoGraph();

    // The same holds for the studio graph: it receives nothing from the caller.
    mobi.garlavel.studio.di.StudioGraph studioGraph();

    void inject(BlockedListFragment blockedListFragment);

    void inject(mobi.garlavel.profile.settings.common.phone.PhoneSettingsFragment phoneSettingsFragment);

    void inject(mobi.garlavel.gallery.items.elements.phone.PhoneRequestingFragment phoneRequestingFragment);

    void inject(mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment phoneConfirmationFragment);

    void inject(SettingsFragment settingsFragment);

    // The share screens each get their own overload, because a single overload on a shared base
    // type would fill only the base type's members.
    void inject(EmailShareFragment fragment);

    void inject(FacebookImageShareFragment fragment);

    void inject(FbMessengerShareFragment fragment);

    void inject(InstagramShareFragment fragment);

    void inject(InstagramStoriesShareFragment fragment);

    void inject(KikShareFragment fragment);

    void inject(MMSShareFragment fragment);

    void inject(SmsImageShareFragment fragment);

    void inject(SnapchatShareFragment fragment);

    void inject(TwitterShareFragment fragment);

    void inject(WhatsAppShareFragment fragment);
    void inject(MyNewsSettingsFragment myNewsSettingsFragment);

    void inject(mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment profileSettingsFragment);

    void inject(PrivacyFragment privacyFragment);

    void inject(OwnProfileFragment ownProfileFragment);

    void inject(mobi.garlavel.inapp.promote.account.popup.PromoteAccountBottomSheetFragment promoteAccountBottomSheetFragment);

    void inject(mobi.garlavel.gallery.collective.CollectivePromoBottomSheetFragment collectivePromoBottomSheetFragment);

    void inject(mobi.garlavel.gallery.explore.tag.TagGridFragment tagGridFragment);

    void inject(mobi.garlavel.gallery.explore.channel.ChannelGridFragment channelGridFragment);

    void inject(mobi.garlavel.profile.featured.UserFeaturedGridFragment userFeaturedGridFragment);

    void inject(mobi.garlavel.fragment.GridFeedFragment gridFeedFragment);

    void inject(mobi.garlavel.profile.details.ProfileDetailsFragment profileDetailsFragment);

    void inject(mobi.garlavel.profile.about.ProfileAboutFragment profileAboutFragment);

    void inject(mobi.garlavel.inapp.billing_screen.BillingFragment billingFragment);

    void inject(mobi.garlavel.inapp.BoostContentBottomSheetDialog boostContentBottomSheetDialog);

    void inject(OtherProfileFragment otherProfileFragment);

    // The four user-list screens each have an overload for the same static-type reason as the
    // share screens.
    void inject(mobi.garlavel.userlists.NewSubscribersUserListFragment newSubscribersUserListFragment);

    void inject(mobi.garlavel.userlists.NewSubscriptionsUserListFragment newSubscriptionsUserListFragment);

    void inject(mobi.garlavel.userlists.NewSmilersUserListFragment newSmilersUserListFragment);

    void inject(mobi.garlavel.userlists.NewRepublishersUserListFragment newRepublishersUserListFragment);

    // A new screen needs an overload here, and its bindings must be reachable from the modules
    // listed above, or the component fails to compile.
    void inject(mobi.garlavel.studio.publish.geo.ContentGeoFragment contentGeoFragment);
}
