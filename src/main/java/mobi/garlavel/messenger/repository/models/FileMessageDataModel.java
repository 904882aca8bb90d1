/*
 * A stored file attachment of a message: id, remote URL, MIME type, name, size, preview URL, a
 * local path and a list of ThumbnailModel entries. Each overridden method is a getter or setter of
 * one field, and getLocalUrl is a second reader of localPath.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.hc;
import io.realm.internal.RealmObjectProxy;

public class FileMessageDataModel extends RealmObject implements hc {
	public long fileId;
	public String url;
	public String mimeType;
	public String fileName;
	public int size;
	public String previewUrl;
	public String localPath;
	public RealmList<ThumbnailModel> thumbnails;
	public FileMessageDataModel() {
		// Realm proxies need their object context set up on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// thumbnails starts as an empty list, so ua() returns non-null unless e(null) is called
		// later.
		e(new RealmList<>());
	}
	@Override
	public long k() {
		return fileId;
	}
	@Override
	public void a(long fileId) {
		this.fileId = fileId;
	}
	/**
	 * The mUrl accessor pair maps to the url field.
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
	 * G and i read and write mimeType.
	 */
	@Override
	public String G() {
		return mimeType;
	}
	@Override
	public void i(String mimeType) {
		this.mimeType = mimeType;
	}
	@Override
	public String ja() {
		return fileName;
	}
	@Override
	public void K(String fileName) {
		this.fileName = fileName;
	}
	@Override
	public int Na() {
		return size;
	}
	@Override
	public void l(int size) {
		this.size = size;
	}
	@Override
	public String T() {
		return previewUrl;
	}
	@Override
	public void m(String previewUrl) {
		this.previewUrl = previewUrl;
	}
	@Override
	public String nb() {
		return localPath;
	}
	@Override
	public void ba(String localPath) {
		this.localPath = localPath;
	}

	@Override
	public RealmList ua() {
		return thumbnails;
	}
	/**
	 * Replaces the whole thumbnail list rather than adding to it.
	 */
	@Override
	public void e(RealmList thumb) {
		this.thumbnails = thumb;
	}

	/** The file's copy on the device (a sent file before its upload), or null. */
	public String getLocalUrl() {
		return localPath;
	}
}
