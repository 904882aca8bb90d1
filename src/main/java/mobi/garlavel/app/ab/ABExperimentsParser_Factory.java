/*
 * Dagger factory for ABExperimentsParser; the factory itself is one shared INSTANCE, but get() and
 * newInstance() each return a new parser.
 */
package mobi.garlavel.app.ab;

import dagger.internal.Factory;

public final class ABExperimentsParser_Factory implements Factory<ABExperimentsParser> {
  private static final ABExperimentsParser_Factory INSTANCE = new ABExperimentsParser_Factory();

  @Override
  public ABExperimentsParser get() {  
    return new ABExperimentsParser();
  }

  public static ABExperimentsParser_Factory create() {  
    return INSTANCE;
  }

  public static ABExperimentsParser newInstance() {
    return new ABExperimentsParser();
  }
}
