package mobi.garlavel.studio.v2.pick.storage.filter.model

/** Which of the device's media the library shows. */
enum class StorageFilter { ALL, PICTURE, VIDEO, GIF }
