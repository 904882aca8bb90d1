/*
 * Declares the contract for a controller that owns one MiteZaView. It exposes the view's load
 * data, load time, reload flag and state, plus calls that load, pause, resume, show or hide, and
 * destroy it.
 */
package co.`milavia`.bricks.ads.in_house_mediation

import co.`milavia`.bricks.ads.BaseViewController
import com.miteza.view.MiteZaView
import com.miteza.view.baseAd.AdData

/**
 * Controls one MiteZaView: its loading, lifecycle and visibility.
 */
interface InHouseMopubViewController : BaseViewController {

    val miteZaView: MiteZaView

    val loadAdData: AdData?

    val loadedAt: Long

    val isReloadEnable: Boolean

    fun destroy()

    fun loadAd()

    fun pause()

    fun resetLoadTries()

    fun resume()

    override var state: String

    fun setVisibility(visible: Boolean)
}
