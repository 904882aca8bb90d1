/*
 * ButterKnife binder for FeedCustomizationModule. It fills the switch and spinner fields, then
 * gives the switch a checked-change listener and the spinner an item-selected listener, both built
 * from this binder and the module. unbind removes both listeners and clears every reference.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class FeedCustomizationModule_ViewBinding implements Unbinder {
    private FeedCustomizationModule target;
    private View positionView;
    private View switchView;

    public FeedCustomizationModule_ViewBinding(FeedCustomizationModule feedCustomizationModule, View view) {
        this.target = feedCustomizationModule;
        View switchView = Utils.findRequiredView(view, R.id.prolongator_switch, "field 'mProlongatorSwitch' and method 'onProlongatorStateChanged'");
        feedCustomizationModule.mProlongatorSwitch = Utils.castView(switchView, R.id.prolongator_switch, "field 'mProlongatorSwitch'", Switch.class);
        // switchView is kept as a plain View, so it is cast to CompoundButton for
        // setOnCheckedChangeListener, both here and in unbind. The cast holds because castView
        // above already checked that it is a Switch.
        this.switchView = switchView;
        ((CompoundButton) switchView).setOnCheckedChangeListener(new ProlongatorStateChangedListener(this, feedCustomizationModule));
        View positionView = Utils.findRequiredView(view, R.id.prolongator_position, "field 'mProlongatorPosition' and method 'prolongatorPositionSelected'");
        feedCustomizationModule.mProlongatorPosition = Utils.castView(positionView, R.id.prolongator_position, "field 'mProlongatorPosition'", Spinner.class);
        // The spinner view is cast to AdapterView to reach setOnItemSelectedListener, and unbind
        // repeats the same cast to pass null.
        this.positionView = positionView;
        ((AdapterView) positionView).setOnItemSelectedListener(new ProlongatorPositionSelectedListener(this, feedCustomizationModule));
    }

    @Override
    public void unbind() {
        FeedCustomizationModule feedCustomizationModule = this.target;
        if (feedCustomizationModule != null) {
            // target is cleared before the listeners, so a second unbind throws instead of
            // touching the now-null view fields.
            this.target = null;
            feedCustomizationModule.mProlongatorSwitch = null;
            feedCustomizationModule.mProlongatorPosition = null;
            ((CompoundButton) this.switchView).setOnCheckedChangeListener(null);
            this.switchView = null;
            ((AdapterView) this.positionView).setOnItemSelectedListener(null);
            this.positionView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
