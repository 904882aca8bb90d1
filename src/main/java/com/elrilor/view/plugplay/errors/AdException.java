/*
 * Checked exception whose message joins a problem description and a suggested remedy with a colon,
 * and is returned by getMessage.
 */
package com.elrilor.view.plugplay.errors;

public class AdException extends Exception {
    public AdException(String message, String suggestion) {
        super();
        setMessage(message + ": " + suggestion);
    }

    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

}
