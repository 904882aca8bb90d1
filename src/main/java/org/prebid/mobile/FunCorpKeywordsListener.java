package org.prebid.mobile;

import java.util.Map;

/**
 * Receives a keyword fetch outcome: a string-to-string map, or a ResultCode on failure.
 */
public interface FunCorpKeywordsListener {
    /**
     * Method that is called when the keywords were fetched successfully.
     */
    void onKeywordsFetchSuccess(final Map<String, String> keywords);

    /**
     * Method that is called when fetching the keywords failed.
     *
     * @param code error code
     */
    void onKeywordsFetchFailed(final ResultCode code);
}
