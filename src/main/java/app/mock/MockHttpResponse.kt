package app.mock

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Xml
/* imports used only by the unreachable inlined library members below
import app.auth.TokenInfo
import app.config.ServiceConfig
import app.model.NoValue
*/
import okhttp3.Protocol
/* imports used only by the unreachable inlined library members below
import app.path.PathSegment
import app.path.SegmentKind
*/
import androidx.core.content.res.TypedArrayUtils
import androidx.core.content.res.ColorStateListInflaterCompat
/* imports used only by the unreachable inlined library members below
import app.res.StyleableAttrs
import app.task.ProductBuilder
*/
import com.bumptech.glide.util.pool.FactoryPools
import app.util.misc.TaggedHolder
import java.io.IOException
import java.net.Socket
import java.util.concurrent.Executors
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Each instance plays one role picked by kind, and primary, secondary and value change meaning
 * with it: 0 is an HTTP status line, 1 a JSON path, 2 a shader or color list, 3 a loopback ping
 * target, 5 a service config.
 */
class MockHttpResponse {
    /**
     * Reads primary as the segment array and secondary as a parallel index array, with value as
     * the last index used.
     */
    fun toJsonPath(): String {
        val sb = StringBuilder("$")
        // The range is inclusive, so value 2 walks entries 0, 1 and 2.
        /* inlined library internals (JSON reader path segments); unreachable here, no app file builds kind 1
        for (i in 0..this.value) {
            val w = (this.primary as Array<*>)[i]
            if (w is PathSegment) {
                if (w.kind == SegmentKind.ARRAY) {
                    // An array index of -1 means no position yet, so nothing is appended.
                    if ((this.secondary as IntArray)[i] != -1) {
                        sb.append("[").append((this.secondary as IntArray)[i]).append("]")
                    }
                } else if ((this.secondary as IntArray)[i] >= 0) {
                    sb.append(".").append(w.elementName((this.secondary as IntArray)[i]))
                }
            } else if (w !== NoValue) {
                sb.append("['").append(w).append("']")
            }
        }
        */
        return sb.toString()
    }

    // Selects which role this instance plays; set by each constructor.
    @JvmField
    val kind: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var value: Int = 0


    /**
     * Only one of shader and colorStateList is expected, and value holds the solid color to use.
     */
    constructor(shader: Shader?, colorStateList: ColorStateList?, value: Int) {
        this.kind = 2
        this.primary = shader
        this.secondary = colorStateList
        this.value = value
    }

    /* inlined library internals (Glide-pooled service config); unreachable here, no app file builds kind 5
    constructor(serviceConfig: ServiceConfig) {
        this.kind = 5
        this.secondary = FactoryPools.create(150, TaggedHolder(this, 7))
        this.primary = serviceConfig
    }
    */

    constructor(protocol: Protocol, value: Int, message: String) {
        this.kind = 0
        this.primary = protocol
        this.value = value
        this.secondary = message
    }

    /**
     * The host is fixed to loopback, so the ping URL only reaches this device.
     */
    constructor(port: Int) {
        this.kind = 3
        this.primary = Executors.newSingleThreadExecutor()
        this.secondary = "127.0.0.1"
        this.value = port
    }

    /**
     * Kind comes from the argument, and value stays 0.
     */
    constructor(b: Byte, value: Int) {
        this.kind = value
    }

    val pingUrl: String
        get() {
            val string = (this.secondary as String?).toString() + ":" + this.value.toString()
            return "http://" + string + "/ping"
        }

