/*
 * Creates ContentMapController objects, which need no dependencies, through their no-argument
 * constructor. create() always hands back one shared factory held in InstanceHolder, while get()
 * builds a new controller on every call.
 */
package mobi.garlavel.studio.publish.geo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentMapController_Factory implements Factory<ContentMapController> {
  @Override
  public ContentMapController get() {
    return newInstance();
  }

  public static ContentMapController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentMapController newInstance() {
    return new ContentMapController();
  }

  private static final class InstanceHolder {
    private static final ContentMapController_Factory INSTANCE = new ContentMapController_Factory();
  }
}
