package app.credentials
/* inlined library internals (googleid's GetGoogleIdOption, over androidx.credentials' internal CredentialOption constructor); unreachable here, the app's sign-in builds the library's own GetGoogleIdOption
import androidx.credentials.CredentialOption
import helpers.ClassNameMatcher
class GoogleIdOption : CredentialOption(
    ClassNameMatcher.createBundle(),
    ClassNameMatcher.createBundle(),
    false,
    emptySet(),
    500
) {
    val serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"

    /**
     * Init blocks and property initializers run in declaration order, so this check must stay
     * below serverClientId or it would read an unset field.
     */
    init {
        require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }
    }

    val nonce: String? = null
    val filterByAuthorizedAccounts = true
    val linkedServiceId: String? = null
    val autoSelectCandidates: List<String>? = null
    val autoSelectEnabled = false
    val requestVerifiedPhoneNumber = false
}
*/
