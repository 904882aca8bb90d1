/*
 * No-op delegate: null-checks responseCache only and inherits empty defaults for all other events.
 */
package mobi.garlavel.rest.logging;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;

public final class FakeDwhStatEventListener extends DwhEventListener {
    @Override
    public void responseCache(Call call, boolean z) {
        Intrinsics.checkParameterIsNotNull(call, "call");
    }
}
