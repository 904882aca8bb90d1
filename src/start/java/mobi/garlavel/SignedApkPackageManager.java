package mobi.garlavel;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.util.Base64;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's package manager (robolectric.properties names it for the start and the tests): an
 * installed APK is always signed, so the app's package is installed with the host's signing
 * certificate, as a device installs it with the one the APK was signed with. Robolectric installs
 * the package from the manifest before it creates the Application, so the app's startups see it.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class SignedApkPackageManager extends ShadowApplicationPackageManager {

    /** The host's self-signed X.509 certificate (DER), as a debug build is signed with. */
    private static final String HOST_CERTIFICATE = "MIIBcDCCARagAwIBAgIJANKgYMRYsB5/MAoGCCqGSM49BAMCMCsxETAPBgNVBAoTCEdh"
            + "cmxhVmVsMRYwFAYDVQQDEw1HYXJsYVZlbCBob3N0MCAXDTI2MTIxNjA5MDg0MVoYDzIxMjYxMTIyMDkwODQxWjArMREwDwYD"
            + "VQQKEwhHYXJsYVZlbDEWMBQGA1UEAxMNR2FybGFWZWwgaG9zdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABLxX8NTMaKsb"
            + "3pkKsQeZtyPnMD7IzJHI2qTP/R2heD1OdqSwU4OU6cjQ4FEPdYG0gN0O6SzDhvaFRdDkAtSBi/+jITAfMB0GA1UdDgQWBBQC"
            + "jgft0EQ1qBjZhJkz6JHzZS4vqTAKBggqhkjOPQQDAgNIADBFAiEA2rtO5eChnliy9Fbk5RJX8LCLV5qL1MhxcMRTRTVBHi0C"
            + "IB8XP5hW3oj6ez5vsW3oEKYzJ+ptYZa1oS6iRUaM1U3a";

    @Override
    public void installPackage(PackageInfo packageInfo) {
        if (BuildConfig.APPLICATION_ID.equals(packageInfo.packageName) && packageInfo.signingInfo == null) {
            Signature certificate = new Signature(Base64.getDecoder().decode(HOST_CERTIFICATE));
            SigningInfo signingInfo = new SigningInfo();
            shadowOf(signingInfo).setSignatures(new Signature[]{certificate});
            packageInfo.signingInfo = signingInfo;
            packageInfo.signatures = new Signature[]{certificate};
        }
        super.installPackage(packageInfo);
    }
}
