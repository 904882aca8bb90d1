/*
 * Gson model for a JSON object with a single email key. The value is set through the constructor
 * and can be read or replaced through its accessor pair.
 */
package mobi.garlavel.rest.content.extraElements;

import com.google.gson.annotations.SerializedName;

import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public final class EmailResponse {
   @SerializedName("email")
   private String email;

   public EmailResponse(String email) {
      super();
      this.email = email;
   }

   public final String getEmail() {
      return this.email;
   }

   public final void setEmail(String email) {
      this.email = email;
   }
}
