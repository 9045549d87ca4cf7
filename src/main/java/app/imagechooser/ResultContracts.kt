/*
 * Maps a contract kind code to an androidx result contract, erasing its input and output types so
 * one launcher type fits all three; any other kind throws.
 */
package app.imagechooser

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity result contract the chooser registers, by kind: 4 picks visual media, 2 captures a
 * video (the chooser launches it in video mode), 8 takes a picture (launched with .png targets).
 * Results go to a ChooserResultCallback, which takes them untyped.
 */
@Suppress("UNCHECKED_CAST")
fun resultContract(kind: Int): ActivityResultContract<Any?, Any?> = when (kind) {
    // The result is the picked Uri, or null when the user picks nothing.
    4 -> ActivityResultContracts.PickVisualMedia()
    // Input is the target Uri; the result is a Boolean saying whether the video was saved there.
    2 -> ActivityResultContracts.CaptureVideo()
    8 -> ActivityResultContracts.TakePicture()
    else -> throw IllegalArgumentException("unknown contract kind $kind")
} as ActivityResultContract<Any?, Any?>
