package dispatch

import android.graphics.Bitmap
import androidx.work.w_2
import com.facebook.internal.p0_2
import com.facebook.login.widget.ProfilePictureView
import com.inmobi.media.L1
import com.inmobi.media.N4
import com.inmobi.media.h2

/**
 * kind 0 forwards all five values to h2.a. Any other kind builds a w_2 and hands it to
 * ProfilePictureView.a. There primary and second must be non-null.
 */
class ResultDispatchRunnable(
    val kind: Int,
    val primary: Any?,
    val extra: Any?,
    val first: Any?,
    val second: Any?,
    val flag: Boolean
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> h2.a(
                primary as String?,
                extra as Map<*, *>?,
                flag,
                first as N4?,
                second as L1?
            )
            else -> {
                val response = w_2(
                    primary as p0_2,
                    extra as Exception?,
                    flag,
                    first as Bitmap?
                )
                ProfilePictureView.a((second as d7.d_2).c as ProfilePictureView?, response)
            }
        }
    }
}
