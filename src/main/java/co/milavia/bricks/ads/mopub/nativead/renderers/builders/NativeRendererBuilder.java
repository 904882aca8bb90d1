/*
 * Holds a native ad placement's layout settings and turns them into a MoPub ViewBinder. A caller
 * fills a BuilderBasis through its chained setters and hands it to a concrete builder, which
 * copies it in the constructor. prepareBinder then maps the basis ids, styles, drawables, colour
 * and radius either to the binder's own slots or to extras keyed by BaseNativeViewHolder
 * constants. A subclass adds its own extras on top and calls build on the result, so the layout id
 * and every extra come from this builder's copy as it stands at build time.
 */
package co.milavia.bricks.ads.mopub.nativead.renderers.builders;

import androidx.annotation.Nullable;

import co.milavia.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder;

import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.ViewBinder;

/**
 * Base of the MoPub renderer builders: it turns the project's layout settings (the basis) into a
 * ViewBinder, and each network's builder adds its own extras and builds its renderer on it.
 */
public abstract class NativeRendererBuilder {

    /**
     * Never null: a null basis from the caller becomes a fresh one with every number 0 and every
     * string null.
     */
    protected final BuilderBasis basis;

    public NativeRendererBuilder(@Nullable final BuilderBasis basis) {
        // Copying detaches this builder from the caller's basis. Setter calls made on that basis
        // afterwards do not change the renderers this builder makes.
        this.basis = basis != null ? basis.copy() : new BuilderBasis();
    }

    public int getNativeAdLayout() {
        return basis.nativeAdLayout;
    }

    /**
     * Changes only this builder's copy, and takes effect at the next build, when prepareBinder
     * reads the layout again.
     */
    public void setNativeAdLayout(final int nativeAdLayout) {
        basis.setNativeAdLayout(nativeAdLayout);
    }

    /**
     * The binder of the basis: the layout, the standard views and, as extras, the other views,
     * styles and drawables that the holders and renderers look up.
     */
    protected ViewBinder.Builder prepareBinder() {
        // The title, text, call to action, icon, privacy icon and default icon go into the
        // binder's standard slots. Everything else travels as an extra. Every extra is added even
        // when it is 0, so readers find 0 rather than a missing key. The shown holder plugins
        // treat 0 as no view. The float radius is rounded to an int, so 7.5 becomes 8 and 0.4
        // becomes 0, which the renderer then skips.
        return new ViewBinder.Builder(basis.nativeAdLayout)
                .titleId(basis.titleViewId)
                .textId(basis.textViewId)
                .callToActionId(basis.callToActionViewId)
                .iconImageId(basis.iconViewId)
                .privacyInformationIconImageId(basis.privacyIconViewId)
                .defaultIconImageDrawableId(basis.iconDefaultDrawableId)
                .addExtra(BaseNativeViewHolder.EXTRA_NATIVE_ROOT_VIEW, basis.nativeRootViewId)
                .addExtra(BaseNativeViewHolder.EXTRA_AD_LAYOUT, basis.adLayoutId)
                .addExtra(BaseNativeViewHolder.EXTRA_SUBTITLE_VIEW, basis.subtitleViewId)
                .addExtra(BaseNativeViewHolder.EXTRA_RATING_TEXT_VIEW, basis.ratingTextViewId)
                .addExtra(BaseNativeViewHolder.EXTRA_HEADER_VIEW, basis.headerViewId)
                .addExtra(BaseNativeViewHolder.EXTRA_HEADER_ICON_VIEW, basis.headerIconViewId)
                .addExtra(BaseNativeViewHolder.EXTRA_REPORT_ICON_VIEW, basis.reportIconViewId)
                .addExtra(BaseNativeViewHolder.EXTRA_TITLE_STYLE, basis.titleStyleId)
                .addExtra(BaseNativeViewHolder.EXTRA_TEXT_STYLE, basis.textStyleId)
                .addExtra(BaseNativeViewHolder.EXTRA_SUBTITLE_STYLE, basis.subtitleStyleId)
                .addExtra(BaseNativeViewHolder.EXTRA_RATING_TEXT_STYLE, basis.ratingTextStyleId)
                .addExtra(BaseNativeViewHolder.EXTRA_HEADER_STYLE, basis.headerStyleId)
                .addExtra(BaseNativeViewHolder.EXTRA_CALL_TO_ACTION_STYLE, basis.callToActionStyleId)
                .addExtra(BaseNativeViewHolder.EXTRA_CALL_TO_ACTION_DRAWABLE, basis.callToActionDrawableId)
                .addExtra(BaseNativeViewHolder.EXTRA_HEADER_ICON_DRAWABLE, basis.headerIconDrawableId)
                .addExtra(BaseNativeViewHolder.EXTRA_REPORT_ICON_DRAWABLE, basis.reportIconDrawableRes)
                .addExtra(BaseNativeViewHolder.EXTRA_BACKGROUND_COLOR, basis.backgroundColor)
                .addExtra(BaseNativeViewHolder.EXTRA_ICON_CORNER_RADIUS, Math.round(basis.iconCornerRadius));
    }

