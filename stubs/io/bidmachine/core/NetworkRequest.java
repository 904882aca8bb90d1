// Stand-in for BidMachine's io.bidmachine.core.NetworkRequest (the BidMachine SDK is not served): one
// HTTP request of the SDK, its method and the callback that gets its result.
package io.bidmachine.core;

public abstract class NetworkRequest<RequestDataType, ResponseType, ErrorType> {

    public enum Method {
        Get, Post
    }

    public interface Callback<ResponseType, ErrorType> {
        void onSuccess(ResponseType result);

        void onFail(ErrorType error);
    }

    protected final String url;
    protected final Method method;

    protected NetworkRequest(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public Method getMethod() {
        return method;
    }
}
