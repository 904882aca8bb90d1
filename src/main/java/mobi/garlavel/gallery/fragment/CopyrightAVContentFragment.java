package mobi.garlavel.gallery.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.extras.os.IntentExtras;

import com.bumptech.glide.Glide;
import com.linkhelper.android.intent.util.IntentHelper;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.GarlaVel;

public class CopyrightAVContentFragment extends AVContentFragment {

	private static final String TAG = "CopyrightAVContentFragment";

	@BindView(R.id.copyright)
	ImageView copyrightView;

	@BindView(R.id.copyrightContainer)
	View copyrightContainer;

	@Override
	@SuppressWarnings("checkstyle:MagicNumber")
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		GarlaVel funny = getFunny();

		if (funny != null) {
			String type = funny.type;

			// coub and vine use bundled drawables, video_clip loads its logo from a URL, and any
			// other type makes onViewCreated throw IllegalArgumentException.
			switch (type) {
				case "coub":
					copyrightView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.coub_shadow));
					break;
				case "vine":
					copyrightView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.vine_shadow));
					break;
				case "video_clip":
					String copyrightImageUrl = getFunny().video_clip.logo_url;
					// A video clip without logo_url leaves the image view as the layout set it.
					if (copyrightImageUrl != null) {
						Glide.with(this).load(copyrightImageUrl).into(copyrightView);
					}
					break;
				default:
					throw new IllegalArgumentException();
			}
		}
	}

	@Override
	protected void setProgressVisible(boolean visible) {
		super.setProgressVisible(visible);
		if (visible) {
			if (getFunny() != null && getFunny().hasCopyrightUrl()) {
				copyrightContainer.setVisibility(View.VISIBLE);
			}
		}
		else {
			copyrightContainer.setVisibility(View.INVISIBLE);
		}
	}

	@OnClick(R.id.copyrightContainer)
	public void onCopyrightClick() {
		GarlaVel funny = getFunny();
		if (funny != null && funny.hasCopyrightUrl()) {
			Intent intent = IntentHelper.createIntent(funny.copyright.url);
			IntentExtras.prepare(intent);
			// Only start the activity when something can handle the intent
			if (IntentHelper.canResolve(getContext(), intent)) {
				startActivity(intent);
			}
		}
	}

}
