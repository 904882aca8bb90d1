/*
 * Dagger factory for FragmentViewStatesHolderImpl with no inputs: each get() call creates a fresh
 * holder through newInstance(), and create() returns a shared factory.
 */
package mobi.garlavel.arch.view.state.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentViewStatesHolderImpl_Factory implements Factory<FragmentViewStatesHolderImpl> {
  @Override
  public FragmentViewStatesHolderImpl get() {
    return newInstance();
  }

  public static FragmentViewStatesHolderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentViewStatesHolderImpl newInstance() {
    return new FragmentViewStatesHolderImpl();
  }

  // INSTANCE is built when create() first touches this nested class, so it is constructed only
  // once.
  private static final class InstanceHolder {
    private static final FragmentViewStatesHolderImpl_Factory INSTANCE = new FragmentViewStatesHolderImpl_Factory();
  }
}
