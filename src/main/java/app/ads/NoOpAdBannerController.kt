/*
 * Implements the banner contract with no effect, leaving the frame untouched.
 */
package app.ads

import mobi.garlavel.view.FrameLayoutEx

class NoOpAdBannerController : AdBannerController {
    override fun show(adFrame: FrameLayoutEx) {
    }

    override fun hide() {
    }
}
