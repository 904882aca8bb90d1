/*
 * Builds SettingsStoreFactory objects for Dagger from thirteen dependency providers. The
 * constructor and create only store the providers. Nothing is fetched until get, which pulls one
 * value from each provider in constructor-parameter order and passes them to newInstance, which
 * calls the SettingsStoreFactory constructor. newInstance can also be called directly with values
 * already in hand, skipping the providers. The only state is the final provider references, so
 * each get builds a new SettingsStoreFactory from whatever the providers return at that moment.
 */
package mobi.garlavel.profile.settings.mvi.domain.store;

import co.milavia.auth.social.token.SocialTokenProvider;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.messenger2.cache.ChatDataCleaner;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.profile.settings.mvi.domain.providers.AuthenticatorsProvider;
import mobi.garlavel.profile.settings.mvi.domain.providers.PostProcessorsProvider;
import mobi.garlavel.profile.settings.mvi.domain.providers.SocialNetworksProvider;
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;

/**
 * Implements Dagger's Factory, so a component can use this class as the source of
 * SettingsStoreFactory values instead of calling its constructor.
 */
@DaggerGenerated
public final class SettingsStoreFactory_Factory implements Factory<SettingsStoreFactory> {
  /**
   * Each field is a final Provider assigned once in the constructor. The declaration order matches
   * the parameter order of the constructor, create and newInstance.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<StateKeeper> stateKeeperProvider;

  private final Provider<User> userProvider;

  private final Provider<OwnProfileRepository2> ownProfileRepositoryProvider;

  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<SocialNetworksProvider> socialNetworksProvider;

  private final Provider<ChatDataCleaner> chatDataCleanerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<PrivacyController> privacyControllerProvider;

  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<AuthenticatorsProvider> authenticatorsProvider;

  private final Provider<PostProcessorsProvider> postProcessorsProvider;

  /**
   * Stores the providers without calling any of them, so creating this factory creates no
   * dependencies. Providers are not checked for null here, so a null one fails only when get
   * dereferences it.
   */
  public SettingsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider, Provider<StateKeeper> stateKeeperProvider,
      Provider<User> userProvider,
      Provider<OwnProfileRepository2> ownProfileRepositoryProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<SocialNetworksProvider> socialNetworksProvider,
      Provider<ChatDataCleaner> chatDataCleanerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<AuthenticatorsProvider> authenticatorsProvider,
      Provider<PostProcessorsProvider> postProcessorsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.stateKeeperProvider = stateKeeperProvider;
    this.userProvider = userProvider;
    this.ownProfileRepositoryProvider = ownProfileRepositoryProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.socialNetworksProvider = socialNetworksProvider;
    this.chatDataCleanerProvider = chatDataCleanerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.privacyControllerProvider = privacyControllerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.authenticatorsProvider = authenticatorsProvider;
    this.postProcessorsProvider = postProcessorsProvider;
  }

  @Override
  public SettingsStoreFactory get() {
    // Java evaluates arguments left to right, so the providers are called in the listed order. If
    // one throws, the later providers are never called and no SettingsStoreFactory is built. Each
    // call constructs a new instance, so whether the result is shared depends on how the calling
    // component scopes this binding.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), stateKeeperProvider.get(), userProvider.get(), ownProfileRepositoryProvider.get(), socialTokenProvider.get(), socialNetworksProvider.get(), chatDataCleanerProvider.get(), regionManagerProvider.get(), privacyControllerProvider.get(), coroutinesDispatchersProvider.get(), authenticatorsProvider.get(), postProcessorsProvider.get());
  }

  /**
   * Static entry point equal to the constructor. Each call returns a new factory holding the given
   * providers, and none of those providers is called yet.
   */
  public static SettingsStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider, Provider<StateKeeper> stateKeeperProvider,
      Provider<User> userProvider,
      Provider<OwnProfileRepository2> ownProfileRepositoryProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<SocialNetworksProvider> socialNetworksProvider,
      Provider<ChatDataCleaner> chatDataCleanerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<AuthenticatorsProvider> authenticatorsProvider,
      Provider<PostProcessorsProvider> postProcessorsProvider) {
    return new SettingsStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, stateKeeperProvider, userProvider, ownProfileRepositoryProvider, socialTokenProvider, socialNetworksProvider, chatDataCleanerProvider, regionManagerProvider, privacyControllerProvider, coroutinesDispatchersProvider, authenticatorsProvider, postProcessorsProvider);
  }

  /**
   * Builds directly from values the caller already holds. get uses it, and any caller with the
   * thirteen dependencies can call it too. It adds no checks and passes each argument straight to
   * the SettingsStoreFactory constructor in the same order.
   */
  public static SettingsStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, StateKeeper stateKeeper, User user,
      OwnProfileRepository2 ownProfileRepository, SocialTokenProvider socialTokenProvider,
      SocialNetworksProvider socialNetworksProvider, ChatDataCleaner chatDataCleaner,
      RegionManager regionManager, PrivacyController privacyController,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      AuthenticatorsProvider authenticatorsProvider,
      PostProcessorsProvider postProcessorsProvider) {
    return new SettingsStoreFactory(storeFactory, instanceKeeper, stateKeeper, user, ownProfileRepository, socialTokenProvider, socialNetworksProvider, chatDataCleaner, regionManager, privacyController, coroutinesDispatchersProvider, authenticatorsProvider, postProcessorsProvider);
  }
}
