/*
 * Base for in-house banner ads that turns subclass events into calls on the load and interaction
 * listeners inherited from InHouseBaseAd. A load result is reported on the UI thread, and only the
 * first failure reaches the load listener; later ones are rejected.
 */
package com.miteza.adapter

import android.app.Activity
import android.view.View
import androidx.annotation.MainThread
import co.`milavia`.bricks.SoftAssert
import com.miteza.base_ad.InHouseBaseAd
import com.miteza.error.MiteZaErrorCode
import com.miteza.error.MiteZaErrorInfo
import com.miteza.util.Preconditions
import com.miteza.view.baseAd.AdData
import com.miteza.view.baseAd.LifecycleListener
import io.reactivex.disposables.CompositeDisposable

abstract class CommonBannerInHouseBaseAd : InHouseBaseAd() {
    protected var adData: AdData? = null
    /**
     * Set by a load result; guards notifyBannerFailed against a second report, while
     * notifyBannerLoaded sets it without checking.
     */
    private var isLoadEnded: Boolean = false
    protected var initDisposable: CompositeDisposable = CompositeDisposable()
    private val requiredServerExtras: MutableList<String> = ArrayList()

    /**
     * Runs the overridable hook during base construction, before any subclass property
     * initializers.
     */
    init {
        fillRequiredServerExtras(requiredServerExtras)
    }

    protected open fun notifyBannerClicked() {
        interactionListener?.onAdClicked()
    }

    protected open fun notifyBannerCollapsed() {
        interactionListener?.onAdCollapsed()
    }

    protected open fun notifyBannerExpanded() {
        interactionListener?.onAdExpanded()
    }

    @MainThread
    protected open fun notifyBannerFailed(errorCode: MiteZaErrorCode?) {
        SoftAssert.assertTrue("This method must be called from the UI thread.", Preconditions.NoThrow.checkUiThread())
        if (isLoadEnded) {
            SoftAssert.fail("Multiple load result notify is restricted")
            return
        }

        // A null code is reported as UNSPECIFIED.
        loadListener?.onAdLoadFailed(MiteZaErrorInfo(errorCode ?: MiteZaErrorCode.UNSPECIFIED))
        isLoadEnded = true
    }

    protected open fun notifyBannerImpression() {
        interactionListener?.onAdImpression()
    }

    @MainThread
    protected open fun notifyBannerLoaded(bannerView: View?) {
        SoftAssert.assertTrue("This method must be called from the UI thread.", Preconditions.NoThrow.checkUiThread())
        isLoadEnded = true
        loadListener?.onAdLoaded(bannerView)
    }

    protected open fun notifyLeaveApplication() {
        // Leaving the application is reported as a click.
        interactionListener?.onAdClicked()
    }

    override fun checkAndInitializeSdk(launcherActivity: Activity, adData: AdData): Boolean {
        // Always false: no SDK setup is done at this level.
        return false
    }

    protected open fun fillRequiredServerExtras(requiredServerExtras: MutableList<String>) {
        // Do nothing
    }

    override fun getLifecycleListener(): LifecycleListener? {
        return null
    }
}
