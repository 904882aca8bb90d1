/*
 * Controls the search field on the open-channel search screen and sends each text change to the
 * SearchRepository as either a search or a reset. bindView builds the holder and sets the toolbar
 * title from it. unbindView releases the holder.
 */
package mobi.garlavel.messenger.ui.trendchannels.search;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnTextChanged;

import lib.core.extras.view.holder.base.BindingViewHolder;

import mobi.garlavel.R;
import mobi.garlavel.messenger.backend.search.SearchRepository;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.ToolbarController;
import mobi.garlavel.util.release.Releaser;

public class SearchFieldOpenChannelsListViewController extends BaseViewController {
    private final ToolbarController listener;
    private final SearchRepository presenter;
    private ViewHolder viewHolder;

    public SearchFieldOpenChannelsListViewController(ToolbarController listener, SearchRepository presenter) {
        this.listener = listener;
        this.presenter = presenter;
    }

    @Override
    public void bindView(ControllerHost host) {
        viewHolder = new ViewHolder(host.getView());
        // Runs after the holder is built, because the title string is one of the holder's bound
        // fields.
        listener.setTitle(viewHolder.mToolbarTitleString, true);
    }

    @Override
    public void unbindView() {
        Releaser.release(viewHolder);
        viewHolder = null;
    }

    protected class ViewHolder extends BindingViewHolder {
        @BindString(R.string.messenger_new_open_chat_multiple) String mToolbarTitleString;

        @BindView(R.id.search_field) EditText mSearchField;

        public ViewHolder(View root) {
            super(root);
            // mSearchField is used right after super(root), so that call must already have bound
            // the views.
            mSearchField.setHint(R.string.messenger_open_chat_explore_search_placeholder);
        }

        @OnTextChanged(value = R.id.search_field, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        void searchFieldAfterTextChanged(Editable s) {
            // Null or empty text resets the search; any other text, even only spaces, is searched.
            // Typing a then b calls search("a") then search("ab"), and clearing the field calls
            // resetSearch.
            if (TextUtils.isEmpty(s)) {
                presenter.resetSearch();
            } else {
                presenter.search(s.toString());
            }
        }
    }
}
