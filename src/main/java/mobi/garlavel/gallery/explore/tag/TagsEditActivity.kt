/*
 * Lets the user edit a tag list, starting from any list passed in the "intent.tags" extra, and
 * returns the edited list in that same extra when it differs. The TagViewGroup calls back into the
 * listener methods here: typed text switches between the recent-tag list and a suggestion
 * fragment, and each added or removed tag refreshes a remaining-slots counter. Picks from the
 * suggestions or the recent list are added only while the group is under its limit. Tags the user
 * types are collected during the session and written to the recent-tag store in onDestroy, which
 * then trims the store to ten entries. Back and the home button commit pending input, hide the
 * keyboard and finish.
 */
package mobi.garlavel.gallery.explore.tag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import co.garlavel.imort.taggroup.TagView
import co.garlavel.imort.taggroup.TagViewGroup
import e61.SpanUtils
import e61.ToolbarHelper
import id0.TagsAdapter
import java.util.Date
import java.util.LinkedList
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.orm.model.RecentTag
import mobi.garlavel.search.SearchAdapterFragment
import mobi.garlavel.search.tag.TagSuggestFragment
import qu0.RecentTagHelper
import uu0.SearchItem
import z10.AppFeaturesHelper

class TagsEditActivity : GarlaVelActivity(), TagViewGroup.TagListener, SearchAdapterFragment.SearchItemListener {
    private var toolbar: Toolbar? = null
    private var tagGroup: TagViewGroup? = null
    private var tagsCounter: TextView? = null
    private var recentList: ListView? = null

    @Inject
    lateinit var recentTagHelper: RecentTagHelper

    @Inject
    lateinit var appFeaturesHelper: AppFeaturesHelper
    @Inject
    lateinit var inputMethodManager: InputMethodManager

