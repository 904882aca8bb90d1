package co.garlavel.imort.taggroup

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The tags of a content being made: each a [TagView], then a field where a new one is typed (done
 * or a comma adds it; a tap on a tag removes it).
 */
class TagViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val input = EditText(context).apply {
        id = android.R.id.input
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_DONE
        setOnEditorActionListener { _, _, _ -> addInput(); true }
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_COMMA && event.action == KeyEvent.ACTION_UP) addInput()
            false
        }
    }

    init {
        orientation = VERTICAL
        addView(input)
    }

    /** The tags shown, the typed one included. */
    var tags: ArrayList<String>
        get() {
            addInput()
            return ArrayList((0 until childCount).mapNotNull { (getChildAt(it) as? TagView)?.name })
        }
        set(value) {
            (0 until childCount).map { getChildAt(it) }.filterIsInstance<TagView>().forEach { removeView(it) }
            value.forEach(::addTag)
        }

    fun addTag(tag: String) {
        val name = tag.trim().trimStart('#').trimEnd(',').trim()
        if (name.isEmpty() || (0 until childCount).any { (getChildAt(it) as? TagView)?.name == name }) return
        addView(TagView(context, name).apply { setOnClickListener { removeView(this) } }, childCount - 1)
    }

    fun hideInputMethod() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }

    private fun addInput() {
        val text = input.text?.toString().orEmpty()
        if (text.isNotBlank()) {
            text.split(',').forEach(::addTag)
            input.text = null
        }
    }
}
