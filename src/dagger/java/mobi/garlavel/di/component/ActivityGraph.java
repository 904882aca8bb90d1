/*
 * Declares the per-activity subcomponent. Its factory binds the concrete GarlaVelActivity, and
 * ActivityBindings exposes that object as Activity, FragmentActivity and AppCompatActivity, so a
 * module asking for any of these gets the same instance. The graph injects activities and some
 * dialogs and exposes factories for its child graphs. By extending the dependency interfaces it
 * can serve as the dependencies of feature graphs; AdActivityModule, for one, binds
 * AdmobAppOpenDependencies to it. Bindings marked ActivityScope live as long as one graph
 * instance.
 */
package mobi.garlavel.di.component;

import mobi.garlavel.di.module.ChatsActivityModule;
import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;

import co.milavia.bricks.rx.RxActivityResultManager;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.arch.view.state.activity.ActivityViewStateHolder;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity;
import mobi.garlavel.social.auth.di.AuthActivityModule;
import mobi.garlavel.main.menu.di.MenuActivityModule;
import mobi.garlavel.ads.di.AdActivityModule;
import mobi.garlavel.social.auth.di.EmailLoginGraph;
import mobi.garlavel.social.auth.di.EmailRegisterGraph;
import mobi.garlavel.social.auth.di.LogoutGraph;
import mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.main.UserClassifierActivity;
import mobi.garlavel.profile.EmailActionActivity;
import mobi.garlavel.social.share.ShareActivity;
import mobi.garlavel.privacy.ccpa.IabCcpaPrivacyDialogFragment;
import mobi.garlavel.splash.SplashActivity;
import mobi.garlavel.splash.SplashProgressPresenter;
import mobi.garlavel.splash.StartActivity;
import mobi.garlavel.splash.presenter.DefaultSplashProgressPresenter;

/**
 * The activity-level graph (AppGraph's activityComponentFactory), which Dagger implements in the
 * build's dagger step. As the parts come in it takes on ActivityComponent and ActivityModule,
 * whose bindings of the activity and the splash progress presenter its module holds for now.
 */
