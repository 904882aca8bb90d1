/*
 * Dagger factory for AbExperimentsModelConverter, shared as a single INSTANCE from create(), while
 * get() and newInstance() each return a new converter.
 */
package mobi.garlavel.app.ab;

import dagger.internal.Factory;

public final class AbExperimentsModelConverter_Factory implements Factory<AbExperimentsModelConverter> {
  private static final AbExperimentsModelConverter_Factory INSTANCE = new AbExperimentsModelConverter_Factory();

  @Override
  public AbExperimentsModelConverter get() {  
    return new AbExperimentsModelConverter();
  }

  public static AbExperimentsModelConverter_Factory create() {  
    return INSTANCE;
  }

  public static AbExperimentsModelConverter newInstance() {
    return new AbExperimentsModelConverter();
  }
}
