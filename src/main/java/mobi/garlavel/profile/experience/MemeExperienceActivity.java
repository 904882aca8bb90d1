package mobi.garlavel.profile.experience;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;
import mobi.garlavel.R;
import mobi.garlavel.app.SingleFragmentActivity;
import mobi.garlavel.config.ConfigProvider;
import mobi.garlavel.rest.content.User;

/**
 * A user's meme experience (rank, days, next milestone and badge) over the whole screen; a tap
 * closes it. Its fragment's view controller is made here, for each fragment that attaches.
 */
public class MemeExperienceActivity extends SingleFragmentActivity {

    private static final String INTENT_PROFILE = "intent.profile";
    private static final String INTENT_IS_OWN_PROFILE = "intent.is_own_profile";

    /** Opens the profile's meme experience; the own profile's shows the next milestone too. */
    public static Intent createIntent(Context context, User profile, boolean isOwnProfile) {
        return new Intent(context, MemeExperienceActivity.class)
                .putExtra(INTENT_PROFILE, profile)
                .putExtra(INTENT_IS_OWN_PROFILE, isOwnProfile);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Before super: a fragment restored there gets its controller too.
        getSupportFragmentManager().addFragmentOnAttachListener((fragmentManager, fragment) -> {
            if (fragment instanceof MemeExperienceFragment) {
                ((MemeExperienceFragment) fragment).viewController = new MemeExperienceViewController(this,
                        ConfigProvider.INSTANCE, BitmapPoolProvider.getBitmapPool());
            }
        });
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            User profile = intent.getParcelableExtra(INTENT_PROFILE);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment, MemeExperienceFragment.newInstance(profile, intent.getBooleanExtra(INTENT_IS_OWN_PROFILE, false)),
                            getClass().getSimpleName())
                    .commit();
        }
    }
}
