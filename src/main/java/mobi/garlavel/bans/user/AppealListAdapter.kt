/*
 * Shows a snapshot of an AppealList. setList copies the appeals, so later changes to that list
 * object reach the rows only on the next setList, and then redraws every row. Each row shows its
 * appeal's reason, and its cancel view hands that appeal to the click listener.
 */
package mobi.garlavel.bans.user

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The appeals, each with the reason of its ban and a button that cancels it. */
class AppealListAdapter(
    private val activity: Activity,
    private val clickListener: BanAppealsViewController.OnItemClickListener
) : RecyclerView.Adapter<AppealListAdapter.AppealViewHolder>() {

    /**
     * Empty until setList is called, so the list starts with no rows.
     */
    private var appeals: List<AppealInfo> = emptyList()

    fun setList(list: AppealList) {
        appeals = list.appeals.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = appeals.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AppealViewHolder(LayoutInflater.from(activity).inflate(mobi.garlavel.R.layout.item_appeal, parent, false))

    override fun onBindViewHolder(holder: AppealViewHolder, position: Int) {
        val appeal = appeals[position]
        holder.reason.text = appeal.reason
        // The listener is set again on every bind, replacing the one for the appeal this recycled
        // holder showed before.
        holder.cancel.setOnClickListener { clickListener.onItemClicked(appeal) }
    }

    class AppealViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val reason: TextView = view.findViewById(mobi.garlavel.R.id.appealReason)
        val cancel: View = view.findViewById(mobi.garlavel.R.id.appealCancel)
    }
}
