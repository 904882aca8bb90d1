/*
 * Holds the views of a banned comment's row. ButterKnife binds them in init, after which the
 * content stub is wrapped in a ContentViewHolder.
 */
package mobi.garlavel.comments.holders

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import mobi.garlavel.R

/** A row of the own comments list for a comment that was banned: shown, with the ban's note, but not acted on. */
class BannedCommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.commentAvatar)
    lateinit var commentAvatarImageView: ImageView

    @BindView(R.id.commentText)
    lateinit var commentTextView: TextView

    @BindView(R.id.content_layout_stub)
    lateinit var contentLayoutStub: ViewStub

    @BindView(R.id.thumb)
    lateinit var thumbImageView: ImageView

    @BindView(R.id.repubIcon)
    lateinit var repubIconView: View

    @BindView(R.id.topCommentIcon)
    lateinit var hotCommentIconView: View

    @BindView(R.id.commentNickTextView)
    lateinit var nicknameTextView: TextView

    @BindView(R.id.iv_confirmed)
    lateinit var confirmedUserIconView: View

    @BindView(R.id.commentDateTextView)
    lateinit var commentTimeTextView: TextView

    @BindView(R.id.commentEdited)
    lateinit var commentEditedIconView: View

    /**
     * Shows the note about the ban.
     */
    @BindView(R.id.ban_text)
    lateinit var banText: TextView

    @BindView(R.id.ban_comment_container)
    lateinit var commentContainer: View

    /**
     * Built in init because it needs contentLayoutStub, which exists only after binding.
     */
    val contentViewHolder: ContentViewHolder

    init {
        // Must come first, because reading any lateinit field before binding throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this, view)
        contentViewHolder = ContentViewHolder(contentLayoutStub)
    }
}
