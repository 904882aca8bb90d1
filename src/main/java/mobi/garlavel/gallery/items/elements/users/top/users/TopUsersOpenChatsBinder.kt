/*
 * Registers one view type with a declarative adapter builder: view type 0 is bound to the given
 * layout, each inflated view gets an ElementOpenChatsV2ViewHolder, and binding is supplied by the
 * adapter factory's openChatsBinder.
 */
package mobi.garlavel.gallery.items.elements.users.top.users

import android.view.View
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.gallery.items.elements.openchats.ElementOpenChatsV2ViewHolder

internal class TopUsersOpenChatsBinder(
    private val layoutId: Int,
    private val factory: TopUsersAdapter.Factory,
) : (ViewBinderAdapterDeclarativeFactory.DSLBuilder) -> Unit {

    override fun invoke(
        builder: ViewBinderAdapterDeclarativeFactory.DSLBuilder,
    ) {
        builder.define(
            0,
            builder.view(layoutId),
            OpenChatsViewHolderFactory.instance,
            builder.provider(factory.openChatsBinder)
        )
    }

    private class OpenChatsViewHolderFactory : (View) -> ElementOpenChatsV2ViewHolder {

        override fun invoke(view: View) = ElementOpenChatsV2ViewHolder(view)

        companion object {
            // One shared instance is enough because the factory keeps no state and only wraps the
            // view it is given.
            val instance = OpenChatsViewHolderFactory()
        }
    }
}
