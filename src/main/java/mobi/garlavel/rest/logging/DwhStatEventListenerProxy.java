/*
 * Forwards OkHttp call events to one of two delegates: the no-op FakeDwhStatEventListener, which
 * is active from construction, or a lazily built RealDwhStatEventListener. onFeatures reads the
 * request-metrics flag again and swaps the delegate. Events reach the real listener only after
 * onFeatures has run with the flag on. The real listener and its two dependencies are not created
 * until the first such switch, and later switches reuse that same instance. Each forwarded event
 * first rejects null for its non-null arguments, then calls the same method on whichever delegate
 * is current at that moment.
 */
package mobi.garlavel.rest.logging;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Protocol;
import okhttp3.Response;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.di.Injector;
import mobi.garlavel.util.GarlaVelConnectivityManager;

/**
 * Only the events overridden below are forwarded; others, such as secureConnectStart or
 * requestHeadersEnd, keep EventListener's empty defaults and never reach the delegate.
 */
public final class DwhStatEventListenerProxy extends DwhEventListener {

    /**
     * Both dependencies are held as dagger.Lazy, so neither is resolved until the real listener is
     * first built.
     */
    private final dagger.Lazy<GarlaVelConnectivityManager> garlaVelConnectivityManager;
    private final dagger.Lazy<InnerEventsTracker> innerEventsTracker;
    private final FakeDwhStatEventListener fakeListener;
    /**
     * Kotlin lazy holder whose initializer runs once, on the first getRealListener call, and whose
     * result is then cached for later calls.
     */
    private final Lazy realListener$delegate;
    /**
     * Delegate that every override calls; starts as fakeListener and is reassigned only in
     * onFeatures.
     */
    private DwhEventListener currentListener;

    public DwhStatEventListenerProxy(dagger.Lazy<GarlaVelConnectivityManager> garlaVelConnectivityManager, dagger.Lazy<InnerEventsTracker> innerEventsTracker) {
        super();
        Intrinsics.checkParameterIsNotNull(garlaVelConnectivityManager, "garlaVelConnectivityManager");
        Intrinsics.checkParameterIsNotNull(innerEventsTracker, "innerEventsTracker");
        this.garlaVelConnectivityManager = garlaVelConnectivityManager;
        this.innerEventsTracker = innerEventsTracker;
        this.realListener$delegate = LazyKt.lazy(new Function0<RealDwhStatEventListener>() {

            @Override
            public final RealDwhStatEventListener invoke() {
                // Calling get() on both dagger lazies here means that building the real listener
                // is what first resolves the connectivity manager and events tracker.
                return new RealDwhStatEventListener(DwhStatEventListenerProxy.this.garlaVelConnectivityManager.get(), DwhStatEventListenerProxy.this.innerEventsTracker.get());
            }
        });
        this.fakeListener = new FakeDwhStatEventListener();
        this.currentListener = (DwhEventListener) this.fakeListener;
    }

    private final RealDwhStatEventListener getRealListener() {
        Lazy lazy = this.realListener$delegate;
        return (RealDwhStatEventListener) lazy.getValue();
    }

    // Forwards events to the real listener only while request metrics are enabled
    public final void onFeatures() {
        // Fetches the features helper from Injector on every call, so each call reflects the
        // flag's current state; turning metrics off falls back to fakeListener but keeps the
        // already built real listener for a later switch back.
        this.currentListener = Injector.<GarlaVelAppFeaturesHelper>entry("appFeaturesHelper").getRequestMetrics().isEnabled() ? getRealListener() : this.fakeListener;
    }

    /**
     * The strings passed to the null checks are only labels in the exception message; the
     * forwarded call then uses whatever currentListener holds when the event fires.
     */
    @Override
    public void callEnd(Call call) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        this.currentListener.callEnd(call);
    }

    @Override
    public void callFailed(Call call, IOException ioException) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(ioException, "ioe");
        this.currentListener.callFailed(call, ioException);
    }

    @Override
    public void callStart(Call call) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        this.currentListener.callStart(call);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkParameterIsNotNull(proxy, "proxy");
        // protocol is passed on without a null check, so a null protocol reaches the delegate as
        // is.
        this.currentListener.connectEnd(call, inetSocketAddress, proxy, protocol);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioException) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkParameterIsNotNull(proxy, "proxy");
        Intrinsics.checkParameterIsNotNull(ioException, "ioe");
        this.currentListener.connectFailed(call, inetSocketAddress, proxy, protocol, ioException);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkParameterIsNotNull(proxy, "proxy");
        this.currentListener.connectStart(call, inetSocketAddress, proxy);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(connection, "connection");
        this.currentListener.connectionReleased(call, connection);
    }

    @Override
    public void dnsEnd(Call call, String str, List<InetAddress> list) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        // The label for str is domainName, so a null here is reported under that name.
        Intrinsics.checkParameterIsNotNull(str, "domainName");
        Intrinsics.checkParameterIsNotNull(list, "inetAddressList");
        this.currentListener.dnsEnd(call, str, list);
    }

    @Override
    public void dnsStart(Call call, String str) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(str, "domainName");
        this.currentListener.dnsStart(call, str);
    }

    @Override
    public void requestBodyEnd(Call call, long j) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        this.currentListener.requestBodyEnd(call, j);
    }

    @Override
    public void requestBodyStart(Call call) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        this.currentListener.requestBodyStart(call);
    }

    @Override
    public void responseBodyEnd(Call call, long j) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        this.currentListener.responseBodyEnd(call, j);
    }

    @Override
    public void responseBodyStart(Call call) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        this.currentListener.responseBodyStart(call);
    }

    @Override
    public void responseCache(Call call, boolean z) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        // OkHttp never raises this event itself, because it is not an EventListener method; it is
        // forwarded like the others only when something calls it on the proxy.
        this.currentListener.responseCache(call, z);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        this.currentListener.responseHeadersEnd(call, response);
    }

    @Override
    public void responseHeadersStart(Call call) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        this.currentListener.responseHeadersStart(call);
    }
}
