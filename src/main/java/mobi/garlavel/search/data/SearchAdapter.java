package mobi.garlavel.search.data;

import androidx.annotation.NonNull;

/**
 * An adapter over pages of results: the first page replaces what it shows, later pages are added.
 */
public interface SearchAdapter<T> {

	void updateData(@NonNull T data);

	void addData(@NonNull T data);

	void clear();
}
