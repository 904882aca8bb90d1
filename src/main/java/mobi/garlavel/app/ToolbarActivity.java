package mobi.garlavel.app;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;

import mobi.garlavel.R;

/**
 * A screen whose layout's toolbar ({@code R.id.toolbar}) is its action bar, with the back arrow
 * (the screen's home item).
 */
public class ToolbarActivity extends GarlaVelActivity {

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
