/*
 * A stored thumbnail of a file attachment: URL, size, width, height and density. Each is held in
 * one field and read and written by one overridden getter/setter pair.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.nc;

public class ThumbnailModel extends RealmObject implements nc {
	public String url;
	public int size;
	public int width;
	public int height;
	public int density;
	public ThumbnailModel() {
		// Realm proxies need their object context set up on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}
	/**
	 * The mUrl pair maps to url.
	 */
	@Override
	public String realmGet$mUrl() {
		return url;
	}
	@Override
	public void realmSet$mUrl(String url) {
		this.url = url;
	}
	/**
	 * _d/V hold width, kd/r height, Ob/v size and pd/N density. No relation between size and the
	 * dimensions is kept.
	 */
	@Override
	public int _d() {
		return width;
	}
	@Override
	public void V(int width) {
		this.width = width;
	}
	@Override
	public int Ob() {
		return size;
	}
	@Override
	public void v(int size) {
		this.size = size;
	}
	@Override
	public int kd() {
		return height;
	}
	@Override
	public void r(int height) {
		this.height = height;
	}
	@Override
	public int pd() {
		return density;
	}
	@Override
	public void N(int density) {
		this.density = density;
	}
}
