/*
 * Dagger Factory for NewOverlayController, whose constructor takes no arguments. create always
 * returns one shared factory held in a nested class, which the JVM builds lazily on first use.
 */
package mobi.garlavel.gallery_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NewOverlayController_Factory implements Factory<NewOverlayController> {
  public NewOverlayController_Factory() {  }

  @Override
  public NewOverlayController get() {  
    // The factory is shared, but each get() still returns a new controller.
    return newInstance();
  }

  public static NewOverlayController_Factory create() {  
    return InstanceHolder.INSTANCE;
  }

  public static NewOverlayController newInstance() {
    return new NewOverlayController();
  }

  private static final class InstanceHolder {
    private static final NewOverlayController_Factory INSTANCE = new NewOverlayController_Factory();
  }
}
