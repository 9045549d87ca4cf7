/*
 * Switches a preview item between photo and video generation. Kind 0 selects the photo switch and
 * stores type 0, any other kind selects video and stores type 1, and both then have the adapter
 * rebind the price views from the model.
 */
package app.preview.callback

import android.widget.TextView

import com.fc.app.data.model.TemplateModel

import app.ui.binding.ItemGarbeRioPreviewBinding

import kotlin.Unit

class GarbeRioTypeListener(
    private val binding: ItemGarbeRioPreviewBinding,
    private val model: TemplateModel?,
    private val adapter: TemplateAdapter,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                o as TextView
                binding.tvSwitchPhoto.isSelected = true
                binding.tvSwitchVideo.isSelected = false
                model?.garbeRioGenerateType = 0
                adapter.bindPrice(
                    binding.tvCoins,
                    binding.tvCoinsOrigin,
                    model
                )
            }

            else -> {
                o as TextView
                binding.tvSwitchPhoto.isSelected = false
                binding.tvSwitchVideo.isSelected = true
                // In the click listener, type 1 charges unitPrice instead of the last price_list
                // entry; with a null model nothing is stored, but the price is still rebound.
                model?.garbeRioGenerateType = 1
                adapter.bindPrice(
                    binding.tvCoins,
                    binding.tvCoinsOrigin,
                    model
                )
            }
        }
    }
}
