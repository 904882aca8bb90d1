package co.milavia.bricks.extras.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.extras.fragment.BaseFragment;

/**
 * Base of the app's activities: the back key goes first to a visible fragment that handles it.
 */
public abstract class BaseActivity extends AppCompatActivity implements ActionBarHolder {

    private static final String KEY_PERSISTENT_ID = "co.milavia.bricks.extras.activity.BaseActivity.PERSISTENT_ID";
    private static long nextPersistentId = System.currentTimeMillis();

    private long persistentId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        persistentId = savedInstanceState != null ? savedInstanceState.getLong(KEY_PERSISTENT_ID) : newPersistentId();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_PERSISTENT_ID, persistentId);
    }

    /**
     * The activity's id, the same across its recreation (kept in its saved state).
     */
    public long getPersistentId() {
        return persistentId;
    }

    private static synchronized long newPersistentId() {
        return ++nextPersistentId;
    }

    @Override
    public void onBackPressed() {
        if (!handleBack()) {
            super.onBackPressed();
        }
    }

    /**
     * @return true when the screen handled the back key itself (by default, a visible fragment)
     */
    protected boolean handleBack() {
        return dispatchBackPressedToFragments();
    }

    /**
     * @return true when a visible fragment handled the back key
     */
    protected boolean dispatchBackPressedToFragments() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment
                    && fragment.isVisible()
                    && ((BaseFragment) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
