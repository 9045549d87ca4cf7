/*
 * Runs block at most once per intervalMs, keeping the time of the last accepted click in a view
 * tag.
 */
package analytics

import android.view.View
import com.facechat.deepswap.R

class ThrottledClickListener(
  private val intervalMs: Long,
  private val view: View,  // 这里可以传按钮/图片
  private val block: (View) -> Unit
) : View.OnClickListener {
  override fun onClick(view: View) {
    // A missing or non-Long tag counts as 0, so the first click always goes through.
    val lastTime = (view.getTag(R.id.tag_throttle) as? Long) ?: 0L
    val now = System.currentTimeMillis()
    if (now - lastTime >= intervalMs) {
      this.view.setTag(R.id.tag_throttle, now)
      block.invoke(this.view)
    }
  }
}
