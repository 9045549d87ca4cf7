/*
 * Holds an inflated ItemAudioBinding so AudioAdapter can reach each row's views.
 */
package app.audio

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemAudioBinding

class AudioItemViewHolder(val binding: ItemAudioBinding) : RecyclerView.ViewHolder(binding.root)
