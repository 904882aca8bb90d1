/*
 * Hosts AvatarEditorFragment in a toolbar activity and relays every activity result to the
 * injected ActivityResultManager. The fragment is added only on a fresh start. On recreation the
 * fragment manager restores the one already added, so adding it again would stack a duplicate
 * under the same tag.
 */
package mobi.garlavel.profile.editor.avatar;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;

import mobi.garlavel.R;
import javax.inject.Inject;

import mobi.garlavel.app.FragmentToolbarActivity;
import mobi.garlavel.gallery.items.ActivityResultManager;

public class EditAvatarActivity extends FragmentToolbarActivity {

    /** The editor's picker and crop hear their results through it. */
    @Inject
    ActivityResultManager activityResultManager;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The superclass sees the result first; the manager must be injected before any result
        // arrives, since it is called without a null check.
        activityResultManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment, new AvatarEditorFragment(), "fragment");
            fragmentTransaction.commit();
        }
    }
}
