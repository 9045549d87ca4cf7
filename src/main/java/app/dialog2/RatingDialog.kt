/*
 * Rating dialog with five emoji views acting as a star bar. Tapping emoji n calls setRating(n -
 * 1), which selects that emoji and every one before it. Continue and close are handed to
 * RatingClickListener with indices 5 and 6. The binding is inflated lazily on the first getBinding
 * call.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import app.ui.binding.ScoreStarDialogBinding
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatActivity
class RatingDialog(private val activity: AppCompatActivity) : AppCompatDialog(activity, 0) {

    /**
     * Always false, so setCancelable below makes the back button ignore this dialog.
     */
    private val cancelable = false
    private val binding = lazy { ScoreStarDialogBinding.inflate(layoutInflater) }
    fun getBinding(): ScoreStarDialogBinding = binding.value

    /**
     * Example: setRating(2) selects emojis 1–3 and clears 4 and 5; any negative value clears all,
     * and 4 or more selects all.
     */
    fun setRating(i: Int) {
        getBinding().ivEmoji1.isSelected = i >= 0
        getBinding().ivEmoji2.isSelected = i >= 1
        getBinding().ivEmoji3.isSelected = i >= 2
        getBinding().ivEmoji4.isSelected = i >= 3
        getBinding().ivEmoji5.isSelected = i >= 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.65f)
            decorView.setPadding(0, 0, 0, 0)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)

        getBinding().ivEmoji1.setOnClickListener { setRating(0) }
        getBinding().ivEmoji2.setOnClickListener { setRating(1) }
        getBinding().ivEmoji3.setOnClickListener { setRating(2) }
        getBinding().ivEmoji4.setOnClickListener { setRating(3) }
        getBinding().ivEmoji5.setOnClickListener { setRating(4) }

        // Only the index differs between the continue and close listeners, so RatingClickListener
        // decides what each one does.
        getBinding().tvContinue.setOnClickListener(RatingClickListener(this, 5))

        getBinding().ivClose.setOnClickListener(RatingClickListener(this, 6))
    }
}
