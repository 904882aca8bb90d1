package mobi.garlavel.messenger.repository.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.models.admin.AdminMessageJsonData;

/** Reads the data of an admin message (its JSON text). */
public class AdminMessageProcessor {

    private final Gson gson = new Gson();

    @Inject
    public AdminMessageProcessor() {
    }

    /** The message's data, or null for a message without admin data or with data it cannot read. */
    @Nullable
    public AdminMessageJsonData parse(MessageModel message) {
        if (message.adminData == null || message.adminData.text == null) {
            return null;
        }
        try {
            AdminMessageJsonData data = gson.fromJson(message.adminData.text, AdminMessageJsonData.class);
            if (data != null && data.mUsers == null) {
                data.mUsers = new java.util.ArrayList<>();
            }
            return data;
        } catch (JsonParseException e) {
            return null;
        }
    }
}
