/*
 * Declares the MVIKotlin store contract for a list of orders of one ProductType. Retry, Refresh
 * and LoadMore intents come in. Message values report a start, reset, loaded orders, received
 * pagination, an error or clearing, and a single Dismissed label goes out.
 */
package mobi.garlavel.wallet.domain.store.filteredorders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.garlavel.core.network.FunException
import mobi.garlavel.core.pagination.Pagination
import mobi.garlavel.wallet.domain.entity.Order
import mobi.garlavel.wallet.domain.entity.ProductType
import com.arkivanov.mvikotlin.core.store.Store

interface FilteredOrdersStore : Store<FilteredOrdersStore.Intent2, FilteredOrdersStore.State, FilteredOrdersStore.Label> {
    /**
     * Because State is Parcelable, every field type, including Order, Pagination and FunException,
     * must be parcelable as well.
     */
    @Parcelize
    data class State(
        val productType: ProductType,
        val orders: List<Order>,
        val pagination: Pagination?,
        val isInProgress: Boolean,
        val error: FunException?,
    ) : Parcelable

    sealed class Action {
        object Idle : Action()
    }

    sealed class Intent2 {
        object Retry : Intent2()
        object Refresh : Intent2()
        object LoadMore : Intent2()
    }

    sealed class Message {
        object Started : Message()
        object Reset : Message()
        data class OrdersLoaded(val orders: List<Order>) : Message()
        data class PaginationReceived(val pagination: Pagination) : Message()
        data class ErrorOccurred(val error: FunException) : Message()
        object Cleared : Message()
    }

    /**
     * Labels are one-off outputs to the store's consumer, kept apart from State.
     */
    sealed class Label {
        object Dismissed : Label()
    }
}
