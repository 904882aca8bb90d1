/*
 * Turns a MoPub ViewBinder into ad views. createAdView inflates the binder's layout, and
 * renderAdView fetches the holder cached on the view, or makes one, before calling bind. bind
 * fills the fields every static ad shares. Subclasses override bind, call super first, then add
 * their own views. The binder given to the constructor is the only source of ids, extras and
 * default drawables for every view this renderer handles.
 */
package co.milavia.bricks.ads.mopub.nativead.renderers;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.ads.R;
import co.milavia.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.NativeRendererHelper;
import com.mopub.nativeads.StaticNativeAd;
import com.mopub.nativeads.ViewBinder;

/**
 * Base of the MoPub native renderers. It inflates the binder's layout, keeps one view holder per
 * ad view, and binds a static ad's title, text, call to action, icon and privacy icon before a
 * network's renderer binds its own views. prepare and clear run the network's hooks when the view
 * is shown and recycled.
 */
public abstract class BaseNativeRenderer<T extends BaseNativeAd, H extends BaseNativeViewHolder>
        implements MoPubAdRenderer<T> {

    /**
     * Shared by every view this renderer inflates. Holder creation and icon loading read their ids
     * and extras from it.
     */
    @NonNull protected final ViewBinder mViewBinder;

    public BaseNativeRenderer(@NonNull final ViewBinder viewBinder) {
        mViewBinder = viewBinder;
    }

    /**
     * Called once per ad view, on its first render. getViewHolder then keeps the result on the
     * view for later renders.
     */
    protected abstract H createViewHolder(View view, ViewBinder viewBinder);

    @NonNull
    @Override
    public View createAdView(@NonNull final Context context, @Nullable final ViewGroup parent) {
        // attachToRoot is false, so the view gets the parent's layout params without being added
        // to the parent.
        return LayoutInflater.from(context).inflate(mViewBinder.getLayoutId(), parent, false);
    }

    @Override
    public void renderAdView(@NonNull final View view, @NonNull final T ad) {
        bind(getViewHolder(view), ad);
    }

    @Override
    public boolean supports(@NonNull final BaseNativeAd nativeAd) {
        // Any subclass of StaticNativeAd is accepted as well.
        return nativeAd instanceof StaticNativeAd;
    }

    // The holder is kept as the view's tag, so it lives exactly as long as its view.
    @SuppressWarnings("unchecked")
    protected H getViewHolder(final View view) {
        // The tag is keyed by a resource id, so the view's plain tag stays free for other uses.
        H viewHolder = (H) view.getTag(R.id.native_ad_view_holder);
        if (viewHolder == null) {
            viewHolder = createViewHolder(view, mViewBinder);
            view.setTag(R.id.native_ad_view_holder, viewHolder);
        }
        return viewHolder;
    }

    protected void bind(final H viewHolder, final T nativeAd) {
        // For an ad that is not static, only the main view is touched. The text fields keep
        // whatever an earlier ad left in a recycled view.
        if (nativeAd instanceof StaticNativeAd) {
            final StaticNativeAd staticNativeAd = (StaticNativeAd) nativeAd;
            bindText(viewHolder.getTitleView(), staticNativeAd.getTitle());
            bindText(viewHolder.getTextView(), staticNativeAd.getText());
            bindText(viewHolder.getCallToActionView(), staticNativeAd.getCallToAction());
            final ImageView iconImageView = viewHolder.getIconImageView();
            // The icon view is optional in the layout. The privacy icon view, by contrast, is
            // passed on without a null check.
            if (iconImageView != null) {
                bindIcon(iconImageView, staticNativeAd.getIconImageUrl());
            }
            NativeRendererHelper.addPrivacyInformationIcon(
                    viewHolder.getPrivacyInformationIconImageView(),
                    staticNativeAd.getPrivacyInformationIconImageUrl(),
                    staticNativeAd.getPrivacyInformationIconClickThroughUrl());
        }
        // The main view is made visible on every bind, whatever the ad type, and nothing in this
        // class hides it again.
        final View mainView = viewHolder.getMainView();
        if (mainView != null) {
            mainView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The text is set even when it is empty, so a recycled view drops the previous ad's text. The
     * view is then hidden for null or empty text. For example, an ad with no call to action
     * collapses that view's space with GONE.
     */
    private static void bindText(@Nullable final TextView textView, @Nullable final String text) {
        if (textView == null) {
            return;
        }
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Loads the icon with the project's corner radius, showing the default icon while there is
     * none.
     */
    protected void bindIcon(@NonNull final ImageView iconImageView, @Nullable final String iconImageUrl) {
        final int defaultIcon = mViewBinder.defaultIconImageDrawableId;
        if (TextUtils.isEmpty(iconImageUrl)) {
            // Clearing first cancels any load still running for a previous ad, so that load can't
            // later replace the default icon.
            Glide.with(iconImageView).clear(iconImageView);
            // A drawable id of 0 means no default icon, so the view is left empty after the clear.
            if (defaultIcon != 0) {
                iconImageView.setImageResource(defaultIcon);
            }
            return;
        }
        // The builder stores the radius rounded to an int, so a null, 0 or negative value skips
        // the RoundedCorners transform and the icon keeps square corners.
        final Integer radius = mViewBinder.getExtras().get(BaseNativeViewHolder.EXTRA_ICON_CORNER_RADIUS);
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request =
                Glide.with(iconImageView).load(iconImageUrl).error(defaultIcon);
        if (radius != null && radius > 0) {
            request = request.transform(new RoundedCorners(radius));
        }
        request.into(iconImageView);
    }

    /**
     * The project's background colour of the ad view, 0 when it gives none.
     */
    protected int getBackgroundColor() {
        // The renderer builder always adds this extra, so 0 usually means the basis never set a
        // colour. A null comes only from a binder built without that extra.
        final Integer color = mViewBinder.getExtras().get(BaseNativeViewHolder.EXTRA_BACKGROUND_COLOR);
        return color == null ? 0 : color;
    }

    /**
     * These are the show and recycle hooks. Subclasses override onPrepare and onClear rather than
     * these methods.
     */
    public void prepare(@NonNull final View view, @NonNull final BaseNativeAd nativeAd) {
        onPrepare(view, nativeAd);
    }

    public void clear(@NonNull final View view, @NonNull final BaseNativeAd nativeAd) {
        onClear(view, nativeAd);
    }

    protected void onPrepare(final View view, final BaseNativeAd nativeAd) {
    }

    protected void onClear(final View view, final BaseNativeAd nativeAd) {
    }
}
