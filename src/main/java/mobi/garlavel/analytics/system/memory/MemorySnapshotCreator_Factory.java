/*
 * Dagger factory that builds MemorySnapshotCreator around an Android Context obtained from a
 * provider.
 */
package mobi.garlavel.analytics.system.memory;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MemorySnapshotCreator_Factory implements Factory<MemorySnapshotCreator> {
  private final Provider<Context> contextProvider;

  public MemorySnapshotCreator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MemorySnapshotCreator get() {
    // A Context is fetched from the provider on each get(), so the creator receives whatever
    // Context the component binds, and each call builds a new creator.
    return newInstance(contextProvider.get());
  }

  public static MemorySnapshotCreator_Factory create(Provider<Context> contextProvider) {
    return new MemorySnapshotCreator_Factory(contextProvider);
  }

  public static MemorySnapshotCreator newInstance(Context context) {
    return new MemorySnapshotCreator(context);
  }
}
