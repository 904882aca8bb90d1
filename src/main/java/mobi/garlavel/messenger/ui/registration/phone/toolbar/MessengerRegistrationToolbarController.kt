package mobi.garlavel.messenger.ui.registration.phone.toolbar

/** The toolbar of the phone registration's screens, chosen by their host (MessengerFragmentModule). */
interface MessengerRegistrationToolbarController
