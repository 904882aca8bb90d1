package serialization

/** The name a value has on the wire (the server's spelling of an enum constant or field). */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiName(val value: String)
