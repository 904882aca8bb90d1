package mobi.garlavel.profile.wizard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import co.`milavia`.bricks.extras.fragment.BaseFragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.gallery.items.elements.phone.PhoneRequestStateModel
import mobi.garlavel.gallery.items.elements.phone.model.PhoneState
import mobi.garlavel.profile.wizard.WizardAdapter.WizardItems
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.applyTopInset

class WizardFragment : BaseFragment() {

    @Inject
    lateinit var pageNavigator: WizardPageNavigator
    @Inject
    lateinit var wizardEventsTracker: WizardEventsTracker
    @Inject
    lateinit var phoneRequestStateModel: PhoneRequestStateModel
    @Inject
    lateinit var authSessionManager: AuthSessionManager
    private lateinit var adapter: WizardAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.inject(Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this), this)
    }

    /**
     * Pages come in this order: PHONE only when the user has no phone, then AVATAR, COVER and
     * ABOUT, then SUBSCRIBE when the config enables it. For example, a user with a phone and
     * subscribe disabled gets three pages.
     */
    private fun buildItems(): MutableList<WizardItems> {
        val items = mutableListOf<WizardItems>()

        val phone = authSessionManager.authSession.userInfo.phone

        if (phone.isNullOrEmpty()) {
            items.add(WizardItems.PHONE)
        }
        items.addAll(listOf(WizardItems.AVATAR, WizardItems.COVER, WizardItems.ABOUT))
        if (ConfigProvider.getCurrentConfig().isWizardSubscribeScreenEnabled) {
            items.add(WizardItems.SUBSCRIBE)
        }
        return items
    }

    private fun onPhoneStateChanged(state: PhoneState) {
        when (state) {
            PhoneState.VERIFIED -> {
                val type = WizardItems.PHONE
                // Removal succeeds only once, so a repeated VERIFIED state is not tracked again.
                if (adapter.removeItem(type)) {
                    wizardEventsTracker.trackCompleted(type)
                }
            }
            else -> Unit
        }
    }

    /**
     * Listeners are cleared while the view still exists, so the old adapter and navigator are not
     * called afterwards.
     */
    override fun onDestroyView() {
        phoneRequestStateModel.detach()
        pageNavigator.detach()
        requireView().findViewById<ViewPager>(R.id.wizardViewPager).clearOnPageChangeListeners()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.applyTopInset()

        adapter = WizardAdapter(
            childFragmentManager,
            buildItems()
        )
        // The navigator gets the adapter's last-page check and a callback that moves one page to
        // the right.
        pageNavigator.attach(adapter::isLastItem) {
            requireView().findViewById<ViewPager>(R.id.wizardViewPager).arrowScroll(View.FOCUS_RIGHT)
        }
        requireView().findViewById<ViewPager>(R.id.wizardViewPager).let {
            it.adapter = adapter
            // Keeps up to three pages on each side alive.
            it.offscreenPageLimit = 3
            it.addOnPageChangeListener(WizardPageChangeListener(adapter, pageNavigator, wizardEventsTracker))
            // Starts on the first page without animation.
            it.setCurrentItem(0, false)
        }
        phoneRequestStateModel.state.observe(this, Observer {
            onPhoneStateChanged(it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wizard, container, false)
    }

    companion object {
        const val TAG = "WizardFragment"
    }

    private class WizardPageChangeListener(
        private val adapter: WizardAdapter,
        private val wizardPageNavigator: WizardPageNavigator,
        private val wizardEventsTracker: WizardEventsTracker
    ) : ViewPager.SimpleOnPageChangeListener() {
        /**
         * Index of the last selected page. Skipped pages are counted from here.
         */
        private var currentPosition = 0
        private var dragging = false

        override fun onPageSelected(position: Int) {
            // Pages the user swiped past by dragging are tracked as skipped
            if (dragging) {
                // For example, a drag from page 0 to page 2 tracks pages 0 and 1 as skipped.
                for (skipped in currentPosition until position) {
                    adapter.getItemType(skipped)?.also {
                        wizardEventsTracker.trackSkipped(it)
                    }
                }
            }
            currentPosition = position
            // Reset so that moves not started by a drag, such as the arrow scroll, are not tracked
            // as skips.
            dragging = false

            adapter.getItemType(position)?.also {
                wizardPageNavigator.onPageChanged(it)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                dragging = true
            }
        }
    }
}
