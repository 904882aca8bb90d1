/*
 * Binds the user gallery fragment's subscribe container and two buttons from the inflated view,
 * and sends debounced subscribe-button clicks to the fragment's handler. It also reads the status
 * bar height dimension into the fragment. The parent binding handles the shared gallery views
 * first; unbind clears this level's fields and listener before handing off to the parent, and a
 * second unbind throws.
 */
package mobi.garlavel.gallery;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.ButtonEx;

public class UserGalleryFragment_ViewBinding extends GalleryFragment_ViewBinding {
    private UserGalleryFragment target;
    private View subscribeButtonView;

    public UserGalleryFragment_ViewBinding(final UserGalleryFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mButtonContainer = Utils.findRequiredViewAsType(source, R.id.profileGallerySubscribeContainer, "field 'mButtonContainer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.profileGallerySubscribeButton, "field 'mSubscribeButton' and method 'subscribeButtonOnClick'");
        target.mSubscribeButton = Utils.castView(view, R.id.profileGallerySubscribeButton, "field 'mSubscribeButton'", ButtonEx.class);
        // The button view is kept here so unbind can detach its listener after the target's field
        // has been nulled.
        subscribeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.subscribeButtonOnClick();
            }
        });
        target.mSubscribedButton = Utils.findRequiredViewAsType(source, R.id.profileGallerySubscribedButton, "field 'mSubscribedButton'", ButtonEx.class);


        // This is resolved once, as a pixel size from the source view's resources; unbind leaves
        // it unchanged.
        target.statusBarHeight = source.getContext().getResources()
                .getDimensionPixelSize(R.dimen.status_bar_height);

    }

    @Override
    public void unbind() {
        UserGalleryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any repeated unbind hit the IllegalStateException above.
        this.target = null;

        target.mButtonContainer = null;
        target.mSubscribeButton = null;
        target.mSubscribedButton = null;

        subscribeButtonView.setOnClickListener(null);
        subscribeButtonView = null;

        // The parent unbind runs last, so this class's fields are cleared before the shared
        // gallery ones.
        super.unbind();
    }
}
