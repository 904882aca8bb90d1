package mobi.garlavel.app.prefs

/**
 * The preferences of the runtime permissions the app asked for (AppModule provides one, as its
 * checked-in factory shows); no file reads or writes one yet.
 */
class PermissionPrefs
