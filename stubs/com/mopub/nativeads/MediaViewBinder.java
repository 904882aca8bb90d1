// Stand-in for the maker's MoPub fork's MediaViewBinder (the video natives' view binder; MoPub's
// native-video module is not served with 5.13.1): its Builder keeps the layout and the values the
// app's binder factories set, by name.
package com.mopub.nativeads;

import java.util.HashMap;
import java.util.Map;

public class MediaViewBinder {
    public final int layoutId;
    /**
     * Unlike MoPub's MediaViewBinder, which keeps each view id in its own typed field, this stub
     * keeps every builder value in this one map, keyed by the builder method's name. For example,
     * titleId(7) stores "titleId" -> 7. Nothing here checks, binds or renders these values.
     */
    public final Map<String, Object> values;

    MediaViewBinder(Builder builder) {
        layoutId = builder.layoutId;
        values = new HashMap<>(builder.values);
    }

    public static class Builder {
        final int layoutId;
        final Map<String, Object> values = new HashMap<>();

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public MediaViewBinder build() {
            return new MediaViewBinder(this);
        }
        public Builder headerId(int value) { return put("headerId", value); }
        public Builder headerStyle(int value) { return put("headerStyle", value); }
        public Builder headerIconDrawable(int value) { return put("headerIconDrawable", value); }
        public Builder headerIconView(int value) { return put("headerIconView", value); }
        public Builder nativeRootId(int value) { return put("nativeRootId", value); }
        public Builder backgroundColor(int value) { return put("backgroundColor", value); }
        public Builder privacyInformationIconImageId(int value) { return put("privacyInformationIconImageId", value); }
        public Builder iconImageId(int value) { return put("iconImageId", value); }
        public Builder iconDefaultDrawableId(int value) { return put("iconDefaultDrawableId", value); }
        public Builder titleId(int value) { return put("titleId", value); }
        public Builder textStyleId(int value) { return put("textStyleId", value); }
        public Builder subtitleId(int value) { return put("subtitleId", value); }
        public Builder subtitleStyleId(int value) { return put("subtitleStyleId", value); }
        public Builder textId(int value) { return put("textId", value); }
        public Builder mediaLayoutId(int value) { return put("mediaLayoutId", value); }
        public Builder overlayGroupId(int value) { return put("overlayGroupId", value); }
        public Builder overlayBackgroundId(int value) { return put("overlayBackgroundId", value); }
        public Builder overlayBackgroundColorId(int value) { return put("overlayBackgroundColorId", value); }
        public Builder overlayCtaId(int value) { return put("overlayCtaId", value); }
        public Builder overlayCtaStyleId(int value) { return put("overlayCtaStyleId", value); }
        public Builder overlayCtaDrawableId(int value) { return put("overlayCtaDrawableId", value); }
        public Builder overlayHintId(int value) { return put("overlayHintId", value); }
        public Builder overlayHintDrawableId(int value) { return put("overlayHintDrawableId", value); }
        public Builder overlayHintStyleId(int value) { return put("overlayHintStyleId", value); }
        public Builder videoPlayDrawableId(int value) { return put("videoPlayDrawableId", value); }
        public Builder ratingTextId(int value) { return put("ratingTextId", value); }
        public Builder ratingTextStyleId(int value) { return put("ratingTextStyleId", value); }
        public Builder callToActionId(int value) { return put("callToActionId", value); }
        public Builder callToActionStyleId(int value) { return put("callToActionStyleId", value); }
        public Builder callToActionDrawableId(int value) { return put("callToActionDrawableId", value); }
        public Builder setReportIconViewId(int value) { return put("setReportIconViewId", value); }
        public Builder setReportIconDrawableRes(int value) { return put("setReportIconDrawableRes", value); }
        public Builder mainLayoutId(int value) { return put("mainLayoutId", value); }
        public Builder headerText(String value) { return put("headerText", value); }
        public Builder titleDefaultText(String value) { return put("titleDefaultText", value); }
        public Builder subtitleText(String value) { return put("subtitleText", value); }
        public Builder overlayCtaText(String value) { return put("overlayCtaText", value); }
        public Builder overlayHintText(String value) { return put("overlayHintText", value); }
        public Builder callToActionDefaultText(String value) { return put("callToActionDefaultText", value); }
        public Builder iconCornerRadius(float value) { return put("iconCornerRadius", value); }
    }
}
