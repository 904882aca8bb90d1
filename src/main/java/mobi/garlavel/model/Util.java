package mobi.garlavel.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.zendevia.asyncmvp.cache.AsyncCacheClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class Util {
	
	private static final boolean DEBUG = false;
	private static final String TAG = Util.class.getSimpleName();
	
	/**
	 * Returns the image from the cache, or downloads it by its url and
	 * caches it under the image id.
	 * 
	 * @param cacheProto cache protocol
	 * @param position image id, used as the cache key
	 * @param urlString image url
	 * @return the image or null
	 */
	public static Bitmap getImageByUrl(int cacheProto, long position, String urlString) throws MalformedURLException, IOException {
		// The cache key is the id as a decimal string, within the given cache protocol.
		Bitmap bitmap = (Bitmap) AsyncCacheClient.getInstance().get(cacheProto, Long.toString(position));
		try {
			// Any exception below is swallowed, so the result is null unless the cache hit or
			// decoding succeeded.
			if (bitmap == null) {
				URL url = new URL(urlString);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setConnectTimeout(15000);
				conn.setReadTimeout(30000);
				conn.setDoInput(true);
				conn.connect();
				
				int len = conn.getContentLength();
				InputStream is = null;
				try {
				is = conn.getInputStream();
				if (is != null) {
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inPurgeable = true;// the Bitmap can be cleared
											// when the system needs memory
					bitmap = BitmapFactory.decodeStream(is, new Rect(-1, -1, -1, -1), options);
					is.close();
					// Only decoded images are cached, so a failed load is retried on the next
					// call.
					if (bitmap != null) {
						AsyncCacheClient.getInstance().put(cacheProto, Long.toString(position), bitmap);
						// Content length is -1 when the server sends none, and such downloads are
						// not counted.
						if (len > 0) {
							Traffic.addTraffic(len);
						}
					}
				}
				} finally {
					try {
						if (is != null) {
							is.close();
						}
					} catch (IOException e) {
					}
					conn.disconnect();
				}
			}
		} catch (Exception ex) {
		}
		return bitmap;
	}
	


}
