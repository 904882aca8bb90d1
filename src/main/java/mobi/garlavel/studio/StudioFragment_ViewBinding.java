/*
 * Connects StudioFragment's layout to its click handlers with Butter Knife, on top of the toolbar
 * bindings that the parent class sets up. The constructor finds each of the nine required views
 * and keeps a reference to it. It then installs a debouncing listener that calls onClick(View) for
 * the seven editor tiles, or onCloseButtonClicked for the close button and the background. unbind
 * reverses this: it detaches every listener, drops the view references and then lets the parent
 * release its own bindings.
 */
package mobi.garlavel.studio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class StudioFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    /**
     * Set to null by the first unbind, so a second call sees null and throws.
     */
    private StudioFragment target;

    /**
     * The view fields exist only so that unbind can remove the listeners later; the fragment
     * itself holds none of these views.
     */
    private View gifCaptionLayout;

    private View captionLayout;

    private View rageComicsLayout;

    private View memeLayout;

    private View uploadGifLayout;

    private View uploadImageLayout;

    private View uploadVideoLayout;

    private View closeButton;

    private View studioLayout;

    public StudioFragment_ViewBinding(StudioFragment target, View source) {
        // Java requires this call first; it binds the toolbar views that the parent class handles.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the exception message names the
        // bound method. Clicks go through a debouncer, so repeat clicks that arrive in quick
        // succession are dropped.
        view = Utils.findRequiredView(source, R.id.studio_gif_caption_layout, "method 'onClick'");
        gifCaptionLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so that onClick can pick the editor by its id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.studio_caption_layout, "method 'onClick'");
        captionLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.studio_rage_comics_layout, "method 'onClick'");
        rageComicsLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.studio_meme_layout, "method 'onClick'");
        memeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.studio_upload_gif_layout, "method 'onClick'");
        uploadGifLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.studio_upload_image_layout, "method 'onClick'");
        uploadImageLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.studio_upload_video_layout, "method 'onClick'");
        uploadVideoLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Two views share one handler: the close button and the studioLayout background both end
        // in onCloseButtonClicked.
        view = Utils.findRequiredView(source, R.id.closeStudioButton, "method 'onCloseButtonClicked'");
        closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.studioLayout, "method 'onCloseButtonClicked'");
        studioLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        StudioFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener is removed so the views no longer hold the anonymous listeners, which in
        // turn hold the fragment.
        gifCaptionLayout.setOnClickListener(null);
        gifCaptionLayout = null;
        captionLayout.setOnClickListener(null);
        captionLayout = null;
        rageComicsLayout.setOnClickListener(null);
        rageComicsLayout = null;
        memeLayout.setOnClickListener(null);
        memeLayout = null;
        uploadGifLayout.setOnClickListener(null);
        uploadGifLayout = null;
        uploadImageLayout.setOnClickListener(null);
        uploadImageLayout = null;
        uploadVideoLayout.setOnClickListener(null);
        uploadVideoLayout = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
        studioLayout.setOnClickListener(null);
        studioLayout = null;

        // Called last, so the parent's toolbar bindings are released after this class's own.
        super.unbind();
    }
}
