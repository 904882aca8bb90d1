// Stand-in for BidMachine's io.bidmachine.banner.BannerView (the BidMachine SDK is not served): runs
// no auction and shows nothing; a load is answered on the main thread with NoContent (no fill).
package io.bidmachine.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import io.bidmachine.models.AuctionResult;
import io.bidmachine.utils.BMError;

public class BannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerListener listener;
    private boolean destroyed;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView setListener(BannerListener listener) {
        this.listener = listener;
        return this;
    }

    public BannerView load(BannerRequest request) {
        handler.post(() -> {
            BannerListener current = listener;
            if (current != null) {
                current.onAdLoadFailed(this, destroyed ? BMError.Destroyed : BMError.NoContent);
            }
        });
        return this;
    }

    /** No auction ran, so there is no result. */
    public AuctionResult getAuctionResult() {
        return null;
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
