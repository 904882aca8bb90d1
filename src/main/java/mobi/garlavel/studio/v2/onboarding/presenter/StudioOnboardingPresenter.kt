/*
 * Shows an onboarding overlay on top of a presenter's root view and dismisses it when the tvGotIt
 * view is clicked. createViewHolder inflates the overlay into the root ViewGroup before the view
 * holder is built. attachInternal then subscribes to clicks, and a click writes the preference and
 * removes the overlay. detachInternal also removes it. The onboardingView field is the state these
 * steps share.
 */
package mobi.garlavel.studio.v2.onboarding.presenter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.`milavia`.bricks.Assert
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.onboarding.criterion.StudioOnboardingCriterion

class StudioOnboardingPresenter @Inject constructor(
    private val context: Context,
    private val criterion: StudioOnboardingCriterion,
    private val prefs: Prefs
) : SimpleViewPresenter() {
    /**
     * Non-null only while the overlay is in the container, so removeOnboardingView does nothing on
     * a second call.
     */
    private var onboardingView: View? = null

    private fun hideOnboardingOnClick(unit: Unit) {
        // Stores false under this key, then removes the overlay right away rather than waiting for
        // detach.
        prefs.putBoolean("mobi.garlavel.app.Prefs.STUDIO_ONBOARDING_NEED_TO_SHOW", false)
        removeOnboardingView()
    }

    private fun addOnboardingView(container: ViewGroup) {
        val onboardingView =
            LayoutInflater.from(context).inflate(R.layout.studio_onboarding, container, false)
        container.addView(onboardingView)
        this.onboardingView = onboardingView
    }

    private fun removeOnboardingView() {
        onboardingView?.let {
            (viewHolder.view as ViewGroup).removeView(it)
            onboardingView = null
        }
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // Without onboarding no overlay was added, so no click subscription is made.
        if (!criterion.isNeedOnboarding) return

        // findViewById searches the whole container, which by now includes the overlay added in
        // createViewHolder.
        val disposable =
            containerView.findViewById<TextView>(R.id.tvGotIt).clicks()
                .subscribe(::hideOnboardingOnClick)
        addDisposable(disposable)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        removeOnboardingView()
    }

    // The onboarding overlay is added on top of the presenter's root view, which must be a ViewGroup
    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        if (!criterion.isNeedOnboarding)
            return super.createViewHolder(view)

        val container = view as? ViewGroup
        if (container == null) {
            // After the failure is reported, the view is used without an overlay.
            Assert.fail("Can't add onboarding to this view type: ${view::class.java.canonicalName}")
            return super.createViewHolder(view)
        }

        addOnboardingView(container)
        return super.createViewHolder(container)
    }
}
