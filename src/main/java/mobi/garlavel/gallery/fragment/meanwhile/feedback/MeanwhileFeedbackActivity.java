/*
 * Hosts the feedback fragment, which it builds from the FeedbackData passed under FEEDBACK_DATA,
 * and finishes with RESULT_CANCELED when that extra is missing.
 */
package mobi.garlavel.gallery.fragment.meanwhile.feedback;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;

import mobi.garlavel.R;
import mobi.garlavel.app.SingleFragmentActivity;

public class MeanwhileFeedbackActivity extends SingleFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the one already added.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // The same key is used for the fragment's arguments.
            FeedbackData input = getIntent().getParcelableExtra("FEEDBACK_DATA");
            if (input == null) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            MeanwhileFeedbackFragment fragment = MeanwhileFeedbackFragment.newInstance(input);
            // The fragment goes into the container with id fragment, under the tag "tag".
            transaction.add(R.id.fragment, fragment, "tag");
            transaction.commit();
        }
    }
}
