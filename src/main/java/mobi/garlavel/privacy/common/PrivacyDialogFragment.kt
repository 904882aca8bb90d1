package mobi.garlavel.privacy.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector
import mobi.garlavel.privacy.PrivacyType
import mobi.garlavel.splash.SplashTimersController
import mobi.garlavel.terms.model.UserUISessionStorage

/**
 * A consent dialog. It is injected from its activity's graph, so it shares the activity's
 * [PrivacyDialogController]; it cannot be cancelled: the consent is answered with its buttons.
 * While it shows, the splash timers are paused (the splash waits for the user, it is not frozen).
 */
abstract class PrivacyDialogFragment : AppCompatDialogFragment() {

    @Inject
    lateinit var dialogController: PrivacyDialogController

    @Inject
    lateinit var splashTimersController: SplashTimersController

    @Inject
    lateinit var screenCriterion: PrivacyScreenCriterion

    @Inject
    lateinit var analyticsTracker: PrivacyAnalyticsTracker

    @Inject
    lateinit var userUISessionStorage: UserUISessionStorage

    private val disposables = CompositeDisposable()

    /** The height its layout's root asks for: the window takes it, as wide as the screen. */
    private var windowHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun getPrivacyType(): PrivacyType

    fun getDisposables(): CompositeDisposable = disposables

    override fun onAttach(context: Context) {
        inject((requireActivity() as GarlaVelActivity).activityComponent)
        super.onAttach(context)
    }

    /** Injects the dialog from its activity's graph; a dialog with a graph of its own makes it here. */
    protected open fun inject(activityComponent: Any) {
        Injector.inject(activityComponent, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutResId(), FrameLayout(inflater.context), false).also { windowHeight = it.layoutParams.height }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userUISessionStorage.put(PRIVACY_SHOWN_KEY, true)
        if (savedInstanceState == null) {
            dialogController.onViewed(getPrivacyType())
        }
    }

    /** Each time it is in front, also when the splash comes back and starts its timers again. */
    override fun onResume() {
        super.onResume()
        splashTimersController.stop()
    }

    override fun onDestroyView() {
        disposables.clear()
        splashTimersController.start()
        super.onDestroyView()
    }

    /**
     * Shows the dialog at once unless one with this tag is already shown or the activity's state
     * is saved.
     */
    fun showNowIfNeeded(activity: FragmentActivity, tag: String) {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.findFragmentByTag(tag) == null && !fragmentManager.isStateSaved) {
            showNow(fragmentManager, tag)
        }
    }

    private companion object {
        const val PRIVACY_SHOWN_KEY = "privacy.shown"
    }
}
