/*
 * Keeps the app's preference keys, view-type codes and request data keys as static fields, plus
 * three in-memory id lists (like, dislike, abuse) that are saved in app-private files.
 * initInstance fills the map from view type to bottom-panel preference key and then loads the
 * lists through readIds, while writeIds saves them back. Each list's file holds longs separated by
 * spaces: writeToFile writes them in that form and readFromFile parses them back with a Scanner.
 * The lists and the map are static, so every caller shares them.
 */
package mobi.garlavel.model;

import android.content.Context;

import com.zendevia.asyncmvp.core.AsyncApplication;
import com.zendevia.asyncmvp.core.PreferencesManager;
import com.zendevia.asyncmvp.utils.AsyncMvpConstants;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

/**
 * List of constants, used in preference, messages and etc.
 * 
 */
@PreferencesManager.KeysPreference
@AsyncApplication.InitInstance
public class Const implements AsyncMvpConstants {

	/**
	 * View-type codes; GalleryAdapter switches on them to pick its append message (401 to 403) and
	 * its cache protocol (501 to 503).
	 */
	public static final int DEMOTIVATOR_VIEW_TYPE_NEW = 10;
	public static final int DEMOTIVATOR_VIEW_TYPE_BEST = 11;
	public static final int DEMOTIVATOR_VIEW_TYPE_COLLECTIVE = 12;


	/**
	 * Filled by initInstance, where each DEMOTIVATOR_VIEW_TYPE code maps to the private key of its
	 * bottom panel; for example, 11 maps to bottom_panel_best.
	 */
	public static final HashMap<Integer, String> prefBottomPanelMap = new HashMap<Integer, String>();
	public static final String PREF_C2DM_REGISTRATION_ID = "C2DM_REGISTRATION_ID";
	public static final String PREF_C2DM_REGISTRATION_ID_SENDED = "C2DM_REGISTRATION_ID_SENDED";
	public static final String PREF_UPDATE_TIME = "PREF_UPDATE_TIME";
	public static final String PREF_IS_FIRST_RUN = "PREF_IS_FIRST_RUN";
	public static final String PREF_TRAFFIC_MOBILE = "PREF_TRAFFIC_MOBILE";
	public static final String PREF_TRAFFIC_WIFI = "PREF_TRAFFIC_WIFI";
	public static final String PREF_PUSH_OVER_C2DM = "push_notifications_over_c2dm";
	public static final String PREF_COUNTRY = "country_pref";
	public static final String PREF_SERVER = "server_pref";
	private static final String PREF_BOTTOM_PANEL_NEW = "bottom_panel_new";
	private static final String PREF_BOTTOM_PANEL_BEST = "bottom_panel_best";
	private static final String PREF_BOTTOM_PANEL_COLLECTIVE = "bottom_panel_collective";

	/*
	 * Image request data keys
	 */

	public static String PROTOCOL_GET_IMAGE_BY_URL_DATA_IMAGE_URL = "PROTOCOL_GET_IMAGE_BY_URL_DATA_IMAGE_URL";
	public static String PROTOCOL_GET_IMAGE_BY_URL_DATA_GARLAVEL_ID = "PROTOCOL_GET_IMAGE_BY_URL_DATA_GARLAVEL_ID";
	public static String PROTOCOL_GET_IMAGE_BY_URL_DATA_POSITION = "PROTOCOL_GET_IMAGE_BY_URL_DATA_POSITION";
	public static String PROTOCOL_GET_IMAGE_BY_URL_DATA_EXCLUDE_IDS = "PROTOCOL_GET_IMAGE_BY_URL_DATA_EXCLUDE_IDS";

	public static int GARLAVEL_GET_SIZE = 5;
	public static String INTENT_EXTRA_DEMOTIVATOR_VIEW_TYPE = "INTENT_EXTRA_DEMOTIVATOR_VIEW_TYPE";

	public static void initInstance(Context ctx) {
		prefBottomPanelMap.put(DEMOTIVATOR_VIEW_TYPE_NEW, PREF_BOTTOM_PANEL_NEW);
		prefBottomPanelMap.put(DEMOTIVATOR_VIEW_TYPE_BEST, PREF_BOTTOM_PANEL_BEST);
		prefBottomPanelMap.put(DEMOTIVATOR_VIEW_TYPE_COLLECTIVE, PREF_BOTTOM_PANEL_COLLECTIVE);

		readIds(ctx);
	}

	/**
	 * Each list is paired with the private file name it is read from and written to.
	 */
	private static String FILE_NAME_LIKE_IDS = "FILE_NAME_LIKE_IDS";
	public static List<Long> LIKE_IDS = new ArrayList<Long>();
	private static String FILE_NAME_DISLIKE_IDS = "FILE_NAME_DISLIKE_IDS";
	public static List<Long> DISLIKE_IDS = new ArrayList<Long>();
	private static String FILE_NAME_ABUSE_IDS = "FILE_NAME_ABUSE_IDS";
	public static List<Long> ABUSE_IDS = new ArrayList<Long>();

	public static void addLikeId(long imgid) {
		LIKE_IDS.add(imgid);
	}

	public static void removeLikeId(long id) {
		// The long argument is boxed, so List.remove(Object) runs, not remove(int): it deletes the
		// first element equal to id and does nothing if id is absent.
		LIKE_IDS.remove(id);
	}

	public static void addDislikeId(long imgid) {
		DISLIKE_IDS.add(imgid);
	}

	public static void removeDislikeId(long id) {
		DISLIKE_IDS.remove(id);
	}

	public static void addAbuseId(long imgid) {
		ABUSE_IDS.add(imgid);
	}

	public static void readIds(Context ctx) {
		readFromFile(ctx, FILE_NAME_LIKE_IDS, LIKE_IDS);
		readFromFile(ctx, FILE_NAME_DISLIKE_IDS, DISLIKE_IDS);
		readFromFile(ctx, FILE_NAME_ABUSE_IDS, ABUSE_IDS);
	}

	private static void readFromFile(Context ctx, String fname, List<Long> ids) {
		try {
			// The list is cleared first, so a missing file leaves it empty, and a repeated call
			// does not add the same ids twice.
			ids.clear();
			FileInputStream fos = ctx.openFileInput(fname);
			Scanner sc = new Scanner(fos);
			// Reading stops at the end of the file or at the first token that is not a long; for
			// example, "4 7 x 9" yields [4, 7].
			while (sc.hasNextLong()) {
				ids.add(sc.nextLong());
			}
			sc.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static void writeIds(Context ctx) {
		writeToFile(ctx, FILE_NAME_LIKE_IDS, LIKE_IDS);
		writeToFile(ctx, FILE_NAME_DISLIKE_IDS, DISLIKE_IDS);
		writeToFile(ctx, FILE_NAME_ABUSE_IDS, ABUSE_IDS);
	}

	private static void writeToFile(Context ctx, String fname, List<Long> ids) {
		try {
			// MODE_PRIVATE replaces any earlier content, so the file holds only the current list.
			// Exceptions are printed, not thrown.
			FileOutputStream fos = ctx.openFileOutput(fname, Context.MODE_PRIVATE);
			for (Long id : ids) {
				// Each id is followed by one space, so [4, 7] is written as "4 7 ", which the
				// Scanner in readFromFile splits back into longs.
				fos.write((id.toString() + " ").getBytes());
			}
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
