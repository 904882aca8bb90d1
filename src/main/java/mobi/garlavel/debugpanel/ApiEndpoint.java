package mobi.garlavel.debugpanel;

import androidx.annotation.StringRes;

import mobi.garlavel.R;
import mobi.garlavel.rest.retrofit.ServerEndpointsImpl;

/**
 * The servers the debug page offers: the production API, or one whose address is typed in.
 */
public enum ApiEndpoint {
	PROD(R.string.dp_api_prod),
	CUSTOM(R.string.dp_api_custom);

	@StringRes
	final int title;

	ApiEndpoint(@StringRes int title) {
		this.title = title;
	}

	public static ApiEndpoint fromUrl(String url) {
		return new ServerEndpointsImpl().prodApiEndpoint().equals(url) ? PROD : CUSTOM;
	}

	/** The production API's address; a custom server has none until it is typed in (null). */
	public static String toUrl(ApiEndpoint endpoint) {
		return endpoint == PROD ? new ServerEndpointsImpl().prodApiEndpoint() : null;
	}
}
