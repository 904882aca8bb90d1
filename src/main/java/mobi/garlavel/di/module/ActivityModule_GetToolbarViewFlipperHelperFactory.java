/*
 * Builds the toolbar flipper manager by giving ActivityModule.getToolbarViewFlipperHelper a Lazy
 * menu controller. get() resolves no dependency itself, and the menu controller is created only
 * when the manager first calls Lazy.get().
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.main.toolbar.ToolbarFlipperManager;

@DaggerGenerated
public final class ActivityModule_GetToolbarViewFlipperHelperFactory implements Factory<ToolbarFlipperManager> {
  private final ActivityModule module;

  /**
   * get() wraps this with DoubleCheck.lazy, so its get() is called at most once per manager, on
   * first use.
   */
  private final Provider<MenuController> menuControllerProvider;

  public ActivityModule_GetToolbarViewFlipperHelperFactory(ActivityModule module,
      Provider<MenuController> menuControllerProvider) {
    this.module = module;
    this.menuControllerProvider = menuControllerProvider;
  }

  @Override
  public ToolbarFlipperManager get() {
    return getToolbarViewFlipperHelper(module, DoubleCheck.lazy(menuControllerProvider));
  }

  public static ActivityModule_GetToolbarViewFlipperHelperFactory create(ActivityModule module,
      Provider<MenuController> menuControllerProvider) {
    return new ActivityModule_GetToolbarViewFlipperHelperFactory(module, menuControllerProvider);
  }

  public static ToolbarFlipperManager getToolbarViewFlipperHelper(ActivityModule instance,
      Lazy<MenuController> menuController) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getToolbarViewFlipperHelper(menuController));
  }
}
