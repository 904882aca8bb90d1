/*
 * Shows data traffic in MB on a preference screen that can't be edited. Each summary reads "wifi /
 * mobile MB". Session values come from Traffic and lifetime totals from stored preferences. The
 * summaries are refreshed in every onStart, so they are current each time the screen becomes
 * visible.
 */
package mobi.garlavel;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.zendevia.asyncmvp.core.PreferencesManager;

import java.text.DecimalFormat;

import mobi.garlavel.model.Traffic;

public class TrafficStatsActivity extends PreferenceActivity {
    /**
     * Keeps at most two decimals and drops trailing zeros: 3.456 shows as "3.46" and 2.0 as "2".
     */
    private static final DecimalFormat df = new DecimalFormat("#.##");
    private static final String SEPARATOR = " / ";
    private static final String MB = " MB";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.traffic_prefs_screen);
    }

    @Override
    protected void onStart() {

        super.onStart();
        GarlaVelApplication.onStart();

        // The key must exist in traffic_prefs_screen, or findPreference returns null.
        Preference trafficSessionPref = findPreference("current_traffic");

        float wifiSessionTraffic = Traffic.getWifiSession();
        float mobileSessionTraffic = Traffic.getMobileSession();

        trafficSessionPref.setSummary(new StringBuilder().append(df.format(wifiSessionTraffic))
                .append(SEPARATOR).append(df.format(mobileSessionTraffic)).append(MB).toString());

        PreferencesManager preferencesManager = PreferencesManager.getInst();

        // Totals default to 0, so with nothing stored the summary reads "0 / 0 MB".
        float wifiTotalTraffic = preferencesManager.get("PREF_TRAFFIC_WIFI", 0.0f);
        float mobileTotalTraffic = preferencesManager.get("PREF_TRAFFIC_MOBILE", 0.0f);

        Preference trafficTotalPref = findPreference("total_traffic");

        trafficTotalPref.setSummary(new StringBuilder().append(df.format(wifiTotalTraffic))
                .append(SEPARATOR).append(df.format(mobileTotalTraffic)).append(MB).toString());
    }

    @Override
    protected void onStop() {

        GarlaVelApplication.onStop();
        super.onStop();

    }
}
