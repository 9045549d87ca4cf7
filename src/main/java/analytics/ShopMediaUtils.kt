/*
 * Saves a snapshot of a PhotoView as a PNG in the app cache, appends purchase reports to a JSON
 * list in shared preferences and then schedules a background sync, loads images through Glide as
 * rounded bitmaps, and formats micro-unit prices as currency text. The instance methods are
 * reached through the companion field second; they call the companion's private file writer and
 * sync scheduler.
 */
package analytics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import app.tasks.AppHolder
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.concurrent.withLock
import kotlinx.coroutines.launch

class ShopMediaUtils {

    fun captureViewToFile(photoView: PhotoView): String {
        val width = photoView.width
        val height = photoView.height
        // createBitmap throws if the view has not been laid out yet, because a zero width or
        // height is rejected.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Ensure the scaling factor matches the current size of the PhotoView
        canvas.scale(
            width.toFloat() / photoView.width,
            height.toFloat() / photoView.height
        )

        // Draw the PhotoView onto the canvas
        photoView.draw(canvas)

        // externalCacheDir is null when shared storage is unavailable, so the internal cache is
        // used instead.
        val outputDir = photoView.context.externalCacheDir ?: photoView.context.cacheDir
        // The millisecond timestamp keeps each capture in its own file instead of overwriting the
        // last one.
        val fileName = "single_${System.currentTimeMillis()}.png"
        // Returns the absolute path of the PNG, or an empty string when the folder or file could
        // not be written.
        return saveBitmapToFile(bitmap, "${outputDir.absolutePath}/photoView", fileName)
    }

    fun addUnconfirmedOrder(order: PurchaseReport) {
        // The lock makes the read, append and save one step, so two calls at once cannot both read
        // the old list and lose an order.
        UnconfirmedOrderStore.lock.withLock {
            try {
                val prefs =
                    AppHolder.app.getSharedPreferences("UnconfirmedOrders", Context.MODE_PRIVATE)
                val json = prefs.getString("orders", null)
                // If the stored JSON cannot be parsed, the list starts empty, so the save below
                // keeps only this order.
                val currentOrders = if (json != null) {
                    try {
                        UnconfirmedOrderStore.gson.fromJson<List<PurchaseReport>>(
                            json,
                            object : TypeToken<List<PurchaseReport>>() {}.type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        emptyList()
                    }
                } else {
                    emptyList()
                }
                val updatedOrders = currentOrders.toMutableList()
                updatedOrders.add(order)
                UnconfirmedOrderStore.save(prefs, updatedOrders)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs after the lock is released, and also when the save threw.
        scheduleOrderSync()
    }

    companion object {
        /** The one instance the screens use, under the name they use. */
        @JvmField
        val second = ShopMediaUtils()

        /** The picture a photo view shows, saved to a file (captureViewToFile). */
        fun getImagePath(photoView: PhotoView): String = second.captureViewToFile(photoView)

        private fun saveBitmapToFile(bitmap: Bitmap, path: String, name: String): String {
            val directory = File(path)
            // An empty string is the failure result, matched by the IOException branch below.
            if (!directory.exists() && !directory.mkdirs()) {
                return ""
            }
            val file = File(directory, name)
            return try {
                FileOutputStream(file).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                    outputStream.close()
                }
                file.absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
                ""
            }
        }

        fun loadRoundedImage(context: Context, imageUrl: String, onResult: (Bitmap?) -> Unit) {
            val cornerRadius = 20f
            // The 20 px radius is applied to the bitmap after this center-crop to 360 by 360.
            val requestOptions =
                com.bumptech.glide.request.RequestOptions().centerCrop().override(360, 360)

            val request = Glide.with(context)
                .asBitmap().load(imageUrl)
                .apply(requestOptions)
            request.into(RoundedBitmapTarget(onResult, cornerRadius))
        }

        fun formatPrice(priceMicros: Long, currencyCode: String, coefficient: Float): String {
            val locale = Locale.ENGLISH  // Set the locale to English (generic)

            // Safely get the currency instance
            val currency = try {
                Currency.getInstance(currencyCode)
            } catch (e: IllegalArgumentException) {
                // Locale.US has USD as its currency.
                Currency.getInstance(Locale.US)  // Fallback to USD if invalid currency
            }

            // Micros are millionths of the unit: 3_000_000 with coefficient 2 gives 6.0, printed
            // without decimals since minimumFractionDigits is 0.
            val priceInCurrency = (priceMicros / 1_000_000.0) * coefficient
            val formatter = NumberFormat.getCurrencyInstance(locale).apply {
                this.currency = currency
                // Set minimum and maximum fraction digits
                this.maximumFractionDigits = 2
                this.minimumFractionDigits = 0
            }

            return try {
                formatter.format(priceInCurrency)
            } catch (e: Exception) {
                e.printStackTrace()
                "Invalid Price"
            }
        }

        fun reportVerificationError(responseCode: Int) {
            val errorMsg =
                when (responseCode) {
                    561 -> "The application is not authorized"
                    291 -> "Network error, please check your internet connection"
                    else -> {
                        "Verification failed (Error code: $responseCode)"
                    }
                }
            if (AppHelper.licenseCallback != null) {
            }
        }

        @Volatile
        var cachedService: Any? = null

        fun scheduleOrderSync() {
            val workManager = androidx.work.WorkManager.getInstance(AppHolder.app)
            // The enqueue runs on the IO dispatcher in the app scope, so this returns before the
            // work is queued.
            AppHolder.app.scope.launch(kotlinx.coroutines.Dispatchers.IO) { EnqueueOrderCheckJob(workManager, false).enqueue() }
        }
    }
}
