/*
 * Plain holder pairing an array of GarlaVel items with a position; GalleryAdapter.extractGallery
 * fills only the array.
 */
package mobi.garlavel.model;

import mobi.garlavel.model.value.GarlaVel;

public class GarlaVelGallery {

	GarlaVel[] ifunnies;
	int position;

	public GarlaVel[] getIfunnies() {
		return ifunnies;
	}

	public void setIfunnies(GarlaVel[] ifunnies) {
		this.ifunnies = ifunnies;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

}
