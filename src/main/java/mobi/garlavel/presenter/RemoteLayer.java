/*
 * Turns inbox messages into HTTP POSTs to the server and handles a few local tasks. handleMessage
 * switches on msg.what and builds the request parameters. fillBaseParams adds device id, device
 * type, API version and app version to every request. Each post carries the message code as its
 * protocol, so RemoteResponseHandler can route the reply. init is expected to run before messages
 * arrive, since it sets the device id, display size and the three picture caches. Like, dislike
 * and abuse also update Const's id sets at once, and image fetching reports straight to the
 * outbox.
 */
package mobi.garlavel.presenter;

import static mobi.garlavel.presenter.Protocol.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;

import com.zendevia.asyncmvp.cache.AsyncCacheClient;
import com.zendevia.asyncmvp.core.Presenter;
import com.zendevia.asyncmvp.http.AsyncHttpClient;
import com.zendevia.asyncmvp.http.AsyncHttpRequestParams;

import java.util.UUID;

import mobi.garlavel.GarlaVelApplication;
import mobi.garlavel.model.Const;
import mobi.garlavel.model.Server;
import mobi.garlavel.model.Util;

@Presenter.InboxLayer(nameInt = 1)
public class RemoteLayer implements Presenter.InboxLayerInterface {

	private static final String TAG = RemoteLayer.class.getSimpleName();
	private static final boolean DEBUG = false;

	/**
	 * One client and one reply handler are created in the constructor and shared by every request
	 * this layer sends.
	 */
	private AsyncHttpClient asyncHttpClient;
	private RemoteResponseHandler remoteAsyncHttpHandler;
	/**
	 * Set in init; until then these stay null.
	 */
	private String androidUniqueId;
	private String displaySize;
	private AsyncCacheClient mAsyncCacheClient;

	/**
	 * Parameter keys and their fixed values; the method value picks the server-side call.
	 */
	private static final String METHOD_PARAM = "method";
	private static final String METHOD_NAME_APPLICATION_ACTIVATE_PARAM_VALUE = "appActivate";
	private static final String METHOD_NAME_GET_PICTURES_PARAM_VALUE = "getPictures";
	private static final String METHOD_NAME_GET_COLLECTIVE_PICTURES_PARAM_VALUE = "getCollectivePictures";
	private static final String METHOD_NAME_ABUSE_PICTURE_PARAM_VALUE = "abusePicture";
	private static final String METHOD_NAME_SEND_C2DM_REGISTRATION_ID = "setDeviceToken";
	private static final String METHOD_NAME_LIKE_IMAGE_PARAM_VALUE = "likeImage";
	private static final String METHOD_NAME_DISLIKE_IMAGE_PARAM_VALUE = "dislikeImage";
	private static final String METHOD_NAME_GET_UPDATE_TIME_PARAM_VALUE = "getUpdateTime";

	private static final String DEV_ID_PARAM = "devid";
	private static final String DEV_TYPE_PARAM = "devtype";
	/**
	 * Fixed strings sent unchanged with every request by fillBaseParams.
	 */
	private static final String DEV_TYPE_PARAM_VALUE = "3";
	private static final String API_V_PARAM = "apiv";
	private static final String API_V_PARAM_VALUE = "0.5";
	private static final String APP_V_PARAM = "appv";
	private static final String ACTIVATION_TYPE_PARAM = "activation_type";
	private static final String VENDOR_PARAM = "vendor";
	private static final String MODEL_PARAM = "model";
	private static final String DISPLAY_SIZE_DISPLAY_PARAM = "display_size";
	private static final String ANDROID_OS_VERSION_PARAM = "android_os_version";
	private static final String ANDROID_API_LEVEL_PARAM = "android_api_level";
	private static final String TYPE_PARAM = "type";
	private static final String EXCLUDE_IDS_PARAM = "exclude_ids";
	private static final String IMG_COUNT_PARAM = "img_count";
	private static final String ID_IMAGE_PARAM = "id_image";
	private static final String IMG_ID_PARAM = "img_id";
	private static final String DEVICE_TOKEN_PARAM = "device_token";
	private static final String IS_UNLIKE_PARAM = "is_unlike";
	private static final String IS_UNDISLIKE_PARAM = "is_undislike";

