package mobi.garlavel.messenger.ui;

/**
 * A screen that holds view controllers and hands them its view and view model.
 */
public interface ViewControllerHolder<T> extends ViewModelContainer<T> {
}
