/*
 * Enum whose entries pair each making stage with the Lottie asset paths and string resources shown
 * for it; several stages share assets and text.
 */
package app.task2

import com.facechat.deepswap.R

/**
 * Stages of the photo making screen; each carries the Lottie image folder and animation asset it
 * shows, and the title and description string resources.
 */
enum class TaskStatus(
    val imageFolder: String,
    val animation: String,
    val textRes: Int,
    val description: Int
) {
    UPLOADING("lottie/uploading/images", "lottie/uploading/data.json", R.string.uploading, R.string.upload_image_tip),
    /**
     * UPLOADED reuses the uploading animation and title; only its description switches to the
     * working text.
     */
    UPLOADED("lottie/uploading/images", "lottie/uploading/data.json", R.string.uploading, R.string.task_working),
    WAITING_QUEUE("lottie/waiting/images", "lottie/waiting/data.json", R.string.status_in_production, R.string.task_working),
    PROCESSING_TASK("lottie/processing/images", "lottie/processing/data.json", R.string.status_in_production, R.string.task_working),
    /**
     * PROCESSING_TASK_ALMOST has the same assets and strings as PROCESSING_TASK, so both stages
     * look the same on screen.
     */
    PROCESSING_TASK_ALMOST("lottie/processing/images", "lottie/processing/data.json", R.string.status_in_production, R.string.task_working),
    SUCCESS("lottie/success/images", "lottie/success/data.json", R.string.status_success, R.string.notify_make_ok),
    /**
     * The two failure stages share the fail animation and title and differ only in the
     * description.
     */
    FAIL_QUEUE_MAX("lottie/fail/images", "lottie/fail/data.json", R.string.make_failed, R.string.status_fail),
    FAIL_OWN_MAX("lottie/fail/images", "lottie/fail/data.json", R.string.make_failed, R.string.have_exceeded_the_limit)
}
