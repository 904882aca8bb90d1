/*
 * A dialog listing the regions stored in its arguments as RegionCode names, each row pairing a
 * Region with its localized name. A row click reaches onRegionChosen through the adapter's proxy,
 * which closes the dialog and tells the listener; a cancel tells onRegionChooserCanceled instead.
 * The listener is set through a setter on a plain field, so a recreated fragment has none until it
 * is set again.
 */
package mobi.garlavel.international.chooser

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

/**
 * Lets the user pick the region from the given list. A pick or a cancel is told to the
 * [RegionChooseListener]; either way the dialog closes.
 */
class RegionChooseDialogFragment : DialogFragment() {

    private var regionChooseListener: RegionChooseListener? = null

    fun setRegionChooseListener(listener: RegionChooseListener?) {
        regionChooseListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // valueOf throws for a name that is not a RegionCode; instance writes only enum names. A
        // missing list gives an empty dialog.
        val codes = requireArguments().getStringArrayList(ARG_REGIONS).orEmpty().map { RegionCode.valueOf(it) }
        // Inflated with a null parent because the AlertDialog hosts the view. The layout's root
        // must be a RecyclerView, or the cast throws.
        val list = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_region_chooser, null) as RecyclerView
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = Adapter(codes.map { RegionUIEntity(Region(it), getString(it.nameRes)) }) { onRegionChosen(it) }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.region_chooser_title)
            .setView(list)
            .create()
    }

    private fun onRegionChosen(region: Region) {
        // The listener is taken and cleared before anything else, so a second click or a later
        // cancel can't report again.
        val listener = regionChooseListener
        regionChooseListener = null
        // Allowing state loss lets a click that comes after the state was saved still close the
        // dialog.
        dismissAllowingStateLoss()
        listener?.onRegionChosen(region)
    }

    /**
     * Called when the dialog is cancelled, not for the dismiss after a pick, and the listener is
     * already cleared by then in any case.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val listener = regionChooseListener
        regionChooseListener = null
        listener?.onRegionChooserCanceled()
    }

    private class Adapter(
        private val items: List<RegionUIEntity>,
        private val proxy: RegionChooserListenerProxy
    ) : RecyclerView.Adapter<RegionChooserItemHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RegionChooserItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_region_chooser, parent, false),
            proxy
        )

        override fun onBindViewHolder(holder: RegionChooserItemHolder, position: Int) {
            holder.regionUIEntity = items[position]
            holder.regionChooserItemText.text = items[position].name
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private const val ARG_REGIONS = "ARG_REGIONS"

        @JvmStatic
        fun instance(regions: List<RegionCode>) = RegionChooseDialogFragment().apply {
            // The regions are stored by enum name, which onCreateDialog reads back with valueOf.
            arguments = Bundle().apply { putStringArrayList(ARG_REGIONS, ArrayList(regions.map { it.name })) }
        }
    }
}
