package mobi.garlavel.messenger.backend.channels;

import com.google.gson.q;

import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public class MessagesJson {
	public q messages;
}
