package analytics

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.facechat.deepswap.R
import com.fc.app.data.model.SubscribeLangModel
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.MainActivity
import com.fc.app.module.preview.AiVideoResultActivity

import app.tasks.AppHolder
import app.ui.binding.CoinTagBinding
import app.ui.binding.ToastSpentCoinsBinding
import com.google.android.vending.licensing.util.Base64 as Base64Codec
import com.google.android.vending.licensing.util.Base64DecoderException
import com.google.android.vending.licensing.LicenseCheckerCallback
import com.google.android.vending.licensing.AESObfuscator
import com.google.android.vending.licensing.LicenseChecker
import com.google.android.vending.licensing.LicenseValidator
import com.google.android.vending.licensing.ServerManagedPolicy
import limiter.DeviceLimiterImpl
import locale.LocaleHelper as LocaleUtils
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.PermissionUtils
import com.google.android.vending.licensing.PreferenceObfuscator
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

object AppHelper {
    /**
     * Set by checkLicense to the caller's callback. It stays null until the first check, and only
     * the SecurityException branch there reports through it.
     */
    @JvmField
    var licenseCallback: LicenseCheckerCallback? = null

    /**
     * Holds the LicenseChecker built by the latest checkLicense call, and is null before any call.
     */
    @JvmField
    var licenseManager: LicenseChecker? = null

