/*
 * Base RecyclerView holder for one comment row. ButterKnife binds its views when it is built.
 * bind() takes the row's params from the adapter item and the comment from the CommentProvider by
 * position, then passes rendering and teardown to the CommentBaseBinder. Clicks on the avatar,
 * text, smile buttons, row and attachment send the current comment to whichever listener in the
 * CommentActionsHolder is set, and an unset listener makes the click do nothing. Every handler
 * reads the comment field, so bind() must have run at least once before any click arrives.
 */
package mobi.garlavel.comments.holders

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnLongClick
import butterknife.Optional
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.views.ImageViewEx
import kotlin.jvm.JvmField
import mobi.garlavel.R
import mobi.garlavel.comments.binders.base.CommentBaseBinder
import mobi.garlavel.comments.holders.params.BaseCommentHolderParams
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.comments.utils.getApprovedAttachmentContent
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.view.RelativeLayoutEx

/**
 * COMMENT_TYPE fixes which comment subtype the listeners receive, and PARAMS_TYPE is the payload
 * type carried by the adapter items.
 */
abstract class BaseCommentHolder<COMMENT_TYPE : Comment, PARAMS_TYPE : BaseCommentHolderParams>(
    view: View,
    val commentActionsHolder: CommentActionsHolder<COMMENT_TYPE>,
    private val commentProvider: CommentProvider,
    private val commentBinder: CommentBaseBinder
) : RecyclerViewBaseHolder<GenericAdapterItem<PARAMS_TYPE>>(view) {

    @JvmField
    @BindView(R.id.ivNewLikeButton)
    var newLikeButton: ImageViewEx? = null

    @JvmField
    @BindView(R.id.tvNewLikeCounter)
    var newLikeCounter: TextView? = null

    @BindView(R.id.flRepliesContainer)
    @JvmField
    var newRepliesContainer: View? = null

    @BindView(R.id.tvRepliesAction)
    @JvmField
    var repliesAction: TextView? = null

    @JvmField
    @BindView(R.id.smilePanel)
    var smilePanel: View? = null

    @JvmField
    @BindView(R.id.share_comment_button)
    var shareCommentImageView: ImageView? = null

    @BindView(R.id.commentAvatar)
    lateinit var userAvatarImageView: ImageView
    @BindView(R.id.commentNickTextView)
    lateinit var nicknameTextView: TextView
    @BindView(R.id.commentSmileCounter)
    lateinit var smileCounterTextView: TextView
    @BindView(R.id.commentDateTextView)
    lateinit var commentTimeTextView: TextView
    @BindView(R.id.commentText)
    lateinit var commentTextView: TextView
    @BindView(R.id.commentItem)
    lateinit var commentLayout: RelativeLayoutEx
    @BindView(R.id.commentSmileUp)
    lateinit var smileView: ImageView
    @BindView(R.id.commentSmileDown)
    lateinit var unsmileImageView: ImageView
    @BindView(R.id.commentEdited)
    lateinit var commentEditedIconView: View
    @BindView(R.id.confirmedUser_icon)
    lateinit var confirmedUserIconView: View
    @BindView(R.id.content_layout_stub)
    lateinit var contentLayoutStub: ViewStub

    private var needToUpdate: Boolean = false
    /**
     * Wraps the attachment ViewStub. It is built once per holder and kept across binds, so its
     * listeners are set only once.
     */
    private val contentViewHolder: ContentViewHolder

    lateinit var params: PARAMS_TYPE
        private set

    protected lateinit var comment: COMMENT_TYPE
        private set

    init {
        // Must run first because it fills contentLayoutStub, which the next line reads, and
        // reading an unset lateinit throws.
        ButterKnife.bind(this, view)
        contentViewHolder = ContentViewHolder(contentLayoutStub)
        // The lambdas read comment at click time, so they act on the comment from the latest bind
        // and not on the one present during construction.
        contentViewHolder.setOnClickListener(View.OnClickListener { onAttachmentClick() })
        contentViewHolder.setOnLongClickListener(View.OnLongClickListener { onAttachmentLongClick() })
        contentViewHolder.setOnReloadContentClickListener(View.OnClickListener { reloadAttachmentContent() })
    }

    private fun onAttachmentClick() {
        val attachmentContent = getApprovedAttachmentContent(comment)
        // The !! below assumes assertNotNull returns true only for a non-null value.
        if (Assert.assertNotNull("Attachment content can't be null while click on it", attachmentContent)) {
            commentActionsHolder.commentContentActionListener?.onContentClick(attachmentContent!!.id, comment.cid, comment.id)
        }
    }

    private fun onAttachmentLongClick(): Boolean {
        commentActionsHolder.commentActionsListener?.onLongItemClick(comment)
        // Returning true consumes the long press, so no click follows it.
        return true
    }

    private fun reloadAttachmentContent() {
        // The retry passes the approved attachment to the binder unchecked, including when it is
        // null.
        commentBinder.bindAttachmentContent(getApprovedAttachmentContent(comment), this)
    }

    @OnClick(R.id.commentAvatar)
    protected fun onAvatarClick() {
        commentActionsHolder.commentAvatarActionListener?.onAvatarClick(comment)
    }

    @OnLongClick(R.id.commentAvatar)
    protected fun onLongAvatarClick(): Boolean {
        commentActionsHolder.commentActionsListener?.onLongItemClick(comment)
        return true
    }

    /**
     * With no id, ButterKnife binds this handler to the view passed to bind(), which is the whole
     * row.
     */
    @OnClick
    protected fun onCommentClick() {
        commentActionsHolder.commentActionsListener?.onItemClick(comment)
    }

    @OnLongClick
    protected fun onLongCommentClick(): Boolean {
        commentActionsHolder.commentActionsListener?.onLongItemClick(comment)
        return true
    }

    @Optional
    @OnClick(R.id.ivNewLikeButton)
    protected fun onNewSmileClick() {
        commentActionsHolder.commentSmileUnsmileActionListener?.onSmileClick(comment)
    }

    @OnClick(R.id.commentSmileUp)
    protected fun onSmileClick() {
        commentActionsHolder.commentSmileUnsmileActionListener?.onSmileClick(comment)
    }

    @OnClick(R.id.commentText)
    protected fun onTextClick() {
        commentActionsHolder.commentActionsListener?.onItemClick(comment)
    }

    @OnLongClick(R.id.commentText)
    protected fun onTextLongClick(): Boolean {
        commentActionsHolder.commentActionsListener?.onLongItemClick(comment)
        return true
    }

    @OnClick(R.id.commentSmileDown)
    protected fun onUnsmileClick() {
        commentActionsHolder.commentSmileUnsmileActionListener?.onUnsmileClick(comment)
    }

    override fun unbind() {
        // Teardown is left to the binder, which receives the holder itself.
        commentBinder.unbindComment(this)
    }

    fun getNeedToUpdate(): Boolean {
        return needToUpdate
    }

    override fun bind(item: GenericAdapterItem<PARAMS_TYPE>, position: Int) {
        // params comes from the adapter item, but the comment comes from the provider by position,
        // so both must describe the same row.
        params = item.data

        // !! throws if the provider has no comment at this position. The cast to COMMENT_TYPE is
        // not checked here.
        comment = commentProvider.getComment<COMMENT_TYPE>(position)!!
        commentBinder.bindComment(comment, this)
    }

    fun getContentViewHolder(): ContentViewHolder {
        return contentViewHolder
    }

    /**
     * Supplies comments by adapter position, and the caller chooses T.
     */
    interface CommentProvider {

        fun <T : Comment> getComment(position: Int): T?
    }
}
