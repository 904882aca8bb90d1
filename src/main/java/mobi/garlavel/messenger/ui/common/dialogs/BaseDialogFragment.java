package mobi.garlavel.messenger.ui.common.dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * A dialog over a screen that shares the screen's view model: the one of the fragment it was
 * shown from, else the activity's.
 */
public abstract class BaseDialogFragment<T extends ViewModel> extends DialogFragment {

    protected ViewModelProvider.Factory viewModelFactory;

    protected abstract Class<T> getViewModelClass();

    protected T getViewModel() {
        Fragment parent = getParentFragment();
        ViewModelStoreOwner owner = parent != null ? parent : requireActivity();
        ViewModelProvider provider = viewModelFactory != null
                ? new ViewModelProvider(owner, viewModelFactory) : new ViewModelProvider(owner);
        return provider.get(getViewModelClass());
    }
}
