/*
 * Shared factory that inflates the open-chat list item layout for any view type.
 */
package mobi.garlavel.gallery.items.elements.openchats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mobi.garlavel.R;
import mobi.garlavel.util.ItemViewFactory;

final class OpenChatsItemViewCreator implements ItemViewFactory {
   public static final OpenChatsItemViewCreator instance = new OpenChatsItemViewCreator();

   @Override
   public final View createView(ViewGroup parent, int viewType) {
      // viewType is ignored. The item is inflated with the parent's context and is not attached,
      // leaving the RecyclerView to add it.
      return LayoutInflater.from(parent.getContext()).inflate(R.layout.open_chats_item_layout, parent, false);
   }
}
