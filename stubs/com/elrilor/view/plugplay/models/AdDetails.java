// Stand-in for the OpenX SDK's details of a loaded ad (not served): the auction's transaction id.
package com.elrilor.view.plugplay.models;

public class AdDetails {

    private final String transactionId;

    public AdDetails(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
