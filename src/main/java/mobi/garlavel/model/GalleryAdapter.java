/*
 * Feeds a pager with a growing list of GarlaVel items for one timeline type. switchPosition keeps
 * bitmaps only in a window around the current page: it asks the Presenter (message 1001) for
 * missing ones and drops the rest. When the page nears the end of the list, it requests more items
 * with message 401, 402 or 403, and appendToGallery adds them. setImageAtPosition stores a loaded
 * bitmap if its id matches and passes it to the live fragment recorded in fragmentMap.
 * canToRequestGalleryAppending allows only one append request at a time, until the next batch
 * arrives.
 */
package mobi.garlavel.model;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.zendevia.asyncmvp.core.Presenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.garlavel.model.value.GarlaVel;
import mobi.garlavel.view.DemotivatorFragment;

public class GalleryAdapter extends FragmentStatePagerAdapter {
	private static final boolean DEBUG = false;
	private static final String TAG = GalleryAdapter.class.getSimpleName();
	private static final int BUFFER_SIZE = 3;

	private int galleryType;
	private List<GarlaVel> garlaVelList;
	/**
	 * Holds the ids of every item appended so far, each followed by a comma, e.g. "12,15,"; this
	 * text is the body of each append request.
	 */
	private StringBuilder loadedImageId;
	private boolean canToRequestGalleryAppending;
	/**
	 * Holds the fragment getItem made for each position until destroyItem drops it, so
	 * setImageAtPosition and zoomImageAtPosition reach only fragments the pager still holds.
	 */
	private Map<Integer, DemotivatorFragment> fragmentMap;

	public GalleryAdapter(FragmentManager fm, int type) {
		super(fm);

		galleryType = type;
		garlaVelList = new ArrayList<GarlaVel>();
		loadedImageId = new StringBuilder();
		canToRequestGalleryAppending = true;
		fragmentMap = new HashMap<Integer, DemotivatorFragment>();
	}

	@Override
	public Fragment getItem(int position) {
		DemotivatorFragment f = DemotivatorFragment.newInstance(garlaVelList.get(position).img);
		fragmentMap.put(position, f);
		return f;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		fragmentMap.remove(position);
		super.destroyItem(container, position, object);
	}

	@Override
	public int getCount() {
		return garlaVelList.size();
	}

	public GarlaVel getGarlaVel(int position) {
		if (position >= 0 && position < garlaVelList.size()) {
			return garlaVelList.get(position);
		} else {
			return null;
		}

	}

	public void switchPosition(int position) {
		final int size = garlaVelList.size();
		final int left = position - BUFFER_SIZE;
		final int right = position + BUFFER_SIZE;
		for (int i = 0; i < size; i++) {
			GarlaVel garlavel = garlaVelList.get(i);

			// Keeps indexes strictly between position-3 and position+3, so position 10 keeps 8 to
			// 12; every other item's bitmap is set to null.
			if (i > left && i < right) {
				// img_loading stops a second request while one is pending; setImageAtPosition
				// clears it.
				if ((garlavel.img == null) && (!garlavel.img_loading)) {
					loadImageRequest(i);
				}
			} else {
				garlavel.img = null;
			}
		}
		// With 20 items, reaching position 16 or later asks for more.
		if (position >= (garlaVelList.size() - 4)) {
			appendToGalleryRequest();
		}
	}

	private void appendToGalleryRequest() {
		if (canToRequestGalleryAppending == true) {
			Presenter presenter = Presenter.getInst();
			String message = loadedImageId.toString();

			// timeline request protocols
			switch (galleryType) {
				case Const.DEMOTIVATOR_VIEW_TYPE_NEW:
					presenter.sendInboxMessage(401, message);
					break;
				case Const.DEMOTIVATOR_VIEW_TYPE_BEST:
					presenter.sendInboxMessage(402, message);
					break;
				case Const.DEMOTIVATOR_VIEW_TYPE_COLLECTIVE:
					presenter.sendInboxMessage(403, message);
					break;
			}
			// Further append requests are blocked until appendToGallery delivers the next batch
			// and sets the flag again.
			canToRequestGalleryAppending = false;
		}
	}

	public void appendToGallery(GarlaVel[] ifunnies) {
		for (int i = 0; i < ifunnies.length; i++) {
			loadedImageId.append(ifunnies[i].getImg_id()).append(",");
		}
		garlaVelList.addAll(Arrays.asList(ifunnies));
		notifyDataSetChanged();
		canToRequestGalleryAppending = true;
	}

	public GarlaVelGallery extractGallery() {
		try {
			final int size = garlaVelList.size();
			if (size != 0) {
				GarlaVel[] ifunnies = new GarlaVel[size];
				for (int i = 0; i < size; i++) {
					// Each item is cloned into a new array. An empty list or a
					// CloneNotSupportedException yields null, and the gallery's position stays 0.
					ifunnies[i] = (GarlaVel) garlaVelList.get(i).clone();
				}
				GarlaVelGallery gallery = new GarlaVelGallery();
				gallery.setIfunnies(ifunnies);
				return gallery;
			} else {
				return null;
			}
		} catch (CloneNotSupportedException ex) {
			return null;
		}
	}

	private void loadImageRequest(int position) {
		GarlaVel garlavel = garlaVelList.get(position);
		final Bundle data = new Bundle();
		// Long.parseLong needs a numeric image id; a non-numeric one throws before any message is
		// sent.
		data.putLong(Const.PROTOCOL_GET_IMAGE_BY_URL_DATA_GARLAVEL_ID, Long.parseLong(garlavel.getImg_id()));
		data.putString(Const.PROTOCOL_GET_IMAGE_BY_URL_DATA_IMAGE_URL, garlavel.getImg_src());
		data.putInt(Const.PROTOCOL_GET_IMAGE_BY_URL_DATA_POSITION, position);

		// cache protocol of the timeline
		int cacheProtocol = 0;
		// For any other gallery type, the cache protocol stays 0.
		switch (galleryType) {
			case Const.DEMOTIVATOR_VIEW_TYPE_NEW:
				cacheProtocol = 501;
				break;
			case Const.DEMOTIVATOR_VIEW_TYPE_BEST:
				cacheProtocol = 502;
				break;
			case Const.DEMOTIVATOR_VIEW_TYPE_COLLECTIVE:
				cacheProtocol = 503;
				break;
		}

		// image-by-url request protocol
		Presenter.getInst().sendInboxMessage(1001, 0, cacheProtocol, null, data);
		garlavel.img_loading = true;
	}

	public void setImageAtPosition(int position, long key, Bitmap image) {
		if ((position >= 0) && (position < garlaVelList.size())) {
			GarlaVel garlavel = garlaVelList.get(position);
			// A bitmap is ignored if its key no longer matches the id of the item at that
			// position, or if the position is out of range.
			if (key == Long.parseLong(garlavel.getImg_id())) {
				garlavel.img = image;
				garlavel.img_loading = false;
	
				DemotivatorFragment f = fragmentMap.get(position);
				if (f != null) {
					f.setImage(image);
				}
			}
		}
	}

	public void zoomImageAtPosition(int position, boolean zoomIn) {
		DemotivatorFragment f = fragmentMap.get(position);
		if (f != null) {
			f.zoomImage(zoomIn);
		}
	}
}
