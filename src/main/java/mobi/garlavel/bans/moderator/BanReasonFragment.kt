/*
 * Lists every BanReason in enum order. A tap stores the choice under REASON on a copy of the
 * arguments and opens the duration step.
 */
package mobi.garlavel.bans.moderator

import mobi.garlavel.R
import mobi.garlavel.bans.BanReason

/** The ban's first step: why. */
class BanReasonFragment : BanFragment(), BanReasonsAdapter.OnItemClickListener {

    override val caption = R.string.ban_caption_reason

    override fun createAdapter() = BanReasonsAdapter(ArrayList(BanReason.values().asList()), context, this)

    override fun onItemClick(item: BanReason) = next(BanDurationTypesFragment.TAG, REASON, item)

    companion object {
        const val TAG = "BanReasonFragment"
    }
}
