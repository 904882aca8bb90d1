package mobi.garlavel.onboarding.notifications.di;

import androidx.fragment.app.Fragment;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.instancekeeper.InstanceKeeperKt;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.onboarding.notifications.ui.controller.NotificationsFrequencyController;
import mobi.garlavel.onboarding.notifications.ui.controller.NotificationsFrequencyControllerImpl;

/**
 * The onboarding's notifications pages: the frequency page's controller, and the fragment's
 * instance keeper, which keeps the page's store across its recreation.
 */
@Module
public abstract class NotificationsFrequencyBindings {

    @Binds
    abstract NotificationsFrequencyController notificationsFrequencyController(NotificationsFrequencyControllerImpl controller);

    @Provides
    static InstanceKeeper instanceKeeper(Fragment fragment) {
        return InstanceKeeperKt.instanceKeeper(fragment);
    }
}
