/*
 * Model "chat_open_chats" with two boolean flags, each with a getter and a setter on the same key.
 */
package mobi.garlavel.app.features.params;

import mobi.garlavel.innervariants.InnerVariantModel;

public class OpenedChatsParams extends InnerVariantModel {
    public static final String ANTISPAM = "antispam";
    public static final String MEDIA_UPLOAD_KEY = "media_upload";

    public OpenedChatsParams() {
        super("chat_open_chats");
    }

    public boolean isAntispamEnabled() {
        return getBoolean(ANTISPAM);
    }

    public void setAntispam(boolean enabled) {
        put(ANTISPAM, enabled);
    }

    /**
     * The upload-button flag is stored under media_upload, so the getter and setter names do not
     * match the stored key.
     */
    public boolean isShowUploadFileButton() {
        return getBoolean(MEDIA_UPLOAD_KEY);
    }

    public void setShowUploadFileButton(boolean enabled) {
        put(MEDIA_UPLOAD_KEY, enabled);
    }
}
