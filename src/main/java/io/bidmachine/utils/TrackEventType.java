/*
 * Maps ad lifecycle events to numeric codes and reports them to tracking URLs. notifyTrack sends a
 * GET to each URL the params list for the event. When an error is passed, it goes through
 * notifyError instead, which fills the event and error codes into the Error URLs. If any of these
 * requests fails, notifyTrackingError reports the failure to the TrackingError URLs. Those last
 * requests carry no callback, so reporting stops there, and every request goes through
 * executeNotify, which skips empty URLs and ignores the response.
 */
package io.bidmachine.utils;

import android.text.TextUtils;

import io.bidmachine.ApiRequest;
import io.bidmachine.core.Logger;
import io.bidmachine.core.NetworkRequest;
import io.bidmachine.models.AdObject;
import io.bidmachine.models.AdObjectParams;

import java.net.URLConnection;

/**
 * Each constant carries the code used in URL macros and in lookup; declaration order does not
 * follow the codes, so Impression (502) comes before Show (501).
 */
public enum TrackEventType {
    Load(500),
    Impression(502),
    Show(501),
    Click(503),
    Close( 504),
    Expired(-1),
    Error(1000),
    Destroy(505),
    TrackingError(1001);

    /**
     * Event code written into tracking URLs; Expired uses -1.
     */
    private int ortbValue;

    TrackEventType(int ortbValue) {
        this.ortbValue = ortbValue;
    }

    /**
     * Linear scan over all constants: fromNumber(501) returns Show, while an unknown code such as
     * 999 returns null, so callers must handle null.
     */
    public static TrackEventType fromNumber(int number) {
        for (TrackEventType type : values()) {
            if (type.ortbValue == number) {
                return type;
            }
        }
        return null;
    }

    public static void notifyTrack(AdObject object,
                                   TrackEventType eventType,
                                   BMError error) {
        // Delegates with the object's params, so object must not be null.
        notifyTrack(object.getParams(), eventType, error);
    }

    public static void notifyTrack(final AdObjectParams params,
                                   final TrackEventType eventType,
                                   BMError error) {
        // A non-null error turns the call into an error report tagged with this event's code, and
        // the event's own URLs are not requested.
        if (error != null) {
            notifyError(params, eventType.ortbValue, error);
            return;
        }
        Logger.log("dispatch event to server: " + eventType);
        // One GET per URL; the requests are independent, so one failure does not stop the others.
        for (String url : params.getTrackUrls(eventType)) {
            executeNotify(url, new NetworkRequest.Callback<String, BMError>() {
                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onFail(BMError error) {
                    // A failure without an error object is reported as Internal, so
                    // notifyTrackingError always has a code to read.
                    if (error == null) {
                        error = BMError.Internal;
                    }
                    // The failure is tagged with the code of the event whose URL failed, for
                    // example 503 for Click.
                    notifyTrackingError(params, eventType.ortbValue, error);
                }
            });
        }
    }

    public static void notifyError(final AdObjectParams params,
                                   final int eventCode,
                                   BMError error) {
        // Errors with code -1 are dropped with no log and no request.
        if (error.getCode() == -1) {
            return;
        }
        Logger.log("dispatch error event to server: (" + error.getCode() + ")" + error.getMessage());
        for (String url : params.getTrackUrls(Error)) {
            // Example: for Load (500) with an error whose code is 7, each Error URL gets 500 in
            // the event macro and 7 in the reason macro.
            executeNotify(replaceMacros(url, eventCode, error.getCode()), new NetworkRequest.Callback<String, BMError>() {
                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onFail(BMError error) {
                    if (error == null) {
                        error = BMError.Internal;
                    }
                    // A failed error report is tagged with the Error code 1000, not the original
                    // event code.
                    notifyTrackingError(params, Error.ortbValue, error);
                }
            });
        }
    }

    public static void notifyTrackingError(AdObjectParams params, int eventCode, BMError error) {
        if (error.getCode() == -1) {
            return;
        }
        Logger.log("dispatch tracking fail to server: (" + error.getCode() + ")" + error.getMessage());
        for (String url : params.getTrackUrls(TrackingError)) {
            // No callback is passed, so a failure here is not reported again.
            executeNotify(replaceMacros(url, eventCode, error.getCode()), null);
        }
    }

    private static String replaceMacros(String url, int eventCode, int errorCode) {
        // An empty URL yields null, which executeNotify then skips.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Each placeholder is replaced in its plain form and in two URL-encoded forms, so
        // templates stored either way are filled.
        return url
                .replace("%%BM_EVENT_CODE%%", String.valueOf(eventCode))
                .replace("%25%BM_EVENT_CODE%25%", String.valueOf(eventCode))
                .replace("$%7BBM_ACTION_CODE%7D", String.valueOf(eventCode))
                .replace("%%BM_ERROR_REASON%%", String.valueOf(errorCode))
                .replace("%25%BM_ERROR_REASON%25%", String.valueOf(errorCode))
                .replace("$%7BBM_ERROR_REASON%7D", String.valueOf(errorCode));
    }

    private static void executeNotify(String url, NetworkRequest.Callback<String, BMError> callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Plain GET with JSON headers; obtainData returns null so no body is sent, and
        // createSuccessResult returns null so onSuccess always receives null.
        new ApiRequest.Builder<>().url(url)
                .setMethod(NetworkRequest.Method.Get)
                .setDataBinder(new ApiRequest.ApiDataBinder<Object, String>() {
                    @Override
                    protected void prepareHeaders(NetworkRequest<Object, String, BMError> request,
                                                  URLConnection connection) {
                        connection.addRequestProperty("Accept", "application/json");
                        connection.addRequestProperty("Content-Type", "application/json");
                    }

                    @Override
                    protected String createSuccessResult(NetworkRequest<Object, String, BMError> request,
                                                         URLConnection connection, byte[] responseData) throws Exception {
                        return null;
                    }

                    @Override
                    protected byte[] obtainData(NetworkRequest<Object, String, BMError> request,
                                                URLConnection connection, Object requestData) throws Exception {
                        return null;
                    }
                })
                .setCallback(callback)
                .request();
    }

}
