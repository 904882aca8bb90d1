// Stand-in for the Plus1 banner SDK (renamed ru.melterel.plus1.sdk, not served): the banner view.
// It shows nothing, since no banner is ever loaded.
package ru.melterel.plus1.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class Plus1BannerView extends FrameLayout {

    public Plus1BannerView(Context context) {
        super(context);
    }

    public Plus1BannerView enableAnimationFromTop() {
        return this;
    }
}
