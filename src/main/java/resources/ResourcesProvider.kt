package resources

import android.content.res.Resources
import androidx.annotation.StringRes

/** The texts a screen formats outside a view (the activity's resources). */
class ResourcesProvider(private val resources: Resources) {

    fun getString(@StringRes id: Int, vararg args: Any): String = resources.getString(id, *args)
}
