package mobi.garlavel.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.ads.report.BannerAdReportController;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.menu.regular.MenuController;

/**
 * The main screen: its menu (MenuController) and the sections and screens that root navigation
 * (RootNavigationController) shows in its fragment frame, with the report button over its banner
 * frame (BannerAdReportController). The intent it is started or brought
 * back with opens its section or screen (MenuIntentHandler).
 */
public class MenuActivity extends GarlaVelActivity {

    @Inject
    MenuController menuController;
    @Inject
    RootNavigationController rootNavigationController;
    @Inject
    MenuIntentHandler menuIntentHandler;
    @Inject
    ActivityResultManager activityResultManager;
    @Inject
    BannerAdReportController bannerAdReportController;

    private boolean fragmentsResumed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(menuController.getContentLayout());
        bannerAdReportController.bind(findViewById(R.id.adFrame));
        menuController.attach(savedInstanceState, this);
        if (savedInstanceState != null) {
            menuController.onRestoreInstanceState(savedInstanceState);
        } else {
            menuIntentHandler.handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        menuIntentHandler.handleIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        menuController.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        menuController.resume();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        rootNavigationController.resume();
        fragmentsResumed = true;
    }

    @Override
    protected void onPause() {
        fragmentsResumed = false;
        rootNavigationController.pause();
        menuController.pause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        menuController.onSaveInstanceState(outState);
    }

    /** The results of screens that the sections' views started (a guest's sign-in, a feed element's). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityResultManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        menuController.detach();
        bannerAdReportController.destroy();
        super.onDestroy();
    }

    /**
     * The shown screen takes the back key first, then the menu (it closes, or goes back to the
     * root section); on the root section the screen is left.
     */
    @Override
    public void onBackPressed() {
        if (dispatchBackPressedToFragments() || menuController.navigateBack()) {
            return;
        }
        rootNavigationController.exit();
    }

    /** The up arrow of a screen on top of a section goes back as the back key does. */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Whether the screen's fragments are resumed, so that starting another screen from one of them
     * is safe.
     */
    public boolean isFragmentsResumed() {
        return fragmentsResumed;
    }

    public MenuController getMenuController() {
        return menuController;
    }
}
