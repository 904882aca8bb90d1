/*
 * Rx error consumer that reports any Throwable to the native ad listener as
 * NATIVE_ADAPTER_CONFIGURATION_ERROR, without passing on the throwable's details.
 */
package com.mopub.nativeads;

import io.reactivex.functions.Consumer;

final class ErrorListener<T> implements Consumer<Throwable> {

	final CustomEventNative.CustomEventNativeListener listener;

	@Override
	public final void accept(Throwable it) {
		listener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
	}

	ErrorListener(CustomEventNative.CustomEventNativeListener listener) {
		this.listener = listener;
	}
}
