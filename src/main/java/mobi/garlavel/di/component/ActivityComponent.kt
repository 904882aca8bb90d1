/*
 * Declares the per-activity injection graph. It folds in the members of thirty-five feature
 * interfaces, exposes two activity-level objects, hands out child graphs for fragments and fills
 * the dependencies of specific activities. Fragment injection depends on it:
 * EventsFilterDialogFragment reads activityComponent from its GarlaVelActivity host and passes it
 * to Injector.createFragmentComponent to get a FragmentComponent. The inject methods are overloads
 * of one name, so the method that runs is chosen by the argument's declared type at compile time.
 */
package mobi.garlavel.di.component

import mobi.garlavel.splash.SplashTimersController
import activityfeature1.ActivityFeature1
import activityfeature2.ActivityFeature2
import activityfeature3.ActivityFeature3
import activityfeature4.ActivityFeature4
import activityfeature5.ActivityFeature5
import activityfeature6.ActivityFeature6
import activityfeature7.ActivityFeature7
import activityfeature8.ActivityFeature8
import activityfeature9.ActivityFeature9
import activityfeature10.ActivityFeature10
import activityfeature11.ActivityFeature11
import activityfeature12.ActivityFeature12
import activityfeature13.ActivityFeature13
import activityfeature14.ActivityFeature14
import activityfeature15.ActivityFeature15
import activityfeature16.ActivityFeature16
import activityfeature17.ActivityFeature17
import activityfeature18.ActivityFeature18
import activityfeature19.ActivityFeature19
import activityfeature20.ActivityFeature20
import activityfeature21.ActivityFeature21
import activityfeature22.ActivityFeature22
import activityfeature23.ActivityFeature23
import activityfeature24.ActivityFeature24
import activityfeature25.ActivityFeature25
import activityfeature26.ActivityFeature26
import activityfeature27.ActivityFeature27
import activityfeature28.ActivityFeature28
import activityfeature29.ActivityFeature29
import activityfeature30.ActivityFeature30
import activityfeature31.ActivityFeature31
import activityfeature32.ActivityFeature32
import activityfeature33.ActivityFeature33
import activityfeature34.ActivityFeature34
import activityfeature35.ActivityFeature35
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.bans.user.BanMonoGalleryActivity
import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity
import mobi.garlavel.debugpanel.DebugPanelActivity
import mobi.garlavel.debugpanel.ads.AdsDebugPanelActivity
import mobi.garlavel.gallery.explore.tag.TagsEditActivity
import mobi.garlavel.messenger.MessengerBaseActivity
import mobi.garlavel.notifications.fullscreen.FullscreenBubbleNotificationActivity
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationActivity
import mobi.garlavel.notifications.handlers.debug.DebugNotificationsActivity
import mobi.garlavel.permission.PermissionActivity
import mobi.garlavel.profile.EmailActionActivity
import mobi.garlavel.profile.editor.ProfileEditorActivity
import mobi.garlavel.profile.experience.MemeExperienceActivity
import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsActivity
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity
import mobi.garlavel.social.share.ShareActivity
import mobi.garlavel.splash.SplashActivity
import mobi.garlavel.splash.StartActivity
import mobi.garlavel.support.SupportActivity
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.di.module.FragmentModule

/**
 * Because this interface extends the feature interfaces, any holder of an ActivityComponent can
 * call their members directly, without a cast.
 */
interface ActivityComponent : ActivityFeature1, ActivityFeature2, ActivityFeature3,
    ActivityFeature4,
    ActivityFeature5, ActivityFeature6, ActivityFeature7, ActivityFeature8, ActivityFeature9,
    ActivityFeature10,
    ActivityFeature11, ActivityFeature12, ActivityFeature13, ActivityFeature14, ActivityFeature15,
    ActivityFeature16,
    ActivityFeature17, ActivityFeature18, ActivityFeature19, ActivityFeature20, ActivityFeature21,
    ActivityFeature22,
    ActivityFeature23, ActivityFeature24, ActivityFeature25, ActivityFeature26, ActivityFeature27,
    ActivityFeature28,
    ActivityFeature29, ActivityFeature30, ActivityFeature31, ActivityFeature32, ActivityFeature33,
    ActivityFeature34,
    ActivityFeature35 {

    /**
     * These are read-only accessors: callers pull these objects from the graph instead of having
     * them injected into fields.
     */
    val splashTimersController: SplashTimersController
    /**
     * Returns the child graph used for fragments. The FragmentModule passed in is its only
     * per-call input, and the returned FragmentComponent in turn builds the comments, gallery and
     * profile graphs.
     */
    fun plus(fragmentModule: FragmentModule): FragmentComponent
    val onboardingScreenInteractions: OnboardingScreenInteractions

    /**
     * EventsFilterDialogFragment casts its host to GarlaVelActivity to reach activityComponent, so
     * fragments that rely on that path only get injected inside activities of that type.
     */
    fun inject(garlaVelActivity: GarlaVelActivity)
    fun inject(activity: BanMonoGalleryActivity)
    fun inject(activity: DialogCaptchaActivity)
    fun inject(debugPanelActivity: DebugPanelActivity)
    fun inject(adsDebugPanelActivity: AdsDebugPanelActivity)
    fun inject(activity: TagsEditActivity)
    /**
     * Overloads resolve at compile time, so a subclass of MessengerBaseActivity that has no
     * overload of its own is passed to this one and handled as MessengerBaseActivity.
     */
    fun inject(messengerActivity: MessengerBaseActivity)
    fun inject(activity: FullscreenBubbleNotificationActivity)
    fun inject(activity: FullscreenNotificationActivity)
    fun inject(activity: DebugNotificationsActivity)
    fun inject(permissionActivity: PermissionActivity)
    fun inject(emailActionActivity: EmailActionActivity)
    fun inject(profileEditorActivity: ProfileEditorActivity)
    fun inject(activity: MemeExperienceActivity)
    fun inject(notificationSettingsActivity: NotificationSettingsActivity)
    fun inject(activity: PhoneSettingsActivity)
    fun inject(activity: AuthActivity)
    fun inject(emailPasswordResetActivity: EmailPasswordResetActivity)
    fun inject(shareActivity: ShareActivity)
    fun inject(splashActivity: SplashActivity)
    fun inject(startActivity: StartActivity)
    /**
     * Each activity listed needs its own overload. An activity type with no matching overload, and
     * no listed supertype, cannot be passed to inject at all.
     */
    fun inject(activity: SupportActivity)
}
