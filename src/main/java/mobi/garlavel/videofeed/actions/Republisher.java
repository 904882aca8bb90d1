package mobi.garlavel.videofeed.actions;

import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.share.video.view.SaveContentViewModel;

/** Saves a content of the video feed to the device (the storage permission is granted by then). */
public class Republisher {

	private final SaveContentViewModel saveContentViewModel;

	public Republisher(SaveContentViewModel saveContentViewModel) {
		this.saveContentViewModel = saveContentViewModel;
	}

	public void save(GarlaVel content, String category) {
		saveContentViewModel.prepare(content);
		saveContentViewModel.savePrepared(category);
	}
}
