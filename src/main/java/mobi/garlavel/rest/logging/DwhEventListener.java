/*
 * Adds a responseCache event, reporting whether a response came from cache, to OkHttp's
 * EventListener.
 */
package mobi.garlavel.rest.logging;

import okhttp3.Call;
import okhttp3.EventListener;

public abstract class DwhEventListener extends EventListener {
    public abstract void responseCache(Call call, boolean fromCache);
}
