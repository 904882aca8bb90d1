/*
 * Sets the presenter field on a BoostContentBottomSheetDialog after the dialog object already
 * exists, taking the presenter from its provider at injection time.
 */
package mobi.garlavel.inapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BoostContentBottomSheetDialog_MembersInjector
        implements MembersInjector<BoostContentBottomSheetDialog> {
    private final Provider<BoostContentDialogPresenter> presenterProvider;

    public BoostContentBottomSheetDialog_MembersInjector(
            Provider<BoostContentDialogPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BoostContentBottomSheetDialog instance) {
        // Unlike a Lazy field, the presenter is resolved right away, so everything it depends on
        // must be available when injectMembers runs.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<BoostContentBottomSheetDialog> create(
            Provider<BoostContentDialogPresenter> presenterProvider) {
        return new BoostContentBottomSheetDialog_MembersInjector(presenterProvider);
    }

    /**
     * Plain field assignment, so injecting twice replaces the earlier presenter.
     */
    @InjectedFieldSignature("mobi.garlavel.inapp.BoostContentBottomSheetDialog.presenter")
    public static void injectPresenter(BoostContentBottomSheetDialog instance,
            BoostContentDialogPresenter presenter) {
        instance.presenter = presenter;
    }
}
