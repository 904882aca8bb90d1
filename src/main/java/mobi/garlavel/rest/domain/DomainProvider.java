package mobi.garlavel.rest.domain;

/**
 * The domains of the app's servers, each a base URL that ends with a slash (app.ads2.EndpointConfig
 * builds the app's endpoints on them).
 */
public interface DomainProvider {

    String apiEndpoint();

    String dwhEndpoint();

    String geoEndpoint();
}
