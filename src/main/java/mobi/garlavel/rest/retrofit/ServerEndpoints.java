package mobi.garlavel.rest.retrofit;

/**
 * Base URLs of the app's servers. Each ends with a slash.
 */
public interface ServerEndpoints {

    String apiEndpoint();

    /**
     * The API endpoint set in the debug panel, else {@link #apiEndpoint()}.
     */
    String customApiEndpoint();

    String prodApiEndpoint();

    String dwhEndpoint();

    String geoEndpoint();

    default String logsEndpoint() {
        return apiEndpoint();
    }

    default String googlePeopleEndpoint() {
        return "https://people.googleapis.com/";
    }
}
