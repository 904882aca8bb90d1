/*
 * Debug panel module that drives DebugFeedSettings from two widgets. The switch turns the
 * prolongator on or off and enables or disables the position spinner to match. The spinner's
 * selected index is turned into a position from 1 to 10 and stored.
 */
package mobi.garlavel.debugpanel.modules;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnItemSelected;

import debug.panel.module.base.DebugModule;

import java.util.Arrays;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.debugpanel.DebugFeedSettings;

public class FeedCustomizationModule extends DebugModule {
    @BindView(R.id.prolongator_position)
    Spinner mProlongatorPosition;
    @BindView(R.id.prolongator_switch)
    Switch mProlongatorSwitch;
    private Context context;
    /**
     * Maps a spinner index to a stored position as index plus one: index 0 gives 1 and index 9
     * gives 10. An index of 10 or more makes get throw IndexOutOfBoundsException.
     */
    private final List<Integer> prolongatorPositions = Arrays.asList(new Integer[]{Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6), Integer.valueOf(7), Integer.valueOf(8), Integer.valueOf(9), Integer.valueOf(10)});
    private DebugFeedSettings settings;

    public FeedCustomizationModule(Context context, DebugFeedSettings debugFeedSettings) {
        this.settings = debugFeedSettings;
        this.context = context;
    }

    @OnCheckedChanged({R.id.prolongator_switch})
    void onProlongatorStateChanged(CompoundButton compoundButton, boolean enabled) {
        this.mProlongatorPosition.setEnabled(enabled);
        this.settings.setProlongatorEnabled(enabled);
    }

    @OnItemSelected({R.id.prolongator_position})
    void prolongatorPositionSelected(Spinner spinner, int position) {
        this.settings.setProlongatorPosition(this.prolongatorPositions.get(position).intValue());
    }
}
