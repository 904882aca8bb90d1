/*
 * Maps each server name, read from string resources, to a table of its link text, link URL,
 * support email and date and time patterns. initInstance must run before settings. settings looks
 * up the table for the server name stored under Const.PREF_SERVER, and it returns null when no
 * name is stored or the name is neither of the two keys. resIdForCountryIndex turns a country
 * index into the string resource of a server name.
 */
package mobi.garlavel.model;

import android.content.Context;
import android.content.res.Resources;

import com.zendevia.asyncmvp.core.AsyncApplication;
import com.zendevia.asyncmvp.core.PreferencesManager;

import java.util.HashMap;
import java.util.Map;

import mobi.garlavel.R;

@AsyncApplication.InitInstance
final public class Server {

	public static final String LINK_TEXT = "link_text";
	public static final String LINK_URL = "link_url";
	public static final String SUPPORT_EMAIL = "support_email";
	public static final String DATE_FORMAT = "date_format";
	public static final String TIME_FORMAT = "time_format";

	/**
	 * Stays null until initInstance builds it, so settings cannot be called before that.
	 */
	private static HashMap<String, HashMap<String, String>> serverMap;

	private static final String DATE = "yyyy/MM/dd HH:mm";
	private static final String TIME = "HH:mm";

	static public void initInstance(Context ctx) {
		Resources res = ctx.getResources();

		HashMap<String, String> garlavel = new HashMap<String, String>();
		garlavel.put(LINK_TEXT, res.getString(R.string.web_site_garlavel_text));
		garlavel.put(LINK_URL, res.getString(R.string.web_site_garlavel_url));
		// The garlavel formats use a 12-hour clock with the AM/PM marker, while idaprikol uses the bare patterns.
		garlavel.put(DATE_FORMAT, DATE.replace("HH", "hh") + " a");
		// With the replacement, "yyyy/MM/dd HH:mm" becomes "yyyy/MM/dd hh:mm a" and "HH:mm"
		// becomes "hh:mm a".
		garlavel.put(TIME_FORMAT, TIME.replace("HH", "hh") + " a");
		garlavel.put(SUPPORT_EMAIL, res.getString(R.string.support_email_garlavel));

		HashMap<String, String> idaprikol = new HashMap<String, String>();
		idaprikol.put(LINK_TEXT, res.getString(R.string.web_site_idaprikol_text));
		idaprikol.put(LINK_URL, res.getString(R.string.web_site_idaprikol_url));
		idaprikol.put(DATE_FORMAT, DATE);
		idaprikol.put(TIME_FORMAT, TIME);
		idaprikol.put(SUPPORT_EMAIL, res.getString(R.string.support_email_idaprikol));

		serverMap = new HashMap<String, HashMap<String, String>>();
		serverMap.put(res.getString(R.string.server_garlavel), garlavel);
		serverMap.put(res.getString(R.string.server_idaprikol), idaprikol);
	}

	/**
	 * Index 4 selects idaprikol; every other index, including out-of-range ones, selects garlavel.
	 */
	static public int resIdForCountryIndex(int index) {
		switch (index) {
			case 4:
				return R.string.server_idaprikol;
			default:
				return R.string.server_garlavel;
		}
	}

	static public String current() {
		// Returns null when no server has been stored yet.
		return PreferencesManager.getInst().get(Const.PREF_SERVER, null);
	}

	static public Map<String, String> settings() {
		return serverMap.get(current());
	}

}
