package mobi.garlavel.map.clustering_exp

/** The kinds of the map's points, as the server names them (the users' kinds are MapUser's). */
object MapSimpleObjectTypes {
    const val USER = "user"
    const val ANON_USER = "anon_user"
}
