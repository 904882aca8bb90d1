/*
 * Keeps the views of one MoPub native ad layout so that renderers reach them through getters
 * instead of searching on each bind. Filling happens once, either in the public constructor or
 * after construction through the protected one, and it both finds views and styles them. A
 * subclass override of fillFromBinder calls super so that the base views and styles exist, as
 * FacebookNativeCommentsHolder does. Every extra is optional, and a null or 0 value turns its step
 * into a no-op.
 */
package co.milavia.bricks.ads.mopub.nativead.holders;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.mopub.nativeads.ViewBinder;

import java.util.Map;

/**
 * The views of one MoPub native ad view that every renderer fills, found by the binder's ids:
 * title, text, call to action, icon and privacy icon, and from its extras the root, subtitle,
 * rating text, header and report icon. Filling applies the project's styles and drawables to them.
 * A view whose id the binder doesn't give stays null; the root falls back to the ad view itself.
 */
public class BaseNativeViewHolder {

    /**
     * These are keys into ViewBinder extras: *_VIEW keys hold view ids, *_STYLE keys hold text
     * appearance ids, *_DRAWABLE keys hold drawable ids, and EXTRA_BACKGROUND_COLOR holds a color
     * int.
     */
    public static final String EXTRA_NATIVE_ROOT_VIEW = "EXTRA_NATIVE_ROOT_VIEW";
    public static final String EXTRA_AD_LAYOUT = "EXTRA_AD_LAYOUT";
    public static final String EXTRA_SUBTITLE_VIEW = "EXTRA_SUBTITLE_VIEW";
    public static final String EXTRA_RATING_TEXT_VIEW = "EXTRA_RATING_TEXT_VIEW";
    public static final String EXTRA_HEADER_VIEW = "EXTRA_HEADER_VIEW";
    public static final String EXTRA_HEADER_ICON_VIEW = "EXTRA_HEADER_ICON_VIEW";
    public static final String EXTRA_REPORT_ICON_VIEW = "EXTRA_REPORT_ICON_VIEW";
    public static final String EXTRA_TITLE_STYLE = "EXTRA_TITLE_STYLE";
    public static final String EXTRA_TEXT_STYLE = "EXTRA_TEXT_STYLE";
    public static final String EXTRA_SUBTITLE_STYLE = "EXTRA_SUBTITLE_STYLE";
    public static final String EXTRA_RATING_TEXT_STYLE = "EXTRA_RATING_TEXT_STYLE";
    public static final String EXTRA_HEADER_STYLE = "EXTRA_HEADER_STYLE";
    public static final String EXTRA_CALL_TO_ACTION_STYLE = "EXTRA_CALL_TO_ACTION_STYLE";
    public static final String EXTRA_CALL_TO_ACTION_DRAWABLE = "EXTRA_CALL_TO_ACTION_DRAWABLE";
    public static final String EXTRA_HEADER_ICON_DRAWABLE = "EXTRA_HEADER_ICON_DRAWABLE";
    public static final String EXTRA_REPORT_ICON_DRAWABLE = "EXTRA_REPORT_ICON_DRAWABLE";
    /**
     * Read as a color int. A value of 0 counts as no color, so a fully transparent background is
     * never applied here.
     */
    public static final String EXTRA_BACKGROUND_COLOR = "EXTRA_BACKGROUND_COLOR";
    public static final String EXTRA_ICON_CORNER_RADIUS = "EXTRA_ICON_CORNER_RADIUS";

    /**
     * Every fill makes this non-null, which lets the background step use it without a check.
     */
    @Nullable private View mainView;
    @Nullable private TextView titleView;
    @Nullable private TextView textView;
    @Nullable private TextView callToActionView;
    @Nullable private ImageView iconImageView;
    @Nullable private ImageView privacyInformationIconImageView;
    @Nullable private TextView subtitleView;
    @Nullable private TextView ratingTextView;
    @Nullable private TextView headerView;

    /**
     * Used by subclasses that fill through their own factory, as
     * FacebookNativeCommentsHolder.fromViewBinder does. Every view stays null until fillFromBinder
     * runs.
     */
    protected BaseNativeViewHolder() {
    }

    public BaseNativeViewHolder(final View view, final ViewBinder viewBinder) {
        fillFromBinder(view, viewBinder);
    }

