package mobi.garlavel.search.data

/**
 * The older search's source of one kind of results (open chats, tags or users: `T` is the
 * server's feed of that kind), one for each kind ([mobi.garlavel.search.di.SearchModule]).
 */
class SearchRepository<T>
