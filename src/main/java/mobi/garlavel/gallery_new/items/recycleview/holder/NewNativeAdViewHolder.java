package mobi.garlavel.gallery_new.items.recycleview.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.interfaces.NativeAdRenderer;

import mobi.garlavel.R;
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.AdViewHolder;
import mobi.garlavel.gallery_new.items.controllers.nativead.NewNativeAdViewController;

/**
 * The new pager's native ad page (NewNativeAdViewController's): the placer binds its ad into the
 * page's ad container with the renderer of the ad's view type. The page keeps itself on its view,
 * where NativeAdHolderProvider finds it when the controller attaches (before the list adds the view).
 */
public class NewNativeAdViewHolder extends NewGalleryItemViewHolder implements AdViewHolder {

    private final int adViewType;
    @Nullable
    private final NativeAdRenderer<?> renderer;
    private int adContainerId = -1;

    public NewNativeAdViewHolder(@NonNull NewNativeAdViewController viewController, @NonNull View view,
                                 int adViewType, @Nullable NativeAdRenderer<?> renderer) {
        super(viewController, view);
        this.adViewType = adViewType;
        this.renderer = renderer;
        view.setTag(R.id.nativeAdContainer, this);
    }

    @NonNull
    @Override
    public ViewGroup getNativeViewGroup() {
        return itemView.findViewById(R.id.nativeAdContainer);
    }

    @Override
    public int getAdViewType() {
        return adViewType;
    }

    @Override
    public int getAdContainerId() {
        return adContainerId;
    }

    @Override
    public void setAdContainerId(int adContainerId) {
        this.adContainerId = adContainerId;
    }

    /** The renderer of the placer's ad type; a page made without the placer (no ad) has none. */
    @SuppressWarnings("NullableProblems")
    @Override
    public NativeAdRenderer<?> getRenderer() {
        return renderer;
    }
}