    protected void fillFromBinder(final View view, final ViewBinder viewBinder) {
        // A missing key gives null from get, and every step below treats null like 0.
        final Map<String, Integer> extras = viewBinder.getExtras();
        final View root = find(view, extras.get(EXTRA_NATIVE_ROOT_VIEW));
        mainView = root != null ? root : view;
        titleView = find(view, viewBinder.getTitleId());
        textView = find(view, viewBinder.getTextId());
        callToActionView = find(view, viewBinder.getCallToActionId());
        iconImageView = find(view, viewBinder.getIconImageId());
        privacyInformationIconImageView = find(view, viewBinder.getPrivacyInformationIconImageId());
        subtitleView = find(view, extras.get(EXTRA_SUBTITLE_VIEW));
        ratingTextView = find(view, extras.get(EXTRA_RATING_TEXT_VIEW));
        headerView = find(view, extras.get(EXTRA_HEADER_VIEW));

        // Styling happens here rather than at bind, so it runs once per holder and before any text
        // that a renderer sets.
        applyStyle(titleView, extras.get(EXTRA_TITLE_STYLE));
        applyStyle(textView, extras.get(EXTRA_TEXT_STYLE));
        applyStyle(subtitleView, extras.get(EXTRA_SUBTITLE_STYLE));
        applyStyle(ratingTextView, extras.get(EXTRA_RATING_TEXT_STYLE));
        applyStyle(headerView, extras.get(EXTRA_HEADER_STYLE));
        applyStyle(callToActionView, extras.get(EXTRA_CALL_TO_ACTION_STYLE));
        // Example: with a drawable id under this key and a call-to-action view found, the button's
        // background becomes that drawable. A null or 0 entry keeps the layout's own background.
        final Integer ctaDrawable = extras.get(EXTRA_CALL_TO_ACTION_DRAWABLE);
        if (callToActionView != null && ctaDrawable != null && ctaDrawable != 0) {
            callToActionView.setBackgroundResource(ctaDrawable);
        }
        // The header and report icon views are not kept. They are found, given their drawable
        // once, and then left alone.
        setImage(find(view, extras.get(EXTRA_HEADER_ICON_VIEW)), extras.get(EXTRA_HEADER_ICON_DRAWABLE));
        setImage(find(view, extras.get(EXTRA_REPORT_ICON_VIEW)), extras.get(EXTRA_REPORT_ICON_DRAWABLE));
        final Integer backgroundColor = extras.get(EXTRA_BACKGROUND_COLOR);
        if (backgroundColor != null && backgroundColor != 0) {
            // mainView cannot be null here because of the fallback above.
            mainView.setBackground(new ColorDrawable(backgroundColor));
        }
    }

    @Nullable
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(final View view, @Nullable final Integer id) {
        // The id == 0 test unboxes only after the null test passes. The cast to V is unchecked, so
        // the view's class is checked only where the result is stored in a typed field.
        return id == null || id == 0 ? null : (V) view.findViewById(id);
    }

    private static void applyStyle(@Nullable final TextView textView, @Nullable final Integer style) {
        // 0 is never a valid resource id, so it stands for no style.
        if (textView != null && style != null && style != 0) {
            TextViewCompat.setTextAppearance(textView, style);
        }
    }

    private static void setImage(@Nullable final View view, @Nullable final Integer drawable) {
        // instanceof is false for null, so a missing view needs no separate check.
        if (view instanceof ImageView && drawable != null && drawable != 0) {
            ((ImageView) view).setImageResource(drawable);
        }
    }

    /**
     * Unlike the other getters, this is non-null once a fill has run; the others return null for
     * any view the binder didn't name.
     */
    @Nullable
    public View getMainView() {
        return mainView;
    }

    @Nullable
    public TextView getTitleView() {
        return titleView;
    }

    @Nullable
    public TextView getTextView() {
        return textView;
    }

    @Nullable
    public TextView getCallToActionView() {
        return callToActionView;
    }

    @Nullable
    public ImageView getIconImageView() {
        return iconImageView;
    }

    @Nullable
    public ImageView getPrivacyInformationIconImageView() {
        return privacyInformationIconImageView;
    }

    @Nullable
    public TextView getSubtitleView() {
        return subtitleView;
    }

    @Nullable
    public TextView getRatingTextView() {
        return ratingTextView;
    }

    @Nullable
    public TextView getHeaderView() {
        return headerView;
    }
}
