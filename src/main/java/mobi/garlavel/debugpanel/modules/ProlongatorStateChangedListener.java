/*
 * Forwards every checked change of the bound button to the module's onProlongatorStateChanged,
 * passing along the button and its new state.
 */
package mobi.garlavel.debugpanel.modules;

import android.widget.CompoundButton;

/** ButterKnife's checked-change listener of {@link FeedCustomizationModule_ViewBinding}: calls {@link FeedCustomizationModule#onProlongatorStateChanged}. */
final class ProlongatorStateChangedListener implements CompoundButton.OnCheckedChangeListener {

    private final FeedCustomizationModule target;

    ProlongatorStateChangedListener(FeedCustomizationModule_ViewBinding binding, FeedCustomizationModule target) {
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Runs on both checking and unchecking, including changes made in code.
        target.onProlongatorStateChanged(button, checked);
    }
}
