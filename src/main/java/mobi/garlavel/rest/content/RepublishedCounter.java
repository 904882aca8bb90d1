/*
 * Gson reads num_republished into numRepublished; a missing key leaves 0.
 */
package mobi.garlavel.rest.content;

import com.google.gson.annotations.SerializedName;

public class RepublishedCounter {
    @SerializedName("num_republished")
    public int numRepublished;
}
