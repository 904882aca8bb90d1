/*
 * Connects an ElementStudioDViewHolder to its inflated layout. It assigns the holder's two view
 * fields and wires seven option layouts so that each tap calls the holder's onCreateContentClicked
 * with the tapped view. It keeps its own reference to each clickable layout so unbind can detach
 * the listeners, since the holder has no fields for them. The constructor does all the lookup and
 * wiring at once; unbind reverses it and may succeed only once per instance.
 */
package mobi.garlavel.gallery.items.elements.studio.c;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ElementStudioDViewHolder_ViewBinding implements Unbinder {
    /**
     * These layout references exist only so unbind can remove their click listeners later.
     */
    private View captionLayout;
    private View gifCaptionLayout;
    private View memeLayout;
    /**
     * Non-null from construction until unbind, so it doubles as the flag showing that the bindings
     * are still live.
     */
    private ElementStudioDViewHolder target;
    private View uploadGifLayout;
    private View uploadImageLayout;
    private View uploadVideoLayout;
    private View rageComicsLayout;

    public ElementStudioDViewHolder_ViewBinding(final ElementStudioDViewHolder elementStudioDViewHolder, View view) {
        this.target = elementStudioDViewHolder;
        // findRequiredView throws if the id is absent, using the description string in its
        // message, so a layout missing any of these ids fails at bind time rather than on the
        // first click.
        elementStudioDViewHolder.closeStudioBottom = Utils.findRequiredView(view, R.id.closeStudioBottom, "field 'closeStudioBottom'");
        elementStudioDViewHolder.studioLayout = Utils.findRequiredView(view, R.id.studioLayout, "field 'studioLayout'");
        View findRequiredView = Utils.findRequiredView(view, R.id.studio_caption_layout, "method 'onCreateContentClicked'");
        this.captionLayout = findRequiredView;
        // DebouncingOnClickListener suppresses clicks that arrive in rapid succession, so a quick
        // double tap does not fire the callback twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through unchanged so the holder can read its id.
                elementStudioDViewHolder.onCreateContentClicked(clicked);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.studio_gif_caption_layout, "method 'onCreateContentClicked'");
        this.gifCaptionLayout = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                elementStudioDViewHolder.onCreateContentClicked(clicked);
            }
        });
        // The lookup order here need not match the order in the holder's annotation; only the set
        // of ids matters.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.studio_rage_comics_layout, "method 'onCreateContentClicked'");
        this.rageComicsLayout = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                elementStudioDViewHolder.onCreateContentClicked(clicked);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.studio_meme_layout, "method 'onCreateContentClicked'");
        this.memeLayout = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                elementStudioDViewHolder.onCreateContentClicked(clicked);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.studio_upload_image_layout, "method 'onCreateContentClicked'");
        this.uploadImageLayout = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                elementStudioDViewHolder.onCreateContentClicked(clicked);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.studio_upload_gif_layout, "method 'onCreateContentClicked'");
        this.uploadGifLayout = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                elementStudioDViewHolder.onCreateContentClicked(clicked);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.studio_upload_video_layout, "method 'onCreateContentClicked'");
        this.uploadVideoLayout = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                elementStudioDViewHolder.onCreateContentClicked(clicked);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ElementStudioDViewHolder elementStudioDViewHolder = this.target;
        // A null target means unbind already ran, and a second call falls through to the
        // exception.
        if (elementStudioDViewHolder != null) {
            this.target = null;
            // The holder's fields are nulled so its getters throw afterwards instead of returning
            // detached views.
            elementStudioDViewHolder.closeStudioBottom = null;
            elementStudioDViewHolder.studioLayout = null;
            // Each listener is removed before its reference is dropped, so no view keeps the
            // anonymous listener, which holds the holder.
            this.captionLayout.setOnClickListener(null);
            this.captionLayout = null;
            this.gifCaptionLayout.setOnClickListener(null);
            this.gifCaptionLayout = null;
            this.rageComicsLayout.setOnClickListener(null);
            this.rageComicsLayout = null;
            this.memeLayout.setOnClickListener(null);
            this.memeLayout = null;
            this.uploadImageLayout.setOnClickListener(null);
            this.uploadImageLayout = null;
            this.uploadGifLayout.setOnClickListener(null);
            this.uploadGifLayout = null;
            this.uploadVideoLayout.setOnClickListener(null);
            this.uploadVideoLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
