/*
 * Contract for attaching a banner overlay to an ad frame and detaching it.
 */
package app.ads

import mobi.garlavel.view.FrameLayoutEx

interface AdBannerController {
    fun show(adFrame: FrameLayoutEx)
    fun hide()
}
