/*
 * Builds a NewFrozenController from an adapter item delegate and a menu director. create only
 * stores the two providers. get resolves both providers on every call and passes them to
 * newInstance, which calls the injectable constructor directly. Each get therefore constructs a
 * new controller.
 */
package mobi.garlavel.gallery_new.frozen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.main.menu.MenuActionsDirector;

@DaggerGenerated
public final class NewFrozenController_Factory implements Factory<NewFrozenController> {
  private final Provider<AdapterItemDelegate> delegateProvider;

  private final Provider<MenuActionsDirector> directorProvider;

  public NewFrozenController_Factory(Provider<AdapterItemDelegate> delegateProvider,
      Provider<MenuActionsDirector> directorProvider) {
    this.delegateProvider = delegateProvider;
    this.directorProvider = directorProvider;
  }

  @Override
  public NewFrozenController get() {
    // The delegate is resolved before the director, matching the constructor's parameter order.
    return newInstance(delegateProvider.get(), directorProvider.get());
  }

  public static NewFrozenController_Factory create(Provider<AdapterItemDelegate> delegateProvider,
      Provider<MenuActionsDirector> directorProvider) {
    return new NewFrozenController_Factory(delegateProvider, directorProvider);
  }

  public static NewFrozenController newInstance(AdapterItemDelegate itemDelegate,
      MenuActionsDirector menuDirector) {
    return new NewFrozenController(itemDelegate, menuDirector);
  }
}
