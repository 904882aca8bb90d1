package mobi.garlavel.gallery.hotsharememe;

import android.view.View;

import androidx.annotation.NonNull;

/** The button that invites to share the meme in the centre of the gallery, over the share button. */
public interface HotShareMemeButtonView {
	void bind(@NonNull View view);

	void unbind();

	void show();

	void hide();
}
