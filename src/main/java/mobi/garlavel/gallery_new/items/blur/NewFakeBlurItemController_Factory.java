/*
 * Stateless factory for NewFakeBlurItemController, which has a no-argument constructor. create
 * returns one shared factory kept in a holder class, while get builds a new controller on each
 * call.
 */
package mobi.garlavel.gallery_new.items.blur;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NewFakeBlurItemController_Factory implements Factory<NewFakeBlurItemController> {
  @Override
  public NewFakeBlurItemController get() {
    return newInstance();
  }

  public static NewFakeBlurItemController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewFakeBlurItemController newInstance() {
    return new NewFakeBlurItemController();
  }

  private static final class InstanceHolder {
    private static final NewFakeBlurItemController_Factory INSTANCE = new NewFakeBlurItemController_Factory();
  }
}
