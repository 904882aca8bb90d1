/*
 * Edits the app settings in the same preference file that PreferencesManager uses. A change
 * listener is registered in onCreate and removed in onDestroy. When the country changes, it works
 * out the server value again from the country index. If the server differs, it stores it and sends
 * inbox message 1101 with the old server. When the C2DM switch changes, it registers or
 * unregisters with C2DM. onStart and onStop call the application's start and stop hooks.
 */
package mobi.garlavel;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.zendevia.asyncmvp.core.PreferencesManager;
import com.zendevia.asyncmvp.core.Presenter;

import mobi.garlavel.model.Server;

public class SettingsActivity extends PreferenceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager preferenceManager = getPreferenceManager();
        // Must come before addPreferencesFromResource so the preference widgets read and write
        // PreferencesManager's file, not the default one.
        preferenceManager.setSharedPreferencesName(PreferencesManager.getInst().getPrefFileName());

        // The listener is held in a field because SharedPreferences keeps only a weak reference to
        // its listeners.
        preferenceManager.getSharedPreferences().registerOnSharedPreferenceChangeListener(listener);


        addPreferencesFromResource(R.xml.settings_preference_screen);

    }

    @Override
    protected void onStart()
    {

        super.onStart();
        GarlaVelApplication.onStart();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onStop()
     */
    @Override
    protected void onStop()
    {

        GarlaVelApplication.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {

        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(listener);
        super.onDestroy();
    }

    private SharedPreferences.OnSharedPreferenceChangeListener listener = new SharedPreferences.OnSharedPreferenceChangeListener()
    {

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
        {
            PreferencesManager preferencesManager = PreferencesManager.getInst();
            if ("country_pref".equals(key)) {

                // The country is stored as a string index, for example "2" gives 2; a missing
                // value gives 0.
                int countryIndex = Integer.valueOf(preferencesManager.get(key, "0"));
                String oldServer = preferencesManager.get("server_pref", null);
                String newServer = SettingsActivity.this.getString(Server.resIdForCountryIndex(countryIndex));
                // Nothing is stored or sent when the server is the same; an unset old server is
                // null and so always counts as a change.
                if (!newServer.equals(oldServer)) {
                    preferencesManager.put("server_pref", newServer);
                    Presenter.getInst().sendInboxMessage(
                            1101,
                            oldServer);
                }

            } else if ("push_notifications_over_c2dm".equals(key)) {
                // Defaults to true, the same as an unset switch.
                boolean regChecked = preferencesManager.get(key, true);
                if (regChecked) {

                    GarlaVelApplication.registerWithC2DM();
                } else {

                    GarlaVelApplication.unregisterWithC2DM();
                }
            }
        }
    };
}
