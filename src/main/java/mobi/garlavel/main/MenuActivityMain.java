package mobi.garlavel.main;

import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;

/**
 * The older main screen (its checked-in binding's): the shown section's fragment stands in its
 * coordinator frame. The current main screen is {@link MenuActivity}.
 */
public class MenuActivityMain extends BaseActivity {

    CoordinatorLayout coordinator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_activity_main);
        ButterKnife.bind(this);
    }
}
