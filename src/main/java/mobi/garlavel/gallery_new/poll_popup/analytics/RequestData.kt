/*
 * Gson body telling whether the poll page's request succeeded.
 */
package mobi.garlavel.gallery_new.poll_popup.analytics

import com.google.gson.annotations.SerializedName

class RequestData(@SerializedName("success") val isSuccess: Boolean)
