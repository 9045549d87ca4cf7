/*
 * Click handler for the start screen, with behaviour chosen by type. Type 0 closes the activity,
 * and type 1 hides the keyboard and continues to cloning. Any other value validates the entered
 * name and thumbnail before opening ValneTroActivity. The name is checked before the thumbnail, so
 * at most one toast shows per click.
 */
package app.valnetro.ui

import android.content.Intent
import android.text.Editable
import android.widget.Toast
import com.facechat.deepswap.R
import com.fc.app.module.audio.clone.ValneTroActivity
import com.fc.app.module.audio.clone.ValneTroStartActivity
import android.view.View
import java.io.File

class StartActivityClickListener(
    private val activity: ValneTroStartActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.binding.etYourName.hideKeyboard()
                activity.continueToClone()
            }
            else -> {
                val name: Editable = activity.binding.etYourName.text
                // Trimming first means input like "  abc  " is passed on as "abc", and
                // whitespace-only input counts as blank.
                val trimmedText: CharSequence = name.trim()
                val file: File? = activity.thumbFile
                when {
                    trimmedText.isBlank() -> {
                        Toast.makeText(
                            activity, R.string.need_input_name, Toast.LENGTH_SHORT
                        ).show()
                    }
                    file == null -> {
                        Toast.makeText(
                            activity, R.string.need_input_thumb, Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {
                        // The thumbnail is passed on as an absolute path string, not as a File.
                        val filePath: String = file.absolutePath
                        val nameStr: String = trimmedText.toString()
                        Intent(activity, ValneTroActivity::class.java).apply {
                            putExtra("name", nameStr)
                            putExtra("thumb", filePath)
                            activity.startActivity(this)
                        }
                    }
                }
            }
        }
    }
}
