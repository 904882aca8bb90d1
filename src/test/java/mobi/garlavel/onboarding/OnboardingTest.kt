/*
 * Robolectric tests of OnboardingActivity and of the featured feed's ask-review card. Each
 * onboarding test waits for startups and drops any navigator left in the shared Cicerone holder.
 * It then sets the state that makes one screen appear, either an experiment switched on through
 * setRawAppSetting or a Prefs flag. It opens the activity with
 * Navigator.navigateToOnboardingActivity around a launch intent and steps through the fragment in
 * R.id.fragmentFrame until the next started activity is MenuActivity with the launch intent's
 * data. Prefs and the injected experiments outlive a test, so some tests clear flags first, and
 * two reset their changes in finally blocks.
 */
package mobi.garlavel.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.content.ComponentName
import android.content.IntentFilter
import android.widget.Button
import android.widget.CheckBox
import mobi.garlavel.onboarding.ifunnyx.onboarding.GarlaVelXTransitionFragment
import android.widget.EditText
import java.time.Duration
import java.util.Calendar
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.onboarding.age.UserAgeChoiceFragment
import mobi.garlavel.onboarding.classifier.UserClassifierFragment
import mobi.garlavel.onboarding.gender.UserGenderChoiceFragment
import android.widget.TextView
import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.di.module.NavigationModule_ProvideNavigatorHolderFactory
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.onboarding.main.OnboardingActivity
import mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment
import mobi.garlavel.start.awaitStartups
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.experiments.holder.AppExperiments
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.core.view.BaseMviView
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewManagerFake
import mobi.garlavel.onboarding.ask_review.di.OnboardingAskReviewModule
import mobi.garlavel.onboarding.ask_review.horizontal.OnboardingAskReviewHorizontalFeedManager
import mobi.garlavel.onboarding.ask_review.horizontal.ui.controller.OnboardingAskReviewControllerImpl
import mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers.StateToViewModelTransformer
import mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers.UIEventToIntentTransformer
import mobi.garlavel.onboarding.ask_review.horizontal.ui.view.OnboardingAskReviewView
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /**
     * The onboarding (opened by the splash) shows the terms of service while their experiment is on and
     * they were not accepted; Continue opens once they are, and then the splash's intent opens.
     */
    @Test
    fun termsAreAcceptedThenTheLaunchIntentOpens() {
        // Comes first in every test, before any Injector.entry lookup.
        awaitStartups()
        // Cicerone's holder is one for the JVM's tests: a screen another test left must not take this one's commands
        NavigationModule_ProvideNavigatorHolderFactory.provideNavigatorHolder().removeNavigator()
        val terms = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").termsOfServiceOnboarding
        // Turns the terms experiment on with variant B; this comes before the activity is built,
        // which is when the onboarding picks its screens.
        terms.setRawAppSetting(RawAppSetting(terms.name, internalParams = mapOf("enabled" to true, "variant" to "B")))
        val app = RuntimeEnvironment.getApplication()
        // Only this intent's data is checked at the end, to show that the onboarding hands the
        // splash's link on to MenuActivity.
        val launch = Intent(Intent.ACTION_VIEW, Uri.parse("https://garlavel.mobi/c/abc"))
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java,
            Navigator.navigateToOnboardingActivity(app, launch)).setup()
        // setup() resumes the activity, and idling the main looper runs what was posted to it, so
        // the first screen is in the frame.
        shadowOf(Looper.getMainLooper()).idle()
        val onboarding = controller.get()

        val screen = onboarding.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!
        assertTrue(screen is TermsOfServiceOnboardingFragment)
        val proceed = screen.requireView().findViewById<TextView>(R.id.tvTermsOfServiceContinue)
        // Continue stays off until the accept box is checked, and checking the box turns it on at
        // once, without idling.
        assertFalse(proceed.isEnabled)
        screen.requireView().findViewById<CheckBox>(R.id.cbTermsOfServiceAccept).isChecked = true
        assertTrue(proceed.isEnabled)
        proceed.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The onboarding starts MenuActivity rather than the launch intent itself, and passes the
        // launch data on.
        val next = shadowOf(onboarding).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, next.component!!.className)
        assertEquals(launch.data, next.data)
        assertTrue(onboarding.isFinishing)
        controller.pause().stop().destroy()
    }

    /**
     * With the gender and age screens' experiment on, the onboarding asks for the gender, then for
     * a year of birth (Done opens once the year is a real one), then opens the splash's intent.
     */
    @Test
    fun genderAndBirthYearAreAskedThenTheLaunchIntentOpens() {
        awaitStartups()
        NavigationModule_ProvideNavigatorHolderFactory.provideNavigatorHolder().removeNavigator()
        // Prefs stay in the JVM from an earlier test's app
        Prefs.instance().remove("PREF_NEW_USER_AGE_CHOICE_SHOWED")
        val fullscreens = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").sexAgeFullscreens
        fullscreens.setRawAppSetting(RawAppSetting(fullscreens.name, internalParams = mapOf("enabled" to true, "variant" to "B")))
        val launch = Intent(Intent.ACTION_VIEW, Uri.parse("https://garlavel.mobi/c/abc"))
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java,
            Navigator.navigateToOnboardingActivity(RuntimeEnvironment.getApplication(), launch)).setup()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val onboarding = controller.get()
        fun screen() = onboarding.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!

        assertTrue(screen() is UserGenderChoiceFragment)
        screen().requireView().findViewById<TextView>(R.id.tvGenderOtherButton).performClick()
        // The pick is debounced for half a second
        looper.idleFor(Duration.ofMillis(500))
        // idleFor runs the tasks due within the half second, and the extra idle runs anything
        // those tasks posted for now.
        looper.idle()

        assertTrue(screen() is UserAgeChoiceFragment)
        val done = screen().requireView().findViewById<TextView>(R.id.tvDoneButton)
        // A year twenty years before the current one, which the check accepts.
        screen().requireView().findViewById<EditText>(R.id.etvAge)
            .setText((Calendar.getInstance().get(Calendar.YEAR) - 20).toString())
        // The year is checked on a 300 ms throttle, off the main thread
        val deadline = System.currentTimeMillis() + 5_000
        // Real sleeps give the off-thread check time to run, and each idle delivers its result to
        // the main thread; the loop gives up after five seconds and the assert below reports the
        // failure.
        while (!done.isEnabled && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            looper.idle()
        }
        assertTrue(done.isEnabled)
        done.performClick()
        looper.idle()

        // Done records that the age screen was shown.
        assertTrue(Prefs.instance().getBoolean("PREF_NEW_USER_AGE_CHOICE_SHOWED", false))
        val next = shadowOf(onboarding).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, next.component!!.className)
        assertEquals(launch.data, next.data)
        controller.pause().stop().destroy()
    }

    /**
     * A new-user classifier that was left unanswered (its waiting flag) is asked in the onboarding; the
     * answer is kept once and the onboarding goes on past it.
     */
    @Test
    fun anUnansweredClassifierIsAskedInTheOnboardingAndKeptOnce() {
        awaitStartups()
        NavigationModule_ProvideNavigatorHolderFactory.provideNavigatorHolder().removeNavigator()
        val prefs = Prefs.instance()
        // The waiting flag alone makes the onboarding open on the classifier; the finally block
        // removes it along with the two keys the answer leaves.
        prefs.putBoolean("PREF_WAITING_FOR_CLASSIFY_NEW_USER", true)
        try {
            val launch = Intent(Intent.ACTION_VIEW, Uri.parse("https://garlavel.mobi/c/abc"))
            val controller = Robolectric.buildActivity(OnboardingActivity::class.java,
                Navigator.navigateToOnboardingActivity(RuntimeEnvironment.getApplication(), launch)).setup()
            val looper = shadowOf(Looper.getMainLooper())
            looper.idle()
            val onboarding = controller.get()
            // No !! here: once the onboarding moves on the frame may be empty, and null also
            // passes the !is check below.
            fun screen() = onboarding.supportFragmentManager.findFragmentById(R.id.fragmentFrame)

            assertTrue(screen() is UserClassifierFragment)
            // Saying the app was used before stores the user as not new, which is read back
            // through UserDataRepository on the same Prefs.
            screen()!!.requireView().findViewById<TextView>(R.id.button_i_had_app_before).performClick()
            looper.idle()

            assertTrue(prefs.getBoolean("PREF_NEW_USER_CLASSIFIER_SHOWED", false))
            assertEquals(false, mobi.garlavel.dialog.user.data.UserDataRepository(prefs).isNewUser())
            // The answer either finishes the onboarding or puts another screen in the frame, and
            // both count as going on.
            assertTrue(onboarding.isFinishing || screen() !is UserClassifierFragment)
            controller.pause().stop().destroy()
        } finally {
            prefs.remove("PREF_WAITING_FOR_CLASSIFY_NEW_USER")
            prefs.remove("PREF_NEW_USER_CLASSIFIER_SHOWED")
            prefs.remove(Prefs.PREF_IS_NEW_USER)
        }
    }

    /**
     * With the transition's experiment on, the onboarding offers its link; once the user comes back
     * from it, the screen is done and the splash's intent opens.
     */
    @Test
    fun transitionOpensItsLinkThenTheOnboardingGoesOn() {
        awaitStartups()
        NavigationModule_ProvideNavigatorHolderFactory.provideNavigatorHolder().removeNavigator()
        // Removing the shown flag lets the transition screen appear again in this JVM.
        Prefs.instance().remove("mobi.garlavel.app.Prefs.GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN")
        val transition = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").garlaVelXTransition
        // The link param is what the button opens, and enabled with variant B switches the screen
        // on.
        transition.setRawAppSetting(RawAppSetting(transition.name, params = mapOf("link" to "https://example.org/new-app"),
            internalParams = mapOf("enabled" to true, "variant" to "B")))
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/new-app"))
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // Registers a browser activity with an https ACTION_VIEW filter, so the link intent has an
        // activity to resolve to in Robolectric's package manager.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        val launch = Intent(Intent.ACTION_VIEW, Uri.parse("https://garlavel.mobi/c/abc"))
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java,
            Navigator.navigateToOnboardingActivity(app, launch)).setup()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val onboarding = controller.get()

        val screen = onboarding.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!
        assertTrue(screen is GarlaVelXTransitionFragment)
        screen.requireView().findViewById<Button>(R.id.btIfunnyxTransition).performClick()
        looper.idle()
        // The button starts an activity for the experiment's link.
        assertEquals(link.data, shadowOf(onboarding).nextStartedActivity.data)

        // Back from the link: the screen shows again and the onboarding goes on
        controller.pause().resume()
        looper.idle()
        val next = shadowOf(onboarding).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, next.component!!.className)
        assertEquals(launch.data, next.data)
        controller.pause().stop().destroy()
    }

    /**
     * The featured feed's ask-review card (OnboardingAskReviewModule): only the featured feed gets the
     * card while its experiment is on; the card shows the app's texts, and its "no" ends it.
     */
    @Test
    fun askReviewCardOfTheFeaturedFeedEndsOnItsAnswer() {
        awaitStartups()
        val app = RuntimeEnvironment.getApplication()
        // AppExperiments is fetched under the getStatusRepository key, and its onboardingAskReview
        // experiment is switched on and off below.
        val appExperiments = Injector.entry<AppExperiments>("getStatusRepository")
        val experiment = appExperiments.onboardingAskReview
        val manager = OnboardingAskReviewExperimentManager(appExperiments, app)
        val vertical = VerticalFeedCriterion(Injector.entry("appExperimentsHelper"))
        val screen = Robolectric.buildActivity(FragmentActivity::class.java)
        fun managerOf(fragment: Fragment) =
            OnboardingAskReviewModule.provideOnboardingAskReviewManager(manager, vertical, screen.get(), fragment)
        assertTrue(managerOf(NewFeaturedFragment()) is OnboardingAskReviewManagerFake)
        // emptyMap holds the params, and the map after it holds the internal ones that switch the
        // experiment on with variant b.
        experiment.setRawAppSetting(RawAppSetting(experiment.name, emptyMap(), mapOf("enabled" to true, "variant" to "b")))
        try {
            assertTrue(managerOf(NewFeaturedFragment()) is OnboardingAskReviewHorizontalFeedManager)
            assertTrue(managerOf(Fragment()) is OnboardingAskReviewManagerFake)

            // Stands in for the card's view: it records each rendered model and each command, and
            // tap dispatches an event as a click would.
            val card = object : BaseMviView<OnboardingAskReviewView.Model, OnboardingAskReviewView.Event>(), OnboardingAskReviewView {
                val models = ArrayList<OnboardingAskReviewView.Model>()
                val commands = ArrayList<OnboardingAskReviewView.Command>()
                override fun render(model: OnboardingAskReviewView.Model) { models += model }
                override fun handleCommand(command: OnboardingAskReviewView.Command) { commands += command }
                fun tap(event: OnboardingAskReviewView.Event) = dispatch(event)
            }
            // Attached to the activity's essenty lifecycle while the activity is still unstarted;
            // setup() afterwards drives that lifecycle, and only then is a model expected.
            OnboardingAskReviewControllerImpl(CoroutinesDispatchersProvider(), StateToViewModelTransformer(manager),
                UIEventToIntentTransformer(), Injector.entry("onboardingAskReviewStoreFactory"))
                .onViewCreated(card, screen.get().essentyLifecycle())
            screen.setup()
            val looper = shadowOf(Looper.getMainLooper())
            looper.idle()
            // The last model shows the card, flagged true, with its text and both button labels
            // taken from the app's strings.
            assertEquals(OnboardingAskReviewView.Model(true, app.getString(R.string.onboarding_ask_review_text),
                app.getString(R.string.onboarding_ask_review_yes), app.getString(R.string.onboarding_ask_review_no)), card.models.last())

            card.tap(OnboardingAskReviewView.Event.NegativeClicked)
            // After the negative answer and 400 ms of looper time, the only command is Exit.
            looper.idleFor(Duration.ofMillis(400))
            assertEquals(listOf(OnboardingAskReviewView.Command.Exit), card.commands)
            screen.pause().stop().destroy()
        } finally {
            // Turned off again whatever happens, since the experiment comes from the shared
            // injector and later tests would otherwise see it on.
            experiment.setRawAppSetting(RawAppSetting(experiment.name, emptyMap(), mapOf("enabled" to false)))
        }
    }
}