    /**
     * Concrete builders build from prepareBinder, so the basis extras and their own extras end up
     * in one binder.
     */
    public abstract MoPubAdRenderer<?> build();

    /**
     * The project's settings of a native ad layout, shared by the renderers of one placement:
     * view ids, styles, colours, drawables and the labels the layout shows. Each builder takes a
     * copy, so a provider's changes don't reach the other renderers of the placement.
     */
    public static class BuilderBasis {
        /**
         * Resource id of the layout that the ViewBinder.Builder is created with and that the
         * renderer inflates.
         */
        int nativeAdLayout;
        /**
         * This and the following view ids are looked up in the inflated layout. A value of 0
         * stands for a view the layout does not have.
         */
        int adLayoutId;
        int nativeRootViewId;
        int privacyIconViewId;
        int iconViewId;
        /**
         * Rounded to whole units in prepareBinder and handed to Glide's RoundedCorners, which
         * takes pixels. A value below 0.5 therefore means square corners.
         */
        float iconCornerRadius;
        /**
         * Shown when an ad has no icon URL or its icon fails to load. A value of 0 means none.
         */
        int iconDefaultDrawableId;
        int titleViewId;
        int titleStyleId;
        String titleDefaultText;
        int subtitleViewId;
        int subtitleStyleId;
        String subtitleText;
        int textViewId;
        int textStyleId;
        int ratingTextViewId;
        int ratingTextStyleId;
        int callToActionViewId;
        int callToActionStyleId;
        int callToActionDrawableId;
        int headerViewId;
        String headerText;
        int headerStyleId;
        int headerIconViewId;
        int headerIconDrawableId;
        int reportIconViewId;
        int reportIconDrawableRes;
        /**
         * The renderer reads this back through getBackgroundColor, which gives 0 both for an unset
         * colour and for a colour whose int value is 0.
         */
        int backgroundColor;

        /**
         * Each setter returns this, so a whole basis can be filled in one chained expression
         * before it is given to a builder.
         */
        public BuilderBasis setNativeAdLayout(final int nativeAdLayout) {
            this.nativeAdLayout = nativeAdLayout;
            return this;
        }

        public BuilderBasis setAdLayoutId(final int adLayoutId) {
            this.adLayoutId = adLayoutId;
            return this;
        }

        public BuilderBasis setNativeRootViewId(final int nativeRootViewId) {
            this.nativeRootViewId = nativeRootViewId;
            return this;
        }

        /**
         * Goes to the binder's own privacy icon slot rather than to an extra.
         */
        public BuilderBasis setPrivacyIconViewId(final int privacyIconViewId) {
            this.privacyIconViewId = privacyIconViewId;
            return this;
        }

        public BuilderBasis setIconViewId(final int iconViewId) {
            this.iconViewId = iconViewId;
            return this;
        }

        /**
         * The radius keeps its float precision only until prepareBinder rounds it.
         */
        public BuilderBasis setIconCornerRadius(final float iconCornerRadius) {
            this.iconCornerRadius = iconCornerRadius;
            return this;
        }

        /**
         * Goes to the binder's default icon slot, which the base renderer reads as
         * defaultIconImageDrawableId.
         */
        public BuilderBasis setIconDefaultDrawableId(final int iconDefaultDrawableId) {
            this.iconDefaultDrawableId = iconDefaultDrawableId;
            return this;
        }

        public BuilderBasis setTitleViewId(final int titleViewId) {
            this.titleViewId = titleViewId;
            return this;
        }

        public BuilderBasis setTitleStyleId(final int titleStyleId) {
            this.titleStyleId = titleStyleId;
            return this;
        }

        public BuilderBasis setTitleDefaultText(final String titleDefaultText) {
            this.titleDefaultText = titleDefaultText;
            return this;
        }

        public BuilderBasis setSubtitleViewId(final int subtitleViewId) {
            this.subtitleViewId = subtitleViewId;
            return this;
        }

