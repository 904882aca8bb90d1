/*
 * Wraps the wallet and market Retrofit APIs in suspend functions that return domain values. Every
 * request goes through call, which turns network failures, HTTP errors and empty payloads into a
 * WalletException. The injected constructor builds both APIs from one Retrofit copy that has
 * wallet-specific Gson adapters, the shared wallet HTTP client and an Authenticator; the primary
 * constructor takes the APIs directly. Paged queries send the caller's cursor and return it, with
 * the server's next cursor, in a Pagination. Buying tickets polls the purchase status until the
 * server reports success or an error.
 */
package mobi.garlavel.wallet.data

import com.google.gson.GsonBuilder
import java.io.IOException
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import mobi.garlavel.core.network.FunException
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.core.pagination.Pagination
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.rest.retrofit.Authenticator
import mobi.garlavel.rest.retrofit.RestDecoratorFactory
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.wallet.data.network.PurchaseResponseDeserializer
import mobi.garlavel.wallet.data.network.api.MarketApi
import mobi.garlavel.wallet.data.network.api.WalletApi
import mobi.garlavel.wallet.data.network.mapping.PlacementApiModelDeserializer
import mobi.garlavel.wallet.data.network.mapping.ShelfApiModelDeserializer
import mobi.garlavel.wallet.domain.entity.Order
import mobi.garlavel.wallet.domain.entity.Orders
import mobi.garlavel.wallet.domain.entity.ProductType
import mobi.garlavel.wallet.domain.entity.Transfer
import mobi.garlavel.wallet.shared.balance.Balance
import mobi.garlavel.wallet.shared.market.MarketItem
import mobi.garlavel.wallet.data.network.model.GiveawayInfo
import mobi.garlavel.wallet.data.network.model.PromocodeInfo
import mobi.garlavel.wallet.data.network.model.PurchaseResponse
import retrofit2.HttpException
import retrofit2.converter.gson.GsonConverterFactory
import mobi.garlavel.wallet.data.network.model.Market
import shelves.PlacementType
import shelves.Shelf

/**
 * The wallet's data from the server: the balance, the coin transactions, the orders, the market,
 * giveaways and promocodes. A failed call throws a [WalletException] with the [FunException] to
 * show.
 */
class WalletRepository(private val walletApi: WalletApi, private val marketApi: MarketApi) {

    /**
     * The APIs on the wallet's client (made as the app's REST client is) with its authorization,
     * the server set now and the wallet's own JSON models.
     */
    @Inject
    constructor(
        restDecoratorFactory: RestDecoratorFactory,
        httpClient: WalletHttpClient,
        installationManager: AppInstallationManager,
        authSessionManager: AuthSessionManager,
        secretKeeper: SecretKeeper,
    ) : this(
        walletRetrofit(
            restDecoratorFactory.createRequestAdapter(
                Authenticator(installationManager.acceptedInstallation, authSessionManager.authSession, secretKeeper),
                httpClient.client
            )
        )
    )

    /**
     * Both APIs come from the same Retrofit, so they share its client, authorization and
     * converters.
     */
    private constructor(retrofit: retrofit2.Retrofit) :
        this(retrofit.create(WalletApi::class.java), retrofit.create(MarketApi::class.java))

    /**
     * A missing amount is shown as zero and a missing description as empty text.
     */
    suspend fun balance(): Pair<Balance, String> = call { walletApi.getBalance() }.let {
        Balance(it.amount ?: BigDecimal.ZERO) to it.description.orEmpty()
    }

    /** A page of transfers (the first when [next] is null), by the day they were made. */
    suspend fun transfers(next: String?): Pair<Map<LocalDate, List<Transfer>>, Pagination> {
        val page = call { walletApi.getTransfers(next = next) }
        // Each transfer's millisecond timestamp becomes a date in the device's time zone, so a
        // transfer made at 23:30 UTC falls on the next day for a user east of UTC. groupBy keeps
        // the server's order within each day.
        val days = page.items.orEmpty().groupBy(
            { Instant.ofEpochMilli(it.createdAt).atZone(ZoneId.systemDefault()).toLocalDate() },
            { Transfer(it.title.orEmpty(), it.amount ?: BigDecimal.ZERO) }
        )
        return days to Pagination(next, page.next)
    }

