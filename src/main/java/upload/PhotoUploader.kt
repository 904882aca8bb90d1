package upload

/** Uploads a post's photo (the scheduled editor's dependencies hand it in). */
interface PhotoUploader
