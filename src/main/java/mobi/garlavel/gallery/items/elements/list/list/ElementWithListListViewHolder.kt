/*
 * Holds the RecyclerView with id headeredList, which ButterKnife binds into elementList from the
 * view given to the base holder.
 */
package mobi.garlavel.gallery.items.elements.list.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class ElementWithListListViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.headeredList)
    lateinit var elementList: RecyclerView
}
