/*
 * Holds a deleted-comment row in a RecyclerView. The constructor binds the layout and both
 * separators, and each bind stores the item's params before handing the whole holder to
 * DeletedCommentBinder.
 */
package mobi.garlavel.comments.holders

import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import mobi.garlavel.R
import mobi.garlavel.comments.binders.deleted.DeletedCommentBinder
import mobi.garlavel.comments.holders.params.DeletedCommentHolderParams
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.view.RelativeLayoutEx

class DeletedCommentHolder(view: View, private val deletedCommentBinder: DeletedCommentBinder) :
    RecyclerViewBaseHolder<GenericAdapterItem<DeletedCommentHolderParams>>(view) {

    @BindView(R.id.commentItem)
    lateinit var commentLayout: RelativeLayoutEx

    @BindView(R.id.commentSeparator)
    lateinit var commentSeparator: View

    @BindView(R.id.replySeparator)
    lateinit var replySeparator: View

    /**
     * Set only in bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: DeletedCommentHolderParams

    init {
        // Must run in the constructor, since the lateinit view fields stay unset until ButterKnife
        // binds them.
        ButterKnife.bind(this, view)
    }

    override fun bind(item: GenericAdapterItem<DeletedCommentHolderParams>, position: Int) {
        // Stored first so params are already current when the binder receives this holder.
        this.params = item.data
        deletedCommentBinder.bindComment(this)
    }
}
