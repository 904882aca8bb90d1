/*
 * Declares the application-wide injection graph, the root of a chain that continues through
 * createActivityComponent to ActivityComponent and from there to fragment graphs. A nested factory
 * builds it from the application and a UIAppLifecycleOwner. The remaining members fall into two
 * groups. The first is injection methods for components the platform instantiates, such as
 * services, background works, broadcast receivers and the application itself. The second is
 * accessors that hand shared objects to code that is not injected.
 */
package mobi.garlavel.di.component

import app.experiments.holder.AppExperiments
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import appfeature1.AppFeature1
import appfeature2.AppFeature2
import holders.InjectableHolder
import feed.FeedDataSource
import device.DeviceInfo
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.icon.interactors.AppIconInteractor
import mobi.garlavel.attestation.AttestationWork
import mobi.garlavel.debugpanel.NotificationWork
import mobi.garlavel.forceupdate.PackageUpdateBroadcastReceiver
import mobi.garlavel.google.gcm.FcmService
import mobi.garlavel.jobs.work.CheckNativeCrashesWork
import mobi.garlavel.jobs.work.GAIDUpdateWork
import mobi.garlavel.jobs.work.LoadFileAPWork
import mobi.garlavel.jobs.work.PushRegisterWork
import mobi.garlavel.jobs.work.SendTimezoneWork
import mobi.garlavel.jobs.work.UnreadContentWork
import mobi.garlavel.jobs.work.status.AppStatusWork
import mobi.garlavel.notifications.NotificationClosedReceiver
import mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService
import mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork
import mobi.garlavel.privacy.firebase.AnalyticsVendorRepositoryImpl
import mobi.garlavel.rest.retrofit.Authenticator
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.social.share.video.model.service.SaveContentService
import mobi.garlavel.studio.publish.PublishGifService
import mobi.garlavel.studio.publish.PublishService
import mobi.garlavel.studio.publish.PublishVideoService
import mobi.garlavel.util.workmanager.BaseWork
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater
import cache.CacheProvider
import push.PushProvider
import features.FeatureProvider
import network.NetworkStatus
import imageloader.ImageLoader
import profiledata.ProfileRepository
import profiledata.ProfileCache
import criteria.TabsCriterion
import menu.MenuCriterion
import app.ads2.FeatureFlags
import premium.PremiumCriterion
import premium.NicknameColorManager
import subscriptions.PaidSubscriptionCriterion
import mobi.garlavel.util.TimeMillisProvider as TimeProvider
import websocket.WebSocketClient
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.di.module.ActivityModule
import mobi.garlavel.lifecycle.UIAppLifecycleOwner

interface AppComponent : AppFeature1, AppFeature2 {
    /**
     * AppComponent should be created through factory
     */
    interface AppComponentFactory {
        /**
         * The application and the lifecycle owner are the only values passed in, so both must
         * exist before the graph does.
         */
        fun create(
            application: GarlaVelApplication,
            uiAppLifecycleOwner: UIAppLifecycleOwner
        ): AppComponent
    }

    /**
     * Each call builds an activity graph from the given ActivityModule, and fragment graphs are
     * then made from that result through its plus method.
     */
    fun createActivityComponent(activityModule: ActivityModule): ActivityComponent
    fun injectFcmService(fcmService: FcmService)
    fun injectCheckNativeCrashesWork(checkNativeCrashesJob: CheckNativeCrashesWork)
    fun injectPushRegisterWork(pushRegisterJob: PushRegisterWork)
    fun injectSendTimezoneWork(timezoneWork: SendTimezoneWork)
    fun injectPackageUpdateReceiver(receiver: PackageUpdateBroadcastReceiver)
    fun injectGaidUpdateWork(job: GAIDUpdateWork)
    fun injectPublishVideoService(publishVideoService: PublishVideoService)
    /**
     * Methods here use distinct names instead of overloads, so each caller names the method meant
     * for its own type.
     */
    fun injectApplication(application: GarlaVelApplication)
    fun injectLoadThumbNotificationWork(loadThumbNotificationWork: LoadThumbNotificationWork)
    fun injectNotificationClosedReceiver(receiver: NotificationClosedReceiver)
    fun injectPublishService(publishService: PublishService)
    /**
     * This method takes any BaseWork, so a subclass passed here is seen only as a BaseWork by this
     * method.
     */
    fun injectBaseWork(baseJob: BaseWork)
    fun injectLoadThumbNotificationService(loadThumbNotificationService: LoadThumbNotificationService)
    fun injectNotificationWork(notificationWork: NotificationWork)
    fun injectAttestationWork(work: AttestationWork)
    fun injectLoadFileAPWork(timezoneWork: LoadFileAPWork)
    fun injectAppStatusWork(appStatusWork: AppStatusWork)
    fun injectAppIconResultReceiver(receiver: AppIconInteractor.AppIconResultReceiver)
    fun injectSaveContentService(saveContentService: SaveContentService)
    fun injectUnreadContentWork(unreadContentJob: UnreadContentWork)
    fun injectPublishGifService(publishGifService: PublishGifService)
    fun injectHolder(holder: InjectableHolder)
    fun getFeedDataSource(): FeedDataSource

    /**
     * Accessors come in two shapes. Val members such as this one are read from Kotlin as
     * properties, while the get-prefixed functions must be called with parentheses; neither shape
     * takes input.
     */
    val profileCache: ProfileCache

    val profileRepository: ProfileRepository
    fun getAnalyticsVendorRepository(): AnalyticsVendorRepositoryImpl
    fun getMenuCriterion(): MenuCriterion
    fun getUnreadCountMessagesUpdater(): UnreadCountMessagesUpdater
    fun getTabsCriterion(): TabsCriterion
    fun getFeatureProvider(): FeatureProvider
    fun getFeatureFlags(): FeatureFlags
    /**
     * Returns the features helper. Go by the return type, not the method name. The same applies to
     * getStatusRepository, which returns AppExperiments.
     */
    fun getStatusNotifier(): GarlaVelAppFeaturesHelper

    val imageLoader: ImageLoader
    /**
     * TimeProvider is an import alias, so the declared return type is
     * mobi.garlavel.util.TimeMillisProvider.
     */
    fun getTimeProvider(): TimeProvider
    fun getDeviceInfo(): DeviceInfo
    fun getCacheProvider(): CacheProvider
    fun getWebSocketClient(): WebSocketClient
    fun getPushProvider(): PushProvider
    fun getStatusRepository(): AppExperiments

    val authenticator: Authenticator

    /**
     * This Retrofit is mobi.garlavel.rest.retrofit.Retrofit, imported under the same simple name
     * as the well-known HTTP library's class, so check the import before relying on that library's
     * API.
     */
    val retrofit: Retrofit

    val networkStatus: NetworkStatus
    fun getCoroutinesDispatchersProvider(): CoroutinesDispatchersProvider
    fun getPrivacyController(): PrivacyController
    fun getInnerAnalytic(): InnerAnalytic
    fun getPremiumCriterion(): PremiumCriterion
    fun getNicknameColorManager(): NicknameColorManager
    fun getSettingsStore(): SettingsStore
    /**
     * None of these accessors lets the caller choose anything: the graph alone decides which
     * instance comes back.
     */
    fun getPaidSubscriptionCriterion(): PaidSubscriptionCriterion
}
