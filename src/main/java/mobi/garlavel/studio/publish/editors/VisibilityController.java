package mobi.garlavel.studio.publish.editors;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import kit.app.controllers.presenter.ViewPresenter;
import mobi.garlavel.R;

/**
 * Who sees the post of an older publish screen: the subscribers-only section shows while an
 * existing scheduled post is edited (the screen's arguments name its content).
 */
public class VisibilityController implements ViewPresenter {

    @Nullable
    private View section;

    @Inject
    public VisibilityController() {
    }

    @Override
    public void attach(View view, Bundle args) {
        section = view.findViewById(R.id.subscribersOnlySection);
        if (section != null && args.getString("CONTENT_ID_KEY") != null) {
            section.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void detach() {
        section = null;
    }
}
