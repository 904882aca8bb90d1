package mobi.garlavel.rest.retrofit;

import mobi.garlavel.rest.content.RestNotification;

/**
 * The envelope of every answer of the REST server: {"status": 200, "data": ..., "error": ...}.
 */
public class RestResponse<T> {
    public int status;
    public T data;
    public String error;
    public String error_description;
    public RestNotification notifications;

    @Override
    public String toString() {
        return "RestResponse{status=" + status + ", data=" + data + ", error=" + error + '}';
    }
}
