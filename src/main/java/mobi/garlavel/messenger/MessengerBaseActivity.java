package mobi.garlavel.messenger;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.ads.report.BannerAdReportController;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.view.FrameLayoutEx;

/**
 * Messenger v1's host activity (the fields of its checked-in injector and view binding). Nothing
 * of the current app starts it: the chats open in the main screen (messenger2).
 */
public class MessengerBaseActivity extends GarlaVelActivity {

    @Inject
    MessengerToolbarHelper mMessengerToolbarHelper;
    @Inject
    MessengerNavigator mMessengerNavigator;
    @Inject
    ActivityResultManager mActivityResultManager;
    @Inject
    KeyboardController mKeyboardController;
    @Inject
    BannerAdReportController mBannerAdReportController;
    @Inject
    BannerAdController mBannerAdController;

    Toolbar mToolbar;
    FrameLayoutEx adFrame;
}
