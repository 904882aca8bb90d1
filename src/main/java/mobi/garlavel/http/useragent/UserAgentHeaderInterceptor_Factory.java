/*
 * Supplies UserAgentHeaderInterceptor instances, each wrapping the UserAgentProvider that is
 * resolved when get() runs.
 */
package mobi.garlavel.http.useragent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.helpers.UserAgentProvider;

@DaggerGenerated
public final class UserAgentHeaderInterceptor_Factory implements Factory<UserAgentHeaderInterceptor> {
    private final Provider<UserAgentProvider> userAgentProvider;

    public UserAgentHeaderInterceptor_Factory(Provider<UserAgentProvider> userAgentProvider) {
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public UserAgentHeaderInterceptor get() {
        // Nothing is cached here: every call constructs a new interceptor. Code that needs one
        // shared interceptor must get it from a scoped binding, not from repeated calls to this
        // factory.
        return newInstance(userAgentProvider.get());
    }

    public static UserAgentHeaderInterceptor_Factory create(Provider<UserAgentProvider> userAgentProvider) {
        return new UserAgentHeaderInterceptor_Factory(userAgentProvider);
    }

    public static UserAgentHeaderInterceptor newInstance(UserAgentProvider userAgentProvider) {
        return new UserAgentHeaderInterceptor(userAgentProvider);
    }
}
