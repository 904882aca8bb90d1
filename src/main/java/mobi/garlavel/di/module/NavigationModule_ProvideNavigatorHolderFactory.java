/*
 * Exposes NavigationModule's static provideNavigatorHolder as a Factory. The factory keeps no
 * state, so create() always returns one shared instance, held in a nested class that is
 * initialised on first use.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.NavigatorHolder;

@DaggerGenerated
public final class NavigationModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder();
  }

  public static NavigationModule_ProvideNavigatorHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigatorHolder provideNavigatorHolder() {
    // Throws NullPointerException if the static method returns null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideNavigatorHolder());
  }

  private static final class InstanceHolder {
    private static final NavigationModule_ProvideNavigatorHolderFactory INSTANCE = new NavigationModule_ProvideNavigatorHolderFactory();
  }
}
