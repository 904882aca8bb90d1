/*
 * Hosts a grid of explore content and a search screen in one view, each in its own child fragment
 * and container, and switches between them by fading the grid container and flipping both
 * containers' visibility when the fade ends. Focus on the search field drives the switch: gaining
 * focus enters search, and losing focus with empty text returns to the grid. A keyboard listener,
 * registered only while the screen is visible, turns keyboard show and hide into focus changes, so
 * most transitions flow keyboard → focus → state. The current state is kept as a tag, saved across
 * recreation and reapplied in onResume. Ads are reported unavailable while search is shown, and
 * the listener is told only when that changes.
 */
package mobi.garlavel.search.explore

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.extras.glider.Glider
import co.`milavia`.bricks.extras.utils.DrawableUtils
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.explore2.di.ExploreTwoInjector
import mobi.garlavel.gallery.explore.ExploreScreen
import mobi.garlavel.main.MenuFragment
import mobi.garlavel.search.SearchFragment

class ExploreMainFragment : MenuFragment(), ExploreScreen {

    // region ===================== Companion =====================
    companion object {
        /**
         * Bundle key under which the current state tag is saved and restored.
         */
        private const val FRAGMENT_TO_OPEN_KEY = "FRAGMENT_TO_OPEN_KEY"
        /**
         * Each tag names both a child fragment in the child fragment manager and a screen state
         * held in currentFragmentTag.
         */
        private const val GRID_FRAGMENT = "GRID_FRAGMENT"
        private const val SEARCH_FRAGMENT = "SEARCH_FRAGMENT"
    }
    // endregion

    // region ===================== Fields =====================
    private var searchFragment: SearchFragment? = null
    /**
     * Which state is shown, either GRID_FRAGMENT or SEARCH_FRAGMENT; onResume reapplies it, so it
     * survives view recreation and, through the saved bundle, process recreation.
     */
    private var currentFragmentTag: String? = null
    /**
     * Mirrors the last keyboard event: true after the keyboard was reported visible, false after
     * it was hidden or on create.
     */
    private var isSearchOpen = false

    private var gridContainer: FrameLayout? = null
    private var searchContainer: FrameLayout? = null
    private var glider: Glider? = null
    private var searchFieldLayout: View? = null
    private var searchEditText: EditText? = null
    private var backIcon: ImageView? = null
    private var clearIcon: ImageView? = null
    /** The words beside the icons: what the back icon does now, and clear, shown with its icon. */
    private var backWord: TextView? = null
    private var clearWord: View? = null
    private var mainLayout: FrameLayout? = null
    private var exploreContainer: View? = null

    @Inject
    lateinit var keyboardController: KeyboardController
    @Inject
    lateinit var inputMethodManager: InputMethodManager

    private var adListener: ExploreScreen.AdAvailabilityListener? = null
    /**
     * Lazy, so resources are read only once the fragment is attached and an animation first runs.
     */
    private val animationDuration by lazy { resources.getInteger(R.integer.animation_duration_200) }
    /**
     * Starts true to match the grid state; updateAdAvailability compares against it so the
     * listener fires only on real changes.
     */
    private var isAdAvailable = true
    // endregion

    // region ===================== Listeners =====================
    private val searchHideListener = object : AnimatorListenerAdapter() {
        // Attached by showSearchState as the grid fades out; at the end search becomes visible and
        // the grid invisible.
        override fun onAnimationEnd(animation: Animator) {
            searchContainer!!.visibility = View.VISIBLE
            gridContainer!!.visibility = View.INVISIBLE
        }
    }

    private val searchShowListener = object : AnimatorListenerAdapter() {
        // Attached by showGridState as the grid fades in; at the end the grid becomes visible and
        // search invisible.
        override fun onAnimationEnd(animation: Animator) {
            searchContainer!!.visibility = View.INVISIBLE
            gridContainer!!.visibility = View.VISIBLE
        }
    }

    /**
     * Only the visibility flag is used; the adjusted flag, height and bottom reach
     * handleSearchToggle but play no part in its result.
     */
    private val keyboardListener = KeyboardController.IKeyboardListener { visible, visibleAdjusted, keyboardHeight, mainFrameBottom ->
        handleSearchToggle(
            visible,
            visibleAdjusted,
            keyboardHeight,
            mainFrameBottom
        )
    }
    // endregion

    // region ===================== Private Methods =====================
    private fun enterSearchMode() {
        // Hiding the glider goes with the search state; closeSearch shows it again.
        updateGlider(0)
        showSearchState()
    }

    private fun hideKeyboard() {
        keyboardController.hideKeyboard(searchEditText)
    }

    private fun handleSearchToggle(
        visible: Boolean,
        visibleAdjusted: Boolean,
        keyboardHeight: Int,
        mainFrameBottom: Int
    ) {
        if (visible) {
            expandSearchField()
        } else {
            collapseSearchField()
        }
    }

    // 0 hides the glider, any other state shows it
    private fun updateGlider(searchState: Int) {
        when (searchState) {
            0 -> glider?.hide(true)
            1 -> glider?.show(true)
            else -> glider?.show(true)
        }
    }

