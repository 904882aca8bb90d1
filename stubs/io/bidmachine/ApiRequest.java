// Stand-in for BidMachine's io.bidmachine.ApiRequest (the BidMachine SDK is not served): an HTTP
// request of the SDK (e.g. a tracking URL). request() runs it on a background thread with
// HttpURLConnection, lets the data binder set the headers, the body and the result, and answers the
// callback on the main thread: NoConnection when the request fails.
package io.bidmachine;

import android.os.Handler;
import android.os.Looper;

import io.bidmachine.core.NetworkRequest;
import io.bidmachine.utils.BMError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ApiRequest<RequestDataType, ResponseType> extends NetworkRequest<RequestDataType, ResponseType, BMError> {

    /** Sets a request's headers, writes its body and reads its result. */
    public abstract static class ApiDataBinder<RequestDataType, ResponseType> {
        protected abstract void prepareHeaders(NetworkRequest<RequestDataType, ResponseType, BMError> request,
                                               URLConnection connection);

        protected abstract ResponseType createSuccessResult(NetworkRequest<RequestDataType, ResponseType, BMError> request,
                                                            URLConnection connection, byte[] responseData) throws Exception;

        protected abstract byte[] obtainData(NetworkRequest<RequestDataType, ResponseType, BMError> request,
                                             URLConnection connection, RequestDataType requestData) throws Exception;
    }

    private final ApiDataBinder<RequestDataType, ResponseType> dataBinder;
    private final Callback<ResponseType, BMError> callback;
    private final RequestDataType requestData;

    private ApiRequest(String url, Method method, RequestDataType requestData,
                       ApiDataBinder<RequestDataType, ResponseType> dataBinder,
                       Callback<ResponseType, BMError> callback) {
        super(url, method);
        this.requestData = requestData;
        this.dataBinder = dataBinder;
        this.callback = callback;
    }

    void request() {
        new Thread(this::execute, "ApiRequest").start();
    }

    private void execute() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method == Method.Post ? "POST" : "GET");
            dataBinder.prepareHeaders(this, connection);
            byte[] body = dataBinder.obtainData(this, connection, requestData);
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    response.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            ResponseType result = dataBinder.createSuccessResult(this, connection, response.toByteArray());
            answer(result, null);
        } catch (Exception e) {
            answer(null, BMError.NoConnection);
        }
    }

    private void answer(ResponseType result, BMError error) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                callback.onSuccess(result);
            } else {
                callback.onFail(error);
            }
        });
    }

    public static class Builder<RequestDataType, ResponseType> {
        private String url;
        private Method method = Method.Get;
        private RequestDataType requestData;
        private ApiDataBinder<?, ?> dataBinder;
        private Callback<?, BMError> callback;

        public Builder<RequestDataType, ResponseType> url(String url) {
            this.url = url;
            return this;
        }

        public Builder<RequestDataType, ResponseType> setMethod(Method method) {
            this.method = method;
            return this;
        }

        public Builder<RequestDataType, ResponseType> setRequestData(RequestDataType requestData) {
            this.requestData = requestData;
            return this;
        }

        public Builder<RequestDataType, ResponseType> setDataBinder(ApiDataBinder<?, ?> dataBinder) {
            this.dataBinder = dataBinder;
            return this;
        }

        public Builder<RequestDataType, ResponseType> setCallback(Callback<?, BMError> callback) {
            this.callback = callback;
            return this;
        }

        @SuppressWarnings("unchecked")
        public void request() {
            new ApiRequest<>(url, method, requestData,
                    (ApiDataBinder<RequestDataType, ResponseType>) dataBinder,
                    (Callback<ResponseType, BMError>) callback).request();
        }
    }
}
