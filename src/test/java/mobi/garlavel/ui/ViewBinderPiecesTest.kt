/*
 * Checks the view-binder adapter pieces. ViewBinderRecyclerViewAdapter, built from a
 * ViewBinderAdapterDeclarativeFactory, inflates, holds and binds each declared view type and
 * refuses undeclared ones. SimpleViewPresenter reacts only between attach and detach.
 * PresenterLifecycle lets LiveData observe only while attached. TitleBinder logs each call so the
 * order attach, bind, unbind, bind can be asserted. showList measures the RecyclerView and lays it
 * out at 400 by 800 by hand, so rows are created and bound synchronously.
 */
package mobi.garlavel.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.adapter.UnsupportedViewTypeException
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.commons.PresenterLifecycle
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.gallery.common.GenericAdapterItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewBinderPiecesTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Writes the data into the row's text view and logs every call. */
    private class TitleBinder(val log: MutableList<String>) : ViewBinder<NewBaseControllerViewHolder, String> {
        override fun attach(viewHolder: NewBaseControllerViewHolder) {
            log += "attach"
        }

        override fun bindData(viewHolder: NewBaseControllerViewHolder, data: String) {
            (viewHolder.containerView as TextView).text = data
            log += "bind $data"
        }

        override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
            log += "unbind"
        }
    }

    private fun showList(adapter: ViewBinderRecyclerViewAdapter): RecyclerView {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list, FrameLayout.LayoutParams(400, 800))
        // Exact specs give the layout manager a real height, so it creates the row during layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        return list
    }

    @Test
    fun declaredViewTypeIsInflatedHeldAndBoundAndRebindUnbindsFirst() {
        val log = ArrayList<String>()
        val binder = TitleBinder(log)
        val adapter = ViewBinderRecyclerViewAdapter(ViewBinderAdapterDeclarativeFactory {
            // Declares view type 0 with its layout, its holder constructor and a factory that
            // always returns the same binder, so the log collects every call.
            define(0, view(R.layout.menu_view_item), ::NewBaseControllerViewHolder) { binder }
        })
        // The item carries the data first and view type 0.
        adapter.items.add(GenericAdapterItem("first", 0))
        val list = showList(adapter)

        val row = list.getChildAt(0) as TextView
        assertEquals("first", row.text.toString())
        assertEquals(listOf("attach", "bind first"), log)

        // The item is replaced without notifying the adapter, and binding is called directly on
        // the existing holder. The binder unbinds before the new bind and does not attach again.
        adapter.items[0] = GenericAdapterItem("second", 0)
        adapter.onBindViewHolder(list.findViewHolderForAdapterPosition(0) as ViewBinderRecyclerViewAdapter.ViewHolderContainer, 0)
        assertEquals(listOf("attach", "bind first", "unbind", "bind second"), log)
        assertEquals("second", row.text.toString())
    }

    @Test(expected = UnsupportedViewTypeException::class)
    fun undeclaredViewTypeIsRefused() {
        val adapter = ViewBinderRecyclerViewAdapter(ViewBinderAdapterDeclarativeFactory {
            define(0, view(R.layout.menu_view_item), ::NewBaseControllerViewHolder) { TitleBinder(ArrayList()) }
        })
        // View type 7 was never declared, so creating its holder during layout throws.
        adapter.items.add(GenericAdapterItem("x", 7))
        showList(adapter)
    }

    /** Counts the root view's clicks while attached. */
    private class ClickCountPresenter : SimpleViewPresenter() {
        /**
         * The subject is public so the test can emit after detach without a click.
         */
        val clicks = PublishSubject.create<Unit>()
        var count = 0
        var detachedHolder: NewBaseControllerViewHolder? = null

        /**
         * The subscription is added with addDisposable, so detach ends it.
         */
        override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
            containerView.setOnClickListener { clicks.onNext(Unit) }
            // Each click adds the step argument, which is 1 if it is missing.
            addDisposable(clicks.subscribe { count += args.getInt("step", 1) })
        }

        override fun NewBaseControllerViewHolder.detachInternal() {
            detachedHolder = this
        }
    }

    @Test
    fun presenterWorksBetweenAttachAndDetachOnly() {
        val root = TextView(activity)
        val presenter = ClickCountPresenter()
        // A step of 2 means one click raises the count to 2.
        presenter.attach(root, Bundle().apply { putInt("step", 2) })
        assertTrue(presenter.isAttached)
        root.performClick()
        assertEquals(2, presenter.count)

        presenter.detach()
        assertFalse(presenter.isAttached)
        assertEquals(root, presenter.detachedHolder!!.view)
        // The count stays at 2, so the subscription ended on detach.
        presenter.clicks.onNext(Unit)
        assertEquals(2, presenter.count)
    }

    @Test
    fun presenterLifecycleObservesOnlyWhileAttachedAndAgainAfterReattach() {
        val lifecycle = PresenterLifecycle()
        val data = MutableLiveData<Int>()
        val seen = ArrayList<Int>()
        lifecycle.attach()
        data.observe(lifecycle) { seen += it }
        data.value = 1
        // Detaching removes the observer, so hasObservers is false and the value 2 reaches no one
        // yet.
        lifecycle.detach()
        data.value = 2
        assertFalse(data.hasObservers())

        lifecycle.attach()
        // A new observer after reattach gets the current value 2 once the looper runs, which gives
        // the sequence 1, 2.
        data.observe(lifecycle) { seen += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2), seen)
    }
}
