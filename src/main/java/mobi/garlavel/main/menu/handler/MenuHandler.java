package mobi.garlavel.main.menu.handler;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import mobi.garlavel.app.Navigator;
import mobi.garlavel.main.menu.MainMenuItem;

/** Opens a section of the main screen's menu from a screen over it, with extras for that section. */
public class MenuHandler {

	private final Activity activity;

	public MenuHandler(Activity activity) {
		this.activity = activity;
	}

	public void openItem(MainMenuItem item, @Nullable Bundle extras) {
		android.content.Intent intent = Navigator.navigateToMenu(activity, item);
		if (extras != null) {
			intent.putExtras(extras);
		}
		activity.startActivity(intent);
	}
}
