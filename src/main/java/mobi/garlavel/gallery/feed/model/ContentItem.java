package mobi.garlavel.gallery.feed.model;

import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.PagingList;

/** The contents of a feed loaded so far (the video feed's pages), with the paging of the next page. */
public class ContentItem extends PagingList<GarlaVel> {

	public int getCount() {
		return items.size();
	}
}
