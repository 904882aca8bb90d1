package mobi.garlavel.notifications.decorators.chat_appearance

import mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager

/** The chat appearance customizer its factory makes; no file says what it customizes, so nothing calls it. */
class ChatAppearanceCustomizer(private val chatAppearanceExperimentManager: ChatAppearanceExperimentManager)
