package mobi.garlavel.bans.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import mobi.garlavel.bans.BanType
import mobi.garlavel.R

/**
 * The content of the ban popup: what the ban is for (its text, or the reason it was given for a
 * post, a comment or a strike), as the popup's arguments carry it.
 */
object BanFragmentFactory {

    @JvmStatic
    fun create(ban: BanInfo): Fragment = when (ban.type) {
        BanType.COMMENT -> BanCommentFragment()
        BanType.CONTENT -> BanContentFragment()
        else -> BanTextFragment()
    }

    open class BanTextFragment : Fragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_ban_text, container, false)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val args = arguments ?: Bundle()
            view.findViewById<TextView>(R.id.banText).text =
                args.getString("BAN_REASON_COMMENT") ?: args.getString("BAN_TEXT") ?: args.getString("ARG_BAN")
        }
    }
}
