package kit.app.controllers.presenter;

import android.os.Bundle;
import android.view.View;

/**
 * A piece of a screen's logic over the screen's views: attached to its root view with the
 * screen's arguments, detached before the views go.
 */
public interface ViewPresenter {

	void attach(View view, Bundle args);

	void detach();
}
