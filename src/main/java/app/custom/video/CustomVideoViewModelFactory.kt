/*
 * Returns a new ImageListAdapter on every invocation.
 */
package app.custom.video

class CustomVideoViewModelFactory : kotlin.jvm.functions.Function0<ImageListAdapter> {
    override fun invoke(): ImageListAdapter {
        return ImageListAdapter()
    }
}
