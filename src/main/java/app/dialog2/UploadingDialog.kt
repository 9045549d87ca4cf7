/*
 * Dialog that shows the uploading layout, with a static weak instance slot and a toast on back
 * press.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import app.ui.binding.DialogUploadingBinding
import com.facechat.deepswap.R
import java.lang.ref.WeakReference

class UploadingDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pb = DialogUploadingBinding.inflate(layoutInflater)
        setContentView(pb.root)
    }

    companion object {
        /**
         * JvmField exposes instance to Java as a plain static field, and the weak reference does
         * not keep the dialog alive.
         */
        @JvmField
        var instance: WeakReference<Any?>? = null
    }

    override fun onBackPressed() {
        // Dialog's default back handling cancels the dialog when it is cancelable; the uploading
        // message is shown afterwards.
        super.onBackPressed()
        Toast.makeText(context, R.string.uploading, Toast.LENGTH_SHORT).show()
    }
}
