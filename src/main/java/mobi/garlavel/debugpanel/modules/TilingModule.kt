/*
 * Adds a debug drawer module with one switch that mirrors the tiling debug overlay flag on the
 * injected manager. onCreateView inflates the view once. onStart copies the flag into the switch
 * and then starts listening for toggles, and onStop stops listening.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import io.palaima.debugdrawer.base.DebugModuleAdapter
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery.items.controllers.poster.tiling.debug.TilingDebugManager

class TilingModule @Inject constructor(
    private val manager: TilingDebugManager
) : DebugModuleAdapter() {

    /**
     * Assigned in onCreateView, so calling onStart or onStop before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ViewHolder

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_tiling_module, parent, false)
        viewHolder = NewBaseControllerViewHolder(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // The switch state is set before the listener is attached, so this initial sync does not
        // write the same value back to the manager.
        viewHolder.view.findViewById<Switch>(R.id.switchTilingDebug)!!.isChecked =
            manager.isDebugOverlayEnabled

        viewHolder.view.findViewById<Switch>(R.id.switchTilingDebug)!!
            .setOnCheckedChangeListener { buttonView, isChecked ->
                onOverlaySwitchChanged(buttonView, isChecked)
            }
    }

    override fun onStop() {
        // Once stopped, the module no longer writes to the manager, and the next onStart reads the
        // flag again.
        viewHolder.view.findViewById<Switch>(R.id.switchTilingDebug)!!
            .setOnCheckedChangeListener(null)
        super.onStop()
    }

    private fun onOverlaySwitchChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        manager.isDebugOverlayEnabled = isChecked
    }
}
