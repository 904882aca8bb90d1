package mobi.garlavel.app;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import mobi.garlavel.R;

/**
 * A screen of one fragment (in {@code R.id.fragment}) under a toolbar whose back arrow closes it.
 */
public class FragmentToolbarActivity extends GarlaVelActivity {

    protected Toolbar mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_toolbar);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }
}
