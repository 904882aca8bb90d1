package posts

/** The user's posts as the scheduled editor's dependencies hand them in. */
interface PostRepository
