/*
 * Turns nine Providers into a GarlaVelShareActionsProvider on demand. The providers are captured
 * once, through the constructor or create, and are not touched until get runs. Building the
 * factory therefore resolves nothing, and a binding that fails only shows up on the first get. The
 * SharingPopupCriterion passed here is also an input of the comment, profile and social share
 * factories in this package. A change to how that criterion is supplied reaches all of them.
 */
package mobi.garlavel.social.share.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.inapp.InAppCriterion;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.actions.ab.BlockingUserCriterion;
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;
import mobi.garlavel.social.share.studio.AddMemeFromSharingCriterion;
import mobi.garlavel.social.share.video.model.SaveContentCriterion;

/**
 * Builds GarlaVelShareActionsProvider from the auth session manager, the app features helper and
 * seven criteria. The factory only passes these through and applies no logic of its own.
 */
@DaggerGenerated
public final class GarlaVelShareActionsProvider_Factory implements Factory<GarlaVelShareActionsProvider> {
  /**
   * The session manager is the first argument everywhere. The field order here is the order in
   * which get resolves and passes the inputs.
   */
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<SaveContentCriterion> saveContentCriterionProvider;

  private final Provider<SharingPopupCriterion> sharingPopupCriterionProvider;

  private final Provider<InAppCriterion> inAppCriterionProvider;

  private final Provider<NewChatCriterion> newChatCriterionProvider;

  private final Provider<ChatEnabledCriterion> chatEnabledCriterionProvider;

  private final Provider<AddMemeFromSharingCriterion> addMemeFromSharingCriterionProvider;

  /**
   * The features helper is the only input after the session manager that is not a criterion, and
   * it sits eighth, just before the blocking criterion. Every parameter list in this class keeps
   * that position.
   */
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  /**
   * Last in every list. Adding a new input means extending the fields, the constructor, create,
   * get and newInstance together, in the same position in each.
   */
  private final Provider<BlockingUserCriterion> blockingUserCriterionProvider;

  /**
   * Stores the providers without calling them. A null provider is not noticed here; it only fails
   * with a NullPointerException when get dereferences it.
   */
  public GarlaVelShareActionsProvider_Factory(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<SaveContentCriterion> saveContentCriterionProvider,
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider,
      Provider<InAppCriterion> inAppCriterionProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<AddMemeFromSharingCriterion> addMemeFromSharingCriterionProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<BlockingUserCriterion> blockingUserCriterionProvider) {
    // Plain assignments in parameter order. The fields are final, so a factory's inputs cannot be
    // swapped after construction.
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.saveContentCriterionProvider = saveContentCriterionProvider;
    this.sharingPopupCriterionProvider = sharingPopupCriterionProvider;
    this.inAppCriterionProvider = inAppCriterionProvider;
    this.newChatCriterionProvider = newChatCriterionProvider;
    this.chatEnabledCriterionProvider = chatEnabledCriterionProvider;
    this.addMemeFromSharingCriterionProvider = addMemeFromSharingCriterionProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    this.blockingUserCriterionProvider = blockingUserCriterionProvider;
  }

  @Override
  public GarlaVelShareActionsProvider get() {
    // Nine providers are resolved left to right on every call. An exception from any of them
    // aborts construction before the later ones run. Whether two GarlaVelShareActionsProvider
    // instances share a criterion depends on how each provider is bound; this factory always
    // creates a new GarlaVelShareActionsProvider.
    return newInstance(authSessionManagerProvider.get(), saveContentCriterionProvider.get(), sharingPopupCriterionProvider.get(), inAppCriterionProvider.get(), newChatCriterionProvider.get(), chatEnabledCriterionProvider.get(), addMemeFromSharingCriterionProvider.get(), appFeaturesHelperProvider.get(), blockingUserCriterionProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the merger factory's shared instance, because the
   * providers are held as per-factory state.
   */
  public static GarlaVelShareActionsProvider_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<SaveContentCriterion> saveContentCriterionProvider,
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider,
      Provider<InAppCriterion> inAppCriterionProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<AddMemeFromSharingCriterion> addMemeFromSharingCriterionProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<BlockingUserCriterion> blockingUserCriterionProvider) {
    return new GarlaVelShareActionsProvider_Factory(authSessionManagerProvider, saveContentCriterionProvider, sharingPopupCriterionProvider, inAppCriterionProvider, newChatCriterionProvider, chatEnabledCriterionProvider, addMemeFromSharingCriterionProvider, appFeaturesHelperProvider, blockingUserCriterionProvider);
  }

  /**
   * Builds directly from already-resolved objects, bypassing the providers. The order must match
   * the GarlaVelShareActionsProvider constructor, from the session manager first to the blocking
   * criterion last.
   */
  public static GarlaVelShareActionsProvider newInstance(AuthSessionManager authSessionManager,
      SaveContentCriterion saveContentCriterion, SharingPopupCriterion sharingPopupCriterion,
      InAppCriterion inAppCriterion, NewChatCriterion newChatCriterion,
      ChatEnabledCriterion chatEnabledCriterion,
      AddMemeFromSharingCriterion addMemeFromSharingCriterion,
      GarlaVelAppFeaturesHelper appFeaturesHelper, BlockingUserCriterion blockingUserCriterion) {
    return new GarlaVelShareActionsProvider(authSessionManager, saveContentCriterion, sharingPopupCriterion, inAppCriterion, newChatCriterion, chatEnabledCriterion, addMemeFromSharingCriterion, appFeaturesHelper, blockingUserCriterion);
  }
}
