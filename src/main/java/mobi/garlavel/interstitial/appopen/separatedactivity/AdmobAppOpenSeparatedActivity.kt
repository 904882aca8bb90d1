/*
 * Activity that shows the app-open loader fragment on a screen of its own. onCreate injects the
 * activity, installs the injected fragment factory, inflates the layout and adds the loader
 * fragment unless the restored fragment manager already holds one.
 */
package mobi.garlavel.interstitial.appopen.separatedactivity

import android.os.Bundle

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector
import mobi.garlavel.interstitial.appopen.ui.AdmobAppOpenLoaderFragment
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.DefaultFragmentFactory

class AdmobAppOpenSeparatedActivity : GarlaVelActivity() {

    @Inject
    lateinit var fragmentFactory: DefaultFragmentFactory

    companion object {
        /**
         * Neither key is read in this file; the launching intent's whole extras bundle is
         * forwarded to the fragment as its arguments.
         */
        const val INTENT_PAYLOAD_KEY = "mobi.garlavel.interstitial.appopen.separatedactivity.intentPayload"
        const val WAS_STARTED_FROM_SPLASH = "mobi.garlavel.interstitial.appopen.separatedactivity.STARTED_FROM_SPLASH"
    }

    private fun showLoaderFragment() {
        // After recreation the fragment manager restores the fragment by itself, so the tag lookup
        // stops a second copy being added.
        if (supportFragmentManager.findFragmentByTag(AdmobAppOpenLoaderFragment.TAG) == null) {
            supportFragmentManager.beginTransaction().apply {
                // Adding by class makes the fragment manager create the instance through the
                // installed fragment factory.
                add(R.id.root, AdmobAppOpenLoaderFragment::class.java, intent.extras, AdmobAppOpenLoaderFragment.TAG)
            }.commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.manualInject(this)
        // The factory has to be set before super.onCreate, because restoring fragments there must
        // call the loader fragment's constructor, which takes dependencies and has no empty form.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)

        setContentView(R.layout.separated_interstitial_activity)
        showLoaderFragment()
    }
}