@ActivityScope
@Subcomponent(modules = {ActivityGraph.ActivityBindings.class, MenuActivityModule.class, AuthActivityModule.class, mobi.garlavel.profile.settings.common.di.SettingsActivityModule.class, mobi.garlavel.profile.settings.common.di.SettingsDependenciesModule.class, ChatsActivityModule.class, AdActivityModule.class, mobi.garlavel.inapp.di.InAppActivityModule.class, mobi.garlavel.gallery.items.di.GalleryItemsActivityModule.class, mobi.garlavel.gallery.di.GalleryActivityModule.class, mobi.garlavel.profile.wizard.di.WizardActivityModule.class, mobi.garlavel.profile.wizard.di.WizardPhoneBindings.class, mobi.garlavel.common.viewmodel.LastActionModule.class, mobi.garlavel.studio.di.StudioModule.class})
public interface ActivityGraph extends mobi.garlavel.profile.settings.mvi.di.SettingsDependencies,
        mobi.garlavel.messenger2.ui.createchat.di.CreateChatDependencies,
        mobi.garlavel.messenger2.ui.createchat.group.creategroup.di.CreateGroupChatDependencies,
        mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.di.CoverViewerDependencies,
        mobi.garlavel.interstitial.appopen.di.AdmobAppOpenDependencies,
        mobi.garlavel.messenger2.ui.chatsettings.chatmembers.di.ChatMembersDependencies,
        dependency.FragmentDependencies,
        ActivityComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call yields a new graph with its own ActivityScope instances, so a graph belongs to
         * the activity passed in here.
         */
        ActivityGraph create(@BindsInstance GarlaVelActivity activity);
    }

    // Each members-injection method fills the @Inject members of its declared parameter type and
    // that type's supertypes. An object of a subclass passed here gets none of the subclass's own
    // fields, which is why each injected screen has its own method.
    void inject(GarlaVelActivity garlaVelActivity);

    void inject(SplashActivity splashActivity);

    void inject(StartActivity startActivity);

    void inject(mobi.garlavel.onboarding.main.OnboardingActivity onboardingActivity);

    void inject(MenuActivity menuActivity);

    void inject(mobi.garlavel.gallery.explore.tag.TagsEditActivity tagsEditActivity);

    void inject(UserClassifierActivity userClassifierActivity);

    void inject(IabCcpaPrivacyDialogFragment iabCcpaPrivacyDialogFragment);

    void inject(EmailActionActivity emailActionActivity);

    void inject(DialogCaptchaActivity dialogCaptchaActivity);

    void inject(EmailPasswordResetActivity emailPasswordResetActivity);

    void inject(mobi.garlavel.social.auth.AuthActivity authActivity);

    void inject(mobi.garlavel.social.auth.email.EmailAuthActivity emailAuthActivity);

    void inject(mobi.garlavel.social.auth.email.SignUpActivity signUpActivity);

    void inject(mobi.garlavel.profile.wizard.WizardActivity wizardActivity);

    void inject(mobi.garlavel.profile.settings.common.ProfileSettingsActivity profileSettingsActivity);

    void inject(mobi.garlavel.profile.settings.common.notifications.NotificationSettingsActivity notificationSettingsActivity);
    void inject(mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity phoneSettingsActivity);

    void inject(mobi.garlavel.profile.editor.avatar.EditAvatarActivity editAvatarActivity);
    void inject(mobi.garlavel.profile.settings.email.EmailSettingsActivity emailSettingsActivity);
    void inject(mobi.garlavel.profile.settings.sms.SmsSettingsActivity smsSettingsActivity);
    void inject(mobi.garlavel.profile.mycomments.MyCommentsActivity myCommentsActivity);

    void inject(ShareActivity shareActivity);

    void inject(mobi.garlavel.notifications.handlers.debug.DebugNotificationsActivity debugNotificationsActivity);

    void inject(mobi.garlavel.debugpanel.DebugPanelActivity debugPanelActivity);

    void inject(mobi.garlavel.debugpanel.ads.AdsDebugPanelActivity adsDebugPanelActivity);

    void inject(mobi.garlavel.studio.v2.main.StudioActivityV2 studioActivityV2);

    void inject(mobi.garlavel.studio.export.ImportActivity importActivity);

    void inject(mobi.garlavel.studio.export.dialog.PictureDialog pictureDialog);

    void inject(mobi.garlavel.interstitial.appopen.separatedactivity.AdmobAppOpenSeparatedActivity admobAppOpenSeparatedActivity);


    // Child graph factories: every graph built from them can use the bindings of this activity
    // graph.
    EmailLoginGraph.Factory emailLoginGraphFactory();

    EmailRegisterGraph.Factory emailRegisterGraphFactory();

    LogoutGraph.Factory logoutGraphFactory();

    mobi.garlavel.social.auth.di.SocialLoginGraph.Factory socialLoginGraphFactory();

    mobi.garlavel.social.auth.di.SocialRegisterGraph.Factory socialRegisterGraphFactory();

    FragmentGraph.Factory fragmentComponentFactory();

    /** ActivityComponent's fragment graph for the module's fragment: this graph's own (FragmentGraph). */
    @Override
    default FragmentGraph plus(mobi.garlavel.di.module.FragmentModule fragmentModule) {
        // Routes ActivityComponent's plus through this graph's FragmentGraph factory. Callers
        // typed to ActivityComponent therefore get the same kind of child graph as callers of
        // fragmentComponentFactory.
        return fragmentComponentFactory().create(fragmentModule);
    }

    FeatureFragmentGraph.Factory featureFragmentGraphFactory();

    @Module
    abstract class ActivityBindings {
        @Binds
        abstract Activity activity(GarlaVelActivity activity);

        @Binds
        abstract FragmentActivity fragmentActivity(GarlaVelActivity activity);

        @Binds
        abstract AppCompatActivity appCompatActivity(GarlaVelActivity activity);

        /**
         * Unscoped, so the service is looked up from the activity on each injection. The cast
         * holds because INPUT_METHOD_SERVICE yields an InputMethodManager.
         */
        @Provides
        static InputMethodManager inputMethodManager(Activity activity) {
            return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        @Binds
        abstract SplashProgressPresenter splashProgressPresenter(DefaultSplashProgressPresenter presenter);

        /**
         * The implementation carries the scope, and the interface binding below aliases it.
         * Injecting either type inside one graph therefore gives the same holder.
         */
        @Provides
        @ActivityScope
        static ActivityViewStatesHolderImpl activityViewStatesHolder() {
            return new ActivityViewStatesHolderImpl();
        }

        @Binds
        abstract ActivityViewStateHolder activityViewStateHolder(ActivityViewStatesHolderImpl holder);

        /**
         * One manager per graph, shared by every injection within it.
         */
        @Provides
        @ActivityScope
        static RxActivityResultManager rxActivityResultManager() {
            return new RxActivityResultManager();
        }

        /** The screen's background tasks (ActivityModule took the activity's; the progress dialogs run on it). */
        @Provides
        @ActivityScope
        static co.milavia.bricks.tasks.TaskManager taskManager() {
            // ActivityScope makes this the single TaskManager of the graph, so everything in one
            // activity graph shares the same task manager.
            return co.milavia.bricks.tasks.TaskManager.createOrRestore(null);
        }
    }
}
