/*
 * Dagger factory for MenuActionsDirector, which needs no dependencies. create() hands back one
 * shared factory, while get() still builds a new director on each call.
 */
package mobi.garlavel.main.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MenuActionsDirector_Factory implements Factory<MenuActionsDirector> {
  @Override
  public MenuActionsDirector get() {
    return newInstance();
  }

  public static MenuActionsDirector_Factory create() {
    return MenuActionsDirector_Factory.InstanceHolder.INSTANCE;
  }

  public static MenuActionsDirector newInstance() {
    return new MenuActionsDirector();
  }

  /**
   * Lazy holder: the JVM initialises this nested class on first access from create(), so the
   * single factory instance is built once, when first needed.
   */
  private static final class InstanceHolder {
    private static final MenuActionsDirector_Factory INSTANCE = new MenuActionsDirector_Factory();
  }
}
