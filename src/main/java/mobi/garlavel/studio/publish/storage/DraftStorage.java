package mobi.garlavel.studio.publish.storage;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.util.function.Supplier;

import javax.inject.Inject;

/**
 * The drafts of the older publish screens while the app runs, one per slot: a screen saves its
 * draft when it goes and takes it back when it is made again.
 */
public class DraftStorage {

    private static final SparseArray<Object> DRAFTS = new SparseArray<>();

    @Inject
    public DraftStorage() {
    }

    public void save(@Nullable Object draft, int slot) {
        synchronized (DRAFTS) {
            DRAFTS.put(slot, draft);
        }
    }

    /** The draft of the slot, read when asked (null: none saved). */
    public Supplier<Object> load(int slot) {
        return () -> {
            synchronized (DRAFTS) {
                return DRAFTS.get(slot);
            }
        };
    }
}
