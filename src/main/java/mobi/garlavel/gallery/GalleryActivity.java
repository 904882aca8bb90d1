package mobi.garlavel.gallery;

import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;

/**
 * A screen of its own for a gallery (the older version's): the gallery's fragment stands in its
 * frame.
 */
public class GalleryActivity extends BaseActivity {

    CoordinatorLayout fragmentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_activity);
        ButterKnife.bind(this);
    }
}
