/*
 * Supplies MessengerFragmentCreator instances to Dagger through one shared factory object. create
 * hands out that single holder instance, while get and newInstance build a new creator on every
 * call.
 */
package mobi.garlavel.messenger.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MessengerFragmentCreator_Factory implements Factory<MessengerFragmentCreator> {
  @Override
  public MessengerFragmentCreator get() {
    return newInstance();
  }

  public static MessengerFragmentCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessengerFragmentCreator newInstance() {
    return new MessengerFragmentCreator();
  }

  /**
   * The nested holder creates INSTANCE the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final MessengerFragmentCreator_Factory INSTANCE = new MessengerFragmentCreator_Factory();
  }
}
