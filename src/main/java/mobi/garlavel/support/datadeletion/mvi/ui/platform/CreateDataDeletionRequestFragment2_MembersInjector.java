/*
 * Fills the five injectable fields of an existing CreateDataDeletionRequestFragment2 rather than
 * constructing it: controller, resources provider, keyboard controller, fragment factory and
 * custom tag handler. The injector holds one provider per field. injectMembers() pulls a value
 * from each provider and passes it to a static inject method, which writes that field directly.
 * The fragment is built elsewhere, so injectMembers() must run on it before any code reads these
 * fields; until then they keep their default values. The static inject methods can also set a
 * single field alone, for example to supply a test double.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.privacy.common.CustomTagHandler;
import mobi.garlavel.support.datadeletion.mvi.ui.controller.CreateDataDeletionController;
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.DefaultFragmentFactory;
import mobi.garlavel.util.resources.ResourcesProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateDataDeletionRequestFragment2_MembersInjector implements MembersInjector<CreateDataDeletionRequestFragment2> {
  // Each provider is asked for a value every time injectMembers() runs, so injecting the same
  // fragment twice calls every provider twice.
  private final Provider<CreateDataDeletionController> controllerProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<DefaultFragmentFactory> fragmentFactoryProvider;

  private final Provider<CustomTagHandler> customTagHandlerProvider;

  public CreateDataDeletionRequestFragment2_MembersInjector(
      Provider<CreateDataDeletionController> controllerProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<DefaultFragmentFactory> fragmentFactoryProvider,
      Provider<CustomTagHandler> customTagHandlerProvider) {
    this.controllerProvider = controllerProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.customTagHandlerProvider = customTagHandlerProvider;
  }

  // Returns the injector typed as the MembersInjector interface, so callers see only
  // injectMembers().
  public static MembersInjector<CreateDataDeletionRequestFragment2> create(
      Provider<CreateDataDeletionController> controllerProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<DefaultFragmentFactory> fragmentFactoryProvider,
      Provider<CustomTagHandler> customTagHandlerProvider) {
    return new CreateDataDeletionRequestFragment2_MembersInjector(controllerProvider, resourcesProviderProvider, keyboardControllerProvider, fragmentFactoryProvider, customTagHandlerProvider);
  }

  // Fields are set in a fixed order, controller first and custom tag handler last. If a provider
  // throws, the fields before it are already written and the rest keep their previous values.
  @Override
  public void injectMembers(CreateDataDeletionRequestFragment2 instance) {
    injectController(instance, controllerProvider.get());
    injectResourcesProvider(instance, resourcesProviderProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectCustomTagHandler(instance, customTagHandlerProvider.get());
  }

  // The annotation names the fragment field this method writes. The direct assignment compiles
  // only because that field is visible from this package, so making it private would break this
  // class.
  @InjectedFieldSignature("mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2.controller")
  public static void injectController(CreateDataDeletionRequestFragment2 instance,
      CreateDataDeletionController controller) {
    instance.controller = controller;
  }

  // Plain field write with no check, so passing null leaves the fragment holding a null resources
  // provider.
  @InjectedFieldSignature("mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2.resourcesProvider")
  public static void injectResourcesProvider(CreateDataDeletionRequestFragment2 instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2.keyboardController")
  public static void injectKeyboardController(CreateDataDeletionRequestFragment2 instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  @InjectedFieldSignature("mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2.fragmentFactory")
  public static void injectFragmentFactory(CreateDataDeletionRequestFragment2 instance,
      DefaultFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  // Last field written by injectMembers(), so once this returns every injectable field of the
  // fragment is set.
  @InjectedFieldSignature("mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2.customTagHandler")
  public static void injectCustomTagHandler(CreateDataDeletionRequestFragment2 instance,
      CustomTagHandler customTagHandler) {
    instance.customTagHandler = customTagHandler;
  }
}
