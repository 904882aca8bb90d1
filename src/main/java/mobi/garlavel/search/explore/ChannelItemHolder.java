/*
 * Holds one channel preview cell: an image, an auto-resizing title, a color mask and a clickable
 * frame. Clicks report the holder's adapter position to the listener. The mask is hidden for a
 * zero color and otherwise shows a more vivid form of the given color. One Glide target per holder
 * puts loaded bitmaps into the preview image.
 */
package mobi.garlavel.search.explore;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lb.auto_fit_textview.AutoResizeTextView;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.ExploreItem;
import mobi.garlavel.util.ImageUtils;

public class ChannelItemHolder extends ExploreViewHolder {

    private final ChannelItemListener clickListener;

    @BindView(R.id.tag_preview_image)
    public ImageView tagPreviewImage;

    @BindView(R.id.tag_preview_title)
    public AutoResizeTextView tagPreviewTitle;

    @BindView(R.id.tag_preview_mask)
    ImageView tagPreviewMask;

    @BindView(R.id.tag_preview_layout)
    FrameLayout tagPreviewFrameLayout;

    private ExploreItem exploreItem;
    private SimpleTarget<Bitmap> imageTarget;

    public ChannelItemHolder(View itemView, ChannelItemListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        ButterKnife.bind(this, itemView);
        // The title never shrinks below 20sp, converted to pixels with the device's display
        // metrics.
        tagPreviewTitle.setMinTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0f, itemView.getResources().getDisplayMetrics()));
        // The target is created once and reused for every bind of this holder.
        imageTarget = createImageTarget();
    }

    public void updateMaskColor(int color) {
        // A color of 0 is fully transparent black; it hides the mask rather than drawing an
        // invisible layer.
        if (color == 0) {
            tagPreviewMask.setVisibility(View.GONE);
        } else {
            tagPreviewMask.setVisibility(View.VISIBLE);
            int maskColor = toVibrantColor(color);
            tagPreviewMask.setImageDrawable(new ColorDrawable(maskColor));
        }
    }

    @OnClick(R.id.tag_preview_layout)
    void openTag() {
        // The position can be RecyclerView.NO_POSITION (-1) when the holder is not bound at the
        // time of the click, and it is passed on unchanged.
        clickListener.onItemClick(getAdapterPosition());
    }

    // Raises saturation and brightness to at least 0.9 and 0.8
    private int toVibrantColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Hue is kept and only the two lower bounds change. A mid gray has saturation 0 and hue 0,
        // so it becomes saturation 0.9 and value 0.8, a strong red.
        if (hsv[1] < 0.9f)
            hsv[1] = 0.9f;
        if (hsv[2] < 0.8f)
            hsv[2] = 0.8f;
        return Color.HSVToColor(hsv);
    }


    public ExploreItem getExploreItem() {
        return exploreItem;
    }

    public void setExploreItem(ExploreItem exploreItem) {
        this.exploreItem = exploreItem;
    }

    private SimpleTarget<Bitmap> createImageTarget() {
        return new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                showBitmap(resource, glideAnimation);
            }

            public void showBitmap(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                // The bitmap is wrapped with the view's resources so its density matches the
                // screen before ImageUtils is told the image is loaded.
                tagPreviewImage.setImageDrawable(new BitmapDrawable(tagPreviewImage.getResources(), bitmap));
                ImageUtils.onImageLoaded(tagPreviewImage);
            }
        };
    }

    public SimpleTarget<Bitmap> getImageTarget() {
        return imageTarget;
    }
}