    /**
     * Runs for every edit, including the empty text set by clears and state changes, so the search
     * fragment also receives "" queries.
     */
    private fun onSearchTextChanged(editable: Editable) {
        val query = editable.toString()
        // Clear icon and its word show only when there is text, e.g. "a" shows them and "" hides
        // them.
        clearIcon!!.visibility = if (query.isEmpty()) View.INVISIBLE else View.VISIBLE
        clearWord!!.visibility = clearIcon!!.visibility
        searchFragment!!.onQueryChanged(query)
    }

    private fun onBackClick(view: View) {
        toggleSearchMode()
    }

    private fun onClearClick(view: View) {
        clearSearchText()
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed; returning false leaves other actions to the default
        // handling. Hiding the keyboard then leads, through the keyboard listener, to a focus
        // clear that keeps search open because the text is not empty.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
            return true
        }
        return false
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        // Ignores focus changes unless isAppeared() is true.
        if (!isAppeared()) return
        if (hasFocus) {
            enterSearchMode()
        } else if (TextUtils.isEmpty(searchEditText!!.text)) {
            closeSearch()
        }
    }

    private fun collapseSearchField() {
        isSearchOpen = false
        // Clearing focus fires onSearchFocusChanged(false), which closes search when the field is
        // empty, so hiding the keyboard with no query goes back to the grid.
        if (searchEditText!!.isFocused) {
            searchEditText!!.clearFocus()
        }
        updateSearchIcon(false)
    }

    private fun expandSearchField() {
        isSearchOpen = true
        // Requesting focus fires onSearchFocusChanged(true), which enters search mode.
        if (!searchEditText!!.isFocused) {
            searchEditText!!.requestFocus()
        }
        updateSearchIcon(true)
    }

    private fun showKeyboard() {
        // SHOW_FORCED asks the input method to show even though the request was not made from a
        // user tap on the field.
        keyboardController.showKeyboard(searchEditText, InputMethodManager.SHOW_FORCED)
    }

    private fun toggleSearchMode() {
        // In search, the text is emptied before closing; from the grid, focusing the field lets
        // the focus listener open search.
        if (currentFragmentTag == SEARCH_FRAGMENT) {
            searchEditText!!.setText("")
            closeSearch()
        } else {
            searchEditText!!.requestFocus()
        }
    }

    private fun updateAdAvailability(isVisible: Boolean) {
        // Repeated calls with the same value, such as onResume reapplying the grid, do not notify
        // the listener.
        if (isAdAvailable == isVisible) return

        isAdAvailable = isVisible
        adListener?.onAdAvailabilityChanged()
    }

    private fun updateSearchIcon(isActive: Boolean) {
        // The selected state lets the field's background reflect whether search is active; the
        // cross tint changes with it.
        searchFieldLayout!!.isSelected = isActive
        val icon = if (isActive)
            DrawableUtils.getTintedDrawableFromResources(requireContext(), R.drawable.ic_cross, R.color.darkBlue_alpha30)
        else
            DrawableUtils.getTintedDrawableFromResources(requireContext(), R.drawable.ic_cross, R.color.white_30)
        clearIcon!!.setImageDrawable(icon)
    }

    private fun showGridState() {
        updateSearchIcon(false)
        // Setting empty text also hides the clear icon and sends "" to the search fragment through
        // the text watcher.
        searchEditText!!.setText("")
        val searchIcon = DrawableUtils.getTintedDrawableFromResources(requireContext(), R.drawable.search, R.color.white_30)
        backIcon!!.setImageDrawable(searchIcon)
        backWord!!.setText(R.string.explore_search_open)
        // Search is made transparent at once while only the grid fades; the visibility swap waits
        // for searchShowListener.
        searchContainer!!.alpha = 0f
        gridContainer!!.animate()
            .setListener(searchShowListener)
            .setDuration(animationDuration.toLong())
            .alpha(1f)
        // Set before the fade ends, so a save or resume during the animation already sees the new
        // state.
        currentFragmentTag = GRID_FRAGMENT
        updateAdAvailability(true)
    }

    private fun showSearchState() {
        updateSearchIcon(true)
        val backIconDrawable = DrawableUtils.getTintedDrawableFromResources(requireContext(), R.drawable.arrow_back, R.color.deepBlue_60)
        backIcon!!.setImageDrawable(backIconDrawable)
        backWord!!.setText(R.string.explore_search_back)
        // Search is fully opaque at once, and the grid fades to 0 over it; the visibility swap
        // waits for searchHideListener.
        searchContainer!!.alpha = 1f
        gridContainer!!.animate()
            .setListener(searchHideListener)
            .setDuration(animationDuration.toLong())
            .alpha(0f)
        currentFragmentTag = SEARCH_FRAGMENT
        updateAdAvailability(false)
    }

    private fun handleTextChanged(s: Editable) {
        onSearchTextChanged(s)
    }

    private fun clearSearchText() {
        searchEditText!!.setText("")
        // The keyboard is forced open only when it was not last reported visible.
        if (!isSearchOpen) {
            showKeyboard()
        }
    }

    private fun closeSearch() {
        updateGlider(1)
        showGridState()
        // Hides the keyboard after the state switch so the keyboard listener's collapse finds the
        // grid already shown.
        keyboardController.hideKeyboard(searchEditText)
    }
    // endregion

    // region ===================== Protected Methods =====================
    /** The explore screens' graph injects it. */
    override fun inject(activityComponent: Any) {
        ExploreTwoInjector.inject(this)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // The keyboard listener is registered only while visible, so keyboard events from other
        // screens do not toggle this search.
        super.onVisibilityChanged(isVisible)
        if (isVisible) {
            keyboardController.addListener(keyboardListener)
        } else {
            keyboardController.removeListener(keyboardListener)
            hideKeyboard()
        }
    }

    override fun onBackPressed(): Boolean {
        // Visibility is set in code only at the end of a fade, so back closes search only once
        // search has finished appearing; otherwise the base class handles it.
        if (searchContainer!!.visibility == View.VISIBLE) {
            searchEditText!!.clearFocus()
            closeSearch()
            return true
        }
        return super.onBackPressed()
    }
    // endregion

    // region ===================== Lifecycle =====================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any restored tag is used, and the default of GRID_FRAGMENT applies when no tag is
        // stored.
        isSearchOpen = false
        if (savedInstanceState != null) {
            currentFragmentTag =
                savedInstanceState.getString(FRAGMENT_TO_OPEN_KEY, GRID_FRAGMENT)
        } else {
            currentFragmentTag = GRID_FRAGMENT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.explore_main_fragment, container, false)

        // Инициализация View
        toolbar = view.findViewById(R.id.toolbar)
        gridContainer = view.findViewById(R.id.grid_container)
        searchContainer = view.findViewById(R.id.search_container)
        glider = view.findViewById(R.id.glider)
        searchFieldLayout = view.findViewById(R.id.search_field_layout)
        searchEditText = view.findViewById(R.id.etSearch)
        backIcon = view.findViewById(R.id.ivSearchBackIcon)
        clearIcon = view.findViewById(R.id.clear_search_field)
        backWord = view.findViewById(R.id.tvSearchBackWord)
        clearWord = view.findViewById(R.id.tvClearSearchWord)
        mainLayout = view.findViewById(R.id.explore_main_layout)
        exploreContainer = view.findViewById(R.id.explore_container)

        // Обработчики кликов
        backIcon?.setOnClickListener(this::onBackClick)
        clearIcon?.setOnClickListener(this::onClearClick)
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let { handleTextChanged(it) }
            }
        })
        searchEditText?.setOnFocusChangeListener(this::onSearchFocusChanged)

        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        ft.setReorderingAllowed(true)
        // After recreation the child manager already holds the fragments under these tags, so they
        // are reused instead of added twice.
        searchFragment = fm.findFragmentByTag(SEARCH_FRAGMENT) as SearchFragment?
        if (searchFragment == null) {
            searchFragment = SearchFragment()
            ft.add(R.id.search_container, searchFragment!!, SEARCH_FRAGMENT)
        }

        val exploreCategoriesFragment = fm.findFragmentByTag(GRID_FRAGMENT) as ExploreFragment?
        if (exploreCategoriesFragment == null) {
            ft.add(R.id.grid_container, ExploreFragment(), GRID_FRAGMENT)
        }

        // Both adds go in one transaction; nothing is added when both fragments already exist.
        ft.commit()

        searchEditText!!.setOnEditorActionListener(this::onEditorAction)

        return view
    }

    override fun onDestroyView() {
        // Detaches the end listener first, so a fade still running cannot reach the nulled
        // containers through !! after the view is gone.
        gridContainer!!.animate().setListener(null)

        toolbar = null
        gridContainer = null
        searchContainer = null
        glider = null
        searchFieldLayout = null
        searchEditText = null
        backIcon = null
        clearIcon = null
        backWord = null
        clearWord = null
        mainLayout = null
        exploreContainer = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the saved state on every resume; it runs the fade and resets view content,
        // such as clearing the text when returning to the grid.
        when (currentFragmentTag) {
            SEARCH_FRAGMENT -> showSearchState()
            GRID_FRAGMENT -> showGridState()
            else -> showGridState()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The tag may still be null if onCreate has not run, and then no usable value is stored,
        // so onCreate falls back to the grid.
        outState.putString(FRAGMENT_TO_OPEN_KEY, currentFragmentTag)
    }

    override fun onStart() {
        super.onStart()
        ViewUtils.prepareLayout(mainLayout!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts without focus so the field does not open search by itself; the state comes from
        // currentFragmentTag in onResume.
        searchEditText!!.clearFocus()
    }
    // endregion

    // region ===================== Public Methods =====================
    override fun canShowAds(): Boolean = activity != null && !activity!!.isDestroyed && isAdAvailable

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    override fun setAdAvailabilityListener(listener: ExploreScreen.AdAvailabilityListener) {
        adListener = listener
    }
    // endregion
}
