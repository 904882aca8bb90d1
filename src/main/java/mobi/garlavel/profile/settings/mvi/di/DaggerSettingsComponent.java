/*
 * Builds the object graph for the profile settings screen and injects it into
 * ProfileSettingsFragment2. Callers get a SettingsComponent.Factory from factory() and pass a
 * SettingsDependencies plus per-screen values. The constructor then runs initialize once to chain
 * javax.inject providers: adapters that read outside objects from SettingsDependencies, Dagger
 * factories for the post-processors, transformers and store factory, and DoubleCheck wrappers that
 * keep one instance per component. The repository, resources provider, store factory and
 * controller are shared through those cached wrappers. inject(fragment) then copies the
 * controller, a fresh fragment factory, the privacy dialog factory and the resources provider into
 * the fragment.
 */
package mobi.garlavel.profile.settings.mvi.di;

import android.content.Context;

import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.auth.social.token.SocialTokenProvider;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import mobi.garlavel.auth.AppleAuthCriterion;
import mobi.garlavel.auth.FacebookAuthCriterion;
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion;
import mobi.garlavel.auth.TwitterAuthCriterion;
import mobi.garlavel.auth.VkAuthCriterion;
import mobi.garlavel.international.chooser.IRegionChooser;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.messenger2.cache.ChatDataCleaner;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager;
import mobi.garlavel.profile.settings.mvi.analytics.ProfileSettingsAnalytics;
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.ApplePostProcessor;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.ApplePostProcessor_Factory;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.FacebookPostProcessor;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.FacebookPostProcessor_Factory;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.GooglePostProcessor;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.GooglePostProcessor_Factory;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.OkPostProcessor;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.OkPostProcessor_Factory;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.SocialNetworkPostProcessor;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.TwitterPostProcessor;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.TwitterPostProcessor_Factory;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.VkPostProcessor;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.VkPostProcessor_Factory;
import mobi.garlavel.profile.settings.mvi.domain.providers.AuthenticatorsProvider;
import mobi.garlavel.profile.settings.mvi.domain.providers.AuthenticatorsProvider_Factory;
import mobi.garlavel.profile.settings.mvi.domain.providers.PostProcessorsProvider;
import mobi.garlavel.profile.settings.mvi.domain.providers.PostProcessorsProvider_Factory;
import mobi.garlavel.profile.settings.mvi.domain.providers.SocialNetworksProvider;
import mobi.garlavel.profile.settings.mvi.domain.providers.SocialNetworksProvider_Factory;
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2;
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStoreFactory;
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStoreFactory_Factory;
import mobi.garlavel.profile.settings.mvi.ui.controller.ProfileSettingsController;
import mobi.garlavel.profile.settings.mvi.ui.controller.ProfileSettingsControllerImpl;
import mobi.garlavel.profile.settings.mvi.ui.controller.ProfileSettingsControllerImpl_Factory;
import mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2;
import mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2_MembersInjector;
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.DefaultFragmentFactory;
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder;
import mobi.garlavel.profile.settings.mvi.ui.transformers.LabelToCommandTransformer;
import mobi.garlavel.profile.settings.mvi.ui.transformers.LabelToCommandTransformer_Factory;
import mobi.garlavel.profile.settings.mvi.ui.transformers.PendingRequestToCommandTransformer;
import mobi.garlavel.profile.settings.mvi.ui.transformers.PendingRequestToCommandTransformer_Factory;
import mobi.garlavel.profile.settings.mvi.ui.transformers.StateToViewModelTransformer;
import mobi.garlavel.profile.settings.mvi.ui.transformers.StateToViewModelTransformer_Factory;
import mobi.garlavel.profile.settings.mvi.ui.transformers.UiEventToIntentTransformer_Factory;
import mobi.garlavel.profile.settings.mvi.utils.CountryProvider;
import mobi.garlavel.profile.settings.mvi.utils.ErrorToStringTransformer;
import mobi.garlavel.profile.settings.mvi.utils.ErrorToStringTransformer_Factory;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.profile.settings.mvi.utils.resources.ResourcesProvider;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.secretKeeper.SecretKeeper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingsComponent implements SettingsComponent {
  private final DaggerSettingsComponent component = this;

  // Kept beyond initialize because injectProfileSettingsFragment2 reads the privacy dialog
  // fragment factory straight from it on every injection, not through a provider field.
  private final SettingsDependencies dependencies;

  // Holds the user passed to the factory. It may be null, since neither the factory nor
  // createNullable rejects it, and SettingsStoreFactory receives whatever was passed.
  private Provider<User> user;

  private Provider<GarlaVelOAuthRequest> garlaVelOAuthRequest;

  private Provider<SecretKeeper> secretKeeper;

  private Provider<Retrofit.FunRestInterface> api;

  // Cached by DoubleCheck, so the store factory and all six post-processors share one repository
  // instance, built from the API on first request.
  private Provider<OwnProfileRepository2> ownProfileRepository2Provider;

  private Provider<AuthenticatorsProvider> authenticatorsProvider;

  private Provider<GooglePostProcessor> googlePostProcessorProvider;

  private Provider<FacebookPostProcessor> facebookPostProcessorProvider;

  private Provider<OkPostProcessor> okPostProcessorProvider;

  private Provider<ApplePostProcessor> applePostProcessorProvider;

  private Provider<TwitterPostProcessor> twitterPostProcessorProvider;

  private Provider<VkPostProcessor> vkPostProcessorProvider;

  // Each get() on this map provider builds a new map and calls get() on all six post-processor
  // providers. Those are unscoped, so six new processors are made per call. PostProcessorsProvider
  // is its only consumer here, and it is cached by DoubleCheck.
  private Provider<Map<SocialType, SocialNetworkPostProcessor>> socialNetworkPostProcessorsProvider;

  private Provider<PostProcessorsProvider> postProcessorsProvider;

  private Provider<SocialAuthenticator> googleAuthenticatorProvider;

  private Provider<SocialAuthenticator> appleAuthenticatorProvider;

  private Provider<SocialAuthenticator> twitterAuthenticatorProvider;

  private Provider<SocialAuthenticator> facebookAuthenticatorProvider;

  private Provider<SocialAuthenticator> vkAuthenticatorProvider;

  private Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider;

  // Unlike the post-processor map, the values here stay as providers, so an authenticator is
  // fetched from SettingsDependencies only when its entry's get() is called. For example,
  // map.get(SocialType.VKONTAKTE).get() calls dependencies.getVkAuthenticator() at that moment.
  private Provider<Map<SocialType, Provider<SocialAuthenticator>>> socialAuthenticatorsProvider;

  private Provider<StoreFactory> storeFactoryProvider;

  private Provider<RegionManager> regionManagerProvider;

  private Provider<ChatDataCleaner> chatDataCleanerProvider;

  private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private Provider<StateKeeper> stateKeeperProvider;

  private Provider<InstanceKeeper> instanceKeeperProvider;

  private Provider<Context> contextProvider;

  private Provider<ResourcesProvider> provideResourcesProvider;

  private Provider<IRegionChooser> regionChooserProvider;

  // Country provider; it is built by a lambda in initialize, so every get() constructs a new
  // CountryProvider.
  private Provider<CountryProvider> provideProvider;

  private Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider;

  private Provider<PendingRequestToCommandTransformer> pendingRequestToCommandTransformerProvider;

  // Error-to-string transformer; in this component only the label-to-command transformer consumes
  // it.
  private Provider<ErrorToStringTransformer> provideProvider2;

  private Provider<LabelToCommandTransformer> labelToCommandTransformerProvider;

  private Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider;

  private Provider<VkAuthCriterion> vkAuthCriterionProvider;

  private Provider<FacebookAuthCriterion> facebookAuthCriterionProvider;

  private Provider<TwitterAuthCriterion> twitterAuthCriterionProvider;

  private Provider<AppleAuthCriterion> appleAuthCriterionProvider;

  private Provider<SocialNetworksProvider> socialNetworksProvider;

  private Provider<SocialTokenProvider> socialTokenProvider;

  private Provider<SettingsStoreFactory> settingsStoreFactoryProvider;

  private Provider<PrivacyController> privacyControllerProvider;

  private Provider<PasswordResetAnalyticsManager> passwordResetAnalyticsManagerProvider;

  // Screen source string passed to the factory. It may be null and is handed unchanged to each new
  // ProfileSettingsAnalytics.
  private Provider<String> sourceProvider;

  private Provider<ProfileSettingsAnalytics> profileSettingsAnalyticsProvider;

  // Unscoped controller factory; it is reached only through
  // provideProfileSettingsControllerProvider, which caches its result.
  private Provider<ProfileSettingsControllerImpl> provideProvider3;

  // One controller per component: every fragment injected by this component receives the same
  // instance.
  private Provider<ProfileSettingsController> provideProfileSettingsControllerProvider;

  // Private, so instances come only from SettingsComponentFactoryImpl, which null-checks the
  // required arguments first.
  private DaggerSettingsComponent(SettingsDependencies dependencies, User userParam,
      InstanceKeeper instanceKeeper, StateKeeper stateKeeper, String sourceParam) {
    this.dependencies = dependencies;
    // Fills every provider field before the component is returned to a caller, so inject always
    // sees a complete graph.
    initialize(dependencies, userParam, instanceKeeper, stateKeeper, sourceParam);
  }

  // Entry point: callers get the factory here and call create with the dependencies and per-screen
  // values.
  public static SettingsComponent.Factory factory() {
    return new SettingsComponentFactoryImpl();
  }

  // Assignment order matters here. Each Dagger create call captures the provider object passed in,
  // so a field must be assigned before the line that passes it; otherwise the factory would hold
  // null and fail on its first get(). The two lambdas read fields at call time instead, so they
  // only need those fields set before they are invoked.
  @SuppressWarnings("unchecked")
  private void initialize(final SettingsDependencies dependencies, final User userParam,
      final InstanceKeeper instanceKeeperParam, final StateKeeper stateKeeperParam,
      final String sourceParam) {
    // createNullable permits a null user; InstanceFactory.create, used for the two keepers below,
    // throws on null.
    this.user = InstanceFactory.createNullable(userParam);
    this.garlaVelOAuthRequest = new GarlaVelOAuthRequestProvider(dependencies);
    this.secretKeeper = new SecretKeeperProvider(dependencies);
    this.api = new RetrofitApiProvider(dependencies);
    // DoubleCheck makes the repository lazy and single per component: the first get() builds it
    // from the API provider, and later calls return that same instance.
    this.ownProfileRepository2Provider = DoubleCheck.provider(SettingsModule_ProvideOwnProfileRepository2Factory.create(api));
    // Only the Google post-processor needs the OAuth request and the secret keeper; the other five
    // take just the shared repository.
    this.googlePostProcessorProvider = GooglePostProcessor_Factory.create(garlaVelOAuthRequest, secretKeeper, ownProfileRepository2Provider);
    this.facebookPostProcessorProvider = FacebookPostProcessor_Factory.create(ownProfileRepository2Provider);
    this.okPostProcessorProvider = OkPostProcessor_Factory.create(ownProfileRepository2Provider);
    this.applePostProcessorProvider = ApplePostProcessor_Factory.create(ownProfileRepository2Provider);
    this.twitterPostProcessorProvider = TwitterPostProcessor_Factory.create(ownProfileRepository2Provider);
    this.vkPostProcessorProvider = VkPostProcessor_Factory.create(ownProfileRepository2Provider);
    // Six keys, matching the builder capacity of 6. The raw Provider casts are needed because each
    // factory is typed to its concrete processor class, and Java generics do not treat
    // Provider<GooglePostProcessor> as Provider<SocialNetworkPostProcessor>.
    this.socialNetworkPostProcessorsProvider = MapFactory.<SocialType, SocialNetworkPostProcessor>builder(6).put(SocialType.GOOGLE, (Provider) googlePostProcessorProvider).put(SocialType.FACEBOOK, (Provider) facebookPostProcessorProvider).put(SocialType.ODNOKLASSNIKI, (Provider) okPostProcessorProvider).put(SocialType.APPLE, (Provider) applePostProcessorProvider).put(SocialType.TWITTER, (Provider) twitterPostProcessorProvider).put(SocialType.VKONTAKTE, (Provider) vkPostProcessorProvider).build();
    // Cached, so every user of PostProcessorsProvider within this component gets the same instance
    // and the map behind it is requested only when that instance is built.
    this.postProcessorsProvider = DoubleCheck.provider(PostProcessorsProvider_Factory.create(socialNetworkPostProcessorsProvider));
    this.googleAuthenticatorProvider = new GoogleAuthenticatorProvider(dependencies);
    this.appleAuthenticatorProvider = new AppleAuthenticatorProvider(dependencies);
    this.twitterAuthenticatorProvider = new TwitterAuthenticatorProvider(dependencies);
    this.facebookAuthenticatorProvider = new FacebookAuthenticatorProvider(dependencies);
    this.vkAuthenticatorProvider = new VkAuthenticatorProvider(dependencies);
    this.odnoklassnikiAuthenticatorProvider = new OdnoklassnikiAuthenticatorProvider(dependencies);
    // Builds a map of providers rather than instances, so looking up one social type does not
    // force the other five authenticators to be fetched from the dependencies.
    this.socialAuthenticatorsProvider = MapProviderFactory.<SocialType, SocialAuthenticator>builder(6).put(SocialType.GOOGLE, googleAuthenticatorProvider).put(SocialType.APPLE, appleAuthenticatorProvider).put(SocialType.TWITTER, twitterAuthenticatorProvider).put(SocialType.FACEBOOK, facebookAuthenticatorProvider).put(SocialType.VKONTAKTE, vkAuthenticatorProvider).put(SocialType.ODNOKLASSNIKI, odnoklassnikiAuthenticatorProvider).build();
    // Cached like the post-processors provider, so the store factory and anything else in this
    // component share one AuthenticatorsProvider.
    this.authenticatorsProvider = DoubleCheck.provider(AuthenticatorsProvider_Factory.create(socialAuthenticatorsProvider));
    // The store factory provider takes no inputs and is cached for the life of the component.
    this.storeFactoryProvider = DoubleCheck.provider(SettingsModule_ProvideStoreFactoryFactory.create());
    this.regionManagerProvider = new RegionManagerProvider(dependencies);
    this.chatDataCleanerProvider = new ChatDataCleanerProvider(dependencies);
    this.coroutinesDispatchersProvider = new CoroutinesDispatchersSupplier(dependencies);
    // create rejects null, but the factory has already checked both keepers, so these two lines
    // succeed.
    this.stateKeeperProvider = InstanceFactory.create(stateKeeperParam);
    this.instanceKeeperProvider = InstanceFactory.create(instanceKeeperParam);
    this.contextProvider = new ContextProvider(dependencies);
    // Resources provider cached once per component; the transformers and the injected fragment all
    // receive the same instance.
    this.provideResourcesProvider = DoubleCheck.provider(SettingsModule_ProvideResourcesProviderFactory.create(contextProvider));
    this.regionChooserProvider = new RegionChooserProvider(dependencies);
    // The lambda reads the three fields on each call, so each get() builds a new CountryProvider
    // from whatever the dependencies return at that moment.
    this.provideProvider = () -> new CountryProvider(contextProvider.get(), regionManagerProvider.get(), regionChooserProvider.get());
    this.stateToViewModelTransformerProvider = StateToViewModelTransformer_Factory.create(provideResourcesProvider, provideProvider);
    this.pendingRequestToCommandTransformerProvider = PendingRequestToCommandTransformer_Factory.create(provideResourcesProvider);
    // Assigned before the next line because the label-to-command transformer factory captures this
    // provider.
    this.provideProvider2 = ErrorToStringTransformer_Factory.create(provideResourcesProvider);
    this.labelToCommandTransformerProvider = LabelToCommandTransformer_Factory.create(provideResourcesProvider, provideProvider2);
    this.odnoklassnikiAuthCriterionProvider = new OdnoklassnikiAuthCriterionProvider(dependencies);
    this.vkAuthCriterionProvider = new VkAuthCriterionProvider(dependencies);
    this.facebookAuthCriterionProvider = new FacebookAuthCriterionProvider(dependencies);
    this.twitterAuthCriterionProvider = new TwitterAuthCriterionProvider(dependencies);
    this.appleAuthCriterionProvider = new AppleAuthCriterionProvider(dependencies);
    this.socialNetworksProvider = SocialNetworksProvider_Factory.create(odnoklassnikiAuthCriterionProvider, vkAuthCriterionProvider, facebookAuthCriterionProvider, twitterAuthCriterionProvider, appleAuthCriterionProvider);
    this.socialTokenProvider = new SocialTokenSupplier(dependencies);
    this.privacyControllerProvider = new PrivacyControllerProvider(dependencies);
    // Cached, so the store factory shares the single repository, authenticators provider and
    // post-processors provider set up above. Every provider listed here must already be assigned,
    // which is why this line comes after socialTokenProvider and privacyControllerProvider.
    this.settingsStoreFactoryProvider = DoubleCheck.provider(SettingsStoreFactory_Factory.create(storeFactoryProvider, instanceKeeperProvider, stateKeeperProvider, user, ownProfileRepository2Provider, socialTokenProvider, socialNetworksProvider, chatDataCleanerProvider, regionManagerProvider, privacyControllerProvider, coroutinesDispatchersProvider, authenticatorsProvider, postProcessorsProvider));
    this.passwordResetAnalyticsManagerProvider = new PasswordResetAnalyticsManagerProvider(dependencies);
    // Like the user, the source may be null.
    this.sourceProvider = InstanceFactory.createNullable(sourceParam);
    // Each get() creates a new analytics object from the current source and password reset
    // manager; in this component the controller factory below is its only consumer.
    this.profileSettingsAnalyticsProvider = () -> new ProfileSettingsAnalytics(sourceProvider.get(), passwordResetAnalyticsManagerProvider.get());
    // UiEventToIntentTransformer_Factory.create() takes no inputs, so it is passed inline rather
    // than stored in a field.
    this.provideProvider3 = ProfileSettingsControllerImpl_Factory.create(settingsStoreFactoryProvider, coroutinesDispatchersProvider, stateToViewModelTransformerProvider, UiEventToIntentTransformer_Factory.create(), pendingRequestToCommandTransformerProvider, labelToCommandTransformerProvider, profileSettingsAnalyticsProvider);
    // The raw cast lets the implementation's provider stand in for
    // Provider<ProfileSettingsController>; DoubleCheck then keeps a single controller per
    // component.
    this.provideProfileSettingsControllerProvider = DoubleCheck.provider((Provider) provideProvider3);
  }

  // The cached controller and resources provider repeat across injections, while a new
  // DefaultFragmentFactory is made on each call. The privacy dialog fragment factory is read from
  // dependencies directly and throws NullPointerException if getPrivacyDialogFragmentFactory
  // returns null.
  private ProfileSettingsFragment2 injectProfileSettingsFragment2(
      ProfileSettingsFragment2 instance) {
    ProfileSettingsFragment2_MembersInjector.injectController(instance, provideProfileSettingsControllerProvider.get());
    // A new fragment factory per injection, holding the builder set from createFragmentBuilders.
    ProfileSettingsFragment2_MembersInjector.injectFragmentFactory(instance, createDefaultFragmentFactory());
    ProfileSettingsFragment2_MembersInjector.injectPrivacyDialogFragmentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.getPrivacyDialogFragmentFactory()));
    ProfileSettingsFragment2_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
    return instance;
  }

  private DefaultFragmentFactory createDefaultFragmentFactory() {
    return new DefaultFragmentFactory(createFragmentBuilders());
  }

  private Set<FragmentBuilder<?>> createFragmentBuilders() {
    // A one-element immutable set, so the set DefaultFragmentFactory receives holds just the
    // region-choose fragment builder.
    return ImmutableSet.<FragmentBuilder<?>>of(SettingsModule_ProvideRegionChooseFragmentBuilderFactory.provideRegionChooseFragmentBuilder());
  }

  @Override
  public void inject(ProfileSettingsFragment2 fragment) {
    injectProfileSettingsFragment2(fragment);
  }

  // Factory returned by factory(). Each create call yields a new component with its own cached
  // instances, so separate screens do not share a controller or repository.
  private static final class SettingsComponentFactoryImpl implements SettingsComponent.Factory {
    @Override
    public SettingsComponent create(SettingsDependencies settingsDependencies, User user,
        InstanceKeeper instanceKeeper, StateKeeper stateKeeper, String source) {
      // The dependencies and both keepers must be non-null. The user and source are not checked
      // and may be null.
      Preconditions.checkNotNull(settingsDependencies);
      Preconditions.checkNotNull(instanceKeeper);
      Preconditions.checkNotNull(stateKeeper);
      return new DaggerSettingsComponent(settingsDependencies, user, instanceKeeper, stateKeeper, source);
    }
  }

  // Adapts one SettingsDependencies getter into a Provider. get() calls the getter every time,
  // with no caching, and throws NullPointerException if it returns null; the adapter classes below
  // follow the same shape for their own getters.
  private static final class SecretKeeperProvider implements Provider<SecretKeeper> {
    private final SettingsDependencies dependencies;

    SecretKeeperProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SecretKeeper get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getSecretKeeper());
    }
  }

  private static final class GarlaVelOAuthRequestProvider implements Provider<GarlaVelOAuthRequest> {
    private final SettingsDependencies dependencies;

    GarlaVelOAuthRequestProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public GarlaVelOAuthRequest get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelOAuthRequest());
    }
  }

  private static final class RetrofitApiProvider implements Provider<Retrofit.FunRestInterface> {
    private final SettingsDependencies dependencies;

    RetrofitApiProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Retrofit.FunRestInterface get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getApi());
    }
  }

  // Source of the GOOGLE entry in the authenticator map; the getter runs only when that entry's
  // provider is called.
  private static final class GoogleAuthenticatorProvider implements Provider<SocialAuthenticator> {
    private final SettingsDependencies dependencies;

    GoogleAuthenticatorProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SocialAuthenticator get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getGoogleAuthenticator());
    }
  }

  private static final class AppleAuthenticatorProvider implements Provider<SocialAuthenticator> {
    private final SettingsDependencies dependencies;

    AppleAuthenticatorProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SocialAuthenticator get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAppleAuthenticator());
    }
  }

  private static final class TwitterAuthenticatorProvider implements Provider<SocialAuthenticator> {
    private final SettingsDependencies dependencies;

    TwitterAuthenticatorProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SocialAuthenticator get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getTwitterAuthenticator());
    }
  }

  private static final class FacebookAuthenticatorProvider implements Provider<SocialAuthenticator> {
    private final SettingsDependencies dependencies;

    FacebookAuthenticatorProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SocialAuthenticator get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getFacebookAuthenticator());
    }
  }

  private static final class VkAuthenticatorProvider implements Provider<SocialAuthenticator> {
    private final SettingsDependencies dependencies;

    VkAuthenticatorProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SocialAuthenticator get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getVkAuthenticator());
    }
  }

  private static final class OdnoklassnikiAuthenticatorProvider implements Provider<SocialAuthenticator> {
    private final SettingsDependencies dependencies;

    OdnoklassnikiAuthenticatorProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SocialAuthenticator get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getOdnoklassnikiAuthenticator());
    }
  }

  // Region manager adapter, read both by the store factory and on every CountryProvider build.
  private static final class RegionManagerProvider implements Provider<RegionManager> {
    private final SettingsDependencies dependencies;

    RegionManagerProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public RegionManager get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getRegionManager());
    }
  }

  private static final class ChatDataCleanerProvider implements Provider<ChatDataCleaner> {
    private final SettingsDependencies dependencies;

    ChatDataCleanerProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ChatDataCleaner get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getChatDataCleaner());
    }
  }

  // Dispatchers adapter; both the store factory and the controller factory are handed this
  // provider.
  private static final class CoroutinesDispatchersSupplier implements Provider<CoroutinesDispatchersProvider> {
    private final SettingsDependencies dependencies;

    CoroutinesDispatchersSupplier(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CoroutinesDispatchersProvider get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
    }
  }

  // Context adapter, read by the resources provider factory and on every CountryProvider build.
  private static final class ContextProvider implements Provider<Context> {
    private final SettingsDependencies dependencies;

    ContextProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getContext());
    }
  }

  private static final class RegionChooserProvider implements Provider<IRegionChooser> {
    private final SettingsDependencies dependencies;

    RegionChooserProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public IRegionChooser get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getRegionChooser());
    }
  }

  private static final class OdnoklassnikiAuthCriterionProvider implements Provider<OdnoklassnikiAuthCriterion> {
    private final SettingsDependencies dependencies;

    OdnoklassnikiAuthCriterionProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public OdnoklassnikiAuthCriterion get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getOdnoklassnikiAuthCriterion());
    }
  }

  private static final class VkAuthCriterionProvider implements Provider<VkAuthCriterion> {
    private final SettingsDependencies dependencies;

    VkAuthCriterionProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public VkAuthCriterion get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getVkAuthCriterion());
    }
  }

  private static final class FacebookAuthCriterionProvider implements Provider<FacebookAuthCriterion> {
    private final SettingsDependencies dependencies;

    FacebookAuthCriterionProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public FacebookAuthCriterion get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getFacebookAuthCriterion());
    }
  }

  private static final class TwitterAuthCriterionProvider implements Provider<TwitterAuthCriterion> {
    private final SettingsDependencies dependencies;

    TwitterAuthCriterionProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TwitterAuthCriterion get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getTwitterAuthCriterion());
    }
  }

  private static final class AppleAuthCriterionProvider implements Provider<AppleAuthCriterion> {
    private final SettingsDependencies dependencies;

    AppleAuthCriterionProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppleAuthCriterion get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAppleAuthCriterion());
    }
  }

  // Social token adapter, consumed only by the store factory.
  private static final class SocialTokenSupplier implements Provider<SocialTokenProvider> {
    private final SettingsDependencies dependencies;

    SocialTokenSupplier(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SocialTokenProvider get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getSocialTokenProvider());
    }
  }

  // Read each time the lambda in initialize builds a new ProfileSettingsAnalytics.
  private static final class PasswordResetAnalyticsManagerProvider implements Provider<PasswordResetAnalyticsManager> {
    private final SettingsDependencies dependencies;

    PasswordResetAnalyticsManagerProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PasswordResetAnalyticsManager get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getPasswordResetAnalyticsManager());
    }
  }

  // Privacy controller adapter passed to the store factory.
  private static final class PrivacyControllerProvider implements Provider<PrivacyController> {
    private final SettingsDependencies dependencies;

    PrivacyControllerProvider(SettingsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PrivacyController get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getPrivacyController());
    }
  }
}
