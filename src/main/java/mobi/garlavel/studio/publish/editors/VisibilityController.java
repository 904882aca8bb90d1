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
    private boolean editingScheduled;

    @Inject
    public VisibilityController() {
    }

    @Override
    public void attach(View view, Bundle args) {
        section = view.findViewById(R.id.subscribersOnlySection);
        editingScheduled = args.getString("CONTENT_ID_KEY") != null;
        if (section != null && editingScheduled) {
            section.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the section while the screen loads its content, and shows it again after, where it applies. */
    public void setVisible(boolean visible) {
        if (section != null) {
            section.setVisibility(visible && editingScheduled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void detach() {
        section = null;
    }
}
