package mobi.garlavel.gallery.fragment.app;

import android.webkit.JavascriptInterface;

import mobi.garlavel.rest.content.GarlaVel;

/**
 * The web app's "Android" object: it tells the page which content it is showing.
 */
public class JsBridge {

	private volatile GarlaVel content;

	public void setContent(GarlaVel content) {
		this.content = content;
	}

	@JavascriptInterface
	public String getContentId() {
		GarlaVel current = content;
		return current == null ? null : current.id;
	}
}
