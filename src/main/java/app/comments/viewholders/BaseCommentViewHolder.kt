/*
 * Binds one comment row in a list: bind stores the item's params and fetches the comment for the
 * row position from a CommentProvider. It then hands the comment and this holder to a binder that
 * fills the views, and wires taps on the row and its child views to the listeners in a
 * CommentActionsHolder. Child views are looked up by id through LazyValues, and most are nullable,
 * so a layout may leave them out. A SwipeHelper on the content stub turns tap, long tap and action
 * gestures into opening content, the long-click menu or reactions. Every handler reads the comment
 * from the latest bind, so none may run before the first bind.
 */
package app.comments.viewholders

import mobi.garlavel.comments.listeners.CommentActionsHolder
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lazyviews.LazyValues
import co.`milavia`.bricks.views.ImageViewEx
import com.airbnb.lottie.LottieAnimationView
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder as BaseViewHolder
import mobi.garlavel.gallery.common.GenericAdapterItem as ListItem
import contentmapping.CommentContentMapper
import mobi.garlavel.comments.binders.base.CommentBaseBinder as CommentBinder
import mobi.garlavel.R
import mobi.garlavel.rest.content.GarlaVel as CommentContent
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.view.RelativeLayoutEx
import co.`milavia`.bricks.AdLogger
import mobi.garlavel.comments.holders.params.BaseCommentHolderParams as BaseCommentParams

