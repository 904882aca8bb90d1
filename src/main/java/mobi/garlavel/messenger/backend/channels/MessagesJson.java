/*
 * Holds the messages array of a JSON response as a raw Gson JsonArray.
 */
package mobi.garlavel.messenger.backend.channels;

import com.google.gson.JsonArray;

import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public class MessagesJson {
	public JsonArray messages;
}
