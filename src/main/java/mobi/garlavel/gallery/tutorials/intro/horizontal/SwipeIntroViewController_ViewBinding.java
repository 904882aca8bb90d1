/*
 * Connects SwipeIntroViewController's four view fields to children of the inflated intro layout
 * and clears them again. The constructor looks up each id inside the given view and writes the
 * result straight into the controller's fields. That works because those fields are not private
 * and this class shares the controller's package. unbind nulls the same four fields and the target
 * reference, and it can succeed only once; it is the Unbinder that release calls.
 */
package mobi.garlavel.gallery.tutorials.intro.horizontal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import mobi.garlavel.R;

public class SwipeIntroViewController_ViewBinding implements Unbinder {
    private SwipeIntroViewController target;

    @UiThread
    public SwipeIntroViewController_ViewBinding(SwipeIntroViewController swipeIntroViewController, View view) {
        this.target = swipeIntroViewController;
        // Each required lookup throws if the layout lacks the id or, for the typed ones, if the
        // view is of another class. A mismatched layout therefore fails when show binds rather
        // than later.
        swipeIntroViewController.introAnimation = Utils.findRequiredViewAsType(view, R.id.introAnimation, "field 'introAnimation'", LottieAnimationView.class);
        swipeIntroViewController.introSloganLayout = Utils.findRequiredView(view, R.id.introSloganLayout, "field 'introSloganLayout'");
        swipeIntroViewController.tvIntroSlogan = Utils.findRequiredViewAsType(view, R.id.tvIntroSlogan, "field 'tvIntroSlogan'", TextView.class);
        swipeIntroViewController.introContentLayout = Utils.findRequiredView(view, R.id.introContentLayout, "field 'introContentLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SwipeIntroViewController swipeIntroViewController = this.target;
        // A second unbind finds target already null and throws. release avoids that by nulling its
        // unbinder after the first call.
        if (swipeIntroViewController != null) {
            this.target = null;
            swipeIntroViewController.introAnimation = null;
            swipeIntroViewController.introSloganLayout = null;
            swipeIntroViewController.tvIntroSlogan = null;
            swipeIntroViewController.introContentLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
