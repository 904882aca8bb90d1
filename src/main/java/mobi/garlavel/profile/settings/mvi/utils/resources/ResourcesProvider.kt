package mobi.garlavel.profile.settings.mvi.utils.resources

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/** The settings screen's strings and colours, for the classes that hold no context. */
interface ResourcesProvider {

    fun getString(@StringRes id: Int): String

    fun getColor(@ColorRes id: Int): Int
}

class ResourcesProviderImpl(private val context: Context) : ResourcesProvider {

    override fun getString(@StringRes id: Int): String = context.getString(id)

    override fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
