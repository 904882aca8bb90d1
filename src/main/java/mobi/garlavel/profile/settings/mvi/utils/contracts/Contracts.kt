/*
 * Wraps three account screens as ActivityResultContracts whose results become a ContractResult.
 * Each parseResult gives Success only when the result code is RESULT_OK and the expected extra is
 * present; any other case, a null intent included, becomes Cancelled, so callers handle exactly
 * two outcomes. The email and phone contracts ignore their String input and open their screen with
 * no extras. The privacy contract sends the whole User and reads a User back, but keeps only two
 * of its fields.
 */
package mobi.garlavel.profile.settings.mvi.utils.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mobi.garlavel.profile.settings.common.EditEmailActivity
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity
import mobi.garlavel.profile.settings.privacy.PrivacyActivity
import mobi.garlavel.rest.content.User

/** What a screen opened for a result gave back. */
sealed class ContractResult<out T> {
    data class Success<T>(val result: T) : ContractResult<T>()
    /**
     * Cancelled is typed with Nothing, so this single object can serve as the result of every
     * contract, whatever its T.
     */
    object Cancelled : ContractResult<Nothing>()
}

/** The account's email screen: the changed address back. */
class EmailContract : ActivityResultContract<String?, ContractResult<String>>() {

    override fun createIntent(context: Context, input: String?): Intent =
        Intent(context, EditEmailActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): ContractResult<String> {
        // With RESULT_OK but no "changed_email" extra, the result is still Cancelled.
        val email = intent?.getStringExtra("changed_email")
        return if (resultCode == Activity.RESULT_OK && email != null) ContractResult.Success(email) else ContractResult.Cancelled
    }
}

/** The account's phone screen: the confirmed number back. */
class PhoneContract : ActivityResultContract<String?, ContractResult<String>>() {

    override fun createIntent(context: Context, input: String?): Intent =
        Intent(context, PhoneSettingsActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): ContractResult<String> {
        val phone = intent?.getStringExtra(PhoneSettingsActivity.RESULT_PHONE)
        return if (resultCode == Activity.RESULT_OK && phone != null) ContractResult.Success(phone) else ContractResult.Cancelled
    }
}

/** The privacy screen of the account: the account in, its privacy settings back. */
class PrivacySettingsContract : ActivityResultContract<User, ContractResult<PrivacySettingsContract.Data>>() {

    data class Data(val isPrivate: Boolean, val messagingPrivacyStatus: String)

    override fun createIntent(context: Context, input: User): Intent =
        Intent(context, PrivacyActivity::class.java).putExtra("intent.user.key", input)

    override fun parseResult(resultCode: Int, intent: Intent?): ContractResult<Data> {
        val profile = intent?.getParcelableExtra<User>("USER_PRIVACY_EXTRA")
        return if (resultCode == Activity.RESULT_OK && profile != null) {
            // A null messaging_privacy_status becomes an empty string, so Data always holds a
            // non-null status.
            ContractResult.Success(Data(profile.is_private, profile.messaging_privacy_status ?: ""))
        } else {
            ContractResult.Cancelled
        }
    }
}
