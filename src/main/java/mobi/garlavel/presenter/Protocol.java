/*
 * Integer message codes shared by the presenter layers. V_ codes are what
 * RemoteLayer.handleMessage switches on and what travels with each HTTP request as its protocol.
 * P_ codes are what the layers post with sendOutboxMessage. CACHE_ codes name cache instances.
 * Features are grouped by hundreds, for example 701 and 702 for a like. Values repeat across
 * groups, so a code is only meaningful together with the channel it arrives on.
 */
package mobi.garlavel.presenter;

public final class Protocol {
	
	/**
	 * Sent outward by RemoteLayer and RemoteResponseHandler. P_GET_PICTURES shares 403 with
	 * V_GET_COLLECTIVE_PICTURES.
	 */
	public static final int P_FAILURE = 101;
	public static final int P_CONNECTION_ERROR = 102;
	public static final int P_TOGGLE_BOTTOM_PANEL = 201;
	public static final int P_ACTIVATE_APPLICATION = 302;
	public static final int P_GET_PICTURES = 403;
	public static final int P_LIKE_IMAGE = 702;
	public static final int P_DISLIKE_IMAGE = 802;
	public static final int P_ABUSE_PICTURE = 602;
	public static final int P_GET_UPDATE_TIME = 902;
	public static final int P_GET_IMAGE_BY_URL = 1002;
	public static final int P_SERVER_HAS_BEEN_CHANGED = 1102;
	public static final int P_RECEIVE_C2DM_REGISTRATION_ID = 1201;
	public static final int P_SEND_C2DM_REGISTRATION_ID = 1204;
	
	/**
	 * Each of these is passed as the protocol of its post, so RemoteResponseHandler.onSuccess
	 * receives the same code back to route the reply.
	 */
	public static final int V_ACTIVATE_APPLICATION = 301;
	public static final int V_GET_PICTURES = 401;
	public static final int V_GET_BEST_PICTURES = 402;
	public static final int V_GET_COLLECTIVE_PICTURES = 403;
	public static final int V_LIKE_IMAGE = 701;
	public static final int V_DISLIKE_IMAGE = 801;
	public static final int V_ABUSE_PICTURE = 601;
	public static final int V_GET_UPDATE_TIME = 901;
	public static final int V_GET_IMAGE_BY_URL = 1001;
	public static final int V_SERVER_HAS_BEEN_CHANGED = 1101;
	public static final int V_SEND_C2DM_REGISTRATION_ID = 1202;
	/**
	 * Used only as the protocol of the null-token post made when the server changes. onSuccess has
	 * no case for it, so that reply is only counted as traffic.
	 */
	public static final int V_NULL_C2DM_REGISTRATION_ID = 1203;
	
	/**
	 * Cache ids given to initCacheInstance in RemoteLayer.init and to AsyncHttpClient.clearCache
	 * on a server change.
	 */
	public static final int CACHE_PICTURES = 501;
	public static final int CACHE_BEST_PICTURES = 502;
	public static final int CACHE_COLLECTIVE_PICTURES = 503;
	
}
