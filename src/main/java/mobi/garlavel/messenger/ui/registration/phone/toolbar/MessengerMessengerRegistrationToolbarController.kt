package mobi.garlavel.messenger.ui.registration.phone.toolbar

import mobi.garlavel.messenger.ui.MessengerToolbarHelper

/** The phone registration's toolbar in messenger v1's host: the host's own toolbar. */
class MessengerMessengerRegistrationToolbarController(
    private val messengerToolbarHelper: MessengerToolbarHelper
) : MessengerRegistrationToolbarController
