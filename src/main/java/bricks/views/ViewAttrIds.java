/*
 * Exposes the app's generated R.styleable entries for the compat text view and the extended swipe
 * refresh layout under fixed names in a nested holder class. Each int[] is the attribute set
 * passed when obtaining styled attributes, and each int is an index into the typed array that set
 * yields.
 */
package bricks.views;

import mobi.garlavel.R;

/**
 * The styleable attributes of the bricks views, declared in res/values/attrs_libs.xml.
 */
public final class ViewAttrIds {

    /**
     * Private constructors on both classes keep them as holders of constants only.
     */
    private ViewAttrIds() {
    }

    public static final class StyleableAttrs {
        public static final int[] bricks_views_compat_TextViewCompat = R.styleable.bricks_views_compat_TextViewCompat;
        public static final int bricks_views_compat_TextViewCompat_drawableLeftCompat = R.styleable.bricks_views_compat_TextViewCompat_drawableLeftCompat;
        public static final int bricks_views_compat_TextViewCompat_drawableRightCompat = R.styleable.bricks_views_compat_TextViewCompat_drawableRightCompat;
        public static final int bricks_views_compat_TextViewCompat_drawableBottomCompat = R.styleable.bricks_views_compat_TextViewCompat_drawableBottomCompat;
        public static final int bricks_views_compat_TextViewCompat_drawableTopCompat = R.styleable.bricks_views_compat_TextViewCompat_drawableTopCompat;
        public static final int[] bricks_views_SwipeRefreshLayoutEx = R.styleable.bricks_views_SwipeRefreshLayoutEx;
        public static final int bricks_views_SwipeRefreshLayoutEx_minDuration = R.styleable.bricks_views_SwipeRefreshLayoutEx_minDuration;

        private StyleableAttrs() {
        }
    }
}
