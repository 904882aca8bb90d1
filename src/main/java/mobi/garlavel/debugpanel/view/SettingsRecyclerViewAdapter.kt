/*
 * Shows a debug panel's settings as a list, sorted by the letters in each setting's name, with one
 * of two row kinds chosen by whether the setting has params. Each row shows the name and a switch
 * that writes isEnabled straight into the setting object. Rows with params can also expand a
 * nested list built by FeatureParamsAdapter, fed with that setting's params from the prod, test
 * and default snapshots. Listeners attached in bind are removed in onViewRecycled through
 * Unbindable, so a reused row cannot write into the setting it showed before.
 */
package mobi.garlavel.debugpanel.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView


import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.TypeSnapshot
import mobi.garlavel.debugpanel.app.settings.model.MutableDebugPanelSetting

class SettingsRecyclerViewAdapter(
    params: List<@JvmSuppressWildcards MutableDebugPanelSetting>,
    private val prodSettings: TypeSnapshot?,
    private val testParamsSettings: TypeSnapshot?,
    private val defaultSettings: TypeSnapshot?,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val settings: MutableList<MutableDebugPanelSetting>

    init {
        // The sort key keeps only letters and compares them case-sensitively, so "featureA" (key
        // "featureA") sorts before "feature_2b" (key "featureb") because 'A' is below 'b'. Names
        // with equal keys keep their input order because sortedBy is stable.
        settings = params.sortedBy { params -> params.name.filter { char -> char.isLetter() } }
            .toMutableList()
    }

    override fun getItemCount(): Int {
        return settings.size
    }

    override fun getItemViewType(position: Int): Int {
        // The returned view type decides which layout and holder onCreateViewHolder builds, so it
        // must match the constants in the companion object.
        return when (settings[position].params.isNotEmpty()) {
            true -> SETTING_WITH_PARAMS
            else -> SETTING_WITHOUT_PARAMS
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The casts hold because onCreateViewHolder builds exactly one holder class for each
            // view type, and RecyclerView only binds a holder to positions of its own type.
            SETTING_WITHOUT_PARAMS -> (holder as ItemWithoutParamsViewHolder).bind(settings[position])
            SETTING_WITH_PARAMS -> (holder as ItemWithParamsViewHolder).bind(settings[position])
            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    @Suppress("ComplexMethod")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SETTING_WITHOUT_PARAMS -> ItemWithoutParamsViewHolder(
                inflater.inflate(R.layout.dp_setting_without_params_item, parent, false)
            )
            SETTING_WITH_PARAMS -> ItemWithParamsViewHolder(
                itemView = inflater.inflate(R.layout.dp_setting_with_params_item, parent, false),
                prodSettings,
                testParamsSettings,
                defaultSettings,
                appExperimentsHelper
            )
            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Both holder classes implement Unbindable, so each recycled row drops its listeners here
        // before it is reused.
        if (holder is Unbindable) {
            holder.unbind()
        }
        super.onViewRecycled(holder)
    }

    private class ItemWithoutParamsViewHolder(
        val containerView: View,
    ) : Unbindable, RecyclerView.ViewHolder(containerView) {
        private val featureNameWithoutParamsTextView: TextView = containerView.findViewById(R.id.featureNameWithoutParamsTextView)
        private val featureWithoutParamsSwitch: Switch = containerView.findViewById(R.id.featureWithoutParamsSwitch)
        fun bind(featureData: MutableDebugPanelSetting) {
            with(containerView) {
                featureNameWithoutParamsTextView.text = featureData.name
                // isChecked is set before the new listener is attached, and the old listener was
                // cleared in unbind, so this setter cannot write the previous item's state back
                // into any setting.
                featureWithoutParamsSwitch.isChecked = featureData.isEnabled
                featureWithoutParamsSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
                    onSwitchToggled(featureData, compoundButton, isChecked)
                }
            }
        }

        private fun onSwitchToggled(
            featureData: MutableDebugPanelSetting,
            compoundButton: CompoundButton,
            isChecked: Boolean,
        ) {
            // The setting is the same instance held in the adapter's list, so the change persists
            // and later binds of this position show it.
            featureData.isEnabled = isChecked
        }

        override fun unbind() = with(containerView) {
            featureWithoutParamsSwitch.setOnCheckedChangeListener(null)
        }

    }

    private class ItemWithParamsViewHolder(
        itemView: View,
        private val prodSettings: TypeSnapshot?,
        private val testParamsSettings: TypeSnapshot?,
        private val defaultSettings: TypeSnapshot?,
        private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    ) : Unbindable, RecyclerView.ViewHolder(itemView) {

        /**
         * The row whose views bind and unbind use (looked up once below).
         */
        val containerView: View = itemView
        private val featureNameTextView: TextView = itemView.findViewById(R.id.featureNameTextView)
        private val featureSwitch: Switch = itemView.findViewById(R.id.featureSwitch)
        private val showParamsImageView: ImageView = itemView.findViewById(R.id.showParamsImageView)
        private val featureParamsRecyclerView: RecyclerView = itemView.findViewById(R.id.featureParamsRecyclerView)

        fun bind(featureData: MutableDebugPanelSetting) {
            with(containerView) {
                featureNameTextView.text = featureData.name

                // The expanded state is read from the list's current visibility, which bind never
                // resets, so a reused row starts from whatever visibility it had before. Each call
                // flips the visibility and swaps the arrow icon to match.
                fun toggleParams() {
                    if (featureParamsRecyclerView.visibility == View.VISIBLE) {
                        featureParamsRecyclerView.visibility = View.GONE
                        showParamsImageView.setImageResource(android.R.drawable.arrow_down_float)
                    } else {
                        featureParamsRecyclerView.visibility = View.VISIBLE
                        showParamsImageView.setImageResource(android.R.drawable.arrow_up_float)
                    }
                }

                // The name and the arrow both toggle the same nested list.
                featureNameTextView.setOnClickListener { toggleParams() }
                showParamsImageView.setOnClickListener { toggleParams() }

                // As in the row without params, the checked state is set before the listener is
                // attached, so this setter never fires a listener left over from an earlier item.
                featureSwitch.isChecked = featureData.isEnabled
                featureSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
                    onSwitchToggled(featureData, compoundButton, isChecked)
                }

                // Turning off nested scrolling keeps the inner list from scrolling on its own
                // inside the outer list.
                featureParamsRecyclerView.isNestedScrollingEnabled = false
                // Each lookup is null when its snapshot is null, when the snapshot has no entry
                // under this exact name, or when that entry's params are null. Nulls are passed
                // through to FeatureParamsAdapter unchanged.
                val prodParams = prodSettings?.settings?.get(featureData.name)?.params
                val testParams = testParamsSettings?.settings?.get(featureData.name)?.params
                val defaultParams = defaultSettings?.settings?.get(featureData.name)?.params

                // Every bind creates a fresh adapter, so the nested rows always reflect the
                // setting currently bound.
                featureParamsRecyclerView.adapter =
                    FeatureParamsAdapter(
                        featureData,
                        prodParams,
                        testParams,
                        defaultParams,
                        appExperimentsHelper
                    )
            }
        }

        private fun onSwitchToggled(
            feature: MutableDebugPanelSetting,
            compoundButton: CompoundButton,
            isChecked: Boolean,
        ) {
            feature.isEnabled = isChecked
        }

        /**
         * Only the listeners are cleared here. The nested adapter and the expanded state stay as
         * they are until the next bind.
         */
        override fun unbind() = with(containerView) {
            featureNameTextView.setOnClickListener(null)
            showParamsImageView.setOnClickListener(null)
            featureSwitch.setOnCheckedChangeListener(null)
        }

    }

    private interface Unbindable {
        fun unbind()
    }

    private companion object {
        /**
         * These values are the view types returned by getItemViewType. Any other value makes both
         * onBindViewHolder and onCreateViewHolder throw.
         */
        const val SETTING_WITHOUT_PARAMS = 0
        const val SETTING_WITH_PARAMS = 1
    }
}
