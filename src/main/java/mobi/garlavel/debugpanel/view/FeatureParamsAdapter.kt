/*
 * Binds each parameter of one setting to a row with an editable value and a hint that compares it
 * with the production, test and default values. Each edit writes straight into that parameter
 * object, so the owner sees the changes without a save step here.
 */
package mobi.garlavel.debugpanel.view

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.debugpanel.app.settings.model.MutableDebugPanelSetting

/**
 * The parameters of one setting of the debug panel: each row shows the name and an editable value,
 * with the production, test and default values beside it for comparison.
 */
class FeatureParamsAdapter(
    setting: MutableDebugPanelSetting,
    private val prodParams: Map<String, Any>?,
    private val testParams: Map<String, Any>?,
    private val defaultParams: Map<String, Any>?,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
) : RecyclerView.Adapter<FeatureParamsAdapter.ParamHolder>() {

    /**
     * The parameters are copied into a list when the adapter is made, so positions stay fixed.
     * Parameters added later do not show.
     */
    private val params = setting.params.toList()

    class ParamHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.paramName)
        val value: EditText = view.findViewById(R.id.paramValue)
        // Remembers the row's current watcher, so a recycled holder can remove it before it is
        // bound to another parameter.
        var watcher: TextWatcher? = null
    }

    override fun getItemCount(): Int = params.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ParamHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.dp_edit_feature_param_item, parent, false)
    )

    override fun onBindViewHolder(holder: ParamHolder, position: Int) {
        val param = params[position]
        // The listener must come off before setText. Otherwise the old watcher would write this
        // row's text into the previously bound parameter.
        holder.value.removeTextChangedListener(holder.watcher)
        holder.name.text = param.name
        // A null value shows as an empty field, so the hint becomes visible.
        holder.value.setText(param.value?.toString())
        // A name missing from a map prints "null", for example "prod 5, test null, default 3". The
        // hint only shows while the field is empty.
        holder.value.hint = "prod ${prodParams?.get(param.name)}, test ${testParams?.get(param.name)}, default ${defaultParams?.get(param.name)}"
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Stores every edit as a String, whatever type the value had before. Clearing the
                // field stores "".
                param.value = s?.toString()
            }
        }
        // Added after setText, so binding the row never writes its own value back.
        holder.value.addTextChangedListener(holder.watcher)
    }
}
