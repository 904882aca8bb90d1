/*
 * Supplies MyCommentedMapper objects to Dagger. The mapper needs no arguments, so each get simply
 * calls newInstance and returns a new mapper.
 */
package mobi.garlavel.data.cache.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCommentedMapper_Factory implements Factory<MyCommentedMapper> {
  @Override
  public MyCommentedMapper get() {
    return newInstance();
  }

  public static MyCommentedMapper_Factory create() {
    // Every create call returns the same stateless factory, held in a nested class that is
    // initialised on first use.
    return InstanceHolder.INSTANCE;
  }

  public static MyCommentedMapper newInstance() {
    return new MyCommentedMapper();
  }

  private static final class InstanceHolder {
    private static final MyCommentedMapper_Factory INSTANCE = new MyCommentedMapper_Factory();
  }
}
