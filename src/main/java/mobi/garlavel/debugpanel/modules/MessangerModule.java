/*
 * Debug panel module with a single action: a click on the clear-cache control calls clearCache on
 * the MessengerRepository passed in at construction.
 */
package mobi.garlavel.debugpanel.modules;

import butterknife.OnClick;

import debug.panel.module.base.DebugModule;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.MessengerRepository;

public class MessangerModule extends DebugModule {
    private final MessengerRepository repository;

    public MessangerModule(MessengerRepository messengerRepository) {
        this.repository = messengerRepository;
    }

    @OnClick({R.id.clear_messenger_cache})
    void clearCache() {
        this.repository.clearCache();
    }
}
