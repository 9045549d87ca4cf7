package draw.history

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.Selection
import android.view.inputmethod.InputConnection

import androidx.cardview.widget.CardView
/* imports used only by the unreachable inlined library members below
import androidx.core.app.e0_2
import androidx.datastore.preferences.protobuf.i_2
*/
import androidx.media3.datasource.cache.a_2

import analytics.AppContext
import app.anr.ReportResponseHandler
/* imports used only by the unreachable inlined library members below
import app.crashreport.FileFilters
*/
import app.pool2.PooledResource
/* imports used only by the unreachable inlined library members below
import app.ui.listener.CursorUtils
*/
import app.util2.ProductDetailsParamsBuilder
/* imports used only by the unreachable inlined library members below
import bitmap.BitmapSize
*/
import bitmap.BitmapSource
import video.CacheHolder
/* imports used only by the unreachable inlined library members below
import callbacks.InitListener
*/
import androidx.startup.Initializer
/* imports used only by the unreachable inlined library members below
import androidx.cardview.widget.RoundRectDrawable
import androidx.cardview.widget.RoundRectDrawableWithShadow
import com.facebook.internal.d1_2
*/
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideoContent
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.custom.CustomVideoActivity
import com.google.android.gms.ads.rewarded.RewardItem
import com.mbridge.msdk.d.c_2
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.CharacterSetECI
/* imports used only by the unreachable inlined library members below
import com.google.zxing.datamatrix.encoder.Encoder
*/
import com.google.zxing.datamatrix.encoder.SymbolInfo
import com.bumptech.glide.load.Option.CacheKeyUpdater
import androidx.emoji2.text.EmojiSpan
import com.google.zxing.datamatrix.encoder.HighLevelEncoder
/* imports used only by the unreachable inlined library members below
import entries.Entry
import events.EventSink
import executors.ExecutorWrapper
import factory.ObjectFactory
import flags.FlagProvider
*/
import com.bumptech.glide.util.pool.FactoryPools.Factory
import okhttp3.Response
/* imports used only by the unreachable inlined library members below
import loaders.Loader
import loaders.LoaderRegistry
import com.google.zxing.pdf417.encoder.PDF417HighLevelEncoder
*/
import com.google.zxing.pdf417.encoder.PDF417
/* imports used only by the unreachable inlined library members below
import provider.InstanceProvider
import requests.BindGoogleRequestBlock
import routing.PurchaseRouter
import selection.SelectableItem
*/
import com.facebook.share.internal.CameraEffectFeature
import com.facebook.share.internal.ShareDialogFeature
import com.facebook.share.internal.ShareStoryFeature
/* imports used only by the unreachable inlined library members below
import store.EntryStore
*/
import com.google.zxing.Writer
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import java.io.File
import java.io.Serializable
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.security.MessageDigest
import java.util.Arrays
import java.util.EnumMap
import java.util.concurrent.Executors

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

import org.json.JSONArray

/**
 * Behaviour that depends on `kind` is limited to create (the pool factory of PooledResource); every other override returns a
 * fixed value or does nothing.
 */
