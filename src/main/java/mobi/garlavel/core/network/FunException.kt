/*
 * Sealed set of parcelable error kinds that can travel in a Bundle or Intent. It is not a
 * Throwable, so it cannot be thrown.
 */
package mobi.garlavel.core.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FunException : Parcelable {

    /**
     * This is required for InvalidEmail and TransactionAlreadyExists, and defaults to null for
     * NoInternet and Other.
     */
    abstract val message: String?

    @Parcelize
    data class InvalidEmail(override val message: String) : FunException()

    @Parcelize
    data class NoInternet(override val message: String? = null) : FunException()

    @Parcelize
    data class Other(override val message: String? = null) : FunException()

    @Parcelize
    data class TransactionAlreadyExists(override val message: String) : FunException()
}
