package mobi.garlavel.messenger.ui.fileviewer;

import javax.inject.Inject;

import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.LiveViewController;
import mobi.garlavel.messenger.ui.ToolbarController;

/** The toolbar of a file's preview before sending: back, and the question it asks (its title). */
public class FilePreviewMessageToolbarViewController<T> extends LiveViewController<T, String> {

    private final ToolbarController toolbarController;

    @Inject
    public FilePreviewMessageToolbarViewController(ToolbarController toolbarController) {
        this.toolbarController = toolbarController;
    }

    @Override
    public void bindView(ControllerHost<T> host, String title) {
        toolbarController.setTitle(title, true);
    }
}
