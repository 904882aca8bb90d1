package mobi.garlavel.af_blocking.di;

import dagger.Binds;
import dagger.Module;

import mobi.garlavel.af_blocking.ui.controller.AfBlockingController;
import mobi.garlavel.af_blocking.ui.controller.AfBlockingControllerImpl;

/** The anti-fraud block dialog's controller (its store is kept by the fragment's instance keeper). */
@Module
public abstract class AfBlockingBindings {

    @Binds
    abstract AfBlockingController afBlockingController(AfBlockingControllerImpl controller);
}
