/*
 * Ties one GalleryViewItem controller to a RecyclerView page for the holder's whole life. attach
 * gives the controller its args and the item view on each bind, and detach ends that link before
 * recycling. The rest of the GalleryItemHolder calls pass straight to the controller;
 * changeVisibility first checks that it is attached and that the state really changes.
 */
package mobi.garlavel.gallery.items.recycleview.holder;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.gallery.items.base.GalleryViewItem;

/**
 * A page of the recycler pager: it holds the view and the item controller made for it, attaches
 * the controller to the view on each bind and detaches it when the page is recycled.
 */
public class GalleryItemViewHolder extends RecyclerView.ViewHolder implements GalleryItemHolder {

    @NonNull
    private final GalleryViewItem viewItem;

    public GalleryItemViewHolder(@NonNull GalleryViewItem viewItem, @NonNull View view) {
        super(view);
        this.viewItem = viewItem;
    }

    @NonNull
    public GalleryViewItem getViewItem() {
        return viewItem;
    }

    public void attach(@NonNull Bundle args) {
        // Args are set before attaching, so the controller already has them when it binds to the
        // view.
        viewItem.setArgs(args);
        viewItem.attach(itemView);
    }

    public void detach() {
        // A page still marked appeared gets a disappear call first, so its controller never
        // detaches while visible.
        if (viewItem.isAppeared()) {
            viewItem.changeVisibility(false);
        }
        viewItem.detach();
    }

    @Override
    public boolean isAttached() {
        return viewItem.isAttached();
    }

    @Override
    public long getGalleryItemId() {
        return viewItem.getGalleryItemId();
    }

    @Override
    public boolean isAppeared() {
        return viewItem.isAppeared();
    }

    @Override
    public void changeVisibility(boolean appeared) {
        // Calls on a holder that is not attached, or that ask for the state it already has, are
        // ignored.
        if (viewItem.isAttached() && viewItem.isAppeared() != appeared) {
            viewItem.changeVisibility(appeared);
        }
    }

    @Nullable
    @Override
    public Rect getContentLayoutRect() {
        return viewItem.getContentLayoutRect();
    }

    @Override
    public boolean isZoomed() {
        return viewItem.isZoomed();
    }

    @Override
    public void onPageSelected() {
        viewItem.onPageSelected();
    }

    @Override
    public void onPageDeselected() {
        viewItem.onPageDeselected();
    }

    @Override
    public void requestFitUI(boolean fitUI) {
        viewItem.requestFitUI(fitUI);
    }

    @Override
    public void setFitUI(int top, int bottom) {
        viewItem.setFitUI(top, bottom);
    }

    @Override
    public void setOverlayUI(int top, int bottom) {
        viewItem.setOverlayUI(top, bottom);
    }

    @Override
    public void setFrozen(boolean frozen) {
        viewItem.setFrozen(frozen);
    }
}
