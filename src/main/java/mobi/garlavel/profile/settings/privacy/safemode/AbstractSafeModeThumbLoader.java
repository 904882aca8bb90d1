/*
 * Loads a content item's thumbnail through Glide and hands the configured bitmap request to a
 * subclass, which decides where it goes. setContent picks the proportional or plain thumbnail URL
 * and builds the request, blurring and tinting it only while the device is online and the content
 * passes ContentUtils validation. A network listener rebuilds the request on each connectivity
 * change until the fragment is destroyed. Crop, corner and size options are read only when a
 * request is built, so later changes apply from the next rebuild. load is a separate path that
 * only passes the fragment's RequestManager to the subclass.
 */
package mobi.garlavel.profile.settings.privacy.safemode;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindColor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import java.util.ArrayList;
import java.util.List;

import kit.core.network.NetworkComponent;

import mobi.garlavel.R;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.gallery.ContentItem;
import mobi.garlavel.gallery.ThumbProvider;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.glide.BlurTransformation;

public abstract class AbstractSafeModeThumbLoader<Content extends ContentItem & ThumbProvider, Target> {

    protected final Target target;
    private final ABExperimentsHelper experiments;
    private final NetworkState networkState;

    /**
     * Non-final and protected so the binding class can write it; the constructor also fills it
     * directly, so it holds a value even without a bind.
     */
    @BindColor(R.color.darkBlue_alpha20)
    protected int mDarkBlueAlpha20Color;

    private int cornerRadius = 0;
    private boolean circleCrop = false;
    private int resizeWidth = 0;
    private int resizeHeight = 0;

    private final Fragment fragment;
    private Content content;

    public AbstractSafeModeThumbLoader(@NonNull Fragment fragment, Target target, @NonNull ABExperimentsHelper experiments) {
        this.fragment = fragment;
        this.target = target;
        // getContext() must be non-null here, so the loader has to be created while the fragment
        // is attached.
        this.mDarkBlueAlpha20Color = ContextCompat.getColor(this.fragment.getContext(), R.color.darkBlue_alpha20);
        networkState = NetworkComponent.get().networkState();
        // Every connectivity change reloads the thumbnail, so the blur follows the network state,
        // until the fragment is destroyed.
        NetworkState.Listener networkListener = new NetworkState.Listener() {
            @Override
            public void onNetworkStateChanged(boolean connected) {
                loadThumbnail(connected);
            }
        };
        networkState.addListener(networkListener);
        // Without this observer the listener would stay registered with the network state after
        // the fragment is gone.
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                networkState.removeListener(networkListener);
            }
        });
        this.experiments = experiments;
    }

    private boolean hasValidContent() {
        return content != null && ContentUtils.isValidContent(content);
    }

    public AbstractSafeModeThumbLoader setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public void load() {
        onDrawableReady(Glide.with(fragment));
    }

    public AbstractSafeModeThumbLoader setCircleCrop() {
        this.circleCrop = true;
        return this;
    }

    public AbstractSafeModeThumbLoader setResize(int resizeWidth, int resizeHeight) {
        this.resizeWidth = resizeWidth;
        this.resizeHeight = resizeHeight;
        return this;
    }

    public void setContent(Content content) {
        this.content = content;
        loadThumbnail(networkState.isConnected());
    }

    private void loadThumbnail(boolean isInternetAvailable) {
        // A network change that comes before setContent also ends here, with nothing to load.
        if (content == null) {
            return;
        }
        String url;
        if (content.getProportionalThumbUrl() == null) {
            url = content.getThumbUrl(true);
        } else {
            url = content.getProportionalThumbUrl();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // For example, offline with valid content gives false and the plain thumbnail is loaded;
        // once back online, the listener reloads it blurred.
        boolean hasBlur = isInternetAvailable && hasValidContent();

        loadImage(url, hasBlur);
    }

    private void loadImage(@NonNull String url, boolean hasBlur) {
        // Glide.with(fragment) needs an attached fragment, so a late network callback or
        // setContent after the fragment has lost its activity is dropped here.
        if (fragment.isDetached() || fragment.getActivity() == null) {
            return;
        }
        RequestBuilder<Bitmap> builder = Glide.with(fragment).asBitmap().load(url);

        RequestOptions options = new RequestOptions();

        // Glide applies these in list order: blur and tint, then the crop, then the corners. With
        // hasBlur, circleCrop and a radius of 8, the list is blur, tint, CircleCrop,
        // RoundedCorners(8).
        List<Transformation> transformations = new ArrayList<>();
        if (hasBlur) {
            transformations.add(new BlurTransformation(25, 2, experiments.isRsBlurEnabled()));
            transformations.add(new ColorFilterTransformation(mDarkBlueAlpha20Color));
        }

        if (circleCrop) {
            transformations.add(new CircleCrop());
        }

        if (cornerRadius != 0) {
            transformations.add(new RoundedCorners(cornerRadius));
        }

        Transformation[] resultTransformations = transformations.toArray(new Transformation[transformations.size()]);
        if (resultTransformations.length > 0) {
            options = options.transform(resultTransformations);
        }

        // Both sizes must be set; setResize(200, 0) gives no override, and Glide sizes the image
        // itself.
        if (resizeWidth != 0 && resizeHeight != 0) {
            options = options.override(resizeWidth, resizeHeight);
        }

        onBitmapReady(builder.apply(options));
    }

    protected abstract void onDrawableReady(@NonNull RequestManager requestManager);

    /**
     * Receives the fully configured builder; nothing in this class starts the request, which is
     * left to the subclass.
     */
    protected abstract void onBitmapReady(@NonNull RequestBuilder<Bitmap> drawableTypeRequest);
}
