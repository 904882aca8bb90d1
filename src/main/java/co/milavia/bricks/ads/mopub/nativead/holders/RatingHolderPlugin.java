package co.milavia.bricks.ads.mopub.nativead.holders;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mopub.nativeads.ViewBinder;

/**
 * The rating bar of a native ad view and the text beside it (the store or rating description),
 * found by the ids the builder puts in the binder's extras.
 */
public class RatingHolderPlugin {

    public static final String EXTRA_RATING_VIEW = "EXTRA_RATING_VIEW";
    public static final String EXTRA_RATING_DESCRIPTION_VIEW = "EXTRA_RATING_DESCRIPTION_VIEW";

    @Nullable public RatingBar mRatingBar;
    @Nullable public TextView mRatindDescription;

    public void fillFromBinder(final View view, final ViewBinder viewBinder) {
        final Integer ratingId = viewBinder.getExtras().get(EXTRA_RATING_VIEW);
        final Integer descriptionId = viewBinder.getExtras().get(EXTRA_RATING_DESCRIPTION_VIEW);
        mRatingBar = ratingId == null || ratingId == 0 ? null : view.findViewById(ratingId);
        mRatindDescription = descriptionId == null || descriptionId == 0 ? null : view.findViewById(descriptionId);
    }

    @Nullable
    public RatingBar getRatingBar() {
        return mRatingBar;
    }
}
