package mobi.garlavel.map.panel

import android.content.Context
import mobi.garlavel.R

/** The smiles count that the panels show under an anonymous user's avatar. */
object AnonSmilesFormatter {

    fun formatSmilesCount(context: Context, count: Int): String =
        context.resources.getQuantityString(R.plurals.map_anon_smiles, count, count)
}
