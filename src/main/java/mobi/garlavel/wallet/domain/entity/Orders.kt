/*
 * Parcelable page of Order items, paired with the Pagination that describes the page.
 */
package mobi.garlavel.wallet.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.garlavel.core.pagination.Pagination

@Parcelize
data class Orders(
    val orders: List<Order>,
    val pagination: Pagination
) : Parcelable
