/*
 * Binds GalleryFragment's view fields to views found in the inflated layout, reads two animation
 * timings, and clears those fields again on unbind. The constructor first lets
 * ToolbarFragment_ViewBinding bind the toolbar views, then looks up each id in source. unbind
 * nulls the same fields and hands off to the parent last. The binding holds its fragment until
 * unbind, and a second unbind call throws.
 */
package mobi.garlavel.gallery;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.progress.DelayedProgressBar;
import mobi.garlavel.view.sliding.ScrollableParentLayout;

public class GalleryFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    /**
     * Non-null from construction until unbind; it also marks that unbind has not yet run.
     */
    private GalleryFragment target;

    @UiThread
    public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
        // The parent binding runs first, so the toolbar fields are set before this class's own.
        super(target, source);

        this.target = target;

        // Content menu
        target.smileBtn = Utils.findRequiredView(source, R.id.smileBtn, "field 'smileBtn'");
        // findRequiredView and its AsType variant throw an IllegalStateException naming the quoted
        // field when the id is missing; the AsType variant also casts to the given class and fails
        // in the same way on a view of another class.
        target.mSmileImage = Utils.findRequiredViewAsType(source, R.id.smileImage, "field 'mSmileImage'", ImageView.class);
        target.mSmileCounter = Utils.findRequiredViewAsType(source, R.id.smileCounter, "field 'mSmileCounter'", TextView.class);
        target.mUnsmileBtn = Utils.findRequiredView(source, R.id.unsmileBtn, "field 'mUnsmileBtn'");
        target.mUnsmileImage = Utils.findRequiredViewAsType(source, R.id.unsmileImage, "field 'mUnsmileImage'", ImageView.class);
        target.mCommentsBtn = Utils.findRequiredView(source, R.id.commentsBtn, "field 'mCommentsBtn'");
        target.mCommentsCounter = Utils.findRequiredViewAsType(source, R.id.commentsCounter, "field 'mCommentsCounter'", TextView.class);
        target.mCommentsImage = Utils.findRequiredViewAsType(source, R.id.commentsImage, "field 'mCommentsImage'", ImageView.class);
        target.mActivityBtn = Utils.findRequiredView(source, R.id.activityBtn, "field 'mActivityBtn'");
        target.mActivityImage = Utils.findRequiredViewAsType(source, R.id.activityImage, "field 'mActivityImage'", ImageView.class);

        target.mTextViewShareText = Utils.findRequiredViewAsType(source, R.id.share_text_view, "field 'mTextViewShareText'", TextView.class);

        // The overlay animation view is bound as a Lottie view, so the layout must use that class
        // for this id.
        target.mOverlayAnimationView = Utils.findRequiredViewAsType(source, R.id.overlay_animation_view, "field 'mOverlayAnimationView'", LottieAnimationView.class);
        target.mContentCoordinator = Utils.findRequiredViewAsType(source, R.id.contentCoordinator, "field 'mContentCoordinator'", CoordinatorLayout.class);
        target.mOverlayAnimationSubtitleText = Utils.findRequiredViewAsType(source, R.id.overlay_animation_subtitle, "field 'mOverlayAnimationSubtitleText'", TextView.class);

        // Both sliding layouts must be SlidingUpPanelLayout instances in the layout.
        target.mTopSlidingLayout = Utils.findRequiredViewAsType(source, R.id.topSlidingLayout, "field 'mTopSlidingLayout'", SlidingUpPanelLayout.class);
        target.mBottomSlidingLayout = Utils.findRequiredViewAsType(source, R.id.bottomSlidingLayout, "field 'mBottomSlidingLayout'", SlidingUpPanelLayout.class);
        target.dim = Utils.findRequiredView(source, R.id.dim, "field 'dim'");
        target.mCommentsLayout = Utils.findRequiredViewAsType(source, R.id.commentsLayout, "field 'mCommentsLayout'", ScrollableParentLayout.class);
        target.mTopPanelLayout = Utils.findRequiredViewAsType(source, R.id.topPanelLayout, "field 'mTopPanelLayout'", ScrollableParentLayout.class);

        // DelayedProgressBar is the gallery loader's class and must match the layout.
        target.mGalleryLoader = Utils.findRequiredViewAsType(source, R.id.galleryLoader, "field 'mGalleryLoader'", DelayedProgressBar.class);

        // Bottom panel
        target.mBottomPanel = Utils.findRequiredView(source, R.id.bottomPanel, "field 'mBottomPanel'");
        target.mBottomPanelLayout = Utils.findRequiredViewAsType(source, R.id.bottomPanelLayout, "field 'mBottomPanelLayout'", ViewGroup.class);

        // Resources
        Resources resources = source.getContext().getResources();
        // Reads the platform long animation duration through the view's own context resources.
        target.mLongAnimationTime = resources.getInteger(android.R.integer.config_longAnimTime);
        // Uses the same platform long animation duration as mLongAnimationTime, so the two fields
        // hold equal values.
        target.mCommentsKeyboardDelay = resources.getInteger(android.R.integer.config_longAnimTime);
    }

    @Override
    public void unbind() {
        GalleryFragment target = this.target;

        // Clearing this.target right after the check makes any second unbind hit the throw.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        else
            this.target = null;

        // Content menu
        target.smileBtn = null;
        // Nulls the same fields the constructor set, so the fragment no longer refers to these
        // views after unbind.
        target.mSmileImage = null;
        target.mSmileCounter = null;
        target.mUnsmileBtn = null;
        target.mUnsmileImage = null;
        target.mCommentsBtn = null;
        target.mCommentsCounter = null;
        target.mCommentsImage = null;
        target.mActivityBtn = null;
        target.mActivityImage = null;

        target.mTextViewShareText = null;

        target.mOverlayAnimationView = null;
        target.mContentCoordinator = null;
        target.mOverlayAnimationSubtitleText = null;

        target.mTopSlidingLayout = null;
        target.mBottomSlidingLayout = null;
        target.dim = null;
        target.mCommentsLayout = null;
        target.mTopPanelLayout = null;

        target.mGalleryLoader = null;

        // Bottom panel
        target.mBottomPanel = null;
        target.mBottomPanelLayout = null;

        // Parent unbind runs last and clears the toolbar fields after this class's own.
        super.unbind();
    }
}
