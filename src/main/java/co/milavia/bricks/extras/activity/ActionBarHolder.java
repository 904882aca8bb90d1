package co.milavia.bricks.extras.activity;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

/** A screen that holds an action bar, for the controllers that set its title and buttons. */
public interface ActionBarHolder {

    @Nullable
    ActionBar getSupportActionBar();
}
