package mobi.garlavel.main.menu;

/** The main screen's bottom menu as its pages see it: its state and the next issue's time. */
public class MainMenu {

    private final MenuManager menuManager;

    public MainMenu(MenuManager menuManager) {
        this.menuManager = menuManager;
    }

    public MenuManager getMenuManager() {
        return menuManager;
    }
}
