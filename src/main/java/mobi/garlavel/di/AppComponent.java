package mobi.garlavel.di;

/**
 * What views that the layout inflater makes (no injection reaches them) read of the app's
 * configuration: the tablet config.
 */
public final class AppComponent {

    private static final AppComponent INSTANCE = new AppComponent();

    private final TabletConfig tabletConfig = new TabletConfig();

    private AppComponent() {
    }

    public static AppComponent getInstance() {
        return INSTANCE;
    }

    public TabletConfig getTabletConfig() {
        return tabletConfig;
    }
}
