/*
 * Fills the presenter field of a DataDeletionConfirmDialogFragment that already exists, since the
 * fragment does not receive it through a constructor. injectMembers takes one presenter from the
 * stored provider and hands it to injectPresenter, which assigns the field directly. That direct
 * assignment works only because the field is visible from this package.
 */
package mobi.garlavel.support.datadeletion.attention;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DataDeletionConfirmDialogFragment_MembersInjector implements MembersInjector<DataDeletionConfirmDialogFragment> {
    private final Provider<DataDeletionConfirmDialogPresenter> presenterProvider;

    public DataDeletionConfirmDialogFragment_MembersInjector(Provider<DataDeletionConfirmDialogPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DataDeletionConfirmDialogFragment> create(Provider<DataDeletionConfirmDialogPresenter> presenterProvider) {
        return new DataDeletionConfirmDialogFragment_MembersInjector(presenterProvider);
    }

    @InjectedFieldSignature("mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment.presenter")
    public static void injectPresenter(DataDeletionConfirmDialogFragment instance, DataDeletionConfirmDialogPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(DataDeletionConfirmDialogFragment instance) {
        // The provider is asked for a presenter on every call, and any presenter set earlier is
        // replaced.
        injectPresenter(instance, presenterProvider.get());
    }
}