    /**
     * Tags created by the user in this session; kept in memory and saved to recentTagHelper only
     * in onDestroy.
     */
    private val recentTags: MutableList<RecentTag> =
            LinkedList()
    private var tagsAdapter: TagsAdapter? = null
    private var suggestContainer: View? = null
    /**
     * Tags from the launching intent; finish compares the current tags against this list to decide
     * whether to return a result.
     */
    private var initialTags: List<String>? = null
    /**
     * The active color is the counter's original text color, used while slots remain; the inactive
     * color is used once none are left.
     */
    private var activeCounterColor: Int = 0
    private var inactiveCounterColor: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tags)

        toolbar = findViewById(R.id.toolbar)
        tagGroup = findViewById(R.id.tags)
        tagsCounter = findViewById(R.id.tags_counter)
        recentList = findViewById(R.id.recentListView)
        suggestContainer = findViewById(R.id.suggestTagsContainer)

        tagGroup!!.setOnClickListener { v -> openTagInput(v) }
        recentList!!.setOnItemClickListener { parent, view, position, id -> onRecentTagClick(this, parent, view, position, id) }

        ToolbarHelper.setupToolbar(this, this, toolbar)

        val defaultTextColor =
                tagsCounter!!.textColors.defaultColor
        activeCounterColor = defaultTextColor
        inactiveCounterColor = getColor(R.color.r)

        val extras = intent
        if (extras.hasExtra("intent.tags")) initialTags = extras.getStringArrayListExtra("intent.tags")

        tagGroup!!.setLimit(appFeaturesHelper.getTagsLimitParams().limit.toInt())

        tagGroup!!.setTextHandler(this)
        val startedTags = initialTags
        // Initial tags are applied only when there is no saved state, so a recreated screen does
        // not have them set a second time.
        if (savedInstanceState == null && startedTags != null) tagGroup!!.setTags(startedTags)
        tagGroup!!.focusInput()

        // Runs after setLimit and setTags so the shown count reflects both.
        updateCounter()

        tagsAdapter =
                TagsAdapter(recentTagHelper.getRecentTags())
        recentList!!.adapter = tagsAdapter

        // The suggestion fragment is added once under the tag "fragment.suggest"; onTextChanged
        // looks it up by that tag.
        if (savedInstanceState == null) {
            val suggestTagsFragment =
                    TagSuggestFragment()
            val ft = supportFragmentManager.beginTransaction()
            ft.c(R.id.suggestTagsContainer, suggestTagsFragment, "fragment.suggest")
            ft.j()
        }

        // Passing null applies the empty-input state: recent list shown if it has entries,
        // suggestions hidden.
        onTextChanged(null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.tags, menu)
        return true
    }

    override fun onDestroy() {
        tagGroup!!.removeTextHandler(this)
        recentList!!.adapter = null

        // Session tags are stored first, then entries are removed from the end of the list
        // getRecentTags returns until ten remain; for example, 13 stored tags lose the last three.
        // Which tags those are depends on that list's order.
        if (recentTags.size > 0) {
            for (recentTag in recentTags) {
                recentTagHelper.addTag(recentTag)
            }

            // keep only the 10 most recent tags
            val sortedTags = recentTagHelper.getRecentTags().toMutableList()
            while (sortedTags.size > 10) {
                val deletedTag = sortedTags[sortedTags.size - 1]
                sortedTags.remove(deletedTag)
                recentTagHelper.removeTag(deletedTag)
            }
        }

        tagGroup!!.setOnClickListener(null)
        recentList!!.onItemClickListener = null

        // finish checks tagGroup for null, so after this point it takes the RESULT_CANCELED
        // branch.
        toolbar = null
        tagGroup = null
        tagsCounter = null
        recentList = null
        suggestContainer = null
        super.onDestroy()
    }

    /**
     * With a tag group present, RESULT_OK and the current tags are returned only when they differ
     * from initialTags by list equality; when they are equal, setResult is not called here.
     */
    override fun finish() {
        val intent = Intent()
        if (tagGroup == null) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            val tagsArray = tagGroup!!.tags
            if (tagsArray != initialTags) {
                intent.putStringArrayListExtra("intent.tags", tagsArray)
                setResult(Activity.RESULT_OK, intent)
            }
        }

        super.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                submitTags()
                true
            }
            // The adapter is rebuilt from the now-cleared store and the list is hidden.
            R.id.clearHistory ->
                // clear recent tags history
                {
                    recentTagHelper.clear()
                    tagsAdapter =
                            TagsAdapter(recentTagHelper.getRecentTags())
                    recentList!!.adapter = tagsAdapter
                    recentList!!.visibility = View.INVISIBLE
                    true
                }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back behaves like the home button: commit input, then close.
     */
    override fun handleBack(): Boolean {
        submitTags()
        return true
    }

    override fun onTagRemoved(tagView: TagView, tag: String) {
        tagGroup!!.focusInput()
    }

    override fun onTagViewRemoved(tagView: TagView, tag: String) {
        // update tags left counter
        updateCounter()

        // restore input hint if there are no tags
        if (tagGroup!!.tags.size == 0) {
            tagGroup!!.setInputTagHint(getString(R.string.studio_publish_tags_title))
        }
    }

    /**
     * Tags of one character or fewer are removed again; only tags created by the user are
     * remembered as recent.
     */
    override fun onTagAdded(tagView: TagView, creatingByUser: Boolean, tag: String) {
        if (tag.length <= 1) {
            // remove created tag view if text less than 2 symbols
            val tagsGroupLayout = tagView.parent as ViewGroup
            tagsGroupLayout.removeView(tagView)
        } else {
            // show hashtag value
            tagView.setText(SpanUtils.formatTag(
                    tag,
                    getColor(R.color.lg)), TextView.BufferType.SPANNABLE)

            // update tags left counter
            updateCounter()

            // add to recent tags
            if (creatingByUser) addRecentTag(tag)

            // cleanup input hint if there are tags
            tagGroup!!.setInputTagHint(null)
        }
    }

    /**
     * Trims by treating every character with a code at or below the space character as whitespace.
     * For example, "  ab \n" moves startOffset to 2 and endOffset to 3, giving "ab"; input made
     * only of whitespace ends with startOffset past endOffset and gives an empty query.
     */
    override fun onTextChanged(text: String?) {
        if (text != null && text.isNotEmpty()) {
            var startOffset = 0
            var endOffset = text.length - 1
            var foundLeft = false
            while (startOffset <= endOffset) {
                val checkFrom = if (!foundLeft) startOffset else endOffset
                val charCode = text[checkFrom].toInt()
                val isDivider = charCode <= ' '.toInt()
                if (!foundLeft) {
                    if (isDivider) {
                        startOffset++ // skip leading whitespace
                    } else {
                        foundLeft = true
                    }
                } else {
                    if (!isDivider) {
                        break // found last non-whitespace character
                    }
                    endOffset-- // skip trailing whitespace
                }
            }

            // trim text without spaces
            val query = text.subSequence(startOffset, endOffset + 1).toString()

            // show hint depends on length
            val length = query.length
            // The recent list shows only for an empty query with stored entries; any typed text
            // hides it.
            recentList!!.visibility = if (length == 0 && tagsAdapter!!.count > 0) View.VISIBLE else View.INVISIBLE
            // An empty query or a single character is too short to query suggestions.
            if (length <= 1) {
                suggestContainer!!.visibility = View.INVISIBLE
            } else {
                suggestContainer!!.visibility = View.VISIBLE
                // update suggestions
                val tsf =
                        supportFragmentManager.findFragmentByTag("fragment.suggest") as TagSuggestFragment?
                tsf?.updateQuery(query)
            }
        } else {
            // show recent list if have something in it
            if (tagsAdapter!!.count > 0) recentList!!.visibility = View.VISIBLE
            // A null or empty text always hides suggestions, but the recent list is only made
            // visible here, never hidden.
            suggestContainer!!.visibility = View.INVISIBLE
        }
    }

    override fun onSearchItemSelected(searchItem: SearchItem) {
        // A pick is ignored once the tag count reaches the limit; after a successful add the typed
        // text is cleared.
        val limitNotExceeded = tagGroup!!.tags.size < tagGroup!!.getLimit()
        if (limitNotExceeded) {
            // add tag into the group
            tagGroup!!.addTag(searchItem.getText())
            tagGroup!!.clearInput()
        }
    }

    private fun openTagInput(view: View) {
        (view as? TagViewGroup)?.focusInput()
    }

    private fun onRecentTagClick(
            activity: TagsEditActivity,
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
    ) {
        // Uses the same limit check as onSearchItemSelected but leaves the input text as it is.
        val limitNotExceeded = activity.tagGroup!!.tags.size < activity.tagGroup!!.getLimit()
        if (limitNotExceeded) {
            // add tag into the group
            activity.tagGroup!!.addTag(activity.tagsAdapter!!.getItem(position).component1())
        }
    }

    private fun addRecentTag(tag: String) {
        // The current time is stored alongside the tag text.
        val newTag = RecentTag(tag, Date())
        recentTags.add(newTag)
    }

    /**
     * With a limit of 10 and 3 tags, the counter shows "7" in the active color; at 10 tags it
     * shows "0" in the inactive color.
     */
    private fun updateCounter() {
        val itemsAdded = tagGroup!!.tags.size
        val itemsLeft = tagGroup!!.getLimit() - itemsAdded
        tagsCounter!!.text = itemsLeft.toString()
        tagsCounter!!.setTextColor(if (itemsLeft > 0) activeCounterColor else inactiveCounterColor)
    }

    private fun closeScreen() {
        hideKeyboard()
        finish()
    }

    private fun submitTags() {
        // Input is committed before closing, so anything commitInput turns into a tag is included
        // when finish reads the tags.
        tagGroup!!.commitInput()
        closeScreen()
    }

    private fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(tagGroup!!.windowToken, 0)
    }

    /**
     * Closes without calling commitInput, unlike submitTags.
     */
    override fun onInputDone(tagView: TagView) {
        closeScreen()
    }
}
