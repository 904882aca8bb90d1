/*
 * Binds the menu layout's widgets with ButterKnife and routes their clicks to a
 * MenuActionsDirector: the add-meme container triggers addMeme, while the close button, the main
 * layout and the close-button container all trigger hideMenu. Getters expose the bound views and
 * the root view to other code. Build with the menu view, use it, then call destroy() once to
 * release the bindings.
 */
package mobi.garlavel.main.menu;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import mobi.garlavel.R;

public class MenuHolder {
    @BindView(R.id.closeMenuButton)
    ImageView closeMenuButton;
    @BindView(R.id.addMemeButtonContainer)
    View addMemeButtonContainer;
    @BindView(R.id.mainMenuLayout)
    View mainMenuLayout;
    @BindView(R.id.mainMenuList)
    RecyclerView mainMenuList;
    /**
     * Returned by bind; kept so that destroy() can detach the views and listeners later.
     */
    protected Unbinder unbinder;
    private View menuView;
    private final MenuActionsDirector actionsDirector;

    public MenuHolder(View menuView, MenuActionsDirector actionsDirector) {
        this.menuView = menuView;
        // Binds fields and click listeners from the given root view; any ids named by the
        // annotations must exist inside it.
        this.unbinder = ButterKnife.bind(this, menuView);
        this.actionsDirector = actionsDirector;
    }

    @OnClick(R.id.addMemeButtonContainer)
    protected void addMeme() {
        actionsDirector.addMeme();
    }

    /**
     * Three views share this handler; closeMenuButtonContainer has no field and is wired only for
     * clicks.
     */
    @OnClick({R.id.closeMenuButton, R.id.mainMenuLayout, R.id.closeMenuButtonContainer})
    protected void hideMenu() {
        actionsDirector.hideMenu();
    }

    public ImageView getCloseMenuButton() {
        return closeMenuButton;
    }

    public View getAddMemeButtonContainer() {
        return addMemeButtonContainer;
    }

    public View getMainMenuLayout() {
        return mainMenuLayout;
    }

    public RecyclerView getMainMenuList() {
        return mainMenuList;
    }

    public View getMenuView() {
        return menuView;
    }

    /**
     * After this the bound fields are cleared, so the view getters return null, while getMenuView
     * still returns the root; ButterKnife throws if unbind runs a second time.
     */
    public void destroy() {
        unbinder.unbind();
    }
}