	public RemoteLayer() {
		asyncHttpClient = new AsyncHttpClient();
		remoteAsyncHttpHandler = new RemoteResponseHandler();
	}

	/**
	 * Always null; this layer keeps no status to report.
	 */
	@Override
	public Object getStatus() {
		return null;
	}

	@Override
	public void init(Context context) {
		// Concatenating with "" turns a null ANDROID_ID into the text "null", so hashCode below
		// cannot throw.
		String tmDevice = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

		WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// The same "" prefix guards against a null MAC address.
		String tmMAC = "" + wm.getConnectionInfo().getMacAddress();

		// The two 32-bit hash codes are sign-extended into the high and low 64-bit halves. A hash
		// of 5 gives a UUID starting 00000000-0000-0005, and -1 gives ffffffff-ffff-ffff. The id
		// stays the same as long as ANDROID_ID and MAC are unchanged.
		UUID deviceUuid = new UUID(tmDevice.hashCode(), tmMAC.hashCode());
		androidUniqueId = deviceUuid.toString();

		WindowManager wm1 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm1.getDefaultDisplay();
		// Read once at init, so "width x height" reflects the orientation at that moment, for
		// example "480x800".
		int width = display.getWidth();
		int height = display.getHeight();
		displaySize = width + "x" + height;

		mAsyncCacheClient = AsyncCacheClient.newInstance(context);
		// Each kind of picture list gets its own cache id with identical settings.
		// V_SERVER_HAS_BEEN_CHANGED clears these same three ids.
		mAsyncCacheClient.initCacheInstance(CACHE_PICTURES, 10, 5, 6, 4320, 2);
		mAsyncCacheClient.initCacheInstance(CACHE_COLLECTIVE_PICTURES, 10, 5, 6, 4320, 2);
		mAsyncCacheClient.initCacheInstance(CACHE_BEST_PICTURES, 10, 5, 6, 4320, 2);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Codes not listed here do nothing; the method returns false in every case.
		switch (msg.what) {
		// msg.obj must be a String of ids to exclude, or null; any other type throws
		// ClassCastException. Type "1" asks for the normal list and "2" for the best list.
		case V_GET_PICTURES:
			getPictures(V_GET_PICTURES, "1", (String) msg.obj, Const.GARLAVEL_GET_SIZE);
			break;
		case V_GET_BEST_PICTURES:
			getPictures(V_GET_BEST_PICTURES, "2", (String) msg.obj, Const.GARLAVEL_GET_SIZE);
			break;
		// Collective pictures use their own server method and send no type parameter.
		case V_GET_COLLECTIVE_PICTURES:
			getCollectivePictures(msg.what, (String) msg.obj, Const.GARLAVEL_GET_SIZE);
			break;
		case V_ACTIVATE_APPLICATION:
			AsyncHttpRequestParams asyncHttpRequestParams = new AsyncHttpRequestParams();
			fillBaseParams(asyncHttpRequestParams);
			asyncHttpRequestParams.put(METHOD_PARAM, METHOD_NAME_APPLICATION_ACTIVATE_PARAM_VALUE);
			// msg.obj must be an Integer here; null throws NullPointerException before anything is
			// posted.
			asyncHttpRequestParams.put(ACTIVATION_TYPE_PARAM, ((Integer) msg.obj).toString());
			asyncHttpRequestParams.put(VENDOR_PARAM, Build.MANUFACTURER);
			asyncHttpRequestParams.put(MODEL_PARAM, Build.MODEL);
			asyncHttpRequestParams.put(DISPLAY_SIZE_DISPLAY_PARAM, displaySize);
			asyncHttpRequestParams.put(ANDROID_OS_VERSION_PARAM, Build.VERSION.RELEASE);
			asyncHttpRequestParams.put(ANDROID_API_LEVEL_PARAM, Integer.toString(Build.VERSION.SDK_INT));
			asyncHttpClient.post(Server.current(), asyncHttpRequestParams, remoteAsyncHttpHandler, msg.what, 0);
			break;
		case V_ABUSE_PICTURE:
			asyncHttpRequestParams = new AsyncHttpRequestParams();
			fillBaseParams(asyncHttpRequestParams);
			asyncHttpRequestParams.put(METHOD_PARAM, METHOD_NAME_ABUSE_PICTURE_PARAM_VALUE);
			asyncHttpRequestParams.put(ID_IMAGE_PARAM, (String) msg.obj);
			asyncHttpClient.post(Server.current(), asyncHttpRequestParams, remoteAsyncHttpHandler, msg.what, 0);
			// The post is queued before this runs. A non-numeric id therefore still sends the
			// request and then throws NumberFormatException. The id is recorded whatever the
			// server later replies.
			Const.addAbuseId(Long.parseLong((String) msg.obj));
			break;
		case V_LIKE_IMAGE:
			// A non-zero msg.arg2 withdraws an earlier vote; see votePicture.
			votePicture(msg.what, METHOD_NAME_LIKE_IMAGE_PARAM_VALUE, (String) msg.obj, IS_UNLIKE_PARAM, msg.arg2);
			break;
		case V_DISLIKE_IMAGE:
			votePicture(msg.what, METHOD_NAME_DISLIKE_IMAGE_PARAM_VALUE, (String) msg.obj, IS_UNDISLIKE_PARAM, msg.arg2);
			break;
		case V_GET_UPDATE_TIME:
			asyncHttpRequestParams = new AsyncHttpRequestParams();
			fillBaseParams(asyncHttpRequestParams);
			asyncHttpRequestParams.put(METHOD_PARAM, METHOD_NAME_GET_UPDATE_TIME_PARAM_VALUE);
			asyncHttpClient.post(Server.current(), asyncHttpRequestParams, remoteAsyncHttpHandler, msg.what, 0);
			break;
		case V_GET_IMAGE_BY_URL:
			Bundle data = msg.getData();
			long garlavelId = data.getLong(Const.PROTOCOL_GET_IMAGE_BY_URL_DATA_GARLAVEL_ID);
			String imgSrc = data.getString(Const.PROTOCOL_GET_IMAGE_BY_URL_DATA_IMAGE_URL);
			Bitmap b = null;
			try {
				// msg.arg2 and the id from the bundle are passed on as given. The call returns the
				// bitmap directly on this thread.
				b = Util.getImageByUrl(msg.arg2, garlavelId, imgSrc);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Any exception leaves b null, but the message is still sent with the original bundle.
			// Receivers can match it by id and must handle a null bitmap.
			Presenter.getInst().sendOutboxMessage(P_GET_IMAGE_BY_URL, 0, 0, b, data);
			break;
		case V_SERVER_HAS_BEEN_CHANGED:
			String server = (String) msg.obj;
			// The null token goes to the server named in msg.obj under a protocol that onSuccess
			// does not route. The caches are then cleared so earlier picture lists are not reused
			// after the change, and listeners are notified last.
			sendRegistrationID(server, V_NULL_C2DM_REGISTRATION_ID, null);
			AsyncHttpClient.clearCache(CACHE_PICTURES);
			AsyncHttpClient.clearCache(CACHE_BEST_PICTURES);
			AsyncHttpClient.clearCache(CACHE_COLLECTIVE_PICTURES);
			Presenter.getInst().sendOutboxMessage(P_SERVER_HAS_BEEN_CHANGED);
			break;
		case V_SEND_C2DM_REGISTRATION_ID:
			String mRegistrationId = (String) msg.obj;
			sendRegistrationID(Server.current(), V_SEND_C2DM_REGISTRATION_ID, mRegistrationId);
			break;
		}

		return false;
	}
	
	/**
	 * Takes the server explicitly rather than using Server.current(), so the server-change case
	 * can choose where to send.
	 */
	private void sendRegistrationID(String server, int protocol, String registrationId){
		AsyncHttpRequestParams asyncHttpRequestParams = new AsyncHttpRequestParams();
		fillBaseParams(asyncHttpRequestParams);
		asyncHttpRequestParams.put(METHOD_PARAM, METHOD_NAME_SEND_C2DM_REGISTRATION_ID);
		asyncHttpRequestParams.put(DEVICE_TOKEN_PARAM, registrationId);
		asyncHttpClient.post(server, asyncHttpRequestParams, remoteAsyncHttpHandler, protocol, 0);
	}

	/**
	 * The type is "1" or "2" as chosen in handleMessage. exludeIds is sent as given, including
	 * null.
	 */
	private void getPictures(int protocol, String type, String exludeIds, int getSize) {
		AsyncHttpRequestParams asyncHttpRequestParams = new AsyncHttpRequestParams();
		fillBaseParams(asyncHttpRequestParams);
		asyncHttpRequestParams.put(METHOD_PARAM, METHOD_NAME_GET_PICTURES_PARAM_VALUE);
		asyncHttpRequestParams.put(TYPE_PARAM, type);
		asyncHttpRequestParams.put(EXCLUDE_IDS_PARAM, exludeIds);
		asyncHttpRequestParams.put(IMG_COUNT_PARAM, Integer.toString(getSize));
		asyncHttpClient.post(Server.current(), asyncHttpRequestParams, remoteAsyncHttpHandler, protocol, 0);
	}

	private void getCollectivePictures(int protocol, String exludeIds, int getSize) {
		AsyncHttpRequestParams asyncHttpRequestParams = new AsyncHttpRequestParams();
		fillBaseParams(asyncHttpRequestParams);
		asyncHttpRequestParams.put(METHOD_PARAM, METHOD_NAME_GET_COLLECTIVE_PICTURES_PARAM_VALUE);
		asyncHttpRequestParams.put(EXCLUDE_IDS_PARAM, exludeIds);
		asyncHttpRequestParams.put(IMG_COUNT_PARAM, Integer.toString(getSize));
		asyncHttpClient.post(Server.current(), asyncHttpRequestParams, remoteAsyncHttpHandler, protocol, 0);
	}

	/**
	 * Undoes a vote when isParam is non-zero, otherwise records one. With a like and isParam 0, no
	 * is_unlike is sent and the id is added to Const's like set. With isParam 1, is_unlike=1 is
	 * sent and the id is removed. Any protocol other than V_LIKE_IMAGE is treated as a dislike.
	 * Const is updated before the post, regardless of the server's answer.
	 */
	private void votePicture(int protocol, String method, String imgId, String isParamType, int isParam) {
		AsyncHttpRequestParams asyncHttpRequestParams = new AsyncHttpRequestParams();
		fillBaseParams(asyncHttpRequestParams);
		asyncHttpRequestParams.put(METHOD_PARAM, method);
		asyncHttpRequestParams.put(IMG_ID_PARAM, imgId);
		if (isParam != 0) {
			asyncHttpRequestParams.put(isParamType, Integer.toString(isParam));
			if (protocol == V_LIKE_IMAGE) {
				Const.removeLikeId(Long.parseLong(imgId));
			} else {
				Const.removeDislikeId(Long.parseLong(imgId));
			}
		} else {
			if (protocol == V_LIKE_IMAGE) {
				Const.addLikeId(Long.parseLong(imgId));
			} else {
				Const.addDislikeId(Long.parseLong(imgId));
			}
		}
		asyncHttpClient.post(Server.current(), asyncHttpRequestParams, remoteAsyncHttpHandler, protocol, 0);
	}

	/**
	 * Every request path calls this first, so all posts identify the device and the client
	 * versions.
	 */
	private void fillBaseParams(AsyncHttpRequestParams asyncHttpRequestParams) {
		asyncHttpRequestParams.put(DEV_ID_PARAM, androidUniqueId);
		asyncHttpRequestParams.put(DEV_TYPE_PARAM, DEV_TYPE_PARAM_VALUE);
		asyncHttpRequestParams.put(API_V_PARAM, API_V_PARAM_VALUE);
		asyncHttpRequestParams.put(APP_V_PARAM, GarlaVelApplication.getVersionName());
	}

}
