package mobi.garlavel.ui

import android.content.Intent
import android.net.Uri
import mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser
import mobi.garlavel.util.deeplink.DeepLinkingProcessor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkingTest {

    private val processor = DeepLinkingProcessor()

    @Test
    fun appLinksAndShortLinksOpenedForViewAreDeeplinks() {
        assertTrue(processor.isDeeplink(Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://comment?id=1&cid=2"))))
        assertTrue(processor.isDeeplink(Intent(Intent.ACTION_VIEW, Uri.parse("https://garla.onelink.me/x1?af_dp=garlavel%3A%2F%2Fcontent%3Fid%3D7"))))
        assertFalse(processor.isDeeplink(Intent(Intent.ACTION_MAIN, Uri.parse("garlavel://comment?id=1"))))
        assertFalse(processor.isDeeplink(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/onelink.me"))))
    }

    @Test
    fun shortLinkGivesItsEmbeddedDeeplinkOrItself() {
        val oneLink = Uri.parse("https://garla.onelink.me/x1?af_dp=garlavel%3A%2F%2Fcontent%3Fid%3D7")
        assertEquals(Uri.parse("garlavel://content?id=7"), DeepLinkHTTPSSchemeParser.getDeeplinkUriFromOneLink(oneLink))
        val bare = Uri.parse("https://garla.onelink.me/x1")
        assertEquals(bare, DeepLinkHTTPSSchemeParser.getDeeplinkUriFromOneLink(bare))
    }
}
