package mobi.garlavel.notifications.chat_appearance

/** The chat appearance experiment's manager that ChatAppearanceCustomizer's factory hands it; no experiment of the settings names it. */
class ChatAppearanceExperimentManager
