/*
 * Wraps Android dialogs as RxJava Observables so callers receive the user's choice as a stream.
 * Each AlertDialog method builds its dialog up front and pairs it with a BehaviorSubject. It
 * returns an Observable whose subscription shows the dialog on the main thread: a button or item
 * click pushes a value into the subject, the dialog's dismiss listener completes it, and disposing
 * the subscription dismisses the dialog. The string-resource overloads resolve their texts through
 * the injected activity and then delegate to the String overloads. The bottom-sheet menu instead
 * builds a new sheet inside Observable.create on every subscription.
 */
package mobi.garlavel.dialog

import android.content.DialogInterface
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.view.menu.MenuItem
import mobi.garlavel.view.menu.MenuRecyclerViewAdapter

/**
 * Scoped to one activity, which is the context for every dialog and the source of resource strings
 * and the layout inflater.
 */
@ActivityScope
class AlertDialogRxFactory @Inject
constructor(private val activity: AppCompatActivity) {

    fun createOneButtonSimpleDialog(@StringRes messageId: Int,
                                    @StringRes buttonTitle: Int,
                                    postCreateDialogAction: ((AlertDialog) -> Unit) = { }): Observable<Unit> {
        val messageString = activity.getString(messageId)
        val buttonTitleString = activity.getString(buttonTitle)
        // The action is passed by name because the third position of the String overload is the
        // nullable title, which keeps its null default here.
        return createOneButtonSimpleDialog(messageString, buttonTitleString, postCreateDialogAction = postCreateDialogAction)
    }

    fun createOneButtonSimpleDialog(@StringRes messageId: Int,
                                    @StringRes buttonTitle: Int,
                                    @StringRes titleId: Int,
                                    postCreateDialogAction: ((AlertDialog) -> Unit) = { }): Observable<Unit> {
        val messageString = activity.getString(messageId)
        val buttonTitleString = activity.getString(buttonTitle)
        // Also resolves the title resource, so this dialog is shown with a title.
        return createOneButtonSimpleDialog(messageString, buttonTitleString, activity.getString(titleId), postCreateDialogAction)
    }

    fun createOneButtonSimpleDialog(message: String,
                                    @StringRes buttonTitle: Int,
                                    postCreateDialogAction: ((AlertDialog) -> Unit) = { }): Observable<Unit> {
        val buttonTitleString = activity.getString(buttonTitle)
        return createOneButtonSimpleDialog(message, buttonTitleString, null, postCreateDialogAction)
    }

    fun createOneButtonSimpleDialog(message: String,
                                    buttonTitle: String,
                                    title: String? = null,
                                    postCreateDialogAction: ((AlertDialog) -> Unit) = { }): Observable<Unit> {
        // The dialog is created here but shown only on subscription, so building the Observable
        // has no visible effect until something subscribes.
        val result = BehaviorSubject.create<Unit>()
        // A null title leaves the dialog without a title. AlertDialog dismisses itself after a
        // positive-button click, so a tap emits Unit and then the stream completes through the
        // dismiss listener.
        val dialog = AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonTitle) { dialog, which -> emitOneButtonClick(result, dialog, which) }
                .create()
        // Any dismissal, whether from the button, a back press or disposal, completes the subject.
        // A dismissal without a tap therefore yields completion with no item.
        dialog.setOnDismissListener { dialog -> completeOneButtonOnDismiss(result, dialog) }
        // doOnSubscribe sits upstream of subscribeOn(mainThread), so show() and the post-create
        // action run on the main thread whatever thread subscribes. doOnDispose sits downstream,
        // so disposing the subscription dismisses the dialog, and that dismissal in turn completes
        // the subject.
        return result.doOnSubscribe({ showOneButtonDialog(dialog, postCreateDialogAction, it) })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnDispose({ dismissOneButtonDialog(dialog) })

    }

    // Runs the post-create action after show(), when the dialog's views, such as its buttons,
    // exist. The Disposable only matches doOnSubscribe's consumer and is ignored.
    private fun showOneButtonDialog(dialog: AlertDialog,
                                    postCreateDialogAction: (AlertDialog) -> Unit,
                                    @Suppress("UNUSED_PARAMETER") disposable: Disposable) {
        dialog.show()
        postCreateDialogAction(dialog)
    }

    // Emits Unit for each positive click; neither the dialog nor the button index is needed.
    private fun emitOneButtonClick(result: BehaviorSubject<Unit>, @Suppress("UNUSED_PARAMETER") dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        result.onNext(Unit)
    }

    private fun completeOneButtonOnDismiss(result: BehaviorSubject<*>, @Suppress("UNUSED_PARAMETER") dialog: DialogInterface) {
        result.onComplete()
    }

    private fun dismissOneButtonDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    // Lists the strings of an array resource without a title. The Observable emits the zero-based
    // index of the tapped item, for example 2 for the third entry, and completes when the list
    // dismisses.
    fun createSimpleArrayDialog(@ArrayRes itemsStringArray: Int, postCreateDialogAction: ((AlertDialog) -> Unit) = { }): Observable<Int> {
        val result = BehaviorSubject.create<Int>()
        val dialog = AlertDialog.Builder(activity)
                .setItems(itemsStringArray) { dialog, which -> emitItemsResIndex(result, dialog, which) }
                .create()
        dialog.setOnDismissListener { dialog -> completeItemsResOnDismiss(result, dialog) }
        // Uses the same subscription wiring as the one-button dialog: the dialog is shown on the
        // main thread at subscribe time and dismissed on dispose.
        return result.doOnSubscribe({ showItemsResDialog(dialog, postCreateDialogAction, it) })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnDispose({ dismissItemsResDialog(dialog) })


    }

    private fun showItemsResDialog(dialog: AlertDialog,
                                   postCreateDialogAction: (AlertDialog) -> Unit,
                                   @Suppress("UNUSED_PARAMETER") disposable: Disposable) {
        dialog.show()
        postCreateDialogAction(dialog)
    }

    // which is the position reported by AlertDialog's item listener and is forwarded unchanged.
    private fun emitItemsResIndex(result: BehaviorSubject<Int>, @Suppress("UNUSED_PARAMETER") dialog: DialogInterface, which: Int) {
        result.onNext(which)
    }

    private fun completeItemsResOnDismiss(result: BehaviorSubject<*>, @Suppress("UNUSED_PARAMETER") dialog: DialogInterface) {
        result.onComplete()
    }

    private fun dismissItemsResDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    // Works like the resource variant but adds a title and takes the items directly as
    // CharSequences, so the emitted index is a position in itemsStringArray.
    fun createSimpleArrayDialog(@StringRes title: Int, itemsStringArray: Array<CharSequence>, postCreateDialogAction: ((AlertDialog) -> Unit) = { }): Observable<Int> {
        val result = BehaviorSubject.create<Int>()
        val dialog = AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(itemsStringArray) { dialog, which -> emitItemsIndex(result, dialog, which) }
                .create()
        dialog.setOnDismissListener { dialog -> completeItemsOnDismiss(result, dialog) }
        return result.doOnSubscribe({ showItemsDialog(dialog, postCreateDialogAction, it) })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnDispose({ dismissItemsDialog(dialog) })


    }

    private fun showItemsDialog(dialog: AlertDialog,
                                postCreateDialogAction: (AlertDialog) -> Unit,
                                @Suppress("UNUSED_PARAMETER") disposable: Disposable) {
        dialog.show()
        postCreateDialogAction(dialog)
    }

    private fun emitItemsIndex(result: BehaviorSubject<Int>, @Suppress("UNUSED_PARAMETER") dialog: DialogInterface, which: Int) {
        result.onNext(which)
    }

    private fun completeItemsOnDismiss(result: BehaviorSubject<*>, @Suppress("UNUSED_PARAMETER") dialog: DialogInterface) {
        result.onComplete()
    }

    private fun dismissItemsDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    // Builds a titled list from an array resource; it emits the tapped index and completes on
    // dismiss.
    fun createSimpleArrayDialog(@StringRes title: Int, @ArrayRes itemsStringArray: Int,
                                postCreateDialogAction: ((AlertDialog) -> Unit) = { }): Observable<Int> {
        val result = BehaviorSubject.create<Int>()
        val dialog = AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(itemsStringArray) { dialog, which -> emitArrayIndex(result, dialog, which) }
                .create()
        dialog.setOnDismissListener { dialog -> completeArrayOnDismiss(result, dialog) }
        // showOneButtonResDialog has the same body as the other show helpers: show first, then run
        // the action.
        return result.doOnSubscribe({ showOneButtonResDialog(dialog, postCreateDialogAction, it) })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnDispose({ dismissArrayDialog(dialog) })
    }

    private fun showOneButtonResDialog(dialog: AlertDialog,
                                       postCreateDialogAction: (AlertDialog) -> Unit,
                                       @Suppress("UNUSED_PARAMETER") disposable: Disposable) {
        dialog.show()
        postCreateDialogAction(dialog)
    }

    private fun emitArrayIndex(result: BehaviorSubject<Int>, @Suppress("UNUSED_PARAMETER") dialog: DialogInterface, which: Int) {
        result.onNext(which)
    }

    private fun completeArrayOnDismiss(result: BehaviorSubject<*>, @Suppress("UNUSED_PARAMETER") dialog: DialogInterface) {
        result.onComplete()
    }

    private fun dismissArrayDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    // Resolves the message and both button labels from resources; the title is already a plain
    // string and is passed through.
    fun createSimpleDialog(@StringRes messageId: Int,
                           @StringRes positiveTitle: Int,
                           @StringRes negativeTitle: Int,
                           title: String? = null,
                           postCreateDialogAction: ((AlertDialog) -> Unit) = {}): Observable<Boolean> {
        val messageString = activity.getString(messageId)
        val positiveTitleString = activity.getString(positiveTitle)
        val negativeTitleString = activity.getString(negativeTitle)
        return createSimpleDialog(messageString, positiveTitleString, negativeTitleString, title, postCreateDialogAction)
    }

    // Two-button confirmation: the positive button emits true and the negative button emits false,
    // and either click is followed by completion as the dialog dismisses. A back press emits
    // nothing and only completes, so an empty completion means neither button was pressed.
    fun createSimpleDialog(message: String,
                           positiveTitle: String,
                           negativeTitle: String,
                           title: String? = null,
                           postCreateDialogAction: ((AlertDialog) -> Unit) = {}): Observable<Boolean> {
        val result = BehaviorSubject.create<Boolean>()

        val dialog = AlertDialog.Builder(activity)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(positiveTitle) { dialog, which -> emitPositive(result, dialog, which) }
                .setNegativeButton(negativeTitle) { dialog, which -> emitNegative(result, dialog, which) }
                .create()

        dialog.setOnDismissListener { dialog -> completeSimpleOnDismiss(result, dialog) }

        return result.doOnSubscribe({ showSimpleDialog(dialog, postCreateDialogAction, it) })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnDispose({ dismissSimpleDialog(dialog) })

    }

    private fun showSimpleDialog(dialog: AlertDialog,
                                 postCreateDialogAction: (AlertDialog) -> Unit,
                                 @Suppress("UNUSED_PARAMETER") disposable: Disposable) {
        dialog.show()
        postCreateDialogAction(dialog)
    }

    private fun emitPositive(result: BehaviorSubject<Boolean>, @Suppress("UNUSED_PARAMETER") dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        result.onNext(true)
    }

    private fun emitNegative(result: BehaviorSubject<Boolean>, @Suppress("UNUSED_PARAMETER") dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        result.onNext(false)
    }

    private fun completeSimpleOnDismiss(result: BehaviorSubject<*>, @Suppress("UNUSED_PARAMETER") dialog: DialogInterface) {
        result.onComplete()
    }

    private fun dismissSimpleDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    // Observable.create makes this cold: every subscription inflates and shows its own bottom
    // sheet, and T carries the caller's MenuItem subtype. No subscribeOn is applied here, so
    // subscription has to happen on the main thread because the block creates views.
    fun <T : MenuItem> createMenuBottomSheetDialog(menu: List<T>): Observable<T> {

        return Observable.create { emitter ->
            val bottomSheet = BottomSheetDialog(activity)
            // This is registered before the sheet is shown, so disposing the subscription
            // dismisses the sheet. The resulting onComplete from the dismiss listener is dropped
            // by the already-disposed emitter.
            emitter.setCancellable { dismissBottomSheet(bottomSheet) }
            // The layout's root must be a RecyclerView for this cast to succeed. Inflating with no
            // parent and attachToRoot false returns that root itself.
            val view = activity.layoutInflater.inflate(R.layout.menu_view, null, false) as RecyclerView
            // The adapter reports taps through MenuItemSelectListener, which holds both this sheet
            // and this emitter.
            view.adapter = MenuRecyclerViewAdapter(menu, MenuItemSelectListener(bottomSheet, emitter))
            bottomSheet.setContentView(view)
            // Completion is tied to dismissal, so closing the sheet without choosing an item ends
            // the stream with no value.
            bottomSheet.setOnDismissListener { dialogInterface -> completeEmitter(emitter, dialogInterface) }
            bottomSheet.show()
        }
    }

    // Bridges a menu tap to the Rx stream. The emitter is held as a star projection so the class
    // need not be generic, and the cast back is unchecked at runtime because of type erasure.
    private class MenuItemSelectListener internal constructor(private val mBottomSheet: BottomSheetDialog,
                                                              private val mEmitter: ObservableEmitter<*>) : (MenuItem) -> Unit {

        override fun invoke(menuItem: MenuItem) {
            // The sheet is closed first and the item is emitted afterwards; completion of the
            // emitter comes from the dismiss listener, not from here.
            mBottomSheet.dismiss()
            @Suppress("UNCHECKED_CAST")
            (mEmitter as ObservableEmitter<MenuItem>).onNext(menuItem)
        }
    }

    private fun dismissBottomSheet(bottomSheet: BottomSheetDialog) {
        bottomSheet.dismiss()
    }

    // Target of the sheet's dismiss listener; it ends the menu stream however the sheet was
    // closed.
    private fun completeEmitter(emitter: ObservableEmitter<*>, @Suppress("UNUSED_PARAMETER") dialogInterface: DialogInterface) {
        emitter.onComplete()
    }
}
