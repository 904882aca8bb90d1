package co.milavia.bricks.extras.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.extras.fragment.BaseFragment;

/**
 * Base of the app's activities: the back key goes first to a visible fragment that handles it.
 */
public abstract class BaseActivity extends AppCompatActivity implements ActionBarHolder {

    @Override
    public void onBackPressed() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment
                    && fragment.isVisible()
                    && ((BaseFragment) fragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
