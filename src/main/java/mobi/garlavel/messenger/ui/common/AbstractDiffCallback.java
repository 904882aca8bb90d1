package mobi.garlavel.messenger.ui.common;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * A diff of two lists whose items subclasses compare by position.
 */
public abstract class AbstractDiffCallback<T> extends DiffUtil.Callback {
    private final List<T> oldList;
    private final List<T> newList;

    public AbstractDiffCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    protected T getOldItem(int position) {
        return oldList.get(position);
    }

    protected T getNewItem(int position) {
        return newList.get(position);
    }
}
