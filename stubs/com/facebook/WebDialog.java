// Stand-in for the Facebook SDK (see login.LoginManager): the SDK's web dialogs' theme; the
// stand-in sign-in shows no dialog.
package com.facebook;

public final class WebDialog {

    private static int theme;

    private WebDialog() {
    }

    public static void setWebDialogTheme(int theme) {
        WebDialog.theme = theme;
    }
}
