/*
 * Builds an adapter factory from a declaration block: init runs the block on a DSLBuilder whose
 * define() fills a map keyed by view type, and each factory method looks up its type's entry and
 * calls the matching creator.
 */
package mobi.garlavel.arch.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Provider
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder

/**
 * An adapter factory declared view type by view type: each type names how its view is made, the
 * holder that wraps it and the binder that fills it.
 */
class ViewBinderAdapterDeclarativeFactory(declaration: DSLBuilder.() -> Unit) : ViewBinderRecyclerViewAdapter.Factory {

    private val definitions = HashMap<Int, Definition>()

    /**
     * Runs after definitions is initialized, since initializers run in order; placed above it,
     * define() would hit a null map.
     */
    init {
        DSLBuilder().declaration()
    }

    override fun inflateView(viewType: Int, parent: ViewGroup): View = definition(viewType).viewCreator(parent)

    override fun createViewHolder(viewType: Int, view: View): ViewHolder = definition(viewType).holderCreator(view)

    @Suppress("UNCHECKED_CAST")
    override fun createViewBinder(viewType: Int): ViewBinder<in ViewHolder, in Any?> =
        definition(viewType).binderCreator() as ViewBinder<in ViewHolder, in Any?>

    /**
     * A type never defined, say 5 when only 1 and 2 were, throws UnsupportedViewTypeException.
     */
    private fun definition(viewType: Int) = definitions[viewType] ?: throw UnsupportedViewTypeException(viewType)

    private class Definition(
        val viewCreator: (ViewGroup) -> View,
        val holderCreator: (View) -> ViewHolder,
        val binderCreator: () -> ViewBinder<*, *>
    )

    inner class DSLBuilder {

        fun <H : ViewHolder> define(
            viewType: Int,
            viewCreator: (ViewGroup) -> View,
            holderCreator: (View) -> H,
            binderCreator: () -> ViewBinder<in H, *>
        ) {
            // Redefining a view type replaces its earlier entry.
            definitions[viewType] = Definition(viewCreator, holderCreator, binderCreator)
        }

        fun view(layoutId: Int): (ViewGroup) -> View = { parent ->
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }

        // Calls get() on every use, so each created binder comes fresh from the Provider unless
        // its binding is scoped.
        fun <T> provider(provider: Provider<T>): () -> T = { provider.get() }
    }
}
