package mobi.garlavel.messenger.ui.chats;

import android.content.Intent;

import kit.core.EventBus;

/** Hands the chat screen's activity results (a picked file, a granted permission) to its send panel. */
final class SendMessageEventListener implements EventBus.Listener {

    private final SendMessageViewController controller;

    SendMessageEventListener(SendMessageViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        controller.onActivityResult(requestCode, resultCode, data);
    }
}
