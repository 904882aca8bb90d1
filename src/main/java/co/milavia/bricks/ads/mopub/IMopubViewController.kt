/*
 * Extends BaseViewController with a MoPubView, its load and current ad responses, load time, a
 * reload flag and a writable state string, plus calls to set up, load, pause, resume and destroy
 * the view.
 */
package co.`milavia`.bricks.ads.mopub

import co.`milavia`.bricks.ads.BaseViewController

import com.mopub.mobileads.MoPubView
import com.mopub.network.AdResponse

interface IMopubViewController: BaseViewController {

    val mopubView: MoPubView
    val currentResponse: AdResponse?
    val loadResponse: AdResponse?
    val loadedAt: Long

    val isReloadEnable: Boolean

    override var state: String
    fun setVisibility(visible: Boolean)
    fun setAdUnitId(adUnitId: String)
    fun resetLoadTries()
    fun resetMopubViewKeywords()

    fun loadAd(testModeExtras: Map<String, Boolean>?)
    fun pause()
    fun resume()
    fun destroy()
    val adUnitId: String?
}
