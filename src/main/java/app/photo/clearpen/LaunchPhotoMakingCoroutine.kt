/*
 * Opens PhotoMakingActivity with two saved images and the current template. The paths go as string
 * extras and the template as Gson JSON, so the next screen rebuilds its own copy rather than
 * sharing the object.
 */
package app.photo.clearpen

import analytics.AppContext
import android.content.Intent
import com.fc.app.module.photo.clear.PhotoClearPenPanelActivity
import com.fc.app.module.photo.making.PhotoMakingActivity
import java.io.File

internal fun launchPhotoMaking(
    activity: PhotoClearPenPanelActivity,
    imageFile: File,
    drawFile: File,
) {
    val path = imageFile.absolutePath
    val drawImage = drawFile.absolutePath
    val templateModel = activity.templateModel
    val intent = Intent(activity, PhotoMakingActivity::class.java)
    // The image extra gets imageFile's path and drawImage gets drawFile's; saveClearPenBitmaps
    // passes the display image as imageFile and the erase mask as drawFile.
    intent.putExtra("image", path)
    intent.putExtra("drawImage", drawImage)
    intent.putExtra("templateModel", AppContext.gson.toJson(templateModel))
    activity.startActivity(intent)
}
