package rest

import com.google.gson.Gson

/**
 * The app's REST layer as one shared object: the JSON mapping its requests and answers use, which
 * the stored gallery state's Room converters write and read their columns with.
 */
class GarlaVelRestRepository private constructor() {

    val gson: Gson = Gson()

    companion object {
        private val shared by lazy { GarlaVelRestRepository() }

        @JvmStatic
        fun getInstance(): GarlaVelRestRepository = shared
    }
}
