/*
 * Copies dependencies from Dagger providers into the fields of a ProfileSettingsFragment once its
 * instance exists. The constructor, or the static create factory, only stores the providers, and
 * injectMembers later pulls one value from each and hands it to a static setter that assigns one
 * field. Toolbar-related fields are filled first through ToolbarFragment_MembersInjector, then
 * this fragment's own fields in a fixed order. The six social authenticators are passed as
 * dagger.Lazy wrappers, so they are created only when the fragment first asks for them, while
 * every other dependency is resolved eagerly during injection.
 */
package mobi.garlavel.profile.settings.vanilla;

import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.auth.social.token.SocialTokenProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.auth.AppleAuthCriterion;
import mobi.garlavel.auth.FacebookAuthCriterion;
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion;
import mobi.garlavel.auth.TwitterAuthCriterion;
import mobi.garlavel.auth.VkAuthCriterion;
import mobi.garlavel.international.chooser.IRegionChooser;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger2.cache.ChatDataCleaner;
import mobi.garlavel.privacy.common.PrivacyNoticeSettingsPresenter;
import mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager;
import mobi.garlavel.profile.settings.vanilla.data.OwnProfileRepository;
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.injection.AppleAuthenticator;
import mobi.garlavel.social.auth.injection.FacebookAuthenticator;
import mobi.garlavel.social.auth.injection.GoogleAuthenticator;
import mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator;
import mobi.garlavel.social.auth.injection.TwitterAuthenticator;
import mobi.garlavel.social.auth.injection.VkAuthenticator;

/**
 * Implements dagger.MembersInjector, so callers hand it a fragment built elsewhere and it assigns
 * that fragment's injectable fields. It never constructs the fragment.
 */
