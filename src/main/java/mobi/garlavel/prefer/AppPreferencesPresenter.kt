/*
 * Loads the user's content preferences, keeps them in AppPreferencesViewModel so they outlive a
 * recreated view, and lists categories then types as checkable rows. The rows hold the very item
 * objects of the kept preference, so a tap changes what save sends. Continue saves, marks the
 * interests as shown, tracks the picks and completes the onboarding step. Request errors go
 * through RequestErrorConsumer to the report view, whose retry either loads again or saves again.
 */
package mobi.garlavel.prefer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.json.PreferenceViewedEvent
import mobi.garlavel.app.controllers.VersionManager
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.prefer.repository.AppPreferencesRepository
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem
import mobi.garlavel.rest.RequestErrorConsumer

/**
 * The onboarding's app preferences: the user checks the meme categories and content types they
 * like; Continue sends them and the onboarding goes on.
 */
class AppPreferencesPresenter @Inject constructor(
    private val fragment: Fragment,
    private val viewModel: Lazy<AppPreferencesViewModel>,
    private val onboardingScreenInteractions: OnboardingScreenInteractions,
    private val reportHelper: ReportHelper,
    private val prefs: Prefs,
    private val requestErrorConsumer: RequestErrorConsumer,
    private val repository: AppPreferencesRepository,
    private val innerEventsTracker: InnerEventsTracker,
    private val versionManager: VersionManager
) : SimpleViewPresenter() {

    /**
     * Categories followed by types in one flat list; the entries are the same objects as in the
     * view model's preference, not copies.
     */
    private val items = mutableListOf<ContentPreferenceItem>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) {}

        // The tap updates both the item and the row directly, so no notify call is needed; a
        // rebind replaces the listener with one for the new item.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // The platform multiple-choice row's root is a CheckedTextView, which makes this cast
            // hold.
            val row = holder.itemView as CheckedTextView
            row.text = item.name
            row.isChecked = item.checked
            row.setOnClickListener {
                item.checked = !item.checked
                row.isChecked = item.checked
            }
        }

        override fun getItemCount() = items.size
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        reportHelper.bind(containerView)
        // A null preference means the load never succeeded, so the retry loads; otherwise the
        // failed request was the save.
        reportHelper.setRetryListener { if (viewModel.get().preference == null) load() else save() }
        containerView.findViewById<TextView>(R.id.headeredListTitle).setText(R.string.app_preferences_title)
        containerView.findViewById<TextView>(R.id.headeredListDescription).setText(R.string.app_preferences_description)
        val list = containerView.findViewById<RecyclerView>(R.id.headeredList)
        list.layoutManager = LinearLayoutManager(fragment.requireContext())
        list.adapter = adapter
        // Connection and general failures show one generic message, while a REST error shows the
        // server's own description, which may be null.
        requestErrorConsumer.setNetErrorConsumer { showError(fragment.getString(R.string.error_connection_general)) }
        requestErrorConsumer.setRestErrorConsumer { showError(it.errorDescription) }
        requestErrorConsumer.setGeneralErrorConsumer { showError(fragment.getString(R.string.error_connection_general)) }
        // Tapping Continue before the preferences arrive does nothing, since save returns early
        // while the view model holds no preference.
        containerView.findViewById<TextView>(R.id.appPreferencesContinue).clicks()
            .subscribe { save() }
            .bind()
        // A kept preference, for example after rotation, is shown without a new request and
        // without tracking another view event.
        val loaded = viewModel.get().preference
        if (loaded == null) {
            innerEventsTracker.trackPreferencesViewed()
            load()
        } else {
            show(loaded)
        }
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        reportHelper.unbind()
    }

    /**
     * The repository runs the request on the io scheduler; results come back on the main thread
     * because show touches the adapter. The preference is stored before it is shown, so the retry
     * listener sees it.
     */
    private fun load() {
        reportHelper.showLoading()
        repository.load()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.get().preference = it
                show(it)
            }, requestErrorConsumer)
            .bind()
    }

    /**
     * The list is replaced as a whole, never merged, so showing the same preference twice leaves
     * no duplicate rows.
     */
    private fun show(preference: ContentPreference) {
        reportHelper.hideLoading()
        items.clear()
        items.addAll(preference.categories)
        items.addAll(preference.types)
        adapter.notifyDataSetChanged()
    }

    /**
     * On success the shown flag is written before screenCompleted, so the flag is set when the
     * onboarding moves on. The event gets the checked ids joined by commas, as in checkedIds.
     */
    private fun save() {
        val preference = viewModel.get().preference ?: return
        reportHelper.showLoading()
        repository.save(preference)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                reportHelper.hideLoading()
                prefs.putBoolean(Prefs.USER_INTERESTS_WAS_SHOWN, true)
                innerEventsTracker.trackPreferenceUpdated(PreferenceViewedEvent.SOURCE_ONBOARDING, PreferenceViewedEvent.TYPE_BOTH,
                    checkedIds(preference.categories), checkedIds(preference.types))
                onboardingScreenInteractions.screenCompleted()
            }, requestErrorConsumer)
            .bind()
    }

    /**
     * For checked items with ids "3" and "7" this gives "3,7"; with none checked it gives an empty
     * string.
     */
    private fun checkedIds(items: List<ContentPreferenceItem>) = items.filter { it.checked }.joinToString(",") { it.id }

    /**
     * Only the report's body is set; the null first argument leaves it without a title.
     */
    private fun showError(text: String?) {
        reportHelper.setReportText(null, text)
        reportHelper.showError()
    }
}
