package commons.android.toolkit.utils.log;

import android.util.Log;

/**
 * Writes a component's log lines under the tag it was given.
 */
public class TaggedLogger {

	private String tag = "TaggedLogger";

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void info(String message) {
		Log.i(tag, message);
	}

	public void info(String message, Throwable error) {
		Log.i(tag, message, error);
	}
}
