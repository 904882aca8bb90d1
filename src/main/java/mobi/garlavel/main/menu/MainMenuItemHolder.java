/*
 * RecyclerView row holder for a main-menu entry: ButterKnife binds the title, notification count
 * and item container, and clicks on the container or the root layout are forwarded to Runnables
 * that the owner of the holder assigns.
 */
package mobi.garlavel.main.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mobi.garlavel.R;
import mobi.garlavel.view.LowerCaseTextView;

public class MainMenuItemHolder extends RecyclerView.ViewHolder {
    @BindView(com.miteza.R.id.title)
    public LowerCaseTextView title;
    @BindView(R.id.notificationCount)
    public TextView notificationCount;
    @BindView(R.id.itemContainer)
    public ViewGroup itemContainer;

    /**
     * Left null, the matching click is ignored; the holder never sets these itself.
     */
    @Nullable
    public Runnable onItemContainerClicked;
    @Nullable
    public Runnable onRootLayoutClicked;

    public MainMenuItemHolder(View itemView) {
        super(itemView);
        // Binding must run in the constructor, since until it does the view fields are null and
        // the click handlers are not attached.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Clicks on the inner container and on the root layout reach separate callbacks, so each can
     * be given different behaviour.
     */
    @OnClick(R.id.itemContainer)
    void onItemContainerClicked() {
        if (onItemContainerClicked != null) {
            onItemContainerClicked.run();
        }
    }

    @OnClick(R.id.rootLayout)
    void onRootLayoutClicked() {
        if (onRootLayoutClicked != null) {
            onRootLayoutClicked.run();
        }
    }
}
