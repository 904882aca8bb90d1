/*
 * The name of a registration form field, which may be null.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName

class RegistrationField(@SerializedName("name") val name: String?)
