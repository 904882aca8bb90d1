// Stand-in for the OpenX SDK's error of an ad server answer with a wrong HTTP status (renamed
// com.elrilor, not served).
package com.elrilor.view.plugplay.errors;

public class ServerWrongStatusCode extends AdException {
    public ServerWrongStatusCode(int statusCode) {
        super("Server returned status " + statusCode, "check the ad server");
    }
}
