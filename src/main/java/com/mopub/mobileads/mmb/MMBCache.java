package com.mopub.mobileads.mmb;

/**
 * Holds the most recent MMB answer.
 */
public enum MMBCache {
    /**
     * Each constant is one process-wide answer slot, shared by every user of that constant.
     */
    MMB_CACHE,
    MMB_CACHE_NATIVE;

    private MMBAnswer answer;

    /**
     * Updates the answer stored in the cache
     */
    public void updateAnswer(MMBAnswer answer) {
        this.answer = answer;
    }

    public MMBAnswer getMMBAnswer() {
        return answer;
    }

    /**
     * Remove the reference to a MMBAnswer
     * @param answer in case we want to remove the answer only if it's the one that we are
     *               holding in cache
     * @return {@code true} if we removed it successfully
     */
    public boolean drain(MMBAnswer answer) {
        // Compares references, so only the exact stored instance is cleared. Passing null returns
        // true only when the slot is already empty.
        if (answer == this.answer) {
            this.answer = null;
            return true;
        }
        return false;
    }

    /**
     * @return true if there is at least a bid (non expired)
     */
    public boolean hasValidBid() {
        // No answer, an answer without a bid, and an answer older than 15 seconds all count as no
        // valid bid.
        return getMMBAnswer() != null &&
                getMMBAnswer().hasBid() &&
                !getMMBAnswer().isExpired();
    }
}
