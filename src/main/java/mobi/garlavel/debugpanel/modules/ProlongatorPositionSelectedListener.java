/*
 * Forwards spinner selections from the bound view to the module's prolongatorPositionSelected,
 * passing along the position that was chosen.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/** ButterKnife's item-selected listener of {@link FeedCustomizationModule_ViewBinding}: calls {@link FeedCustomizationModule#prolongatorPositionSelected}. */
final class ProlongatorPositionSelectedListener implements AdapterView.OnItemSelectedListener {

    private final FeedCustomizationModule target;

    ProlongatorPositionSelectedListener(FeedCustomizationModule_ViewBinding binding, FeedCustomizationModule target) {
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Casts the parent to Spinner, so the bound view must be a Spinner or this throws.
        target.prolongatorPositionSelected((Spinner) parent, position);
    }

    /**
     * Losing the selection is ignored, so the module keeps whatever position it last received.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
