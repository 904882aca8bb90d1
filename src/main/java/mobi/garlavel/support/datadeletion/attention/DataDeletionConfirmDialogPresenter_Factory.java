/*
 * Builds a DataDeletionConfirmDialogPresenter from a single Fragment. create wraps the fragment
 * provider, and each get call resolves it and passes the result to newInstance, which constructs a
 * new presenter.
 */
package mobi.garlavel.support.datadeletion.attention;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DataDeletionConfirmDialogPresenter_Factory implements Factory<DataDeletionConfirmDialogPresenter> {
    private final Provider<Fragment> fragmentProvider;

    public DataDeletionConfirmDialogPresenter_Factory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static DataDeletionConfirmDialogPresenter_Factory create(Provider<Fragment> fragmentProvider) {
        return new DataDeletionConfirmDialogPresenter_Factory(fragmentProvider);
    }

    public static DataDeletionConfirmDialogPresenter newInstance(Fragment fragment) {
        return new DataDeletionConfirmDialogPresenter(fragment);
    }

    @Override
    public DataDeletionConfirmDialogPresenter get() {
        // The provider is resolved per call, so each presenter gets whatever fragment the provider
        // yields at that moment.
        return newInstance(fragmentProvider.get());
    }
}
