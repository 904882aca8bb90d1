/*
 * Supplies CreateDataDeletionRequestPresenter instances to Dagger. It holds one Provider per
 * constructor argument and resolves them only when get is called. The component builds the factory
 * once through create and then calls get whenever it needs a presenter. get pulls a value from
 * each provider in constructor order (fragment, keyboard controller, tag handler, fragment
 * manager) and passes them to newInstance. Code that already holds the four dependencies can call
 * newInstance directly and skip the providers.
 */
package mobi.garlavel.support.data_deletion;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.privacy.common.CustomTagHandler;

@DaggerGenerated
public final class CreateDataDeletionRequestPresenter_Factory implements Factory<CreateDataDeletionRequestPresenter> {
    /**
     * Providers are kept unresolved so nothing is fetched when the factory is built, only when get
     * runs.
     */
    private final Provider<Fragment> fragmentProvider;
    private final Provider<KeyboardController> keyboardControllerProvider;
    private final Provider<CustomTagHandler> customTagHandlerProvider;
    private final Provider<FragmentManager> fragmentManagerProvider;

    public CreateDataDeletionRequestPresenter_Factory(Provider<Fragment> fragmentProvider,
                                                      Provider<KeyboardController> keyboardControllerProvider,
                                                      Provider<CustomTagHandler> customTagHandlerProvider,
                                                      Provider<FragmentManager> fragmentManagerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
        this.customTagHandlerProvider = customTagHandlerProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    public static CreateDataDeletionRequestPresenter_Factory create(Provider<Fragment> fragmentProvider, Provider<KeyboardController> keyboardControllerProvider, Provider<CustomTagHandler> customTagHandlerProvider, Provider<FragmentManager> fragmentManagerProvider) {
        return new CreateDataDeletionRequestPresenter_Factory(fragmentProvider, keyboardControllerProvider, customTagHandlerProvider, fragmentManagerProvider);
    }

    /**
     * Argument order must match the presenter constructor exactly, since the four values are
     * passed straight through to it.
     */
    public static CreateDataDeletionRequestPresenter newInstance(Fragment fragment, KeyboardController keyboardController, CustomTagHandler customTagHandler, FragmentManager fragmentManager) {
        return new CreateDataDeletionRequestPresenter(fragment, keyboardController, customTagHandler, fragmentManager);
    }

    @Override
    public CreateDataDeletionRequestPresenter get() {
        // Each call constructs a new presenter. Whether the four arguments are shared between
        // presenters depends on how each provider is scoped, not on this class.
        return newInstance(fragmentProvider.get(), keyboardControllerProvider.get(), customTagHandlerProvider.get(), fragmentManagerProvider.get());
    }
}
