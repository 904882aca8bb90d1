package co.garlavel.imort.taggroup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The tags of a content being made: each a [TagView], then a field where a new one is typed (done
 * or a comma adds it; a tap on a tag removes it). At most [limit] tags are kept; [TagListener]s
 * hear the changes and the typing.
 */
class TagViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface TagListener {
        fun onTagAdded(tagView: TagView, isNew: Boolean, tag: String)

        fun onTagClicked(tagView: TagView, tag: String)

        fun onTagDeleted(tagView: TagView, tag: String)

        /** The text being typed changed (null or empty when there is none). */
        fun onTagEdit(query: String?)

        /** Done was pressed on an empty field. */
        fun onTagEditFinished(tagView: TagView?)
    }

    private val listeners = mutableListOf<TagListener>()

    var limit: Int = Int.MAX_VALUE

    private val input = EditText(context).apply {
        id = android.R.id.input
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_DONE
        setOnEditorActionListener { _, _, _ ->
            if (text.isNullOrBlank()) listeners.toList().forEach { it.onTagEditFinished(null) } else addInput()
            true
        }
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_COMMA && event.action == KeyEvent.ACTION_UP) addInput()
            false
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                listeners.toList().forEach { it.onTagEdit(s?.toString()) }
            }
        })
    }

    init {
        orientation = VERTICAL
        addView(input)
    }

    /** The tags shown, the typed one included. */
    var tags: ArrayList<String>
        get() {
            addInput()
            return ArrayList(tagViews().map { it.name })
        }
        set(value) {
            tagViews().forEach { removeView(it) }
            value.forEach(::addTag)
        }

    fun addTag(tag: String) {
        addTag(tag, false)
    }

    fun addTagListener(listener: TagListener) {
        listeners.add(listener)
    }

    fun removeTagListener(listener: TagListener) {
        listeners.remove(listener)
    }

    fun requestFocusForInput() {
        input.requestFocus()
    }

    /** Adds what is typed as a tag. */
    fun completeInput() {
        addInput()
    }

    fun clearInput() {
        input.text = null
    }

    fun setInputTagHint(hint: String?) {
        input.hint = hint
    }

    fun hideInputMethod() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }

    private fun tagViews(): List<TagView> = (0 until childCount).mapNotNull { getChildAt(it) as? TagView }

    private fun addTag(tag: String, isNew: Boolean) {
        val name = tag.trim().trimStart('#').trimEnd(',').trim()
        val shown = tagViews()
        if (name.isEmpty() || shown.size >= limit || shown.any { it.name == name }) return
        val tagView = TagView(context, name)
        tagView.setOnClickListener {
            listeners.toList().forEach { it.onTagClicked(tagView, name) }
            removeView(tagView)
            listeners.toList().forEach { it.onTagDeleted(tagView, name) }
        }
        addView(tagView, childCount - 1)
        listeners.toList().forEach { it.onTagAdded(tagView, isNew, name) }
    }

    private fun addInput() {
        val text = input.text?.toString().orEmpty()
        if (text.isNotBlank()) {
            input.text = null
            text.split(',').forEach { addTag(it, true) }
        }
    }
}
