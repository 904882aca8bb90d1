package mobi.garlavel.comments.controllers

import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter

/**
 * A part of the comment input (the view that holds the text field, the send button and the
 * header of the answered or edited comment): it works while attached to that view.
 */
abstract class CommentInputPresenter : SimpleViewPresenter() {

    private val observed = ArrayList<Pair<LiveData<*>, Observer<*>>>()

    protected val input: EditText get() = viewHolder.view.findViewById(R.id.commentEditText)

    protected fun <T> observe(liveData: LiveData<T>, observer: Observer<T>) {
        liveData.observeForever(observer)
        observed.add(liveData to observer)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        detachInput()
        @Suppress("UNCHECKED_CAST")
        for ((liveData, observer) in observed) {
            (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
        }
        observed.clear()
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        attachInput()
    }

    protected abstract fun attachInput()

    protected open fun detachInput() {
    }
}