    /**
     * Encrypts UTF-8 text with AES/CBC/PKCS5Padding and returns single-line Base64, or null when
     * any cipher or encoding step throws.
     */
    @JvmStatic
    fun encryptAes(value: String): String? {
        // The seed setting must parse as a Long. Because this runs outside the try, a missing or
        // non-numeric seed throws NumberFormatException to the caller instead of returning null.
        val secretKey = buildAesKey(java.lang.Long.parseLong(AppContext.settings.getValue("aes_seed")))
        return try {
            // The key is 16 hex characters, so its UTF-8 form is exactly 16 bytes, which makes it
            // an AES-128 key.
            val keySpec = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "AES")
            // The IV is taken from the key bytes, and decryptAes derives it the same way, so the
            // two methods must stay in step or decryption fails.
            val ivSpec = IvParameterSpec(keySpec.encoded)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            // NO_WRAP keeps the output on one line, which matches the NO_WRAP decode in
            // decryptAes.
            Base64.encode(
                cipher.doFinal(value.toByteArray(Charsets.UTF_8)),
                Base64.NO_WRAP
            ).toString(Charsets.UTF_8)
        } catch (t: Exception) {
            t.printStackTrace()
            null
        }
    }

    /**
     * Reverses encryptAes by Base64-decoding, decrypting with the same seed-derived key and IV,
     * and reading UTF-8. Null or blank input, malformed Base64, a wrong key and bad padding all
     * yield null.
     */
    @JvmStatic
    fun decryptAes(value: String?): String? {
        // The seed is parsed before the blank check, so an invalid seed setting throws even when
        // the input is null.
        val secretKey = buildAesKey(java.lang.Long.parseLong(AppContext.settings.getValue("aes_seed")))
        var result: String? = null

        if (!value.isNullOrBlank()) {
            try {
                val keySpec = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "AES")
                val ivSpec = IvParameterSpec(keySpec.encoded)
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)

                val decryptedBytes = cipher.doFinal(Base64.decode(value, Base64.NO_WRAP))
                result = String(decryptedBytes, Charsets.UTF_8)
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }

        return result
    }


    /**
     * Builds the key text as the hex digest of the seed's decimal form, cut to its first 16
     * characters. For example, seed 42 hashes the text "42". The digest needs at least 8 bytes (16
     * hex characters), or substring throws.
     */
    @JvmStatic
    fun buildAesKey(value: Long) = digestHex(value.toString() + "").substring(0, 16)

    /**
     * Hashes the UTF-8 bytes with the algorithm named by the aes_digest setting and returns
     * lowercase hex, two characters per byte. An unknown algorithm name throws
     * NoSuchAlgorithmException.
     */
    @JvmStatic
    fun digestHex(value: String): String {
        val bytes = MessageDigest.getInstance(AppContext.settings.getValue("aes_digest"))
            .run {
                update(value.toByteArray(Charsets.UTF_8))
                digest()
            }

        // The builder is presized to twice the byte count, one hex pair per byte.
        return bytes.fold(StringBuilder(bytes.size shl 1)) { acc, element ->
            val normalizedElement = element.toInt()
            // The masks drop the sign extension of negative bytes. For example, byte -1 becomes
            // int -1, and -1 and 0xf0 is 0xf0, which shifts right by 4 to 15. The low nibble is
            // also 15, so the pair is "ff".
            acc.append("0123456789abcdef"[(normalizedElement and 0xf0) ushr 4])
                .append("0123456789abcdef"[normalizedElement and 0x0f])
        }.toString()
    }

    /**
     * Signs parameters by sorting the keys, skipping null or empty values, joining the rest as
     * key=value& and hex-digesting the result. For example, {b=2, a=1, c=null} is digested as
     * "a=1&b=2&", trailing ampersand included.
     */
    @JvmStatic
    fun signParams(headParams: Map<String, String?>): String {
        val stringBuffer = StringBuffer()
        // Sorting makes the signature independent of the map's iteration order. String keys sort
        // case-sensitively, so uppercase keys come first.
        val sortedParamsMap = headParams.toSortedMap()

        for ((key, value) in sortedParamsMap) {
            if (value.isNullOrEmpty()) continue

            stringBuffer.run {
                append(key)
                append("=")
                append(value)
                append("&")
            }
        }
        stringBuffer.append("")
        return digestHex(stringBuffer.toString())
    }

    @SuppressLint("SetTextI18n")
    @JvmStatic
    fun bindCoinTag(coinTagLayout: CoinTagBinding, model: TemplateModel?) {
        if (model == null) return
        val coinContainer = coinTagLayout.root
        val coinAmount = coinTagLayout.coins
        val originalCoinAmount = coinTagLayout.coinsOrigin

        if (coinAmount.isVisible) {
            originalCoinAmount.run {
                isVisible = SubscriptionManager.loginFlowActive
                // The first price_list entry is truncated to an integer. An empty price_list makes
                // first() throw NoSuchElementException.
                text = model.price_list.first().toInt().toString()
                // Assigning the flag replaces any paint flags the view already had rather than
                // adding to them.
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            coinContainer.isVisible = true
        } else {
            coinContainer.isVisible = false
        }
    }

    @JvmStatic
    fun bindMemberDiscount(layoutView: ViewGroup, model: TemplateModel?): Unit {
        if (model == null) return

        model.toString()
        val discountDesc =
            layoutView.findViewById<TextView>(R.id.tvMemberDiscount)
        layoutView.isVisible = false

        val subsLiveData = SubscriptionManager.subsStateLiveData

        // Without a lifecycle owner on the view tree, nothing is observed and the row stays
        // hidden. When a value arrives, the re-run takes one of the other branches.
        if (subsLiveData.value == null) {
            // Observe subscription changes when no value available; a null (offline) value binds nothing
            layoutView.findViewTreeLifecycleOwner()?.let { owner ->
                subsLiveData.observe(owner) { if (it != null) bindMemberDiscount(layoutView, model) }
            }
        } else if (!SubscriptionManager.premiumChecked) {
            // Both the TextView and the discount text must be present, or the row stays hidden
            // with no click handler.
            if (discountDesc != null && (subsLiveData.value as SubscribeLangModel?)?.productionProcess?.discountText?.isNotEmpty() == true) {
                discountDesc.text =
                    (subsLiveData.value as SubscribeLangModel).productionProcess!!.discountText
                // For example, freeCount 0 shows the row even outside the login flow, while
                // freeCount 2 shows it only while loginFlowActive is set.
                layoutView.isVisible =
                    SubscriptionManager.loginFlowActive || model.freeCount <= 0
                layoutView.onSingleClick { SubscriptionManager.openMemberDiscount(layoutView.context, model) }
            }
        }
    }


    @JvmStatic
    fun checkLicense(context: Context, licenseCallback: LicenseCheckerCallback) {
        // Stored before any other work so the error branch below can report through it.
        this.licenseCallback = licenseCallback
        // Joined after the package name to form the key password, so the derived key differs per
        // device and per package.
        val deviceId = Settings.Secure.getString(
            context.contentResolver,
            "android_id"
        )
        val appLabel = context.packageName
        val aesObfuscator = AESObfuscator()

        // Any GeneralSecurityException from factory, key or cipher setup is rethrown as a
        // RuntimeException, which ends the check before the policy is built.
        try {
            val secretKeyFactory = SecretKeyFactory.getInstance("")
            val passwordChars = (appLabel + deviceId).toCharArray()
            val keySpec = PBEKeySpec(passwordChars, salt, 1024, 256)
            val secretKey = secretKeyFactory.generateSecret(keySpec)
            val derivedKey = SecretKeySpec(secretKey.encoded, "AES")

            val encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            aesObfuscator.encryptor = encryptCipher
            val ivSpec = IvParameterSpec(AESObfuscator.IV)
            encryptCipher.init(Cipher.ENCRYPT_MODE, derivedKey, ivSpec)

            val decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            aesObfuscator.decryptor = decryptCipher
            decryptCipher.init(Cipher.DECRYPT_MODE, derivedKey, ivSpec)
        } catch (e: GeneralSecurityException) {
            throw RuntimeException("Invalid environment", e)
        }

        val policy = ServerManagedPolicy()
        policy.lastResponseTime = 0L
        val preferences: SharedPreferences = context.getSharedPreferences(
            "com.google.android.vending.licensing.ServerManagedPolicy",
            Context.MODE_PRIVATE
        )
        val sharedPrefs = PreferenceObfuscator(preferences, aesObfuscator).also {
            policy.preferences = it
        }
        // The defaults apply when no value is stored: 291 for the last response and 0 for the
        // validity, retry and count fields. A stored value that is not numeric makes its parse
        // throw.
        policy.lastResponse =
            Integer.parseInt(sharedPrefs.getString("lastResponse", 291.toString()))
        policy.validityTimestamp =
            java.lang.Long.parseLong(sharedPrefs.getString("validityTimestamp", "0"))
        policy.retryUntil =
            java.lang.Long.parseLong(sharedPrefs.getString("retryUntil", "0"))
        policy.maxRetries =
            java.lang.Long.parseLong(sharedPrefs.getString("maxRetries", "0"))
        policy.retryCount =
            java.lang.Long.parseLong(sharedPrefs.getString("retryCount", "0"))

        sharedPrefs.getString("licensingUrl", null)
        // The checker is published in licenseManager before the check starts, so other code can
        // see it even if the check later fails.
        val checker = LicenseChecker(context, policy)
        licenseManager = checker
        // Holds the checker's monitor while reading its service and queuing, so other code that
        // locks the checker cannot interleave with these steps.
        synchronized(checker) {
            // If the stored policy already allows access, nothing is queued and no service is
            // contacted.
            if (!checker.policy.allowAccess()) {
                // Each validator gets a fresh random nonce from LicenseChecker.RANDOM, along with
                // the checker's package name and version code.
                val validator = LicenseValidator(
                    checker.policy,
                    DeviceLimiterImpl(21),
                    LicenseChecker.RANDOM.nextInt(),
                    checker.packageName,
                    checker.versionCode
                )
                // With no bound service, the validator is queued only if binding succeeds. A
                // failed bind goes to handleServiceConnectionError instead.
                if (checker.service == null) {
                    try {
                        val serviceIntent = Intent(String(Base64Codec.decode("")))
                        if (checker.context.bindService(
                                serviceIntent.setPackage(String(Base64Codec.decode(""))),
                                checker,
                                Context.BIND_AUTO_CREATE
                            )
                        ) {
                            checker.pendingChecks.offer(validator)
                        } else {
                            checker.handleServiceConnectionError(validator)
                        }
                    } catch (e: SecurityException) {
                        // A SecurityException from binding is the only outcome reported through
                        // licenseCallback.
                        this.licenseCallback?.onApplicationError("Application verification error (Error code: 6)")
                    } catch (e: Base64DecoderException) {
                        // A decode failure only logs, so nothing is queued and no callback runs.
                        e.printStackTrace()
                    }
                } else {
                    // The service is already bound, so the validator is queued and checks run at
                    // once.
                    checker.pendingChecks.offer(validator)
                    checker.runChecks()
                }
            }
        }
    }

    /**
     * Passed as the PBE salt when checkLicense derives its key.
     */
    @JvmField
    val salt = byteArrayOf()

    @JvmField
    val sharedCache = SharedCache()

    @JvmStatic
    fun getRegion(): Region {
        val isArabRegion = LocaleUtils.getLocale(AppHolder.app).language.equals("", true)

        val countryCode = LocaleUtils.getLocale(AppHolder.app).language
        val countryCodeAlt = LocaleUtils.getLocale(AppHolder.app).country
        // Compared against the locale's country with contains, which matches exactly and
        // case-sensitively.
        val asianLanguages = arrayOf(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "MM",
            "",
            "",
            "",
            ""
        )

        return when {
            isArabRegion -> Region.Arab
            countryCode.equals(
                "",
                ignoreCase = true
            ) || asianLanguages.contains(countryCodeAlt) -> Region.Asia

            else -> Region.Europe
        }
    }

    @JvmStatic
    fun showNotification(
        context: Context,
        title: String,
        bitmap: Bitmap?,
        bundle: Bundle
    ) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // FLAG_IMMUTABLE is needed for PendingIntents on newer Android releases, and
        // FLAG_UPDATE_CURRENT refreshes the extras if a request code recurs.
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        // The current time truncated to Int serves as both request code and notification id, so
        // calls made at different moments get separate PendingIntents and notifications instead of
        // replacing each other.
        val notificationId = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(context, notificationId, intent, flags)

        val appName = context.getString(R.string.app_name)
        // The channel id is the app name, so this builder and the channel created below must use
        // the same string.
        NotificationCompat.Builder(context, appName).apply {
            setSmallIcon(R.mipmap.ic_notification)
            setContentTitle(title)
            setLargeIcon(bitmap)
            setContentIntent(pendingIntent)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setDefaults(Notification.DEFAULT_ALL)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(appName, "$appName Channel", 3).apply {
                    lightColor = -1
                }
                notificationManager.createNotificationChannel(channel)
            }

            NotificationManagerCompat.from(context).apply {
                // The permission check comes after channel creation, so the channel exists even
                // when nothing is posted.
                if (!XXPermissions.isGranted(
                        context,
                        PermissionUtils.asList(arrayOf("android.permission.POST_NOTIFICATIONS"))
                    )
                ) {
                    // Returns from showNotification itself, because apply's lambda is inline.
                    return
                }
                notify(
                    notificationId,
                    build()
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @JvmStatic
    fun showHistoryCoins(point: Int) {
        val toast = Toast(AppHolder.app)
        val toastView = LayoutInflater.from(AppHolder.app).inflate(R.layout.toast_spent_coins, null)
        val toastBinding = ToastSpentCoinsBinding.bind(toastView)

        toastBinding.tvCoins.text =
            String.format(Locale.getDefault(), "", point)
        val screenWidth = AppHolder.app.resources.displayMetrics.widthPixels
        // The view is inflated without a parent and so has no layout params. Setting both the
        // params and minimumWidth to the screen width makes it span the full width.
        val layoutParam = ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        toastView.layoutParams = layoutParam
        toastView.minimumWidth = screenWidth

        toast.view = toastView
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * The "upgrade to pro" tip under a template: shown while the user is not a subscriber and the
     * template costs coins; a tap opens the subscription screen from the template's function.
     */
    @JvmStatic
    fun bindUpgradeProTip(layout: android.widget.LinearLayout, template: TemplateModel?) {
        // The && chain short-circuits, so template is non-null when isShowCoinsIcon is read. A
        // null template hides the layout and sets no click handler.
        layout.isVisible = template != null && !SubscriptionManager.isVip && template.isShowCoinsIcon
        if (template != null) layout.onSingleClick { SubscriptionManager.openMemberDiscount(layout.context, template) }
    }

    /** The spent-coins toast under the name the make flow uses. */
    @JvmStatic
    fun showSpentCoinsToast(coins: Int) = showHistoryCoins(coins)

    @JvmStatic
    fun handleNotificationIntent(context: Context, type: Int, intent: Intent?) {
        if (intent == null) return
        val pushBundle = intent.extras ?: return

        pushBundle.getString("")?.let {
            // The event carries the push value along with the caller's scene type as a string.
            AnalyticsTracker.dispatchEvent(
                50402.toString(), hashMapOf("" to it, "scene" to type.toString()))
        }

        val data = pushBundle.getString("intent")
        if (data == "133") {
            // This intent needs no handling here
        } else if (data == "134") {
            val contentType = pushBundle.getString("type")
            val taskId = pushBundle.getString("taskId")
            val modelTemplateId = pushBundle.getString("modelId")
            val classify = pushBundle.getString("category")
            val videoUrl = pushBundle.getString("videoUrl")

            if (contentType == "video") {
                val videoIntent = Intent(context, AiVideoResultActivity::class.java)
                // Extras are renamed for the result screen: modelId becomes templateId and
                // category becomes classifyId.
                videoIntent.putExtra("taskId", taskId)
                videoIntent.putExtra("templateId", modelTemplateId)
                videoIntent.putExtra("classifyId", classify)
                videoIntent.putExtra("videoUrl", videoUrl)
                context.startActivity(videoIntent)
            }
        }
    }

}