open class Pdf417BarcodeWriter(@JvmField val kind: Int) : Factory<PooledResource> /* merged library interfaces, unreachable here: RewardItem, BitmapSource, EventSink, Encoder,
    EntryStore, FlagProvider, Writer, Initializer, CacheKeyUpdater, InstanceProvider */ {

    /* inlined library internals (merged Glide/ZXing/ads interfaces); unreachable here, no app file calls these members
    override fun onResult(index: Int, value: Serializable) {}

    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        return null
    }

    override fun updateDigest(bytes: ByteArray, value: Any?, digest: MessageDigest) {}
    */

    /**
     * Every kind built here yields a new PooledResource (Glide's list factory, kind 9, is left out).
     */
    override fun create(): PooledResource = when (kind) {
        /* Glide FactoryPools list factory, inlined library internals; no app file builds kind 9
        9 -> ArrayList<Any>()
        */
        else -> PooledResource()
    }

    /* inlined library internals (ZXing PDF417Writer and DataMatrix C40Encoder); unreachable here, no app file calls these members
    /**
     * Builds a PDF417 symbol. Only format 11 is accepted. Hints are read through toString(), so
     * string and typed values both work. The map must be non-null here even though the parameter
     * allows null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun encode(
        contents: String,
        format: Int,
        hints: EnumMap<*, *>?
    ): BitMatrix {
        require(!(format != 11)) {
            "Can only encode PDF_417, but got " + c_2.D(
                format
            )
        }

        val decodedHints = hints as MutableMap<EncodeHintType, Any?>
        val compact = if (decodedHints.containsKey(EncodeHintType.PDF417_COMPACT)) {
            // String.toBoolean() matches "true" case-insensitively, so any other text counts as
            // false.
            decodedHints[EncodeHintType.PDF417_COMPACT]!!.toString().toBoolean()
        } else {
            false
        }

        // 1 = auto, 2 = text, 3 = byte, 4 = numeric
        val compaction = if (decodedHints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
            // An unknown compaction name throws IllegalArgumentException rather than falling back
            // to auto.
            when (val name = decodedHints[EncodeHintType.PDF417_COMPACTION]!!.toString()) {
                "AUTO" -> 1

                "TEXT" -> 2

                "BYTE" -> 3

                "NUMERIC" -> 4

                else -> throw IllegalArgumentException(
                    "No enum constant com.google.zxing.pdf417.encoder.Compaction.$name"
                )
            }
        } else {
            1
        }

        if (decodedHints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
            // explicit dimensions are not supported: a value fails the cast, a missing one fails as null
            if (decodedHints[EncodeHintType.PDF417_DIMENSIONS] != null) {
                throw ClassCastException()
            }
            throw NullPointerException()
        }

        val margin = if (decodedHints.containsKey(EncodeHintType.MARGIN)) {
            // A non-numeric margin throws NumberFormatException. The margin is added on every side
            // of the symbol.
            Integer.parseInt(decodedHints[EncodeHintType.MARGIN]!!.toString())
        } else {
            30
        }

        val errorCorrectionLevel = if (decodedHints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            Integer.parseInt(decodedHints[EncodeHintType.ERROR_CORRECTION]!!.toString())
        } else {
            2
        }

        val requestedCharset = if (decodedHints.containsKey(EncodeHintType.CHARACTER_SET)) {
            Charset.forName(decodedHints[EncodeHintType.CHARACTER_SET]!!.toString())
        } else {
            null
        }

        require(!(errorCorrectionLevel < 0 || errorCorrectionLevel > 8)) { "Error correction level must be between 0 and 8!" }
        // The infix shl binds looser than +, so this is 1 shl (level + 1). Level 2 gives 8
        // error-correction codewords and level 8 gives 512.
        val errorCorrectionCodeWords = 1 shl errorCorrectionLevel + 1
        val msg = StringBuilder(contents.length)

        val defaultEncoding = PDF417HighLevelEncoder.DEFAULT_ENCODING
        val charset: Charset
        if (requestedCharset == null) {
            charset = defaultEncoding
        } else {
            charset = requestedCharset
            // An ECI is written only when the charset differs from the default and has a known ECI
            // number. Otherwise the bytes are emitted without a charset marker.
            if (defaultEncoding != charset) {
                val charsetECI: CharacterSetECI? =
                    CharacterSetECI.NAME_TO_ECI.get(charset.name()) as CharacterSetECI?
                if (charsetECI != null) {
                    encodeECI(charsetECI.values[0], msg)
                }
            }
        }
        val len = contents.length
        when (compaction) {
            2 -> PDF417HighLevelEncoder.encodeText(contents, 0, len, msg, 0)
            3 -> {
                val bytes = contents.toByteArray(charset)
                PDF417HighLevelEncoder.encodeBinary(bytes, bytes.size, 1, msg)
            }

            4 -> {
                // Codeword 902 latches to numeric compaction.
                msg.append('\u0386')
                PDF417HighLevelEncoder.encodeNumeric(0, len, contents, msg)
            }

            else -> {
                var index = 0
                // 0 = text, 1 = byte, 2 = numeric
                var encodingMode = 0
                var textSubMode = 0
                // Auto mode picks a compaction for each run. Runs of 13 or more digits go numeric,
                // runs of 5 or more printable characters go text, and anything else goes byte.
                while (index < len) {
                    val contentLength = contents.length
                    var numericCount: Int
                    if (index < contentLength) {
                        var ch = contents[index]
                        numericCount = 0
                        var pos = index
                        while (ch >= '0' && ch <= '9' && pos < contentLength) {
                            numericCount++
                            if (++pos < contentLength) {
                                ch = contents[pos]
                            }
                        }
                    } else {
                        numericCount = 0
                    }
                    // Shorter digit runs are cheaper left inside text or byte runs.
                    if (numericCount >= 13) {
                        msg.append('\u0386')
                        PDF417HighLevelEncoder.encodeNumeric(index, numericCount, contents, msg)
                        index += numericCount
                        encodingMode = 2
                        textSubMode = 0
                        continue
                    }

                    var textCount = 0
                    var i = index
                    // The text run stops at a non-printable character or just before a run of 13
                    // or more digits, which is excluded from textCount.
                    while (true) {
                        if (i < contentLength) {
                            var ch = contents[i]
                            var sx = 0
                            while (sx < 13 && ch >= '0' && ch <= '9' && i < contentLength) {
                                sx++
                                if (++i < contentLength) {
                                    ch = contents[i]
                                }
                            }
                            if (sx >= 13) {
                                textCount = i - index - sx
                                break
                            }
                            // A digit run shorter than 13 stays part of the text, and scanning
                            // carries on after it.
                            if (sx > 0) {
                                continue
                            }
                            ch = contents[i]
                            if (ch == '\t' || ch == '\n' || ch == '\r' || ch >= ' ' && ch <= '~') {
                                ++i
                                continue
                            }
                        }
                        textCount = i - index
                        break
                    }

                    // If the whole input is fewer than 13 digits, it goes to text compaction
                    // rather than bytes.
                    if (textCount < 5 && numericCount != len) {
                        val encoder: CharsetEncoder = charset.newEncoder()
                        var end = index
                        // Byte collection stops only at a 13-digit run or at the end of input. A
                        // character the charset cannot encode aborts the whole encode.
                        while (end < contentLength) {
                            var ch = contents[end]
                            var sx = 0
                            while (sx < 13 && ch >= '0' && ch <= '9') {
                                ++sx
                                val ix = end + sx
                                if (ix >= contentLength) {
                                    break
                                }
                                ch = contents[ix]
                            }
                            if (sx >= 13) {
                                break
                            }
                            val current = contents[end]
                            if (!encoder.canEncode(current)) {
                                throw WriterException("Non-encodable character detected: " + current + " (Unicode: " + current.code + ")")
                            }
                            ++end
                        }
                        var byteCount = end - index
                        // This guarantees at least one character is consumed, so `index` always
                        // advances.
                        if (byteCount == 0) {
                            byteCount = 1
                        }
                        val next = index + byteCount
                        val subMsg: String = contents.substring(index, next)
                        val bytes = subMsg.toByteArray(charset)
                        // A single byte while in text mode is passed with mode 0 and does not
                        // change encodingMode, so text compaction continues afterwards.
                        if (bytes.size == 1 && encodingMode == 0) {
                            PDF417HighLevelEncoder.encodeBinary(bytes, 1, 0, msg)
                        } else {
                            PDF417HighLevelEncoder.encodeBinary(bytes, bytes.size, encodingMode, msg)
                            encodingMode = 1
                            textSubMode = 0
                        }
                        index = next
                    } else {
                        // Codeword 900 latches back to text after numeric or byte runs. Text
                        // sub-mode restarts at 0 after a latch.
                        if (encodingMode != 0) {
                            msg.append('\u0384')
                            encodingMode = 0
                            textSubMode = 0
                        }
                        textSubMode = PDF417HighLevelEncoder.encodeText(contents, index, textCount, msg, textSubMode)
                        index += textCount
                    }
                }
            }
        }

        val encoded = msg.toString()
        val length = encoded.length
        var newSize = 0.0f
        var newDimens: IntArray? = null
        // Tries widths of 2 to 30 data columns. Rows are ceil(info / cols), where info counts
        // data, the length descriptor and EC codewords. For example, 10 data codewords at level 2
        // give info 19: 2 columns need 10 rows (ratio 1.84), 3 need 7 (3.06) and 4 need 5 (4.89),
        // so 3×7 wins.
        for (cols in 2..30) {
            val info = length + 1 + errorCorrectionCodeWords
            var tmp = info / cols
            val tmpPlus = tmp + 1
            if (cols * tmpPlus < info + cols) {
                tmp = tmpPlus
            }
            // Rows only shrink as columns grow, so once rows drop below 2 no wider layout can
            // work.
            if (tmp < 2) {
                break
            }
            if (tmp <= 30) {
                // This is the approximate width/height ratio of the symbol; the layout closest to
                // 3 is kept.
                val ratio = (cols * 17 + 69) * 0.357f / (tmp * 2.0f)
                // On equal distance the later, wider layout replaces the earlier one.
                if (newDimens == null || !(abs(ratio - 3.0f) > abs(newSize - 3.0f))) {
                    newDimens = intArrayOf(cols, tmp)
                    newSize = ratio
                }
            }
        }

        if (newDimens == null) {
            val info = length + 1 + errorCorrectionCodeWords
            val tmp = info / 2
            val tmpPlus = tmp + 1
            // Very short messages that cannot reach 2 rows fall back to the minimum 2×2 grid.
            if ((if (2 * tmpPlus < info + 2) tmpPlus else tmp) < 2) {
                newDimens = intArrayOf(2, 2)
            }
        }
        if (newDimens == null) {
            throw WriterException("Unable to fit message in columns")
        }
        val cols = newDimens[0]
        val rows = newDimens[1]

        // Leftover grid cells are filled with pad codewords. In the 3×7 example, capacity is 21 -
        // 8 = 13, so 10 data codewords need 2 pads.
        val capacity = cols * rows - errorCorrectionCodeWords
        val pad: Int = if (capacity > length + 1) {
            capacity - length - 1
        } else {
            0
        }

        // The check covers data, the descriptor and EC only; padding is added afterwards.
        if (length + errorCorrectionCodeWords + 1 > 929) {
            throw WriterException("Encoded message contains too many code words, message too big (" + contents.length + " bytes)")
        } else {
            val n = length + pad + 1
            val encodedHigh = StringBuilder(n)
            // The first codeword is the symbol length descriptor. It counts itself, the data and
            // the padding: 1 + 10 + 2 = 13 in the example.
            encodedHigh.append(n.toChar())
            encodedHigh.append(encoded)

            var index = 0
            while (index < pad) {
                // Codeword 900 also serves as the pad value.
                encodedHigh.append('\u0384')
                ++index
            }
            val codewords = encodedHigh.toString()

            require(!(errorCorrectionLevel < 0 || errorCorrectionLevel > 8)) { "Error correction level must be between 0 and 8!" }
            val ec = CharArray(errorCorrectionCodeWords)
            val n1 = codewords.length
            for (pos in 0..<n1) {
                // Reed–Solomon division over GF(929) using the table row for the chosen level. The
                // register holds the remainder's negatives.
                val t1: Int = (codewords[pos].code + ec[errorCorrectionCodeWords - 1].code) % 929
                for (sx in errorCorrectionCodeWords - 1 downTo 1) {
                    val t2 = 929 - PDF417.EC_COEFFICIENTS[errorCorrectionLevel][sx] * t1 % 929
                    ec[sx] = ((ec[sx - 1].code + t2) % 929).toChar()
                }
                ec[0] = ((929 - t1 * PDF417.EC_COEFFICIENTS[errorCorrectionLevel][0] % 929) % 929).toChar()
            }
            val encodedECDigit = StringBuilder(errorCorrectionCodeWords)

            // Nonzero entries are negated mod 929 and the register is emitted highest-first, which
            // yields the final EC codewords.
            for (dd in errorCorrectionCodeWords - 1 downTo 0) {
                if (ec[dd].code != 0) {
                    ec[dd] = (929 - ec[dd].code).toChar()
                }
                encodedECDigit.append(ec[dd])
            }

            val encodedODigit = encodedECDigit.toString()
            val logicalSeq = i_2(rows, cols)
            val fullCodewords = codewords + encodedODigit

            var k = 0

            // Each row is a start pattern, left indicator, `cols` data codewords, right indicator
            // (omitted in compact mode) and stop pattern. `k` walks fullCodewords in row-major
            // order.
            for (ix in 0..<rows) {
                // Rows cycle through the three codeword clusters, and each row must use the table
                // of its own cluster.
                val cluster = ix % 3
                logicalSeq.a++
                // start pattern
                PDF417.encodeChar(
                    130728,
                    17,
                    logicalSeq.a()
                )

                val left: Int
                val right: Int
                when (cluster) {
                    0 -> {
                        // The row indicators spread row count, column count and EC level across
                        // the three clusters. All of them carry the row-group base 30 × (row / 3).
                        val p = ix / 3 * 30
                        left = p + (rows - 1) / 3
                        right = p + (cols - 1)
                    }

                    1 -> {
                        val p = ix / 3 * 30
                        left = p + errorCorrectionLevel * 3 + (rows - 1) % 3
                        right = p + (rows - 1) / 3
                    }

                    else -> {
                        val p = ix / 3 * 30
                        left = p + (cols - 1)
                        right = p + errorCorrectionLevel * 3 + (rows - 1) % 3
                    }
                }
                PDF417.encodeChar(
                    PDF417.CODEWORD_TABLE[cluster][left],
                    17,
                    logicalSeq.a()
                )
                for (sx in 0..<cols) {
                    PDF417.encodeChar(
                        PDF417.CODEWORD_TABLE[cluster][fullCodewords[k].code],
                        17,
                        logicalSeq.a()
                    )
                    k++
                }
                // stop pattern, without the right row indicator in compact mode
                if (compact) {
                    PDF417.encodeChar(260649, 1, logicalSeq.a())
                } else {
                    PDF417.encodeChar(PDF417.CODEWORD_TABLE[cluster][right], 17, logicalSeq.a())
                    PDF417.encodeChar(260649, 18, logicalSeq.a())
                }
            }

            var matrix: Array<ByteArray> =
                logicalSeq.c(1, 4)

            // A symbol taller than it is wide is turned a quarter turn so scaling is judged on its
            // landscape shape.
            val rotated = matrix[0].size < matrix.size
            if (rotated) {
                matrix = rotate90(matrix)
            }

            // The smaller of the two integer factors that fit each side within 200 modules is
            // used. For example, 90×40 gives factors 2 and 5, so 2.
            var scaleX = 200 / matrix[0].size
            val scaleY = 200 / matrix.size
            if (scaleX >= scaleY) {
                scaleX = scaleY
            }
            val bitMatrix = if (scaleX > 1) {
                val bitMatrix1: Array<ByteArray> =
                    logicalSeq.c(scaleX, scaleX shl 2)
                val newBitMatrix = if (rotated) {
                    rotate90(bitMatrix1)
                } else {
                    bitMatrix1
                }
                toBitMatrix(newBitMatrix, margin)
            } else {
                toBitMatrix(matrix, margin)
            }

            return bitMatrix
        }
    }

    /**
     * Ends a C40 run. Every full triplet of values becomes two codewords. For example, 7 pending
     * values give 2 triplets, so 4 codewords, with 1 left over.
     */
    fun flushCodewords(context: e0_2, code: StringBuilder) {
        var expectedNoOfCodwords: Int = (code.length / 3 shl 1)
        val leftovrTwo = code.length % 3
        expectedNoOfCodwords += (context.f as StringBuilder).length
        context.d(expectedNoOfCodwords)
        val inew = (context.g as SymbolInfo).dataCapacity - expectedNoOfCodwords

        // With two values left, a 0 (shift 1) completes the last triplet.
        if (leftovrTwo == 2) {
            code.append('\u0000') // pad the last triplet
            while (code.length >= 3) {
                writeCodewords(context, code)
            }
            if (context.b()) {
                context.e('\u00fe') // unlatch back to ASCII encodation
            }
        } else if (inew == 1 && leftovrTwo == 1) {
            while (code.length >= 3) {
                writeCodewords(context, code)
            }
            if (context.b()) {
                context.e('\u00fe') // unlatch back to ASCII encodation
            }

            context.b--
        } else if (leftovrTwo == 0) {
            while (code.length >= 3) {
                writeCodewords(context, code)
            }
            if (inew > 0 || context.b()) {
                context.e('\u00fe') // unlatch back to ASCII encodation
            }
        } else {
            // A single leftover value with any other free space is not handled.
            throw IllegalStateException("Unexpected case. Please report!")
        }

        context.c = 0
    }
    */

    companion object {

        @JvmField
        var instance: Pdf417BarcodeWriter? = null

        /* inlined library internals (Facebook crash reports, OkHttp, ZXing, Facebook share features); unreachable here, no app file calls these members
        @JvmStatic
        fun uploadCrashReports() {
            // Returns without sending anything when this check holds.
            if (d1_2.E()) return

            val files = CursorUtils.getReportDirectory()?.listFiles(FileFilters(7)) ?: arrayOf<File>()

            // Reports that fail isValid() are dropped before sorting.
            val sortedFiles = files.map { com.facebook.applinks.b.w(it) }.filter { it.isValid() }.sortedWith(a_2(7))

            val reports = JSONArray()

            // At most five reports are sent per call. The handler still receives the full sorted
            // list.
            for (i in 0..<min(sortedFiles.size, 5)) {
                reports.put(sortedFiles[i])
            }

            CursorUtils.sendReports(
                "crash_reports",
                reports,
                ReportResponseHandler(sortedFiles, 1)
            )
        }

        @JvmStatic
        fun withoutPayload(payload: Response?): Response? {

            return payload?.let {
                if (payload.body == null) return@let payload

                val builder = payload.newBuilder()
                builder.body = null
                builder.build()
            }
        }

        @JvmStatic
        fun toBitMatrix(matrix: Array<ByteArray>, margin: Int): BitMatrix {
            val h = margin shl 1
            val matrixWidth = matrix[0].size + h
            val matrixHeight = matrix.size + h

            val output = BitMatrix(matrixWidth, matrixHeight)

            val row = output.bits
            Arrays.fill(row, 0)

            var y = matrixHeight - margin - 1
            for (matrixY in matrix.indices) {
                val neutralMatrix = matrix[matrixY]
                for (x in 0..<matrix[0].size) {
                    if (neutralMatrix[x].toInt() == 1) {
                        output.set(x + margin, y)
                    }
                }
                y--
            }
            return output
        }

        @JvmStatic
        fun modeFor(cls: Class<*>): com.facebook.internal.k? {
            return if (ShareLinkContent::class.java.isAssignableFrom(cls)) {
                ShareDialogFeature.SHARE_DIALOG
            } else if (SharePhotoContent::class.java.isAssignableFrom(cls)) {
                ShareDialogFeature.PHOTOS
            } else if (ShareVideoContent::class.java.isAssignableFrom(cls)) {
                ShareDialogFeature.VIDEO
            } else if (ShareMediaContent::class.java.isAssignableFrom(cls)) {
                ShareDialogFeature.MULTIMEDIA
            } else if (ShareCameraEffectContent::class.java.isAssignableFrom(cls)) {
                CameraEffectFeature.SHARE_CAMERA_EFFECT
            } else if (ShareStoryContent::class.java.isAssignableFrom(cls)) {
                ShareStoryFeature.SHARE_STORY_ASSET
            } else null
        }
        */

        /**
         * Removes the surrounding text only when it overlaps an EmojiSpan, and always removes
         * whole spans. It returns false in every other case, leaving the edit to the caller.
         */
        @JvmStatic
        fun deleteSurrounding(
            ctx: InputConnection?,
            content: Editable?,
            beforeLength: Int,
            afterLength: Int,
            replacePreviousCursor: Boolean
        ): Boolean {
            if (content == null || ctx == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(content)
            val selectionEnd = Selection.getSelectionEnd(content)
            // Only a collapsed caret is handled; a selection returns false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }

            var start: Int
            var end: Int
            // When true, the lengths count code points. When false, they count UTF-16 units and
            // are clamped to the text.
            if (replacePreviousCursor) {
                // walk back over whole code points
                start = -1
                val before = Math.max(beforeLength, 0)
                if (selectionStart >= 0 && content.length >= selectionStart && before >= 0) {
                    var index = selectionStart
                    var remaining = before
                    var waitingHighSurrogate = false
                    while (true) {
                        if (remaining == 0) {
                            start = index
                            break
                        }
                        index--
                        if (index < 0) {
                            // Running out of text deletes to 0 unless it ends halfway through a
                            // pair.
                            if (!waitingHighSurrogate) {
                                start = 0
                            }
                            break
                        }
                        val ch = content[index]
                        // An unpaired surrogate stops the walk with start still -1, which makes
                        // the call return false.
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(ch)) {
                                break
                            }
                            remaining--
                            waitingHighSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            remaining--
                        } else if (Character.isHighSurrogate(ch)) {
                            break
                        } else {
                            waitingHighSurrogate = true
                        }
                    }
                }

                // walk forward over whole code points
                end = -1
                val after = Math.max(afterLength, 0)
                val textLength = content.length
                if (selectionEnd >= 0 && textLength >= selectionEnd && after >= 0) {
                    var index = selectionEnd
                    var remaining = after
                    var waitingLowSurrogate = false
                    while (true) {
                        if (remaining == 0) {
                            end = index
                            break
                        }
                        if (index >= textLength) {
                            if (!waitingLowSurrogate) {
                                end = textLength
                            }
                            break
                        }
                        val ch = content[index]
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(ch)) {
                                break
                            }
                            remaining--
                            index++
                            waitingLowSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            remaining--
                            index++
                        } else if (Character.isLowSurrogate(ch)) {
                            break
                        } else {
                            index++
                            waitingLowSurrogate = true
                        }
                    }
                }

                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                start = Math.max(selectionStart - beforeLength, 0)
                end = Math.min(selectionEnd + afterLength, content.length)
            }

            val spans = content.getSpans(start, end, EmojiSpan::class.java)
            if (spans == null || spans.size <= 0) {
                return false
            }
            // The range grows to cover every overlapping span completely. For example, a caret at
            // 7 with 1 unit before and a span [5, 7) deletes 5..7.
            for (span in spans) {
                val spanStart = content.getSpanStart(span)
                val spanEnd = content.getSpanEnd(span)
                start = Math.min(spanStart, start)
                end = Math.max(spanEnd, end)
            }

            val deleteStart = Math.max(start, 0)
            val deleteEnd = Math.min(end, content.length)
            // The batch edit makes the deletion reach the editor as one change.
            ctx.beginBatchEdit()
            content.delete(deleteStart, deleteEnd)
            ctx.endBatchEdit()
            return true
        }

        @JvmStatic
        fun startCustomVideo(context: Context, templateModel: TemplateModel) {
            val intent = Intent(context, CustomVideoActivity::class.java)
            intent.putExtra("templateModel", AppContext.gson.toJson(templateModel))
            context.startActivity(intent)
        }


        @JvmStatic
        fun isEndToEndHeader(header: String?): Boolean {
            return !"Connection".equals(header, ignoreCase = true) &&
                    !"Keep-Alive".equals(header, ignoreCase = true) &&
                    !"Proxy-Authenticate".equals(header, ignoreCase = true) &&
                    !"Proxy-Authorization".equals(header, ignoreCase = true) &&
                    !"TE".equals(header, ignoreCase = true) &&
                    !"Trailers".equals(header, ignoreCase = true) &&
                    !"Transfer-Encoding".equals(header, ignoreCase = true) &&
                    !"Upgrade".equals(header, ignoreCase = true)
        }

        @JvmStatic
        fun rotate90(bitMatrix: Array<ByteArray>): Array<ByteArray> {
            val oldWidth = bitMatrix[0].size
            val oldHeight = bitMatrix.size
            val newMatrix = Array(oldWidth) { ByteArray(oldHeight) }

            for (i in bitMatrix.indices) {
                for (j in 0..<bitMatrix[0].size) {
                    newMatrix[j][bitMatrix.size - i - 1] = bitMatrix[i][j]
                }
            }

            return newMatrix
        }

        private fun encodeECI(eci: Int, sb: StringBuilder) {
            // ECI 0..899 takes codeword 927 plus the value. Up to 810899 it takes 926 plus two
            // codewords, so 1000 becomes (0, 100). 811800 and above are rejected.
            if (eci >= 0 && eci < 900) {
                sb.append('\u039f')
                sb.append(eci.toChar())
            } else {
                if (eci < 810900) {
                    sb.append('\u039e')
                    sb.append((eci / 900 - 1).toChar())
                    sb.append((eci % 900).toChar())
                } else {
                    if (eci >= 811800) {
                        throw WriterException(
                            "ECI number not in valid range from 0..811799, but was " + eci.toString()
                        )
                    }
                    sb.append('\u039d')
                    sb.append((810900 - eci).toChar())
                }
            }
        }

        /* inlined library internals (ZXing DataMatrix C40Encoder); unreachable here, no app file calls these members
        @JvmStatic
        fun writeCodewords(context: e0_2, sb: StringBuilder) {
            val first: Char = sb[0]
            val value: Int = sb[1].code * 40 + first.code * 1600 + sb[2].code + 1
            val high: Char = (value / 256).toChar()
            val low: Char = (value % 256).toChar()
            val pair = String(charArrayOf(high, low))
            (context.f as StringBuilder).append(pair)
            sb.delete(0, 3)
        }
        */
    }

    /* inlined library internals (merged ads/cache/SDK loader interfaces); unreachable here, no app file calls these members
    override fun getFlags(): Int {
        return 0
    }

    override fun get(key: String): Entry? {
        return null
    }

    override fun getAmount(): Int {
        return 1
    }

    override fun getSize(): BitmapSize {
        return BitmapSize(0, 0)
    }

    override fun getType(): String {
        return ""
    }

    override fun setParameter(key: String?, parameter: Entry?) {}

    override fun get(): Any {
        return ExecutorWrapper(Executors.newSingleThreadExecutor(), 1)
    }

    fun initCache(context: Context?, innerAssets: BindGoogleRequestBlock?,
                  listener: InitListener?) {
        // The lock makes the check-then-put on the registry atomic, so each key gets one Loader. A
        // later call only adds its listener to that Loader.
        synchronized(LoaderRegistry::class.java) {
            if (innerAssets != null) {
                val loaders = LoaderRegistry.loaders
                var loader: Loader? = loaders.get(innerAssets.getKey()) as Loader?
                if (loader == null) {
                    loader = Loader(context, innerAssets)
                    loaders.put(innerAssets.getKey(), loader)
                    innerAssets.getName()
                    innerAssets.getKey()
                }

                loader.addListener(listener)
                innerAssets.getName()
                innerAssets.getKey()
            }

        }

        // Trimming runs outside the lock.
        val holder = PurchaseRouter.cleanupTask
        if (holder != null) {
            (holder as CacheHolder).trimOldFiles()
        }

    }
    */

    fun getVersion(): Int {
        return 1
    }

    /* inlined library internals (ZXing DataMatrix C40Encoder); unreachable here, no app file calls these members
    override fun encodeHighLevel(context: e0_2) {
        val buffer = StringBuilder()

        while (context.b()) {
            val c: Char = context.a()
            context.b++
            var lastCharSize = encodeChar(c, buffer)
            // Only full triplets count as codewords, at two each. The partial remainder is not
            // counted yet.
            val unwritten = buffer.length / 3 shl 1
            val curCodewordCount = (context.f as StringBuilder).length + unwritten
            context.d(curCodewordCount)
            val available = (context.g as SymbolInfo).dataCapacity - curCodewordCount
            if (!context.b()) {
                // step back over trailing characters that do not fit the symbol
                val removed = StringBuilder()
                if (buffer.length % 3 == 2 && (available < 2 || available > 2)) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    context.b--
                    lastCharSize = encodeChar(context.a(), removed)
                    context.g = null
                }
                while (buffer.length % 3 == 1 && (lastCharSize <= 3 && available != 1 || lastCharSize > 3)) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    context.b--
                    lastCharSize = encodeChar(context.a(), removed)
                    context.g = null
                }
                break
            }
            // Lookahead runs only on a triplet boundary, so leaving C40 never strands a partial
            // triplet.
            if (buffer.length % 3 != 0) {
                continue
            }
            val pos = context.b
            val mode = getVersion()
            // Any mode other than the one getVersion() reports ends this C40 run.
            if (HighLevelEncoder.lookAheadTest(context.a, pos, mode) != getVersion()) {
                context.c = 0
                break
            }
        }

        flushCodewords(context, buffer)
    }
    */

    /**
     * Appends the C40 values for one character and returns how many were appended. Space is 3,
     * digits are 4..13 and capitals are 14..39. The other ASCII characters take a prefix 0, 1 or 2
     * plus one value.
     */
    fun encodeChar(c: Char, sb: StringBuilder): Int {
        return if (c == ' ') {
            sb.append('\u0003')
            1
        } else if (c >= '0' && c <= '9') {
            sb.append((c.code - 44).toChar())
            1
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((c.code - 51).toChar())
            1
        } else if (c < ' ') {
            sb.append('\u0000')
            sb.append(c)
            2
        } else if (c >= '!' && c <= '/') {
            sb.append('\u0001')
            sb.append((c.code - 33).toChar())
            2
        } else if (c >= ':' && c <= '@') {
            sb.append('\u0001')
            sb.append((c.code - 43).toChar())
            2
        } else if (c >= '[' && c <= '_') {
            sb.append('\u0001')
            sb.append((c.code - 69).toChar())
            2
        } else if (c >= '`' && c <= '\u007f') {
            sb.append('\u0002')
            sb.append((c.code - 96).toChar())
            2
        } else {
            // Above 127, the prefix pair 1 and 30 is written, then c - 128 is encoded. For
            // example, 'é' (233) becomes 1, 30, 2, 9, so 4 values.
            sb.append("\u0001\u001e")
            val shifted: Char = (c.code - 128).toChar()
            this.encodeChar(shifted, sb) + 2
        }
    }

    /* inlined library internals (androidx.cardview RoundRectDrawable, selection items); unreachable here, no app file calls these members
    fun getValue(o: Any?): Int {
        return (o as SelectableItem).value
    }

    fun isSelected(o: Any?): Boolean {
        return (o as SelectableItem).selected
    }

    fun setRadius(itemView: ProductDetailsParamsBuilder, radius: Float) {
        val background = itemView.cardBackground as RoundRectDrawable
        val cardView = itemView.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap: Boolean = cardView.preventCornerOverlap

        // The drawable is updated and invalidated only when a value changed.
        if (radius != background.mPadding || background.mInsetForPadding != useCompatPadding || background.mInsetForRadius != preventCornerOverlap) {
            background.mPadding = radius
            background.mInsetForPadding = useCompatPadding
            background.mInsetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }

        // Without compat padding, no shadow padding is applied. Otherwise, padding is rounded up
        // to whole pixels.
        if (!cardView.useCompatPadding) {
            itemView.setShadowPadding(0, 0, 0, 0)
        } else {
            val drawable = itemView.cardBackground as RoundRectDrawable
            val padding = drawable.mPadding
            val cornerRadius = drawable.mRadius

            val horizontalPadding = ceil(RoundRectDrawableWithShadow.calculateHorizontalPadding(padding, cornerRadius, cardView.preventCornerOverlap)).toInt()
            val verticalPadding = ceil(RoundRectDrawableWithShadow.calculateVerticalPadding(padding, cornerRadius, cardView.preventCornerOverlap)).toInt()

            itemView.setShadowPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
        }

    }
    */

}
