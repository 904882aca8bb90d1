package mobi.garlavel.studio.publish.geo

import android.os.Bundle
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity

/**
 * The place of a content being published (the studio's publish step opens it for a result): it
 * shows ContentGeoFragment, which hands the place back under GEO_EXTRA_KEY.
 */
class ContentGeoActivity : GarlaVelActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content_geo)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.contentGeoFrame, ContentGeoFragment())
                .commitNow()
        }
    }

    companion object {
        const val GEO_EXTRA_KEY = "GEO_EXTRA_KEY"
    }
}