@DaggerGenerated
public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  /**
   * Used only to fill the toolbar controller field, which injectMembers sets through
   * ToolbarFragment_MembersInjector rather than a setter in this class.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Also handed to ToolbarFragment_MembersInjector, which sets the fragment's view-states holder
   * field.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<IRegionChooser> regionChooserProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<GarlaVelOAuthRequest> oAuthRequestProvider;

  /**
   * The five criterion providers feed fields of separate types. A misrouted one would therefore
   * fail to compile, unlike the authenticator providers below.
   */
  private final Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider;

  private final Provider<VkAuthCriterion> vkAuthCriterionProvider;

  private final Provider<TwitterAuthCriterion> twitterAuthCriterionProvider;

  private final Provider<FacebookAuthCriterion> facebookAuthCriterionProvider;

  private final Provider<AppleAuthCriterion> appleAuthCriterionProvider;

  private final Provider<PrivacyNoticeSettingsPresenter> privacyNoticeSettingsPresenterProvider;

  private final Provider<ChatDataCleaner> chatDataCleanerProvider;

  private final Provider<SecretKeeper> secretKeeperProvider;

  private final Provider<ItemScrollPresenter> itemScrollPresenterProvider;

  /**
   * The six authenticator providers all have the same type, Provider<SocialAuthenticator>, and
   * only the parameter position distinguishes them. Passing them in the wrong order would compile
   * but put the wrong authenticator behind a field.
   */
  private final Provider<SocialAuthenticator> googleAuthenticatorProvider;

  private final Provider<SocialAuthenticator> facebookAuthenticatorProvider;

  private final Provider<SocialAuthenticator> twitterAuthenticatorProvider;

  private final Provider<SocialAuthenticator> appleAuthenticatorProvider;

  private final Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider;

  private final Provider<SocialAuthenticator> vkAuthenticatorProvider;

  private final Provider<OwnProfileRepository> ownProfileRepositoryProvider;

  private final Provider<PasswordResetAnalyticsManager> passwordResetAnalyticsManagerProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the injector creates no
   * dependency. Object creation waits until injectMembers runs.
   */
  public ProfileSettingsFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<IRegionChooser> regionChooserProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GarlaVelOAuthRequest> oAuthRequestProvider,
      Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider,
      Provider<VkAuthCriterion> vkAuthCriterionProvider,
      Provider<TwitterAuthCriterion> twitterAuthCriterionProvider,
      Provider<FacebookAuthCriterion> facebookAuthCriterionProvider,
      Provider<AppleAuthCriterion> appleAuthCriterionProvider,
      Provider<PrivacyNoticeSettingsPresenter> privacyNoticeSettingsPresenterProvider,
      Provider<ChatDataCleaner> chatDataCleanerProvider,
      Provider<SecretKeeper> secretKeeperProvider,
      Provider<ItemScrollPresenter> itemScrollPresenterProvider,
      Provider<SocialAuthenticator> googleAuthenticatorProvider,
      Provider<SocialAuthenticator> facebookAuthenticatorProvider,
      Provider<SocialAuthenticator> twitterAuthenticatorProvider,
      Provider<SocialAuthenticator> appleAuthenticatorProvider,
      Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider,
      Provider<SocialAuthenticator> vkAuthenticatorProvider,
      Provider<OwnProfileRepository> ownProfileRepositoryProvider,
      Provider<PasswordResetAnalyticsManager> passwordResetAnalyticsManagerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.regionChooserProvider = regionChooserProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.oAuthRequestProvider = oAuthRequestProvider;
    this.odnoklassnikiAuthCriterionProvider = odnoklassnikiAuthCriterionProvider;
    this.vkAuthCriterionProvider = vkAuthCriterionProvider;
    this.twitterAuthCriterionProvider = twitterAuthCriterionProvider;
    this.facebookAuthCriterionProvider = facebookAuthCriterionProvider;
    this.appleAuthCriterionProvider = appleAuthCriterionProvider;
    this.privacyNoticeSettingsPresenterProvider = privacyNoticeSettingsPresenterProvider;
    this.chatDataCleanerProvider = chatDataCleanerProvider;
    this.secretKeeperProvider = secretKeeperProvider;
    this.itemScrollPresenterProvider = itemScrollPresenterProvider;
    this.googleAuthenticatorProvider = googleAuthenticatorProvider;
    this.facebookAuthenticatorProvider = facebookAuthenticatorProvider;
    this.twitterAuthenticatorProvider = twitterAuthenticatorProvider;
    this.appleAuthenticatorProvider = appleAuthenticatorProvider;
    this.odnoklassnikiAuthenticatorProvider = odnoklassnikiAuthenticatorProvider;
    this.vkAuthenticatorProvider = vkAuthenticatorProvider;
    this.ownProfileRepositoryProvider = ownProfileRepositoryProvider;
    this.passwordResetAnalyticsManagerProvider = passwordResetAnalyticsManagerProvider;
  }

  /**
   * Static factory that forwards its 24 arguments to the constructor in the same order. Keep both
   * parameter lists aligned when adding or removing a dependency, because several parameters share
   * a type.
   */
  public static MembersInjector<ProfileSettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<IRegionChooser> regionChooserProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GarlaVelOAuthRequest> oAuthRequestProvider,
      Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider,
      Provider<VkAuthCriterion> vkAuthCriterionProvider,
      Provider<TwitterAuthCriterion> twitterAuthCriterionProvider,
      Provider<FacebookAuthCriterion> facebookAuthCriterionProvider,
      Provider<AppleAuthCriterion> appleAuthCriterionProvider,
      Provider<PrivacyNoticeSettingsPresenter> privacyNoticeSettingsPresenterProvider,
      Provider<ChatDataCleaner> chatDataCleanerProvider,
      Provider<SecretKeeper> secretKeeperProvider,
      Provider<ItemScrollPresenter> itemScrollPresenterProvider,
      Provider<SocialAuthenticator> googleAuthenticatorProvider,
      Provider<SocialAuthenticator> facebookAuthenticatorProvider,
      Provider<SocialAuthenticator> twitterAuthenticatorProvider,
      Provider<SocialAuthenticator> appleAuthenticatorProvider,
      Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider,
      Provider<SocialAuthenticator> vkAuthenticatorProvider,
      Provider<OwnProfileRepository> ownProfileRepositoryProvider,
      Provider<PasswordResetAnalyticsManager> passwordResetAnalyticsManagerProvider) {
    // Arguments are positional. For example, swapping googleAuthenticatorProvider and
    // facebookAuthenticatorProvider here would still compile, yet mGoogleAuthenticator would then
    // resolve the Facebook binding.
    return new ProfileSettingsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider,socialTokenProviderProvider, regionManagerProvider, regionChooserProvider, authSessionManagerProvider, oAuthRequestProvider, odnoklassnikiAuthCriterionProvider, vkAuthCriterionProvider, twitterAuthCriterionProvider, facebookAuthCriterionProvider, appleAuthCriterionProvider, privacyNoticeSettingsPresenterProvider, chatDataCleanerProvider, secretKeeperProvider, itemScrollPresenterProvider, googleAuthenticatorProvider, facebookAuthenticatorProvider, twitterAuthenticatorProvider, appleAuthenticatorProvider, odnoklassnikiAuthenticatorProvider, vkAuthenticatorProvider, ownProfileRepositoryProvider, passwordResetAnalyticsManagerProvider);
  }

  /**
   * Fills every injectable field of the given fragment, one provider call per field. The
   * base-class fields come first so that the fragment's own values are in place after the fields
   * it inherits. Calling it again on the same instance overwrites every field with fresh get()
   * results. Whether those results are new objects depends on each binding's scope.
   */
  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    // The toolbar controller and view-states holder belong to the toolbar base fragment, so their
    // setters live in ToolbarFragment_MembersInjector instead of this class.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Each get() here runs at injection time. If constructing any of these dependencies throws,
    // injection stops partway and the remaining fields stay unset.
    injectMSocialTokenProvider(instance, socialTokenProviderProvider.get());
    injectMRegionManager(instance, regionManagerProvider.get());
    injectMRegionChooser(instance, regionChooserProvider.get());
    injectMAuthSessionManager(instance, authSessionManagerProvider.get());
    // Sets mGarlaVelOAuthRequest, as the setter's annotation records, even though the setter is
    // named injectMIFunnyOAuthRequest.
    injectMIFunnyOAuthRequest(instance, oAuthRequestProvider.get());
    injectMOdnoklassnikiAuthCriterion(instance, odnoklassnikiAuthCriterionProvider.get());
    injectMVkAuthCriterion(instance, vkAuthCriterionProvider.get());
    injectMTwitterAuthCriterion(instance, twitterAuthCriterionProvider.get());
    injectMFacebookAuthCriterion(instance, facebookAuthCriterionProvider.get());
    injectMAppleAuthCriterion(instance, appleAuthCriterionProvider.get());
    injectMPrivacyNoticeSettingsPresenter(instance, privacyNoticeSettingsPresenterProvider.get());
    injectMChatDataCleaner(instance, chatDataCleanerProvider.get());
    injectMSecretKeeper(instance, secretKeeperProvider.get());
    injectMItemScrollPresenter(instance, itemScrollPresenterProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy. The Lazy calls get() on the provider only
    // when the fragment first calls get() on the Lazy, then caches that instance and returns it on
    // every later call. No authenticator is built during injection, and each authenticator is
    // built at most once per fragment instance.
    injectMGoogleAuthenticator(instance, DoubleCheck.lazy(googleAuthenticatorProvider));
    injectMFacebookAuthenticator(instance, DoubleCheck.lazy(facebookAuthenticatorProvider));
    injectMTwitterAuthenticator(instance, DoubleCheck.lazy(twitterAuthenticatorProvider));
    injectMAppleAuthenticator(instance, DoubleCheck.lazy(appleAuthenticatorProvider));
    injectMOdnoklassnikiAuthenticator(instance, DoubleCheck.lazy(odnoklassnikiAuthenticatorProvider));
    injectMVkAuthenticator(instance, DoubleCheck.lazy(vkAuthenticatorProvider));
    // These last two are eager again and are resolved after the six lazy wrappers are installed.
    // None of these calls depends on an earlier one.
    injectMOwnProfileRepository(instance, ownProfileRepositoryProvider.get());
    injectMPasswordResetAnalyticsManager(instance, passwordResetAnalyticsManagerProvider.get());
  }

  /**
   * Each static setter assigns exactly one field and performs no checks, so passing null stores
   * null. The setters are public, so code outside injectMembers, such as a test, can set one field
   * on its own. The annotation names the fragment field each setter assigns.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mSocialTokenProvider")
  public static void injectMSocialTokenProvider(ProfileSettingsFragment instance,
      SocialTokenProvider mSocialTokenProvider) {
    instance.mSocialTokenProvider = mSocialTokenProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mRegionManager")
  public static void injectMRegionManager(ProfileSettingsFragment instance,
      RegionManager mRegionManager) {
    instance.mRegionManager = mRegionManager;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mRegionChooser")
  public static void injectMRegionChooser(ProfileSettingsFragment instance,
      IRegionChooser mRegionChooser) {
    instance.mRegionChooser = mRegionChooser;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mAuthSessionManager")
  public static void injectMAuthSessionManager(ProfileSettingsFragment instance,
      AuthSessionManager mAuthSessionManager) {
    instance.mAuthSessionManager = mAuthSessionManager;
  }

  /**
   * Assigns mGarlaVelOAuthRequest, the field named in the annotation, under the setter name
   * injectMIFunnyOAuthRequest, which injectMembers calls.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mGarlaVelOAuthRequest")
  public static void injectMIFunnyOAuthRequest(ProfileSettingsFragment instance,
      GarlaVelOAuthRequest mGarlaVelOAuthRequest) {
    instance.mGarlaVelOAuthRequest = mGarlaVelOAuthRequest;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mOdnoklassnikiAuthCriterion")
  public static void injectMOdnoklassnikiAuthCriterion(ProfileSettingsFragment instance,
      OdnoklassnikiAuthCriterion mOdnoklassnikiAuthCriterion) {
    instance.mOdnoklassnikiAuthCriterion = mOdnoklassnikiAuthCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mVkAuthCriterion")
  public static void injectMVkAuthCriterion(ProfileSettingsFragment instance,
      VkAuthCriterion mVkAuthCriterion) {
    instance.mVkAuthCriterion = mVkAuthCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mTwitterAuthCriterion")
  public static void injectMTwitterAuthCriterion(ProfileSettingsFragment instance,
      TwitterAuthCriterion mTwitterAuthCriterion) {
    instance.mTwitterAuthCriterion = mTwitterAuthCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mFacebookAuthCriterion")
  public static void injectMFacebookAuthCriterion(ProfileSettingsFragment instance,
      FacebookAuthCriterion mFacebookAuthCriterion) {
    instance.mFacebookAuthCriterion = mFacebookAuthCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mAppleAuthCriterion")
  public static void injectMAppleAuthCriterion(ProfileSettingsFragment instance,
      AppleAuthCriterion mAppleAuthCriterion) {
    instance.mAppleAuthCriterion = mAppleAuthCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mPrivacyNoticeSettingsPresenter")
  public static void injectMPrivacyNoticeSettingsPresenter(ProfileSettingsFragment instance,
      PrivacyNoticeSettingsPresenter mPrivacyNoticeSettingsPresenter) {
    instance.mPrivacyNoticeSettingsPresenter = mPrivacyNoticeSettingsPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mChatDataCleaner")
  public static void injectMChatDataCleaner(ProfileSettingsFragment instance,
      ChatDataCleaner mChatDataCleaner) {
    instance.mChatDataCleaner = mChatDataCleaner;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mSecretKeeper")
  public static void injectMSecretKeeper(ProfileSettingsFragment instance,
      SecretKeeper mSecretKeeper) {
    instance.mSecretKeeper = mSecretKeeper;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mItemScrollPresenter")
  public static void injectMItemScrollPresenter(ProfileSettingsFragment instance,
      ItemScrollPresenter mItemScrollPresenter) {
    instance.mItemScrollPresenter = mItemScrollPresenter;
  }

  /**
   * The qualifier annotation on this setter tells apart the six setters that all take
   * Lazy<SocialAuthenticator>. It marks which SocialAuthenticator binding this field expects, here
   * the Google one.
   */
  @GoogleAuthenticator
  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mGoogleAuthenticator")
  public static void injectMGoogleAuthenticator(ProfileSettingsFragment instance,
      Lazy<SocialAuthenticator> mGoogleAuthenticator) {
    instance.mGoogleAuthenticator = mGoogleAuthenticator;
  }

  /**
   * Like the Google setter, but the qualifier marks the Facebook binding. The stored Lazy builds
   * the authenticator on its first get().
   */
  @FacebookAuthenticator
  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mFacebookAuthenticator")
  public static void injectMFacebookAuthenticator(ProfileSettingsFragment instance,
      Lazy<SocialAuthenticator> mFacebookAuthenticator) {
    instance.mFacebookAuthenticator = mFacebookAuthenticator;
  }

  @TwitterAuthenticator
  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mTwitterAuthenticator")
  public static void injectMTwitterAuthenticator(ProfileSettingsFragment instance,
      Lazy<SocialAuthenticator> mTwitterAuthenticator) {
    instance.mTwitterAuthenticator = mTwitterAuthenticator;
  }

  /**
   * The qualifier marks the Apple binding. The field receives the Lazy wrapper, not an
   * authenticator instance.
   */
  @AppleAuthenticator
  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mAppleAuthenticator")
  public static void injectMAppleAuthenticator(ProfileSettingsFragment instance,
      Lazy<SocialAuthenticator> mAppleAuthenticator) {
    instance.mAppleAuthenticator = mAppleAuthenticator;
  }

  @OdnoklassnikiAuthenticator
  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mOdnoklassnikiAuthenticator")
  public static void injectMOdnoklassnikiAuthenticator(ProfileSettingsFragment instance,
      Lazy<SocialAuthenticator> mOdnoklassnikiAuthenticator) {
    instance.mOdnoklassnikiAuthenticator = mOdnoklassnikiAuthenticator;
  }

  /**
   * The qualifier marks the Vk binding. This is the last of the six lazy authenticator setters
   * that injectMembers calls.
   */
  @VkAuthenticator
  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mVkAuthenticator")
  public static void injectMVkAuthenticator(ProfileSettingsFragment instance,
      Lazy<SocialAuthenticator> mVkAuthenticator) {
    instance.mVkAuthenticator = mVkAuthenticator;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mOwnProfileRepository")
  public static void injectMOwnProfileRepository(ProfileSettingsFragment instance,
      OwnProfileRepository mOwnProfileRepository) {
    instance.mOwnProfileRepository = mOwnProfileRepository;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.mPasswordResetAnalyticsManager")
  public static void injectMPasswordResetAnalyticsManager(ProfileSettingsFragment instance,
      PasswordResetAnalyticsManager mPasswordResetAnalyticsManager) {
    instance.mPasswordResetAnalyticsManager = mPasswordResetAnalyticsManager;
  }
}
