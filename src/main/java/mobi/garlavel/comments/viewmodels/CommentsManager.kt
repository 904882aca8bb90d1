package mobi.garlavel.comments.viewmodels

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.comments.utils.MentionsUtils
import mobi.garlavel.di.scope.CommentsScope
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.CommentsFeedImpl
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.content.GarlaVelRestErrorException
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * The comments of the content the comments panel shows, and what the user writes there: the
 * list as it is shown (each comment, followed by its replies while they are open), its paging,
 * the comment being answered or edited ([viewModel]), the comments chosen for deletion, and the
 * requests that change them on the server.
 */
@CommentsScope
class CommentsManager @Inject constructor() {

    val viewModel = CommentsViewModel()

    var contentId: String? = null
        private set

    private val firstLevel = ArrayList<Comment>()
    private val replies = LinkedHashMap<String, List<Comment>>()
    private var next: String? = null
    private var loading = false

    private val itemsSubject = BehaviorSubject.createDefault<List<Comment>>(emptyList())
    private val loadingSubject = BehaviorSubject.createDefault(false)
    private val errorsSubject = PublishSubject.create<Throwable>()
    private val sentSubject = PublishSubject.create<Comment>()
    private val deletedSubject = PublishSubject.create<Comment>()
    private val selectionSubject = BehaviorSubject.createDefault<Set<Comment>>(emptySet())
    private val keyboardSubject = PublishSubject.create<Boolean>()
    private val disposables = CompositeDisposable()

    /** The list as shown: comments, each followed by its replies while they are open. */
    val itemsObservable: Observable<List<Comment>> get() = itemsSubject
    val loadingObservable: Observable<Boolean> get() = loadingSubject
    val errorsObservable: Observable<Throwable> get() = errorsSubject
    /** Each comment the server took: new, reply or edit. */
    val sentObservable: Observable<Comment> get() = sentSubject
    /** Each comment the server deleted (with its replies). */
    val deletedObservable: Observable<Comment> get() = deletedSubject
    val selectionObservable: Observable<Set<Comment>> get() = selectionSubject
    /** Asks for the keyboard (true) or for it to close (false). */
    val keyboardRequests: Observable<Boolean> get() = keyboardSubject

    val items: List<Comment> get() = itemsSubject.value.orEmpty()
    val hasMore: Boolean get() = next != null
    val selection: Set<Comment> get() = selectionSubject.value.orEmpty()
    val isSelectionMode: Boolean get() = selection.isNotEmpty()

    /** Shows the comments of another content (or none); the same content keeps its list. */
    fun setContent(contentId: String?) {
        if (contentId == this.contentId) {
            return
        }
        reset()
        this.contentId = contentId
        if (contentId != null) {
            load()
        }
    }

    /** Loads the list again from its first page. */
    fun reload() {
        val id = contentId ?: return
        disposables.clear()
        loading = false
        firstLevel.clear()
        replies.clear()
        next = null
        publish()
        if (id.isNotEmpty()) {
            load()
        }
    }

    fun loadMore() {
        if (hasMore) {
            load()
        }
    }

    private fun load() {
        val id = contentId ?: return
        if (loading) {
            return
        }
        loading = true
        loadingSubject.onNext(true)
        disposables.add(
            GarlaVelRestRequestRx.Comments.getComments(id, PAGE_SIZE, next)
                .map { unwrap(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    loading = false
                    loadingSubject.onNext(false)
                }
                .subscribe({ feed -> onPageLoaded(id, feed) }, { errorsSubject.onNext(it) })
        )
    }

    private fun onPageLoaded(id: String, feed: CommentsFeedImpl) {
        if (id != contentId) {
            return
        }
        val page = feed.comments
        firstLevel.addAll(page.items.orEmpty().filter { c -> firstLevel.none { it.id == c.id } })
        next = if (page.paging.hasNext()) page.paging.cursors.next else null
        publish()
    }

    fun isRepliesOpened(comment: Comment): Boolean = replies.containsKey(comment.id)

    /** Opens the replies of a comment, or closes them when they are open. */
    fun toggleReplies(comment: Comment) {
        if (isRepliesOpened(comment)) {
            replies.remove(comment.id)
            publish()
        } else {
            loadReplies(comment)
        }
    }

    fun loadReplies(comment: Comment) {
        val id = contentId ?: return
        disposables.add(
            loadAllReplies(id, comment.id, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    if (id == contentId) {
                        replies[comment.id] = items
                        firstLevel.find { it.id == comment.id }?.num?.replies = items.size
                        publish()
                    }
                }, { errorsSubject.onNext(it) })
        )
    }

