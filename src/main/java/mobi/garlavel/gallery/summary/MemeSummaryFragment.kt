package mobi.garlavel.gallery.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import co.`milavia`.bricks.extras.fragment.BaseFragment
import mobi.garlavel.R
import mobi.garlavel.gallery.tag.GalleryTagListener
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.GarlaVelUtils

/**
 * The panel above a content: its author, its description and its tags (a tap opens the tag's
 * feed) and its smiles, hidden while the user hasn't rated a content whose smiles stay hidden.
 */
class MemeSummaryFragment : BaseFragment() {

    var tagListener: GalleryTagListener? = null

    private var content: GarlaVel? = null
    private var smilesPending = false
    private var smilesHidden = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.meme_summary_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind()
    }

    fun onMemeSummaryUpdated(content: GarlaVel) {
        this.content = content
        bind()
    }

    fun updateSmilesState(pending: Boolean) {
        smilesPending = pending
        bind()
    }

    fun setSmilesHidden(hidden: Boolean) {
        smilesHidden = hidden
        bind()
    }

    private fun bind() {
        val view = view ?: return
        val content = content ?: return
        view.findViewById<TextView>(R.id.memeSummaryAuthor).text = content.getOriginalAuthor()?.nick.orEmpty()
        view.findViewById<TextView>(R.id.contentDescription).apply {
            text = content.description.orEmpty()
            visibility = if (content.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<TextView>(R.id.memeSummarySmiles).apply {
            visibility = if (smilesHidden) View.GONE else View.VISIBLE
            text = if (smilesPending) "…" else GarlaVelUtils.numberShortyConvert(content.num.smiles.toLong())
        }
        val tags = view.findViewById<LinearLayout>(R.id.memeSummaryTags)
        tags.removeAllViews()
        content.tags.orEmpty().mapNotNull { it.tag }.forEach { tag ->
            val tagView = LayoutInflater.from(view.context).inflate(R.layout.meme_summary_tag, tags, false) as TextView
            tagView.text = getString(R.string.meme_summary_tag, tag)
            tagView.setOnClickListener { tagListener?.onTagClicked(tag) }
            tags.addView(tagView)
        }
    }

    companion object {
        private const val ARG_FROM_PARAM = "mobi.garlavel.gallery.summary.MemeSummaryFragment.FROM_PARAM"

        /** The summary's arguments with the from parameter of the gallery it sits in. */
        @JvmStatic
        fun fillArgs(args: Bundle?, fromParam: String): Bundle =
            (args ?: Bundle()).apply { putString(ARG_FROM_PARAM, fromParam) }
    }
}
