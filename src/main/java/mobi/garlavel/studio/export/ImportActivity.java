/*
 * Hosts the import screen: it inflates a single-fragment layout, places one ImportFragment into it
 * on first creation, and hands every activity result to the injected ActivityResultManager. That
 * manager must be injected before the first result arrives.
 */
package mobi.garlavel.studio.export;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;
import mobi.garlavel.gallery.items.ActivityResultManager;

public final class ImportActivity extends BaseActivity {

    @Inject
    public ActivityResultManager activityResultManager;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result arriving before injection has set the manager throws
        // UninitializedPropertyAccessException instead of being dropped.
        ActivityResultManager activityResultManager = this.activityResultManager;
        if (activityResultManager != null) {
            activityResultManager.onActivityResult(requestCode, resultCode, data);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityResultManager");
            throw null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.single_fragment_activity);

        // On recreation the fragment manager restores the earlier ImportFragment itself, so adding
        // one here as well would stack a second copy in the same container.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");

            transaction.add(R.id.fragment, new ImportFragment());
            transaction.commit();
        }
    }
}
