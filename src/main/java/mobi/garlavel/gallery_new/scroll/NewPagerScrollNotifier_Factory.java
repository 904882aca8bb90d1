/*
 * Builds NewPagerScrollNotifier from a NewPagerScrollPriorityDirector supplied through a provider.
 * get() fetches the director and passes it through newInstance to the notifier's constructor.
 * create wraps the constructor for callers that hold only the provider.
 */
package mobi.garlavel.gallery_new.scroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewPagerScrollNotifier_Factory implements Factory<NewPagerScrollNotifier> {
  private final Provider<NewPagerScrollPriorityDirector> priorityDirectorProvider;

  public NewPagerScrollNotifier_Factory(
      Provider<NewPagerScrollPriorityDirector> priorityDirectorProvider) {
    this.priorityDirectorProvider = priorityDirectorProvider;
  }

  @Override
  public NewPagerScrollNotifier get() {
    // Each call creates a new notifier. Whether notifiers share one director depends on the
    // provider.
    return newInstance(priorityDirectorProvider.get());
  }

  public static NewPagerScrollNotifier_Factory create(
      Provider<NewPagerScrollPriorityDirector> priorityDirectorProvider) {
    return new NewPagerScrollNotifier_Factory(priorityDirectorProvider);
  }

  public static NewPagerScrollNotifier newInstance(NewPagerScrollPriorityDirector priorityDirector) {
    return new NewPagerScrollNotifier(priorityDirector);
  }
}
