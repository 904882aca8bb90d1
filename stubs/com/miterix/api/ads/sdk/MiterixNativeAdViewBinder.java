// Stand-in for the old Miterix (Inneractive) native ad SDK (renamed com.miterix.api.ads.sdk, not served;
// ad services are not rebuilt). Binds a native ad into the app's layout by its view ids;
// the layout itself is the bound view.
package com.miterix.api.ads.sdk;

import android.content.Context;
import android.view.ViewGroup;

public class MiterixNativeAdViewBinder {
    private final ViewGroup layout;
    private MiterixNativeAd boundAd;

    private MiterixNativeAdViewBinder(Builder builder) {
        layout = builder.layout;
    }

    public void bind(MiterixNativeAd nativeAd, MiterixNativeVideoViewConfig videoViewConfig) {
        boundAd = nativeAd;
    }

    public void update() {
    }

    public ViewGroup getBoundedView() {
        return layout;
    }

    public void unbind() {
        boundAd = null;
    }

    public static class Builder {
        private final ViewGroup layout;

        public Builder(Context context, ViewGroup layout) {
            this.layout = layout;
        }

        public Builder setIconViewId(int id) {
            return this;
        }

        public Builder setTitleViewId(int id) {
            return this;
        }

        public Builder setContentHostViewId(int id) {
            return this;
        }

        public Builder setActionButtonViewId(int id) {
            return this;
        }

        public Builder setDescriptionViewId(int id) {
            return this;
        }

        public Builder setContentPlaceHolderId(int id) {
            return this;
        }

        public MiterixNativeAdViewBinder build() {
            return new MiterixNativeAdViewBinder(this);
        }
    }
}
