/*
 * Binds a fixed list of menu items to rows inflated from the menu item layout. Each row's title
 * and its start-side icon are set on the same TextView, and tapping a row calls the listener with
 * the item bound to it.
 */
package mobi.garlavel.view.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R

/**
 * Lists menu items, each with its icon before its title; a tap hands the item to the listener.
 */
class MenuRecyclerViewAdapter(
    private val items: List<MenuItem>,
    private val listener: (MenuItem) -> Unit
) : RecyclerView.Adapter<MenuRecyclerViewAdapter.MenuItemHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MenuItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.menu_view_item, parent, false))

    override fun onBindViewHolder(holder: MenuItemHolder, position: Int) {
        val item = items[position]
        holder.title.setText(item.title)
        // The icon is a compound drawable at the start side (left in LTR, right in RTL) at its
        // intrinsic size; the zeros leave the other sides empty.
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
        // The listener is replaced on every bind, so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener { listener(item) }
    }

    class MenuItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.menuItemTitle)
    }
}