    private fun loadAllReplies(id: String, commentId: String, cursor: String?): Observable<List<Comment>> =
        GarlaVelRestRequestRx.Comments.getReplies(id, commentId, PAGE_SIZE, cursor)
            .map { unwrap(it) }
            .concatMap { feed ->
                val page = feed.comments
                val items: List<Comment> = page.items.orEmpty()
                if (page.paging.hasNext()) loadAllReplies(id, commentId, page.paging.cursors.next).map { items + it }
                else Observable.just(items)
            }

    /** The user chose to answer this comment (a reply answers the comment it belongs to). */
    fun startReply(comment: Comment) {
        viewModel.setEditedComment(null)
        viewModel.setReplyComment(comment)
        keyboardSubject.onNext(true)
    }

    /** The user chose to edit their comment: its text goes to the input. */
    fun startEdit(comment: Comment) {
        viewModel.setReplyComment(null)
        viewModel.setEditedComment(comment)
        viewModel.setActiveComment(comment)
        viewModel.setText(comment.text)
        keyboardSubject.onNext(true)
    }

    /** Drops the answer or edit in progress and what was written. */
    fun cancelInput() {
        viewModel.reset()
        keyboardSubject.onNext(false)
    }

    /**
     * Sends what was written (the text, its mentions and the attached content): an edit of the
     * edited comment, a reply to the answered comment, or a new comment. Nothing is sent when
     * there is neither text nor attachment.
     */
    fun send(text: String): Boolean {
        val id = contentId ?: return false
        val attached = viewModel.funny
        if (text.isBlank() && attached == null) {
            return false
        }
        val mentions = MentionsUtils.getMentions(text, viewModel.mentions.orEmpty())
        val mentionsJson = if (mentions.isEmpty()) null else GSON.toJson(mentions)
        val edited = viewModel.editedComment
        val reply = viewModel.replyComment
        val parentId = reply?.let { if (it.is_reply && it.parent_comm_id != null) it.parent_comm_id else it.id }
        val request = if (edited != null) {
            GarlaVelRestRequestRx.Comments.editComment(id, edited.id, text, attached?.id, mentionsJson)
        } else {
            GarlaVelRestRequestRx.Comments.postComment(id, parentId, text, attached?.id, mentionsJson)
        }
        viewModel.reset()
        keyboardSubject.onNext(false)
        disposables.add(
            request.map { unwrap(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ comment ->
                    if (id == contentId) {
                        onSent(comment, edited, parentId)
                    }
                }, { errorsSubject.onNext(it) })
        )
        return true
    }

    /** A page loaded after the server took the comment already lists it: it is not added twice. */
    private fun onSent(comment: Comment, edited: Comment?, parentId: String?) {
        when {
            edited != null -> replace(comment)
            parentId != null -> if (replies[parentId].orEmpty().none { it.id == comment.id }) {
                replies[parentId] = replies[parentId].orEmpty() + comment
                firstLevel.find { it.id == parentId }?.num?.let { it.replies += 1 }
            }
            firstLevel.none { it.id == comment.id } -> firstLevel.add(comment)
        }
        publish()
        sentSubject.onNext(comment)
    }

    private fun replace(comment: Comment) {
        val index = firstLevel.indexOfFirst { it.id == comment.id }
        if (index >= 0) {
            firstLevel[index] = comment
        }
        for ((parent, list) in replies.entries.toList()) {
            replies[parent] = list.map { if (it.id == comment.id) comment else it }
        }
    }

