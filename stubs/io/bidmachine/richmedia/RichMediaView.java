// Stand-in for BidMachine's io.bidmachine.richmedia.RichMediaView (the BidMachine SDK is not served):
// runs no auction and plays nothing; a load is answered on the main thread with NoContent (no fill).
package io.bidmachine.richmedia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import io.bidmachine.models.AuctionResult;
import io.bidmachine.utils.BMError;

public class RichMediaView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RichMediaListener listener;

    public RichMediaView(Context context) {
        super(context);
    }

    public RichMediaView setListener(RichMediaListener listener) {
        this.listener = listener;
        return this;
    }

    public RichMediaView load(RichMediaRequest request) {
        handler.post(() -> {
            RichMediaListener current = listener;
            if (current != null) {
                current.onAdLoadFailed(this, BMError.NoContent);
            }
        });
        return this;
    }

    /** No auction ran, so there is no result. */
    public AuctionResult getAuctionResult() {
        return null;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
