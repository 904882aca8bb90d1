/*
 * Drives the About page of the profile wizard: it binds the gender, birth date and free-text
 * views, sends user edits into AboutViewModel, and copies the view model's LiveData back into
 * those views. attach must run before detach; it builds the ViewHolder, wires the click listeners
 * and input filters, then registers observers and a page-change subscription. When the navigator
 * reports that the page being left is About, the current values go through WizardAboutRepository
 * and, once that completes, into WizardProfileStorage. detach removes the observers, the
 * subscription and the listeners.
 */
package mobi.garlavel.profile.wizard.about

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.DatePicker

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import butterknife.BindView
import butterknife.OnTextChanged

import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.TextInputUtils
import co.`milavia`.bricks.utils.addToDisposable
import bricks.views.compat.TextViewCompat

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.ViewController
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.config.idp.IdpConfig
import mobi.garlavel.config.garlavel.GarlaVelConfig
import mobi.garlavel.config.kekede.KekeDEConfig
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.profile.wizard.WizardAdapter
import mobi.garlavel.profile.wizard.WizardPageNavigator
import mobi.garlavel.profile.wizard.WizardProfileStorage
import mobi.garlavel.profile.wizard.about.repository.WizardAboutRepository
import mobi.garlavel.profile.wizard.about.viewmodel.AboutViewModel
import mobi.garlavel.profile.wizard.common.NotificationCriterion
import mobi.garlavel.util.DateUtils
import mobi.garlavel.view.EditTextEx
import mobi.garlavel.view.settings.SettingsItemLayout

import org.joda.time.DateTime

