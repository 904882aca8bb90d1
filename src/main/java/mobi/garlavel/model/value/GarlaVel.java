/*
 * Describes one picture entry: its source URL, id, vote count, link and teaser text, plus
 * client-side state for the decoded bitmap and its loading. clone makes a shallow copy that keeps
 * the data fields and votes_changed_once. It drops the bitmap and clears the loading flag, so a
 * copy has to load its image again.
 */
package mobi.garlavel.model.value;

import android.graphics.Bitmap;

public class GarlaVel implements Cloneable {
	
	private String img_src;
	private String img_id;
	private int votes_count;
	private String img_link;
	private String img_teaser;
	
	/**
	 * Being transient, the bitmap is left out of Java serialization and out of Gson's default
	 * serialization.
	 */
	public transient Bitmap img;
	public boolean img_loading;
	public boolean votes_changed_once;
	
	public String getImg_src() {
		return img_src;
	}
	public void setImg_src(String img_src) {
		this.img_src = img_src;
	}
	public String getImg_id() {
		return img_id;
	}
	public void setImg_id(String img_id) {
		this.img_id = img_id;
	}
	
	public String getImg_link() {
		return img_link;
	}
	public void setImg_link(String img_link) {
		this.img_link = img_link;
	}
	public String getImg_teaser() {
		return img_teaser;
	}
	public void setImg_teaser(String img_teaser) {
		this.img_teaser = img_teaser;
	}
	
	public int getVotes_count() {
		return votes_count;
	}
	public void setVotes_count(int votes_count) {
		this.votes_count = votes_count;
	}
	@Override
	public Object clone() throws CloneNotSupportedException{
		GarlaVel clone = (GarlaVel)super.clone(); 
		// Clearing both fields keeps a copy from looking as if its image were loaded or still on
		// the way.
		clone.img_loading = false;
		clone.img = null;
		return clone;
	}
	
	@Override
	public String toString() {
		return "GarlaVel [img_src=" + img_src + ", img_id=" + img_id
				+ ", votes_count=" + votes_count + ", img_link=" + img_link
				+ ", img_teaser=" + img_teaser + "]";
	}
}
