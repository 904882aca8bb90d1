package library.shared.ui.views.state.saving;

import android.view.View;

/**
 * Keeps the state of a screen's views (a list's scroll, a header's offset) under a tag: a view
 * attached under its tag gets the state kept for it back, a detached one leaves its state kept.
 */
public interface ViewStateHolder {

	void attach(String tag, View view);

	void detach(String tag, View view);
}
