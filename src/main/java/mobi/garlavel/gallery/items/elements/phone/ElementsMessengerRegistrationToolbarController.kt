package mobi.garlavel.gallery.items.elements.phone

import mobi.garlavel.messenger.ui.registration.phone.toolbar.MessengerRegistrationToolbarController

/** The phone registration's toolbar where its screens bring their own (the main screen, the wizard). */
class ElementsMessengerRegistrationToolbarController : MessengerRegistrationToolbarController
