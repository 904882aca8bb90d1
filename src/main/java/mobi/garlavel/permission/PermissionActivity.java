/*
 * Runs one permission request as a short-lived activity. onCreate decides whether the answer is
 * already known and otherwise asks the system. onRequestPermissionsResult turns the system's
 * answer into the result. Both paths end in finishWith, which returns the starting intent.
 */
package mobi.garlavel.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks the user for one runtime permission (the extra "intent.permission") and finishes with
 * RESULT_OK when it is granted, RESULT_CANCELED otherwise; a permission already granted answers at
 * once.
 */
public class PermissionActivity extends AppCompatActivity {

    /**
     * The caller puts the permission name under this key; without it, the activity cancels at
     * once.
     */
    public static final String EXTRA_PERMISSION = "intent.permission";

    /**
     * Only one request is ever made, so the result callback does not check the request code.
     */
    private static final int REQUEST_PERMISSION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String permission = getIntent().getStringExtra(EXTRA_PERMISSION);
        if (permission == null) {
            finishWith(Activity.RESULT_CANCELED);
        } else if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            finishWith(Activity.RESULT_OK);
        } else if (savedInstanceState == null) {
            // A non-null saved state means the activity was recreated while the system request was
            // showing. Asking again would start a second request, and the pending answer still
            // arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request can deliver empty arrays, which counts as a refusal.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        finishWith(granted ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    }

    private void finishWith(int resultCode) {
        // The starting intent goes back as the result data, so the caller can read which
        // permission the result is for.
        setResult(resultCode, getIntent());
        finish();
    }
}
