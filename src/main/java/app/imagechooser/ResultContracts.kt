package app.imagechooser

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity result contract the chooser registers, by kind: 4 picks visual media, 2 takes a
 * picture, 8 captures a video. Results go to a ChooserResultCallback, which takes them untyped.
 */
@Suppress("UNCHECKED_CAST")
fun resultContract(kind: Int): ActivityResultContract<Any?, Any?> = when (kind) {
    4 -> ActivityResultContracts.PickVisualMedia()
    2 -> ActivityResultContracts.TakePicture()
    8 -> ActivityResultContracts.CaptureVideo()
    else -> throw IllegalArgumentException("unknown contract kind $kind")
} as ActivityResultContract<Any?, Any?>