        public BuilderBasis setSubtitleStyleId(final int subtitleStyleId) {
            this.subtitleStyleId = subtitleStyleId;
            return this;
        }

        public BuilderBasis setSubtitleText(final String subtitleText) {
            this.subtitleText = subtitleText;
            return this;
        }

        public BuilderBasis setTextViewId(final int textViewId) {
            this.textViewId = textViewId;
            return this;
        }

        public BuilderBasis setTextStyleId(final int textStyleId) {
            this.textStyleId = textStyleId;
            return this;
        }

        /**
         * Goes to the EXTRA_RATING_TEXT_VIEW extra. This is separate from the rating bar and
         * description ids that the standard builder adds under its own keys.
         */
        public BuilderBasis setRatingTextViewId(final int ratingTextViewId) {
            this.ratingTextViewId = ratingTextViewId;
            return this;
        }

        public BuilderBasis setRatingTextStyleId(final int ratingTextStyleId) {
            this.ratingTextStyleId = ratingTextStyleId;
            return this;
        }

        public BuilderBasis setCallToActionViewId(final int callToActionViewId) {
            this.callToActionViewId = callToActionViewId;
            return this;
        }

        public BuilderBasis setCallToActionStyleId(final int callToActionStyleId) {
            this.callToActionStyleId = callToActionStyleId;
            return this;
        }

        public BuilderBasis setCallToActionDrawableId(final int callToActionDrawableId) {
            this.callToActionDrawableId = callToActionDrawableId;
            return this;
        }

        public BuilderBasis setHeaderViewId(final int headerViewId) {
            this.headerViewId = headerViewId;
            return this;
        }

        public BuilderBasis setHeaderText(final String headerText) {
            this.headerText = headerText;
            return this;
        }

        public BuilderBasis setHeaderStyleId(final int headerStyleId) {
            this.headerStyleId = headerStyleId;
            return this;
        }

        public BuilderBasis setHeaderIconViewId(final int headerIconViewId) {
            this.headerIconViewId = headerIconViewId;
            return this;
        }

        public BuilderBasis setHeaderIconDrawableId(final int headerIconDrawableId) {
            this.headerIconDrawableId = headerIconDrawableId;
            return this;
        }

        public BuilderBasis setReportIconViewId(final int reportIconViewId) {
            this.reportIconViewId = reportIconViewId;
            return this;
        }

        public BuilderBasis setReportIconDrawableRes(final int reportIconDrawableRes) {
            this.reportIconDrawableRes = reportIconDrawableRes;
            return this;
        }

        /**
         * Goes to the EXTRA_BACKGROUND_COLOR extra unchanged, with no conversion.
         */
        public BuilderBasis setBackgroundColor(final int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * A field-by-field copy. The strings can be shared because Java strings can't change. A
         * field added to the class must be added here as well, or every builder will see that
         * field at its default value.
         */
        BuilderBasis copy() {
            final BuilderBasis copy = new BuilderBasis();
            copy.nativeAdLayout = nativeAdLayout;
            copy.adLayoutId = adLayoutId;
            copy.nativeRootViewId = nativeRootViewId;
            copy.privacyIconViewId = privacyIconViewId;
            copy.iconViewId = iconViewId;
            copy.iconCornerRadius = iconCornerRadius;
            copy.iconDefaultDrawableId = iconDefaultDrawableId;
            copy.titleViewId = titleViewId;
            copy.titleStyleId = titleStyleId;
            copy.titleDefaultText = titleDefaultText;
            copy.subtitleViewId = subtitleViewId;
            copy.subtitleStyleId = subtitleStyleId;
            copy.subtitleText = subtitleText;
            copy.textViewId = textViewId;
            copy.textStyleId = textStyleId;
            copy.ratingTextViewId = ratingTextViewId;
            copy.ratingTextStyleId = ratingTextStyleId;
            copy.callToActionViewId = callToActionViewId;
            copy.callToActionStyleId = callToActionStyleId;
            copy.callToActionDrawableId = callToActionDrawableId;
            copy.headerViewId = headerViewId;
            copy.headerText = headerText;
            copy.headerStyleId = headerStyleId;
            copy.headerIconViewId = headerIconViewId;
            copy.headerIconDrawableId = headerIconDrawableId;
            copy.reportIconViewId = reportIconViewId;
            copy.reportIconDrawableRes = reportIconDrawableRes;
            copy.backgroundColor = backgroundColor;
            return copy;
        }
    }
}
