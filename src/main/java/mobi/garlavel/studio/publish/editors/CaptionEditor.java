package mobi.garlavel.studio.publish.editors;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import kit.app.controllers.presenter.ViewPresenter;
import mobi.garlavel.R;

/**
 * The caption of the post's picture on an older publish screen: shown over the picture while the
 * screen has one (the caption picture view holds a drawable).
 */
public class CaptionEditor implements ViewPresenter {

    @Nullable
    private ImageView captionView;

    @Inject
    public CaptionEditor() {
    }

    @Override
    public void attach(View view, Bundle args) {
        captionView = view.findViewById(R.id.publish_content_caption);
        if (captionView != null) {
            captionView.setVisibility(captionView.getDrawable() == null ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void detach() {
        captionView = null;
    }
}
