package co.`milavia`.bricks.ads.headerbidding.providers

import io.bidmachine.AdRequest
import io.bidmachine.models.AuctionResult
import io.bidmachine.utils.BMError
import io.reactivex.ObservableEmitter

/**
 * Passes the result of a BidMachine request to the keywords stream: the request on success, an
 * AppodealException when it fails or expires.
 */
class AppodealKeywordsAdRequestListener<T : Any>(
    private val emitter: ObservableEmitter<T>
) : AdRequest.AdRequestListener<T> {

    override fun onRequestSuccess(request: T, auctionResult: AuctionResult?) {
        emitter.onNext(request)
        emitter.onComplete()
    }

    override fun onRequestFailed(request: T, error: BMError) {
        emitter.tryOnError(AppodealException("request failed: ${error.message}"))
    }

    override fun onRequestExpired(request: T) {
        emitter.tryOnError(AppodealException("request expired"))
    }
}
