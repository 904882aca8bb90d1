// Stand-in for the SendBird chat SDK's error (com.sendbird.android.SendBirdException): a message
// and the SDK's numeric code.
package com.sendbird.android;

public class SendBirdException extends Exception {

	private final int code;

	public SendBirdException(String message, int code) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