abstract class BaseCommentViewHolder<COMMENT_TYPE : Comment, PARAMS_TYPE : BaseCommentParams>(
    view: View,
    val commentActionsHolder: CommentActionsHolder<COMMENT_TYPE>,
    private val commentProvider: BaseCommentViewHolder.CommentProvider,
    private val commentBinder: CommentBinder
) : BaseViewHolder<ListItem<PARAMS_TYPE>>(view) {

    /**
     * Each view comes from its find function at the end of the class; a null value means the
     * layout has no view with that id, and the ?. calls in bindClickListeners then skip it.
     */
    private val smileContainer: LinearLayout? by LazyValues.create { findSmileContainer(view) }
    private val contentLayoutStub: ViewStub by LazyValues.create { findContentLayoutStub(view) }
    private val likeButton: ImageViewEx? by LazyValues.create { findLikeButton(view) }
    val commentItem: RelativeLayoutEx? by LazyValues.create { findCommentItem(view) }
    val commentAvatar: ImageView? by LazyValues.create { findCommentAvatar(view) }
    val commentText: TextView? by LazyValues.create { findCommentText(view) }
    val commentNick: TextView? by LazyValues.create { findCommentNick(view) }
    val userBadgeAnimation: LottieAnimationView by LazyValues.create { findUserBadgeAnimation(view) }
    val verifiedUser: View? by LazyValues.create { findVerifiedUser(view) }
    val commentDate: TextView? by LazyValues.create { findCommentDate(view) }
    val smileUp: ImageView? by LazyValues.create { findSmileUp(view) }
    val smileCounter: TextView? by LazyValues.create { findSmileCounter(view) }
    val smileDown: ImageView? by LazyValues.create { findSmileDown(view) }
    val commentEdited: View? by LazyValues.create { findCommentEdited(view) }
    private val smilePanel: View? by LazyValues.create { findSmilePanel(view) }
    private val repliesAction: TextView? by LazyValues.create { findRepliesAction(view) }
    private val repliesContainer: View? by LazyValues.create { findRepliesContainer(view) }
    private val likeCounter: TextView? by LazyValues.create { findLikeCounter(view) }
    val shareButton: ImageView? by LazyValues.create { findShareButton(view) }
    /**
     * Set at the start of each bind from the list item's data; it is lateinit, so reading it
     * before the first bind throws.
     */
    lateinit var params: PARAMS_TYPE
        private set

    /**
     * The click handlers read this at tap time rather than capturing it, so after a rebind the
     * same listeners act on the new comment.
     */
    protected lateinit var comment: COMMENT_TYPE
        private set

    /**
     * Built during construction, so contentLayoutStub is read here; it must stay declared above
     * this property, because Kotlin runs property initializers in order and its delegate would not
     * exist yet otherwise.
     */
    val swipeHelper = SwipeHelper(contentLayoutStub).apply {
        onTap = { openCommentContent() }
        onLongTap = { handleLongClick() }
        onAction = { openCommentReactions() }
    }

    /**
     * Order matters: params and comment are assigned before the binder runs so it can read them
     * through this holder, and the listeners come last. A null comment from the provider fails the
     * !! with a NullPointerException.
     */
    override fun bind(item: ListItem<PARAMS_TYPE>, position: Int) {
        params = item.data
        comment = commentProvider.getComment<COMMENT_TYPE>(position)!!
        commentBinder.bind(comment, this)
        bindClickListeners()
    }

    /**
     * Only the binder is told to release the row; the click listeners stay attached and are set
     * again on the next bind.
     */
    override fun unbind() {
        commentBinder.unbind(this)
    }

    /**
     * Long clicks on the row, the text and the avatar all open the long-item menu and return true,
     * so Android treats them as consumed and no plain click follows. A plain tap on the avatar
     * opens replies, the smile container and like button share the smile action, and smileDown
     * sends unsmile.
     */
    private fun bindClickListeners() {
        itemView.setOnClickListener { onMenuClick(it) }
        itemView.setOnLongClickListener { onMenuLongClick(it) }

        commentAvatar?.setOnClickListener { onRepliesClick(it) }
        commentAvatar?.setOnLongClickListener { onRepliesLongClick(it) }

        commentText?.setOnClickListener { onMenuClick(it) }
        commentText?.setOnLongClickListener { onLongClickMenu(it) }

        smileContainer?.setOnClickListener { onSmileClick(it) }
        likeButton?.setOnClickListener { onSmileClick(it) }
        smileDown?.setOnClickListener { onSmileLongTap(it) }
        shareButton?.setOnClickListener { onShareClick(it) }
    }

    /**
     * The content id is forwarded with the comment's cid and id; the listener is called only when
     * the null check passes, which is what the !! below relies on.
     */
    private fun openCommentContent() {
        val commentContent: CommentContent? = CommentContentMapper.toContent(comment)
        val areAttachmentContentsValid = AdLogger.assertNotNull("Attachment content can't be null while click on it", commentContent)
        if (!areAttachmentContentsValid) return
        commentActionsHolder.commentContentActionListener?.onContentClick(commentContent!!.id, comment.cid, comment.id)
    }

    private fun handleLongClick(): Boolean {
        commentActionsHolder.commentActionsListener?.onLongItemClick(comment)
        return true
    }

    /**
     * The mapped content may be null here; it is passed to the binder without a check.
     */
    private fun openCommentReactions() {
        val commentContent: CommentContent? = CommentContentMapper.toContent(comment)
        commentBinder.openReactions(commentContent, this)
    }

    private fun onLongClickMenu(view: View): Boolean {
        commentActionsHolder.commentActionsListener?.onLongItemClick(comment)
        return true
    }

    private fun onSmileLongTap(view: View) {
        commentActionsHolder.commentSmileUnsmileActionListener?.onUnsmileClick(comment)
    }

    private fun onSmileClick(view: View) {
        commentActionsHolder.commentSmileUnsmileActionListener?.onSmileClick(comment)
    }

    private fun onMenuClick(view: View) {
        commentActionsHolder.commentActionsListener?.onItemClick(comment)
    }

    private fun onMenuLongClick(view: View): Boolean {
        commentActionsHolder.commentActionsListener?.onLongItemClick(comment)
        return true
    }

    private fun onRepliesClick(view: View) {
        commentActionsHolder.commentRepliesActionListener?.onRepliesClick(comment)
    }

    private fun onRepliesLongClick(view: View): Boolean {
        commentActionsHolder.commentActionsListener?.onLongItemClick(comment)
        return true
    }

    private fun onShareClick(view: View) {
        commentActionsHolder.commentShareActionListener?.onShareClick(comment)
    }

    /**
     * The caller picks the comment type on each call; bind asks for COMMENT_TYPE and treats a null
     * result as fatal.
     */
    interface CommentProvider {
        fun <T : Comment> getComment(position: Int): T?
    }

    /**
     * Each find function looks up one id in the row view; the nullable ones allow layouts without
     * that id, while findContentLayoutStub and findUserBadgeAnimation are typed as always present.
     */
    private fun findCommentItem(view: View): RelativeLayoutEx? {
        return view.findViewById(R.id.commentItem)
    }

    private fun findCommentAvatar(view: View): ImageView? {
        return view.findViewById(R.id.commentAvatar)
    }

    private fun findCommentText(view: View): TextView? {
        return view.findViewById(R.id.commentText)
    }

    private fun findCommentNick(view: View): TextView? {
        return view.findViewById(R.id.commentNickTextView)
    }

    private fun findUserBadgeAnimation(view: View): LottieAnimationView {
        return view.findViewById(R.id.userBadgeAnimation)
    }

    private fun findVerifiedUser(view: View): View? {
        return view.findViewById(R.id.verifiedUser)
    }

    private fun findCommentDate(view: View): TextView? {
        return view.findViewById(R.id.commentDateTextView)
    }

    private fun findContentLayoutStub(view: View): ViewStub {
        return view.findViewById(R.id.content_layout_stub)
    }

    private fun findLikeButton(view: View): ImageViewEx? {
        return view.findViewById(R.id.ivNewLikeButton)
    }

    private fun findSmileContainer(view: View): LinearLayout? {
        return view.findViewById(R.id.smileContainer)
    }

    private fun findSmileUp(view: View): ImageView? {
        return view.findViewById(R.id.commentSmileUp)
    }

    private fun findSmileCounter(view: View): TextView? {
        return view.findViewById(R.id.commentSmileCounter)
    }

    private fun findSmileDown(view: View): ImageView? {
        return view.findViewById(R.id.commentSmileDown)
    }

    private fun findCommentEdited(view: View): View? {
        return view.findViewById(R.id.commentEdited)
    }

    private fun findSmilePanel(view: View): View? {
        return view.findViewById(R.id.smilePanel)
    }

    private fun findRepliesAction(view: View): TextView? {
        return view.findViewById(R.id.tvRepliesAction)
    }

    private fun findRepliesContainer(view: View): View? {
        return view.findViewById(R.id.flRepliesContainer)
    }

    private fun findLikeCounter(view: View): TextView? {
        return view.findViewById(R.id.tvNewLikeCounter)
    }

    private fun findShareButton(view: View): ImageView? {
        return view.findViewById(R.id.share_comment_button)
    }
}
