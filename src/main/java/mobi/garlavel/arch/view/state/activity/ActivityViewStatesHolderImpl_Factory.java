/*
 * Supplies ActivityViewStatesHolderImpl instances to Dagger: get() constructs a new holder on each
 * call through newInstance(), and create() shares one factory object.
 */
package mobi.garlavel.arch.view.state.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Besides the unchecked and rawtypes suppressions, this also silences warnings about
 * Kotlin-internal declarations used from Java.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityViewStatesHolderImpl_Factory implements Factory<ActivityViewStatesHolderImpl> {
  @Override
  public ActivityViewStatesHolderImpl get() {
    return newInstance();
  }

  public static ActivityViewStatesHolderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityViewStatesHolderImpl newInstance() {
    return new ActivityViewStatesHolderImpl();
  }

  private static final class InstanceHolder {
    private static final ActivityViewStatesHolderImpl_Factory INSTANCE = new ActivityViewStatesHolderImpl_Factory();
  }
}