class AboutViewController @Inject constructor(
    private val fragment: Fragment,
    private val profileStorage: WizardProfileStorage,
    private val viewModel: AboutViewModel,
    private val repository: WizardAboutRepository,
    private val notificationCriterion: NotificationCriterion,
    private val pageNavigator: WizardPageNavigator,
    private val regionManager: RegionManager
) : ViewController {

    /**
     * Holds the page-change subscription made in attach; it is cleared in detach so that no save
     * runs after the view is gone.
     */
    private val disposables = CompositeDisposable()

    private var hasChanges = false
    private lateinit var viewHolder: ViewHolder

    /**
     * These observers are registered with observeForever, which is not tied to a lifecycle, so
     * detach has to remove each one by hand.
     */
    private val genderObserver = Observer<Gender?> { updateGenderText(it) }
    private val birthObserver = Observer<String> { showBirthText(it) }
    private val aboutObserver = Observer<String> { showAboutText(it) }

    private fun saveAboutToStorage(about: String?, gender: String?, birth: String?) {
        profileStorage.updateAbout(about, gender, birth)
    }

    /**
     * The snackbar appears only when NotificationCriterion allows it; otherwise the failure is
     * silent.
     */
    private fun showSaveError(throwable: Throwable) {
        if (notificationCriterion.needShowNotification()) {
            NoteController.snacks().showNotification(fragment, R.string.error_connection_general)
        }
    }

    private fun showBirthPicker() {
        //set previously selected date or 18 years ago
        val initDate = try {
            // If the stored birth value cannot be parsed, the picker opens at the date 18 years
            // back instead.
            DateTime(viewModel.birthData.value)
        } catch (e: Exception) {
            DateTime.now().minusYears(18)
        }
        // Joda months are 1-based and DatePickerDialog months are 0-based, so March (3) is passed
        // as 2.
        val datePickerDialog = DatePickerDialog(
            fragment.requireContext(),
            { view: DatePicker, year: Int, month: Int, dayOfMonth: Int -> onBirthDateSet(view, year, month, dayOfMonth) },
            initDate.year,
            initDate.monthOfYear - 1,
            initDate.dayOfMonth
        )
        // block dates later than 18 years ago
        val maxDate = DateTime.now().minusYears(18)
        // The maximum date stops the user from picking a date less than 18 years back.
        datePickerDialog.datePicker.maxDate = maxDate.millis

        datePickerDialog.show()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBirthDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        // The month arrives 0-based from the picker, and Calendar.set also expects it 0-based, so
        // no shift is needed.
        calendar.set(year, month, dayOfMonth)
        viewModel.setBirth(DateUtils.formatDateOnly(calendar.timeInMillis))
        hasChanges = true
    }

    private fun showGenderDialog() {
        val values = Gender.values()
        val items = values.map { fragment.getString(it.titleRes) }.toTypedArray()
        AlertDialog.Builder(fragment.context!!)
            .setTitle(R.string.profile_edit_gender_dialog_title)
            .setItems(items) { dialog, which -> onGenderSelected(values, dialog, which) }
            .create()
            .show()
    }

    private fun onGenderSelected(values: Array<Gender>, dialog: DialogInterface, which: Int) {
        hasChanges = true
        // The index from setItems matches the order of Gender.values(), which is the same array
        // used to build the labels.
        viewModel.setGender(values[which])
        dialog.dismiss()
    }

    private fun showAboutText(text: String?) {
        // Skipping identical text keeps setText from firing the after-text-changed callback, which
        // would call setAbout again and would also reset the cursor.
        if (text != null && !TextUtils.equals(viewHolder.aboutText.text, text)) {
            viewHolder.aboutText.setText(text)
        }
    }

    private fun onGenderClick(view: View) {
        showGenderDialog()
    }

    private fun onBirthClick(view: View) {
        showBirthPicker()
    }

    /**
     * On the last page, onPageChanged is called before moveToNext.
     */
    private fun onNavigateClick(isLast: Boolean, view: View) {
        if (isLast) {
            pageNavigator.onPageChanged(WizardAdapter.WizardItems.ABOUT)
        }
        pageNavigator.moveToNext(WizardAdapter.WizardItems.ABOUT)
    }

    /**
     * Passes only the page-change events where the page being left is About.
     */
    private fun isPreviousAboutPage(unit: Unit) = pageNavigator.previousPage == WizardAdapter.WizardItems.ABOUT

    private fun saveAboutOnPageChange(unit: Unit) = buildSaveAboutObservable()

    private fun showBirthText(text: String?) {
        // A null or empty value leaves the previous bottom text in place.
        if (!text.isNullOrEmpty()) {
            viewHolder.dateOfBirth.bottomText = text
        }
    }

    private fun createInputFilters(): Array<InputFilter> {
        // The first matching branch wins. Inside the GarlaVelConfig branch, the "Brazil" region name
        // takes precedence over the KekeDEConfig range.
        val additionalRegex = when {
            // The first matching branch picks an extra character range, which is appended inside
            // the character class below.
            ConfigProvider.getCurrentConfig() is IdpConfig -> "|\u0400-\u04FF"
            ConfigProvider.getCurrentConfig() is GarlaVelConfig ->
                when (regionManager.getCurrentRegion()?.getRegionName(fragment.requireContext())) {
                    "Brazil" -> "|\u00C0-\u00FA"
                    else ->
                        if (ConfigProvider.getCurrentConfig() is KekeDEConfig) "|\u00C4-\u00FC" else ""
                }
            ConfigProvider.getCurrentConfig() is KekeDEConfig -> "|\u00C4-\u00FC"
            else -> ""
        }
        val allowedCharactersRegex =
            ("[\u2600-\u26FF|\u2700-\u27BF|\uD83C\uDF00-\uD83D\uDDFF|\uD83D\uDE00-\uD83D\uDE4F|" +
                "\uD83D\uDE80-\uD83D\uDEFF|\uD83E\uDD00-\uD83E\uDEFF|\u0000-\u007F|\u2014-\u2015|" +
                "\u2018-\u2019|\u201C-\u201D|\uD83C\uDFFB-\uD83C\uDFFF|\u200D|\u2026|\uFE0F$additionalRegex]").toRegex()
        // Each code point of the inserted text is tested on its own. Only code points the regex
        // matches are kept.
        return arrayOf(
            InputFilter { source: CharSequence, start: Int, end: Int, _: Spanned, _: Int, _: Int ->
                val stringBuilder = StringBuilder()
                // The loop steps by code point so that a surrogate pair is tested as one unit;
                // minOf keeps a pair that is cut off at end from reading past the range.
                var i = start
                while (i < end) {
                    val next = minOf(i + Character.charCount(Character.codePointAt(source, i)), end)
                    val c = source.subSequence(i, next).toString()
                    // The regex is one character class, so each piece must be a single allowed
                    // character. Pasting "ab" followed by a disallowed character keeps only "ab".
                    if (allowedCharactersRegex.matches(c)) {
                        stringBuilder.append(c)
                    }
                    i = next
                }
                // Returning null accepts the inserted text as it is; the filtered text is returned
                // only when something was removed.
                if (!TextUtils.equals(stringBuilder, source.subSequence(start, end))) stringBuilder else null
            }
        )
    }

    private fun updateGenderText(gender: Gender?) {
        // A null gender produces an empty bottom text.
        viewHolder.gender.bottomText = getGenderTitle(gender ?: noGender)
    }

    private fun getGenderTitle(gender: Gender?): String {
        return if (gender == null) "" else fragment.getString(gender.titleRes)
    }

    private fun onAboutTextChanged(text: CharSequence) {
        hasChanges = true
        viewModel.setAbout(text.toString())
    }

    private fun buildSaveAboutObservable(): Observable<Unit> {
        val about = viewModel.aboutData.value
        // A null gender stays null here, so it is sent without a backend value.
        val gender = (viewModel.genderData.value ?: noGender)?.backendValue
        val birth = viewModel.birthData.value
        return when {
            // If all three values are null, nothing is sent and Unit is emitted at once.
            about == null && gender == null && birth == null -> Observable.just(Unit)
            else -> repository.saveAbout(about, gender, birth)
                .doOnComplete {
                    // Storage is updated only after the repository call completes, so a failed
                    // save leaves the stored profile as it was.
                    saveAboutToStorage(about, gender, birth)
                }
                .onErrorReturn {
                    showSaveError(it)
                }
        }
    }

    override fun attach(view: View) {
        val viewHolder = ViewHolder(view, ::onAboutTextChanged)

        viewHolder.gender.setOnClickListener(::onGenderClick)
        viewHolder.dateOfBirth.setOnClickListener(::onBirthClick)
        val isLastItem = pageNavigator.isLastElement(WizardAdapter.WizardItems.ABOUT)
        viewHolder.navigateButton.setOnClickListener { onNavigateClick(isLastItem, it) }
        val textId = if (isLastItem) R.string.onboarding_sections_guide_finish_btn
        else R.string.onboarding_sections_guide_proceed_btn
        viewHolder.navigateButton.setText(textId)
        ViewUtils.setViewVisibility(viewHolder.tutorial, !isLastItem)
        // The new filters are appended to the single-line and 150-character filters set in the
        // ViewHolder init.
        viewHolder.aboutText.filters += createInputFilters()

        // viewHolder must be assigned before the observers are added, because LiveData hands an
        // observer its current value when it is registered, and the observers use viewHolder.
        this.viewHolder = viewHolder

        viewModel.aboutData.observeForever(aboutObserver)
        viewModel.genderData.observeForever(genderObserver)
        viewModel.birthData.observeForever(birthObserver)
        // Events where About is being left are throttled to at most one every 2 seconds, and the
        // latest event is kept. switchMap drops any save still in flight when a newer event
        // arrives.
        pageNavigator.pageChanged
            .filter(::isPreviousAboutPage)
            .throttleLatest(2000L, TimeUnit.MILLISECONDS, true)
            .switchMap(::saveAboutOnPageChange)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .addToDisposable(disposables)
    }

    override fun detach() {
        // clear disposes the subscription but leaves the container usable, so a later attach can
        // add to it again.
        disposables.clear()
        viewModel.aboutData.removeObserver(aboutObserver)
        viewModel.genderData.removeObserver(genderObserver)
        viewModel.birthData.removeObserver(birthObserver)
        viewHolder.dateOfBirth.setOnClickListener(null)
        viewHolder.gender.setOnClickListener(null)
        viewHolder.navigateButton.setOnClickListener(null)
        viewHolder.unbind()
    }

    /**
     * The text-change callback passes each edit of the about field to the controller.
     */
    class ViewHolder(view: View, private val onTextChangedCallback: (CharSequence) -> Unit) : BaseControllerViewHolder(view) {

        @BindView(R.id.gender)
        lateinit var gender: SettingsItemLayout

        @BindView(R.id.dateOfBirth)
        lateinit var dateOfBirth: SettingsItemLayout

        @BindView(R.id.about)
        lateinit var aboutText: EditTextEx

        @BindView(R.id.navigateButton)
        lateinit var navigateButton: Button

        @BindView(R.id.tutorial)
        lateinit var tutorial: TextViewCompat

        /**
         * lateinit views are read here, so they have to be bound by the base constructor; reading
         * one before binding would throw.
         */
        init {
            aboutText.filters = arrayOf(TextInputUtils.SingleLineInputFilter(), InputFilter.LengthFilter(150))
        }

        @OnTextChanged(
            value = [R.id.about],
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED
        )
        fun onAboutTextChanged(text: CharSequence) {
            onTextChangedCallback(text)
        }

    }

    companion object {
        /**
         * This is a null with the declared type Gender?, used as the fallback in elvis
         * expressions.
         */
        private val noGender: Gender? = null
    }

}
