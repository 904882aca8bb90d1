/*
 * Lists every BanDurationType. A tap copies the incoming arguments, adds the choice under DURATION
 * and opens the BanUserFragment step.
 */
package mobi.garlavel.bans.moderator

import mobi.garlavel.R

/** The ban's second step: for how long. */
class BanDurationTypesFragment : BanFragment(), BanDurationAdapter.OnItemClickListener {

    override val caption = R.string.ban_caption_duration

    override fun createAdapter() = BanDurationAdapter(ArrayList(BanDurationType.values().asList()), context, this)

    override fun onItemClick(item: BanDurationType) = next(BanUserFragment.TAG, DURATION, item)

    companion object {
        const val TAG = "BanDurationTypesFragment"
    }
}
