/*
 * Attaches the three views an IntroViewController uses: a Lottie animation view looked up with a
 * type check, and two layouts looked up as plain Views. unbind nulls all three fields and the
 * holder reference, and a second call throws IllegalStateException.
 */
package mobi.garlavel.gallery.tutorials.intro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import mobi.garlavel.R;

public class IntroViewController_ViewBinding implements Unbinder {
    private IntroViewController holder;

    public IntroViewController_ViewBinding(IntroViewController holder, View source) {
        this.holder = holder;

        // Fails at once if introAnimation is missing or is not a LottieAnimationView.
        holder.introAnimation = Utils.findRequiredViewAsType(source, R.id.introAnimation,
                "field 'introAnimation'", LottieAnimationView.class);
        holder.introSloganLayout = Utils.findRequiredView(source, R.id.introSloganLayout,
                "field 'introSloganLayout'");
        holder.introContentLayout = Utils.findRequiredView(source, R.id.introContentLayout,
                "field 'introContentLayout'");
    }

    @Override
    public void unbind() {
        IntroViewController introViewController = this.holder;

        if (introViewController == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The holder reference is nulled before the fields, so the null check above marks this
            // binding as spent.
            this.holder = null;
            introViewController.introAnimation = null;
            introViewController.introSloganLayout = null;
            introViewController.introContentLayout = null;
        }
    }
}