    /** Smiles the comment, or takes the smile back. */
    fun smile(comment: Comment) {
        val id = contentId ?: return
        val request = if (comment.is_smiled) GarlaVelRestRequestRx.Comments.deleteSmile(id, comment.id)
        else GarlaVelRestRequestRx.Comments.putSmile(id, comment.id)
        mark(request, comment, smiled = !comment.is_smiled, unsmiled = false)
    }

    /** Unsmiles the comment, or takes the unsmile back. */
    fun unsmile(comment: Comment) {
        val id = contentId ?: return
        val request = if (comment.is_unsmiled) GarlaVelRestRequestRx.Comments.deleteUnsmile(id, comment.id)
        else GarlaVelRestRequestRx.Comments.putUnsmile(id, comment.id)
        mark(request, comment, smiled = false, unsmiled = !comment.is_unsmiled)
    }

    private fun mark(request: Observable<RestResponse<mobi.garlavel.rest.content.SmilesCounter>>, comment: Comment, smiled: Boolean, unsmiled: Boolean) {
        disposables.add(
            request.map { unwrap(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ counter ->
                    comment.is_smiled = smiled
                    comment.is_unsmiled = unsmiled
                    comment.num.smiles = counter.numSmiles
                    comment.num.unsmiles = counter.numUnsmiles
                    publish()
                }, { errorsSubject.onNext(it) })
        )
    }

    /** Chooses a comment for deletion, or takes it out of the chosen ones. */
    fun toggleSelection(comment: Comment) {
        val selected = LinkedHashSet(selection)
        if (!selected.remove(comment)) {
            selected.add(comment)
        }
        selectionSubject.onNext(selected)
        publish()
    }

    fun clearSelection() {
        selectionSubject.onNext(emptySet())
        publish()
    }

    /**
     * Deletes the comments (a comment goes with its replies, so the chosen replies go first, while
     * they are still there) and takes them out of the list; a refusal is told once the others are
     * out, so that the list's change does not hide it.
     */
    fun delete(comments: Collection<Comment>) {
        val id = contentId ?: return
        val toDelete = comments.toList()
        clearSelection()
        disposables.add(
            Observable.concatDelayError(toDelete.partition { it.is_reply }.toList().map { part ->
                Observable.mergeDelayError(part.map { comment ->
                    GarlaVelRestRequestRx.Comments.deleteComment(id, comment.id)
                        .map { unwrap(it) ?: Unit }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { onDeleted(comment) }
                })
            }).subscribe({}, { errorsSubject.onNext((it as? CompositeException)?.exceptions?.first() ?: it) })
        )
    }

    private fun onDeleted(comment: Comment) {
        firstLevel.removeAll { it.id == comment.id }
        replies.remove(comment.id)
        for ((parent, list) in replies.entries.toList()) {
            if (list.any { it.id == comment.id }) {
                replies[parent] = list.filter { it.id != comment.id }
                firstLevel.find { it.id == parent }?.num?.let { it.replies = maxOf(0, it.replies - 1) }
            }
        }
        publish()
        deletedSubject.onNext(comment)
    }

    fun findComment(commentId: String?): Comment? = items.find { it.id == commentId }

    /** Forgets the list, the input and every request in flight. */
    fun reset() {
        disposables.clear()
        loading = false
        loadingSubject.onNext(false)
        contentId = null
        firstLevel.clear()
        replies.clear()
        next = null
        viewModel.reset()
        selectionSubject.onNext(emptySet())
        publish()
    }

    private fun publish() {
        val list = ArrayList<Comment>()
        for (comment in firstLevel) {
            list.add(comment)
            list.addAll(replies[comment.id].orEmpty())
        }
        itemsSubject.onNext(list)
    }

    private fun <T> unwrap(response: RestResponse<T>): T {
        if (response.error != null) {
            throw GarlaVelRestErrorException(GarlaVelRestError().apply {
                error = response.error
                errorDescription = response.error_description
                status = response.status
            })
        }
        @Suppress("UNCHECKED_CAST")
        return response.data as T
    }

    private companion object {
        const val PAGE_SIZE = 30
        val GSON = Gson()
    }
}
