/*
 * Binds the list, title and description views of an OpenChatsViewController.ViewHolder from its
 * item view. unbind clears those references once.
 */
package mobi.garlavel.gallery.items.elements.openchats;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class OpenChatsViewController$ViewHolder_ViewBinding implements Unbinder {
   private OpenChatsViewController.ViewHolder target;

   public OpenChatsViewController$ViewHolder_ViewBinding(OpenChatsViewController.ViewHolder target, View source) {
      this.target = target;
      // All three lookups are required, so a layout that lacks any of these ids fails at bind
      // time.
      target.recyclerView = (RecyclerView)Utils.findRequiredViewAsType(source, R.id.headeredList, "field 'recyclerView'", RecyclerView.class);
      target.title = Utils.findRequiredViewAsType(source, R.id.headeredListTitle, "field 'title'", TextView.class);
      target.description = (TextView)Utils.findRequiredViewAsType(source, R.id.headeredListDescription, "field 'description'", TextView.class);
   }

   @Override
   public void unbind() {
      OpenChatsViewController.ViewHolder target = this.target;
      // target is null only after an earlier unbind, so calling unbind twice throws instead of
      // clearing again.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.recyclerView = null;
         target.title = null;
         target.description = null;
      }
   }
}
