package mobi.garlavel.rest.retrofit;

import mobi.garlavel.app.prefs.Preferences;

/**
 * Every endpoint is a fixed constant except customApiEndpoint().
 */
public class ServerEndpointsImpl implements ServerEndpoints {

	private static final String API_SERVER_URL = "https://api.app.example/v4/";
	private static final String GEO_IP_SERVER_URL = "https://geoip.app.example/";
	private static final String DWH_SERVER_URL = "https://events.app.example/";
	private static final String LOGS_SERVER_URL = "https://logs.app.example/";

	// The system property garlavel.backend.url points every server at one on this machine.
	private static String server(String url, String localPath) {
		String local = System.getProperty("garlavel.backend.url");
		return local == null ? url : local + localPath;
	}

	@Override
	public String prodApiEndpoint() {
		return server(API_SERVER_URL, "");
	}

	// Falls back to the production API when no endpoint is set in the debug panel
	@Override
	public String customApiEndpoint() {
		// Read on each call, so a debug-panel change applies to the next caller. An unset key
		// yields null and falls back.
		String endpoint = Preferences.getInstance().getString("prefs.debug_panel.api_endpoint", null);
		return endpoint == null ? server(API_SERVER_URL, "") : endpoint;
	}

	@Override
	public String apiEndpoint() {
		// Ignores the debug-panel setting; only customApiEndpoint() honours it.
		return server(API_SERVER_URL, "");
	}

	@Override
	public String dwhEndpoint() {
		return server(DWH_SERVER_URL, "dwh/");
	}

	@Override
	public String geoEndpoint() {
		return server(GEO_IP_SERVER_URL, "geo/");
	}

	@Override
	public String logsEndpoint() {
		return server(LOGS_SERVER_URL, "logs/");
	}
}
