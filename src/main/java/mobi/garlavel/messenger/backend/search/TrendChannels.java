/*
 * Gson target for a response that lists trending channels under a "channels" key.
 */
package mobi.garlavel.messenger.backend.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.util.DontObfuscate;

/**
 * It is used to parse response.
 */
@DontObfuscate
@SuppressWarnings("unused")
public class TrendChannels {

	/**
	 * Stays null when the response has no channels key.
	 */
	@SerializedName("channels")
	public List<CreatedOpenChannel> mCreatedOpenChannels;
}
