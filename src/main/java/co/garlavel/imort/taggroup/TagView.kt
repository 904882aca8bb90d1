package co.garlavel.imort.taggroup

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

/** One tag of a [TagViewGroup]; a tap on it removes it. */
class TagView(context: Context, val name: String) : AppCompatTextView(context) {
    init {
        text = "#$name"
    }
}
