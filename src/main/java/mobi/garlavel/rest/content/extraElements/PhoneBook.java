/*
 * Gson model for one page of phone book entries. The items key fills the list of PhoneBookItem
 * records, and the paging key fills the Paging data. A field stays null when its key is missing
 * from the JSON, so callers should check both before use.
 */
package mobi.garlavel.rest.content.extraElements;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobi.garlavel.rest.content.Paging;
import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public final class PhoneBook {
   @SerializedName("items")
   private List<PhoneBookItem> items;
   @SerializedName("paging")
   private Paging paging;

   public final List<PhoneBookItem> getItems() {
      return this.items;
   }

   public final Paging getPaging() {
      return this.paging;
   }

   public final void setItems(List<PhoneBookItem> items) {
      this.items = items;
   }

   public final void setPaging(Paging paging) {
      this.paging = paging;
   }
}
