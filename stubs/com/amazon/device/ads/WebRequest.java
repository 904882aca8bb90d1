// Stand-in for Amazon Publisher Services' com.amazon.device.ads.WebRequest (the APS SDK is not
// served): the host and query parameters of one SDK request.
package com.amazon.device.ads;

import java.util.LinkedHashMap;
import java.util.Map;

class WebRequest {

    private String host;
    private QueryStringParameters queryStringParameters = new QueryStringParameters();

    void setHost(String host) {
        this.host = host;
    }

    String getHost() {
        return host;
    }

    void setQueryStringParameters(QueryStringParameters parameters) {
        this.queryStringParameters = parameters;
    }

    QueryStringParameters getQueryStringParameters() {
        return queryStringParameters;
    }

    static class QueryStringParameters {
        private final Map<String, String> params = new LinkedHashMap<>();

        void putUnencoded(String key, String value) {
            params.put(key, value);
        }

        int size() {
            return params.size();
        }
    }
}
