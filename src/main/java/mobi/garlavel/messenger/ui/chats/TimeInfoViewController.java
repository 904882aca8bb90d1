package mobi.garlavel.messenger.ui.chats;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.util.DateFormatter;

/** While the chat's list scrolls, the day of the oldest message on screen shows over it. */
public class TimeInfoViewController extends BaseViewController<ChatViewModel> {

    private RecyclerView list;
    private TextView timeInfo;
    private ChatViewModel viewModel;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                timeInfo.setVisibility(View.GONE);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            showTimeOfOldestVisible();
        }
    };

    @Override
    public void bindView(ControllerHost<ChatViewModel> host) {
        viewModel = host.getViewModel();
        list = host.getView().findViewById(R.id.message_list);
        timeInfo = host.getView().findViewById(R.id.time_info);
        timeInfo.setVisibility(View.GONE);
        list.addOnScrollListener(scrollListener);
    }

    @Override
    public void unbindView() {
        list.removeOnScrollListener(scrollListener);
        list = null;
        timeInfo = null;
        viewModel = null;
    }

    private void showTimeOfOldestVisible() {
        List<MessageModel> messages = Resource.dataOf(viewModel.getMessages());
        if (messages == null || !(list.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // The list is reversed (newest at the bottom), so the last visible position is the oldest.
        int position = ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition();
        if (position < 0 || position >= messages.size()) {
            return;
        }
        timeInfo.setText(DateFormatter.formatDate(timeInfo.getResources(), messages.get(position).getCreatedAt()));
        timeInfo.setVisibility(View.VISIBLE);
    }
}