    /* inlined library internals (Firebase Installations token result builder); unreachable here
    /**
     * Requires primary as the expiration timestamp. The leading space in str makes the message
     * read "Missing required properties: tokenExpirationTimestamp".
     */
    fun build(): TokenInfo {
        var str: String = ""
        if (this.primary as Long? == null) {
            str = " tokenExpirationTimestamp"
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return TokenInfo(this.secondary as String?, this.primary as Long?, this.value)
    }
    */

    fun isStateful(): Boolean {
        // A shader color never changes with view state.
        if (this.primary as Shader? != null) {
            return false
        }
        val colorStateList = this.secondary as ColorStateList?
        return colorStateList != null && colorStateList.isStateful
    }

    override fun toString(): String {
        val sb: StringBuilder
        when (this.kind) {
            0 -> {
                sb = StringBuilder()
                // Any protocol other than HTTP_1_0, null included, prints as HTTP/1.1, giving for
                // example "HTTP/1.1 404 Not Found".
                if (this.primary as Protocol? == Protocol.HTTP_1_0) {
                    sb.append("HTTP/1.0")
                } else {
                    sb.append("HTTP/1.1")
                }
                sb.append(' ').append(this.value).append(' ').append(this.secondary as String?)
                return sb.toString()
            }
            // Kind 1 renders its JSON path, and other kinds fall back to the default string.
            1 -> return toJsonPath()
            else -> return super.toString()
        }
    }

    companion object {
        /* inlined library internals (androidx.core ComplexColorCompat gradient and selector inflation); unreachable here, no app file calls it
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun fromXml(
            resources: Resources,
            i: Int,
            theme: Resources.Theme?
        ): MockHttpResponse {
            // Builds a complex color from an XML resource whose root is <gradient> or <selector>.
            val xmlResourceParser = resources.getXml(i)
            val set: AttributeSet = Xml.asAttributeSet(xmlResourceParser)
            while (true) {
                val next = xmlResourceParser.next()
                // 2 is START_TAG and 1 is END_DOCUMENT. Other events before the root are skipped,
                // and a document with no start tag throws.
                if (next == 2 || next == 1) {
                    if (next == 2) {
                        val name = xmlResourceParser.name
                        if (name == "gradient") {
                            return fromGradient(resources, theme, set, xmlResourceParser)
                        }
                        if (name == "selector") {
                            return fromSelector(resources, xmlResourceParser, set, theme)
                        }
                        throw XmlPullParserException(xmlResourceParser.positionDescription + ": unsupported complex color tag " + name)
                    }
                    throw XmlPullParserException("No start tag found")
                }
            }
        }

        @Throws(IOException::class, XmlPullParserException::class)
        private fun fromSelector(
            resources: Resources,
            xmlPullParser: XmlPullParser,
            attributeSet: AttributeSet?,
            theme: Resources.Theme?
        ): MockHttpResponse {
            val colorStateList = ColorStateListInflaterCompat.inflate(resources, xmlPullParser, attributeSet, theme)
            val defaultColor = colorStateList.getDefaultColor()
            // value carries the list's default color.
            return MockHttpResponse(null, colorStateList, defaultColor)
        }

        @Throws(IOException::class, XmlPullParserException::class)
        private fun fromGradient(
            resources: Resources,
            theme: Resources.Theme?,
            attributeSet: AttributeSet?,
            xmlPullParser: XmlPullParser
        ): MockHttpResponse {
            // Re-checks the tag because the reads below assume the parser sits on the <gradient>
            // start tag.
            var name = xmlPullParser.name
            if (name != "gradient") {
                throw XmlPullParserException(xmlPullParser.positionDescription + ": invalid gradient color tag " + name)
            }

            var centerX = 0.0f
            var centerY = 0.0f
            var endX = 0.0f
            var endY = 0.0f
            var centerColor = 0
            var startX = 0.0f
            var startY = 0.0f
            var startColor = 0
            var endColor = 0
            var gradientRadius = 0.0f
            var tileMode = 0
            var type = 0
            var hasCenterColor = false
            // Each attribute is read only if it is present on the tag, and an absent one stays 0.
            val attributes = TypedArrayUtils.obtain(resources, theme, attributeSet, StyleableAttrs.GRADIENT)
            startX =
                if (TypedArrayUtils.hasAttribute(xmlPullParser, "startX")) attributes.getFloat(8, 0.0f)
                    .toFloat() else 0.0f.toFloat()
            startY =
                if (TypedArrayUtils.hasAttribute(xmlPullParser, "startY")) attributes.getFloat(9, 0.0f)
                    .toFloat() else 0.0f.toFloat()
            endX = if (TypedArrayUtils.hasAttribute(
                    xmlPullParser,
                    "endX"
                )
            ) attributes.getFloat(10, 0.0f).toFloat() else 0.0f.toFloat()
            endY = if (TypedArrayUtils.hasAttribute(
                    xmlPullParser,
                    "endY"
                )
            ) attributes.getFloat(11, 0.0f).toFloat() else 0.0f.toFloat()
            centerX = if (TypedArrayUtils.hasAttribute(
                    xmlPullParser,
                    "centerX"
                )
            ) attributes.getFloat(3, 0.0f).toFloat() else 0.0f.toFloat()
            centerY = if (TypedArrayUtils.hasAttribute(
                    xmlPullParser,
                    "centerY"
                )
            ) attributes.getFloat(4, 0.0f).toFloat() else 0.0f.toFloat()
            // Type 1 is radial, 2 is sweep, and anything else is linear.
            type = if (TypedArrayUtils.hasAttribute(
                    xmlPullParser,
                    "type"
                )
            ) attributes.getInt(2, 0) else 0
            startColor =
                if (TypedArrayUtils.hasAttribute(xmlPullParser, "startColor")) attributes.getColor(0, 0) else 0
            hasCenterColor = TypedArrayUtils.hasAttribute(xmlPullParser, "centerColor")
            centerColor =
                if (TypedArrayUtils.hasAttribute(xmlPullParser, "centerColor")) attributes.getColor(
                    7,
                    0
                ) else 0
            endColor =
                if (TypedArrayUtils.hasAttribute(xmlPullParser, "endColor")) attributes.getColor(1, 0) else 0
            // tileMode 1 maps to REPEAT, 2 to MIRROR, and anything else to CLAMP.
            tileMode =
                if (TypedArrayUtils.hasAttribute(xmlPullParser, "tileMode")) attributes.getInt(6, 0) else 0
            gradientRadius = (if (TypedArrayUtils.hasAttribute(
                    xmlPullParser,
                    "gradientRadius"
                )
            ) attributes.getFloat(5, 0.0f) else 0.0f).toFloat()
            // Recycled before the child loop, which obtains its own array for each item.
            attributes.recycle()
            // Only direct children count, and the loop ends at the matching end tag or at end of
            // document.
            val innerDepth = xmlPullParser.depth + 1
            val floatList = ArrayList<Float>(20)
            val colorList = ArrayList<Int>(20)
            while (true) {
                val type2 = xmlPullParser.next()
                if (type2 != 1) {
                    val depth = xmlPullParser.depth
                    if (depth < innerDepth && type2 == 3) {
                        break
                    }
                    if (type2 == 2 && depth <= innerDepth && xmlPullParser.name == "item") {
                        // The attribute set follows the parser, so this reads the current <item>.
                        val attrs = TypedArrayUtils.obtain(
                            resources,
                            theme,
                            attributeSet,
                            StyleableAttrs.GRADIENT_ITEM
                        )
                        val hasColor = attrs.hasValue(0)
                        val hasOffset = attrs.hasValue(1)
                        // Both are required so that colorList and floatList always stay the same
                        // length.
                        if (!hasColor || !hasOffset) {
                            throw XmlPullParserException(xmlPullParser.positionDescription + ": <item> tag requires a 'color' attribute and a 'offset' attribute!")
                        }

                        colorList.add(attrs.getColor(0, 0))
                        floatList.add(attrs.getFloat(1, 0.0f))
                        attrs.recycle()
                    }
                } else {
                    break
                }
            }

            // Explicit items take priority over centerColor, which takes priority over plain start
            // and end colors.
            val productBuilder = if (colorList.size > 0) ProductBuilder(
                colorList,
                floatList
            ) else if (hasCenterColor) ProductBuilder(
                startColor,
                centerColor,
                endColor
            ) else ProductBuilder(
                startColor,
                endColor
            )
            val shader: Shader
            if (type == 1) {
                // Radial needs a positive radius, so zero or a missing attribute throws.
                if (gradientRadius > 0.0f) {
                    shader = RadialGradient(
                        centerX,
                        centerY,
                        gradientRadius.toFloat(),
                        productBuilder.colors as IntArray,
                        productBuilder.offsets as FloatArray,
                        (if (tileMode != 1)
                            (if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR)
                        else Shader.TileMode.REPEAT))

                } else {
                    throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                }
            } else if (type != 2) {
                shader = LinearGradient(
                    startX,
                    startY,
                    endX,
                    endY,
                    productBuilder.colors as IntArray,
                    productBuilder.offsets as FloatArray,
                    if (tileMode != 1) (if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR) else Shader.TileMode.REPEAT
                )
            } else {
                // Sweep gradients take no tile mode, so tileMode is ignored here.
                shader = (SweepGradient(
                    centerX,
                    centerY,
                    productBuilder.colors as IntArray,
                    productBuilder.offsets as FloatArray
                ));
            }

            // value is 0 because a gradient has no single solid color.
            return MockHttpResponse(shader, null, 0)
        }
        */

        @JvmStatic
        @Throws(IOException::class)
        fun writePingResponse(socket: Socket) {
            val outputStream = socket.getOutputStream()
            // A blank line ends the headers, and "ping ok" is the whole body.
            outputStream.write("HTTP/1.1 200 OK\n\n".toByteArray())
            outputStream.write("ping ok".toByteArray())
        }
    }
}
