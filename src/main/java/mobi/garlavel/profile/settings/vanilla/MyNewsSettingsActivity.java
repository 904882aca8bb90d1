/*
 * Loads the user's disabled news types from the server and, when they arrive, shows a
 * MyNewsSettingsFragment built from them. onCreate sends the request only on first creation. The
 * static callback adds the fragment on success and closes the screen from onError. The toolbar
 * home button behaves like back.
 */
package mobi.garlavel.profile.settings.vanilla;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.rest.content.DisabledNewsTypes;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

/** Shows my news settings: what types of news types do user want to see. */
public class MyNewsSettingsActivity extends GarlaVelActivity {

    /**
     * Static so it keeps no reference to any one activity instance; the activity is supplied to
     * each callback method.
     */
    private static final GarlaVelRestCallback<DisabledNewsTypes, MyNewsSettingsActivity> settingsCallback = new FailoverGarlaVelRestCallback<DisabledNewsTypes, MyNewsSettingsActivity>() {
        @Override
        public void onError(MyNewsSettingsActivity activity) {
            super.onError(activity);
            // Without data there is nothing to show, so the screen is closed rather than left
            // empty.
            activity.finish();
        }

        @Override
        public void onSuccessResponse(MyNewsSettingsActivity activity, int statusCode, RestResponse<DisabledNewsTypes> response) {
            super.onSuccessResponse(activity, statusCode, response);
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            // The disabled types are copied into a new ArrayList before being handed to
            // newInstance.
            transaction.add(R.id.fragment, MyNewsSettingsFragment
                    .newInstance(new ArrayList<>(response.data.disabled_types)), "MY_NEWS_SETTINGS_FRAGMENT");
            transaction.commit();
        }
    }.useToasts();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_activity);

        // On recreation the fragment added earlier is restored by the fragment manager, so no
        // second request is made.
        if (savedInstanceState == null) {
            GarlaVelRestRequest.Users.getDisabledNewsTypes(this, "GET_DISABLED_NEWS_TYPES_TAG", settingsCallback);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SwitchStatementWithTooFewBranches
        switch (item.getItemId()) {
            // The up arrow goes through onBackPressed, so it behaves exactly like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
