/*
 * A Gson model that holds only a nullable user id, under "id".
 */
package mobi.garlavel.analytics.inner.messenger.properties

import com.google.gson.annotations.SerializedName

class User(@SerializedName("id") val id: String?)
