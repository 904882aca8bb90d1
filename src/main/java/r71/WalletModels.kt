package r71

/** The wallet's REST models (account/balance, transactions, purchases, giveaways, promocodes). */
class Balance

class TransfersPage

class OrdersPage

class PurchaseStart

class GiveawayInfo

class Prize

class PromocodeInfo

/** A purchase's state: done, failed ([Error.error]), or to be asked again after [Retry.retryMs]. */
sealed class PurchaseResponse {
    class Success : PurchaseResponse()
    class Error(val error: String?) : PurchaseResponse()
    class Retry(val retryMs: Long?) : PurchaseResponse()
}
