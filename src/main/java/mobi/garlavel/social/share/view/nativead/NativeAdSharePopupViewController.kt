package mobi.garlavel.social.share.view.nativead

/** The sheet of a native ad in the new feeds (report the ad). */
interface NativeAdSharePopupViewController {

    fun attach()

    fun detach()

    fun dismissActiveSheet()

    fun showAdNativeSheet()
}
