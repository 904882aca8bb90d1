/*
 * Shape of a server error body as parsed by Gson, where the JSON key error_description fills
 * errorDescription.
 */
package mobi.garlavel.rest.content;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class GarlaVelRestError {
   public JsonElement data;
   public String error;
   @SerializedName("error_description")
   public String errorDescription;
   public int status;
}
