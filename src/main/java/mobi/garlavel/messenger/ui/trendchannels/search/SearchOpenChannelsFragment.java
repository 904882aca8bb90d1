/*
 * Hosts the open-channel search screen, which is made of four view controllers: suggestions, the
 * search field, the search view and a progress indicator. The fragment acts as their
 * ControllerHost. onViewCreated binds them once the layout is inflated, and onDestroyView unbinds
 * them before the view is torn down. All five fields must be set before onCreate, which resets any
 * earlier search state.
 */
package mobi.garlavel.messenger.ui.trendchannels.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.MessengerFragmentHost;
import mobi.garlavel.messenger.backend.search.SearchRepository;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.common.RecycleViewProgressViewController;
import mobi.garlavel.messenger.ui.common.SearchViewController;
import mobi.garlavel.messenger.ui.trendchannels.base.SearchSuggestOpenChannelsListViewController;

public class SearchOpenChannelsFragment extends ToolbarFragment implements ControllerHost, MessengerFragmentHost {
	SearchSuggestOpenChannelsListViewController suggestController;
	SearchFieldOpenChannelsListViewController fieldController;
	SearchViewController searchViewController;
    RecycleViewProgressViewController progressController;
	SearchRepository searchPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears any earlier search each time the fragment is created, so the screen opens with no
        // query; this runs before the view exists.
        searchPresenter.resetSearch();
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.messenger_search_open_channels, container, false);
	}

	@Override
	public void onDestroyView() {
        // Unbinding runs in the reverse of binding order and before super, while the views still
        // exist.
        progressController.unbindView();
        searchViewController.unbindView();
        fieldController.unbindView();
        suggestController.unbindView();

        super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        // The suggestion controller is bound with data and a true flag, unlike the plain bindView
        // calls that follow.
        suggestController.bindWithData(this, true);
        fieldController.bindView(this);
        searchViewController.bindView(this);
        progressController.bindView(this);
	}

    @Override
    public ViewModel getViewModel() {
        // The screen has no view model of its own, so callers receive null.
        return null;
    }
}
