/*
 * Creates NotificationDisplayerProxy objects for Dagger from a Context, a NotificationDisplayer
 * and a JobRunnerProxy. create() or the constructor captures the providers. get() resolves all
 * three on every call before handing them to newInstance, so each get() returns a new proxy
 * holding whatever instances the providers return at that moment.
 */
package mobi.garlavel.notifications.displayers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.jobs.configuration.JobRunnerProxy;

@DaggerGenerated
public final class NotificationDisplayerProxy_Factory implements Factory<NotificationDisplayerProxy> {
  private final Provider<Context> contextProvider;

  /**
   * Typed on NotificationDisplayer itself, so which concrete displayer the proxy receives depends
   * on the binding behind this provider.
   */
  private final Provider<NotificationDisplayer> notificationDisplayerProvider;

  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  public NotificationDisplayerProxy_Factory(Provider<Context> contextProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider) {
    this.contextProvider = contextProvider;
    this.notificationDisplayerProvider = notificationDisplayerProvider;
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
  }

  @Override
  public NotificationDisplayerProxy get() {
    return newInstance(contextProvider.get(), notificationDisplayerProvider.get(), jobRunnerProxyProvider.get());
  }

  public static NotificationDisplayerProxy_Factory create(Provider<Context> contextProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider) {
    return new NotificationDisplayerProxy_Factory(contextProvider, notificationDisplayerProvider, jobRunnerProxyProvider);
  }

  public static NotificationDisplayerProxy newInstance(Context context,
      NotificationDisplayer notificationDisplayer, JobRunnerProxy jobRunnerProxy) {
    return new NotificationDisplayerProxy(context, notificationDisplayer, jobRunnerProxy);
  }
}
