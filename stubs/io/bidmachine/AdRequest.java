// Stand-in for BidMachine's io.bidmachine.AdRequest (the BidMachine SDK is not served): the stand-in
// SDK runs no auction, so request() answers the listener with NoContent (no fill) on the main thread
// and the request holds no auction result.
package io.bidmachine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.bidmachine.models.AuctionResult;
import io.bidmachine.utils.BMError;

public abstract class AdRequest<SelfType extends AdRequest<SelfType>> {

    public interface AdRequestListener<AdRequestType> {
        void onRequestSuccess(AdRequestType request, AuctionResult auctionResult);

        void onRequestFailed(AdRequestType request, BMError error);

        void onRequestExpired(AdRequestType request);
    }

    private AdRequestListener<SelfType> listener;

    /** No auction ran for a stand-in request, so it never expires. */
    public boolean isExpired() {
        return false;
    }

    /** No auction ran, so there is no result. */
    public AuctionResult getAuctionResult() {
        return null;
    }

    @SuppressWarnings("unchecked")
    public void request(Context context) {
        AdRequestListener<SelfType> current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.onRequestFailed((SelfType) this, BMError.NoContent));
        }
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B, R>, R extends AdRequest<R>> {
        private final R request;

        protected Builder(R request) {
            this.request = request;
        }

        /** The targeting, floors and placement would go to the auction, which the stand-in doesn't run. */
        public B setTargetingParams(TargetingParams targetingParams) {
            return (B) this;
        }

        public B setPriceFloorParams(PriceFloorParams priceFloorParams) {
            return (B) this;
        }

        public B setPlacementId(String placementId) {
            return (B) this;
        }

        public B setListener(AdRequestListener<R> listener) {
            ((AdRequest<R>) request).listener = listener;
            return (B) this;
        }

        public R build() {
            return request;
        }
    }
}
