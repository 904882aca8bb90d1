package mobi.garlavel.profile.editor.avatar;

import android.os.Bundle;
import android.support.v4.app.r;

import mobi.garlavel.R;
import mobi.garlavel.app.FragmentToolbarActivity;

public class EditAvatarActivity extends FragmentToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, so running this block again would add a second one.
        if (savedInstanceState == null) {
            final r fragmentTransaction = getSupportFragmentManager().a();
            fragmentTransaction.a(R.id.fragment, new AvatarEditorFragment(), "fragment");
            fragmentTransaction.c();
        }
    }
}
