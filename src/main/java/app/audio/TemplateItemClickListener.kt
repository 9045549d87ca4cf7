/*
 * Handles taps on template list items: kind 0 records the click, makes the tapped template the
 * shared current one and previews its audio through the list view model's media player, while any
 * other kind only invokes the fragment's optional item callback.
 */
package app.audio

import android.view.View

import com.fc.app.data.model.TemplateModel

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
import media.PlayerCompletionListener

import util.EventTracker

class TemplateItemClickListener(
    val fragment: AudioListFragment,
    val kind: Int
) : OnItemClickListener<TemplateModel> {
    override fun onClick(adapter: BaseQuickAdapter<TemplateModel, *>, view: View, position: Int) {
        val fragment = this.fragment
        when (kind) {
            0 -> {
                val model = fragment.audioAdapter().items[position] as TemplateModel
                EventTracker.instance.trackTemplateClick(
                    model.funcType.toString(),
                    model.classifyId.toString(),
                    model.id.toString()
                )
                fragment.sharedViewModel().currentTemplate = fragment.audioAdapter().items[position] as TemplateModel
                // Bumping updateTime notifies observers of the shared model, such as the parent
                // fragment, which enables its use button once a template is set.
                fragment.sharedViewModel().updateTime.setValue(System.currentTimeMillis())
                val tmplUrl = (fragment.audioAdapter().items[position] as TemplateModel).tmplUrl
                if (tmplUrl != null) {
                    val viewModel = fragment.viewModel()
                    // Only a repeat tap on the URL that is still playing is ignored; a finished or
                    // paused preview of the same URL is prepared again from the start.
                    if (viewModel.playingUrl == tmplUrl) {
                        val playing = try {
                            viewModel.mediaPlayer.isPlaying
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        }
                        // Tapping the template that is already playing does nothing
                        if (playing) {
                            return
                        }
                    }
                    viewModel.playingUrl = tmplUrl
                    val result = runCatching {
                        // The inner runCatching keeps a pause failure, for instance on an idle
                        // player, from skipping the reset and new data source; any later failure
                        // is only printed.
                        runCatching { viewModel.mediaPlayer.pause() }
                        val player = viewModel.mediaPlayer
                        player.reset()
                        player.setDataSource(tmplUrl)
                        player.setOnPreparedListener(AudioPreparedListener(viewModel))
                        player.setOnCompletionListener(PlayerCompletionListener(viewModel, 1))
                        player.prepareAsync()
                    }
                    result.exceptionOrNull()?.printStackTrace()
                }
            }

            else -> {
                fragment.itemCallback?.invoke()
            }
        }
    }
}
