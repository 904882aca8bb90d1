package mobi.garlavel.social.share.actions

import javax.inject.Inject

/** Puts a sheet together: the networks first, then the buttons, each action once. */
class ContentActionsMerger @Inject constructor() {

    fun merge(social: List<SharingItem>, buttons: List<SharingItem>): SharingData =
        SharingData((social + buttons).distinctBy { it.action })
}
