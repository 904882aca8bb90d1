package mobi.garlavel.gallery.explore;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

import mobi.garlavel.R;
import mobi.garlavel.gallery.FeedAdapterItem;
import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder;
import mobi.garlavel.rest.content.GarlaVel;

/**
 * A tile of an explore grid: the content's thumb with its marks (pinned, featured star, banned,
 * scheduled). A content bound again (a newer copy of the same one) only updates its states; its
 * thumb stays.
 */
public class ExploreItemFeedHolder extends RecyclerViewBaseHolder<AdapterItem> {

    protected final Fragment fragment;
    protected final ExploreItemFeedHolderResourceHelper resourceHelper;

    protected final ImageView thumbView;
    protected final ImageView imageViewPinContent;
    protected final ImageView mImageViewScheduleContent;
    protected final ImageView imageViewBannedContent;
    protected final ImageView imageViewFeatureStar;

    /** The content shown. */
    @Nullable
    protected GarlaVel thumbProvider;

    private boolean needShowFeatureStarIcon;

    public ExploreItemFeedHolder(Fragment fragment, View itemView, RecyclerOnHolderClickListener onHolderClickListener,
                                 ExploreItemFeedHolderResourceHelper resourceHelper) {
        super(itemView);
        this.fragment = fragment;
        this.resourceHelper = resourceHelper;
        thumbView = itemView.findViewById(R.id.exploreItemThumb);
        imageViewPinContent = itemView.findViewById(R.id.exploreItemPin);
        mImageViewScheduleContent = itemView.findViewById(R.id.exploreItemScheduled);
        imageViewBannedContent = itemView.findViewById(R.id.exploreItemBanned);
        imageViewFeatureStar = itemView.findViewById(R.id.exploreItemFeatureStar);
        itemView.setOnClickListener(v -> onHolderClickListener.onHolderClick(this));
    }

    public void setNeedShowFeatureStarIcon(boolean needShowFeatureStarIcon) {
        this.needShowFeatureStarIcon = needShowFeatureStarIcon;
    }

    @Override
    public void bind(@NonNull AdapterItem item, int position) {
        GarlaVel content = (GarlaVel) ((FeedAdapterItem<?>) item).data;
        if (thumbProvider != null && thumbProvider.id != null && thumbProvider.id.equals(content.id)) {
            updateAbuseState(content);
            updateContentState(content);
            thumbProvider = content;
        } else {
            thumbProvider = content;
            Glide.with(fragment).load(content.getThumbUrl(false)).into(thumbView);
        }
        updatePinVisibility();
        ViewUtils.setViewVisibility(imageViewFeatureStar, needShowFeatureStarIcon && thumbProvider.is_featured);
        thumbView.setAlpha(getContentAlpha());
    }

    protected void updatePinVisibility() {
        ViewUtils.setViewVisibility(imageViewPinContent, thumbProvider != null && thumbProvider.isPinned());
    }

    /** A newer copy of the content shown came: its abuse state (the tile shown keeps its own until a subclass takes it). */
    protected void updateAbuseState(GarlaVel funny) {
    }

    /** A newer copy of the content shown came: its publishing state. */
    protected void updateContentState(GarlaVel funny) {
    }

    protected float getContentAlpha() {
        return 1f;
    }

    /** The tile is recycled: its thumb and content go. */
    public void onRecycle() {
        Glide.with(fragment).clear(thumbView);
        thumbProvider = null;
    }
}
