// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: the API the app calls.
package ru.terrakok.cicerone.result;

/**
 * Receives a result that another screen sends under a result code.
 */
public interface ResultListener {
    void onResult(Object resultData);
}
