// Stand-in for the Smaato SDK's com.smaato.sdk.core.util.collections.Sets (the Smaato SDK is not
// served): an unmodifiable copy of a collection as a set, in its order.
package com.smaato.sdk.core.util.collections;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Sets {
    private Sets() {
    }

    public static <T> Set<T> toImmutableSet(Collection<T> items) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(items));
    }
}
