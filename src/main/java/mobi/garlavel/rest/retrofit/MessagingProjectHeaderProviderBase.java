/*
 * Abstract header provider that fixes only the header name, Messaging-Project.
 */
package mobi.garlavel.rest.retrofit;

import co.milavia.bricks.nets.rest.HeaderProvider;

public abstract class MessagingProjectHeaderProviderBase extends HeaderProvider {

	@Override
	public String getName() {
		return "Messaging-Project";
	}
}