    /** A page of the user's orders (the first when [next] is null) of one product type. */
    suspend fun orders(type: ProductType, next: String?): Orders {
        val page = call { walletApi.getOrders(next) }
        // Filtering here compares product_type with the enum constant's name, ignoring case, so
        // "giveaway" matches GIVEAWAY; an order with no type is dropped.
        val orders = page.items.orEmpty()
            .filter { it.productType.equals(type.name, ignoreCase = true) }
            .map {
                // A status of "finished" in any case maps to FINISHED; any other value, null
                // included, maps to ACTIVE.
                Order(
                    it.productId.orEmpty(), type, it.purchaseDate, it.title.orEmpty(), it.price ?: BigDecimal.ZERO,
                    it.imageUrl, it.isLotteryEnded,
                    if (it.status.equals("finished", true)) MarketItem.Status.FINISHED else MarketItem.Status.ACTIVE,
                    it.secondsToEnd, it.isWinner, it.actionRequired, it.numPurchases
                )
            }
        return Orders(orders, Pagination(next, page.next))
    }

    /**
     * The placement is sent as its lower-case enum name, using Locale.US so the result does not
     * change with the device language; null shelves are dropped.
     */
    suspend fun market(placement: PlacementType): List<Shelf<*>> =
        call { marketApi.getMarket(placement.name.lowercase(Locale.US)) }.shelves.orEmpty().filterNotNull()

    suspend fun giveaway(id: String): GiveawayInfo = call { walletApi.getGiveawayInfo(id) }

    /** Buys [count] tickets of the giveaway: starts the purchase and asks its state until it is done. */
    suspend fun buyTickets(giveawayId: String, count: Int) {
        // For GIVEAWAY this is "giveaway", the type passed to both the start and the status calls.
        val type = ProductType.GIVEAWAY.name.lowercase(Locale.US)
        // A missing purchase id becomes an empty string for the status calls.
        val purchaseId = call { walletApi.startPurchase(giveawayId, type, count) }.purchaseId.orEmpty()
        while (true) {
            // Each status check goes through call, so a network error while polling ends the
            // purchase with a WalletException. A Retry without a delay waits 1000 ms before the
            // next check.
            when (val state = call { walletApi.getPurchaseStatus(purchaseId, type, giveawayId) }) {
                is PurchaseResponse.Success -> return
                is PurchaseResponse.Error -> throw WalletException(FunException.Other(state.error))
                is PurchaseResponse.Retry -> delay(state.retryMs ?: 1000L)
            }
        }
    }

    suspend fun prize(giveawayId: String) = call { walletApi.getPrize(giveawayId) }

    suspend fun promocode(productId: String): PromocodeInfo = call { walletApi.getPromocodeInfo(productId) }

    private suspend fun <T> call(request: suspend () -> RestResponse<T>): T {
        // IOException covers connection and read failures and maps to NoInternet. HttpException
        // carries a non-2xx response, and its status message is passed on as Other.
        val response = try {
            request()
        } catch (e: IOException) {
            throw WalletException(FunException.NoInternet(e.message))
        } catch (e: HttpException) {
            throw WalletException(FunException.Other(e.message()))
        }
        // A response that arrives without data still fails, carrying the server's error
        // description.
        return response.data ?: throw WalletException(FunException.Other(response.error_description))
    }

    private companion object {
        fun walletRetrofit(retrofit: Retrofit): retrofit2.Retrofit {
            val gson = GsonBuilder()
                .registerTypeAdapter(PurchaseResponse::class.java, PurchaseResponseDeserializer())
                .registerTypeAdapter(Shelf::class.java, ShelfApiModelDeserializer())
                .registerTypeAdapter(PlacementType::class.java, PlacementApiModelDeserializer())
                .create()
            // newBuilder keeps the base Retrofit's URL, client and adapters. Adding the Gson
            // factory at index 0 makes Retrofit try it before the inherited converters, so the
            // registered adapters decode the wallet's bodies.
            return retrofit.retrofit.newBuilder()
                .apply { converterFactories().add(0, GsonConverterFactory.create(gson)) }
                .build()
        }
    }
}

/** A wallet call that failed, with what to show. */
class WalletException(val error: FunException) : Exception(error.message)
