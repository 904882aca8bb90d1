package mobi.garlavel.app;

import android.os.Bundle;

import androidx.annotation.Nullable;

import mobi.garlavel.R;

/**
 * A screen that holds one fragment, which the subclass adds to {@code R.id.fragment}.
 */
public class SingleFragmentActivity extends GarlaVelActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_activity);
    }
}
