package com.fc.app

import analytics.ApiException
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.dispatch2.UploadViewModel
import app.flow.TaskRepository
import app.repo.AppRepository
import app.task2.PhotoMakingViewModel
import app.task2.TaskStatus
import app.tasks.AppHolder
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.CardModel
import com.fc.app.data.model.TemplateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mywork.TaskFragment
import android.view.MotionEvent
import com.fc.app.module.video.UploadStartActivity
import com.fc.app.module.video.CutVideoActivity
import app.ui.binding.CutVideoTimeBinding
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import com.fc.app.module.preview.AiVideoDetailActivity
import app.audio.AudioListFragment
import app.audio.ValneTroFragment
import com.fc.app.module.audio.imitate.JaldaVioActivity
import androidx.recyclerview.widget.RecyclerView
import app.preview.callback.FaceListAdapter
import com.fc.app.module.preview.TemplatePreviewActivity
import app.preview.PreviewFragment
import app.dialog2.ImagePreviewFragment
import android.content.Intent
import analytics.AppContext
import com.fc.app.module.make.MakingActivity
import com.fc.app.module.result.SwapFaceResultActivity
import android.app.Activity
import com.fc.app.module.photo.clear.PhotoClearPenPanelActivity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.fc.app.module.video.double_person.DoublePersonVideoPhotoChooseActivity
import android.app.DownloadManager
import android.view.View
import com.facechat.deepswap.R
import com.fc.app.module.make.LipSyncMakingActivity
import com.fc.app.module.make.VideoMakingActivity
import com.fc.app.module.custom.CustomVideoResultActivity
import com.fc.app.module.custom.CustomVideoActivity
import com.fc.app.module.photo.making.PhotoMakingActivity
import com.fc.app.module.photo.result.PhotoResultActivity
import com.fc.app.module.photo.normal.PhotoNormalSelectedActivity
import com.fc.app.module.audio.imitate.ing.VoiceImitatingActivity
import com.fc.app.module.audio.imitate.result.JaldaVioResultActivity
import java.time.Duration
import android.net.Uri
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.dialog2.LoginPromptDialog
import analytics.SubscriptionManager
import com.fc.app.module.audio.clone.ing.VoiceCloningActivity
import com.fc.app.module.audio.clone.ValneTroActivity
import com.fc.app.module.audio.clone.ValneTroStartActivity
import org.robolectric.shadows.ShadowToast
import com.fc.app.module.audio.template.IxviNorActivity
import org.robolectric.annotation.GraphicsMode
import app.net.TaskStatusFlow
import com.fc.app.module.MainActivity
import com.fc.app.module.preview.AiVideoResultActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import app.dialog2.ConfirmDialog
import app.dialog2.PhotoSourceDialog
import app.ui.binding.ActivitySwapFaceResultBinding as SwapFaceResultBinding
import app.dialog2.ReportDialogFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import video.VideoMakingViewModel
import java.io.File
import java.net.URL

/** A task's life through the app's view models and repository (upload, create, poll, list, delete) against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskFlowTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ServerRule()
    }

    private val faceFile = File("stubs/server/data/media/face1.png")
    private val face get() = server.server.baseUrl() + "/media/face1.png"

    @Before
    fun onNetwork() = newInstall()

    /** The task's stored row (Room refuses the main thread). */
    private fun row(id: String): TaskModel? = runBlocking(Dispatchers.IO) { AppHolder.app.getDatabase().taskDao().getTaskById(id) }

    @Test
    fun uploadReturnsTheUrlTheServerServesTheFileAt() = runBlocking {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "face.png").apply { writeBytes(faceFile.readBytes()) }
        val url = UploadViewModel().uploadFile(file.path, 1024)
        assertArrayEquals(faceFile.readBytes(), URL(url).readBytes())
        // A photo over the size limit is scaled down to fit it (aspect kept) before it is sent.
        val big = File(RuntimeEnvironment.getApplication().cacheDir, "big.jpg").apply {
            outputStream().use { Bitmap.createBitmap(2400, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val sent = URL(UploadViewModel().uploadFile(big.path, 1024)).readBytes()
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(sent, 0, sent.size, bounds)
        assertEquals(listOf(1024, 512), listOf(bounds.outWidth, bounds.outHeight))
    }

    @Test
    fun photoTaskIsCreatedAndPolledToDone() {
        val viewModel = PhotoMakingViewModel()
        viewModel.processTemplate(face, template(7), null)
        await { viewModel.resultLiveData.value != null }
        val task = viewModel.resultLiveData.value as TaskModel
        // The app's task poller moves the stored row as the server answers: 0, 1, then 2.
        val seen = LinkedHashSet<Int>()
        await(30) { row(task.id)?.let { seen.add(it.status) }; 2 in seen }
        assertEquals(listOf(0, 1, 2), seen.toList())
        // The stand-in's result of an AI photo tool is its input image.
        assertArrayEquals(faceFile.readBytes(), URL(row(task.id)!!.url).readBytes())
    }

    @Test
    fun taskFinishingWhileTheUserBrowsesShowsADonePromptThatOpensItsResult() {
        val app = RuntimeEnvironment.getApplication()
        // The user is on the home screen while a photo tool task runs in the background.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PhotoMakingViewModel().processTemplate(face, template(7), null)
        await(30) { main.findViewById<View>(R.id.btnCheck) != null }
        clearStartedScreens()
        main.findViewById<View>(R.id.btnCheck).performClick()
        assertEquals(PhotoResultActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun failedTaskEndsTheMakingScreenAsFailed() {
        val viewModel = VideoMakingViewModel()
        viewModel.startMaking(template(9), "#fail", arrayListOf(face))   // the stand-in fails a prompt holding #fail
        viewModel.viewModelScope.launch { viewModel.collectProgress() }
        await(30) { viewModel.makingState.value != null }
        assertEquals(VideoMakingViewModel.CODE_FAIL, viewModel.makingState.value)
        val failed = row((viewModel.resultLiveData.value as TaskModel).id)!!
        assertEquals(-1, failed.status)
        assertTrue(!failed.errMsg.isNullOrEmpty())
    }

    @Test
    fun createErrorsArriveAsApiExceptionsAnd10012AsTheOwnLimit() {
        val photo = template(7)
        val lipSync = template(5)
        val repository = TaskRepository.instance
        val noGems = runBlocking {
            repeat(2) { repository.submitImageTask(photo.id, 7, face, photo.classifyId, false).first().getOrThrow() }
            repository.submitImageTask(photo.id, 7, face, photo.classifyId, false).first()
        }
        // The day's two free uses are spent and a new user holds no gems: 10011 arrives as the failure.
        assertEquals(10011, (noGems.exceptionOrNull() as ApiException).errorCode)
        runBlocking { repository.submitFaceEnhance(face, lipSync.id, lipSync.classifyId, false).first().getOrThrow() }
        // Three of the user's tasks are unfinished: the server refuses a fourth with 10012, the
        // per-user limit, which the making screen shows as FAIL_OWN_MAX.
        val viewModel = PhotoMakingViewModel()
        val statuses = ArrayList<TaskStatus>()
        viewModel.statusLiveData.observeForever { statuses.add(it) }
        viewModel.processTemplate(face, photo, null)
        await { TaskStatus.FAIL_OWN_MAX in statuses }
        assertTrue(statuses.toString(), TaskStatus.FAIL_OWN_MAX in statuses)
    }

    @Test
    fun myWorksTabListsAFinishedTaskThatOpensItsResultAndDeletesItOnConfirm() {
        val photo = template(7)
        val task = runBlocking { TaskRepository.instance.submitImageTask(photo.id, 7, face, photo.classifyId, false).first().getOrThrow() }
        // The server finishes the task as it is polled; this install has not stored it (a new device).
        await(30) { runBlocking { TaskStatusFlow(task.id).first() }?.status == 2 }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.showFragment(main.profileFragment)
        // A photo work is listed under My works' Photo tab.
        val mine = main.profileFragment as PreviewFragment
        await { mine.view != null }
        (mine.binding as app.ui.binding.MineFragmentBinding).tabLayout.getTabAt(1)!!.view.performClick()
        val works = { mine.childFragmentManager.fragments.filterIsInstance<TaskFragment>().firstOrNull { it.position == 1 } }
        await { works()?.adapter()?.items?.any { (it as TaskModel).id == task.id } == true }
        val list = works()!!.binding().recyclerView
        val position = works()!!.adapter().items.indexOfFirst { (it as TaskModel).id == task.id }
        clearStartedScreens()
        list.tapRow(position)
        // A finished photo tool task opens the photo result screen.
        assertEquals(PhotoResultActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
        // Its delete button asks first; once confirmed, the server deletes the task and the row goes.
        ShadowDialog.reset()
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btnDel).performClick()
        val confirm = (ShadowDialog.getLatestDialog() as ConfirmDialog).binding
        // The user taps the dialog's OK.
        listOf(confirm.btnCancel, confirm.btnSure).single { it.text == "OK" }.performClick()
        await { works()!!.adapter().items.none { (it as TaskModel).id == task.id } }
        assertTrue(works()!!.adapter().items.none { (it as TaskModel).id == task.id })
        assertEquals(null, runBlocking { TaskStatusFlow(task.id).first() })
    }

    @Test
    fun photoToolTapOffersAPhotoSourceWhoseGalleryPickOpensTheToolScreen() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A photo tool on the home feed opens the photo source sheet.
        template(7).onEntrance(main, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = main.supportFragmentManager.findFragmentByTag(PhotoSourceDialog::class.java.name) as PhotoSourceDialog
        sheet.binding.btnChooseByGallery.performClick()
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        clearStartedScreens()
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(faceFile.absoluteFile)))
        // The picked photo, copied into the app's cache, opens on the tool's screen.
        val tool = shadowOf(app).nextStartedActivity
        assertEquals(PhotoNormalSelectedActivity::class.java.name, tool?.component?.className)
        assertArrayEquals(faceFile.readBytes(), File(tool!!.getStringExtra("path")!!).readBytes())
    }

    @Test
    fun photoResultListsItsCardsToolsWhichOpenOnTheSamePhoto() {
        val photo = template(7)
        val task = runBlocking { TaskRepository.instance.submitImageTask(photo.id, 7, face, photo.classifyId, false).first().getOrThrow() }
        await(30) { runBlocking { TaskStatusFlow(task.id).first() }?.status == 2 }
        val done = runBlocking { TaskStatusFlow(task.id).first() }!!
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        done.onResult(main)
        val result = Robolectric.buildActivity(PhotoResultActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val list = result.findViewById<RecyclerView>(R.id.rv)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val tools = (list.adapter as com.chad.library.adapter4.BaseQuickAdapter<Any, *>).items.map { it as TemplateModel }
        // The row scrolled into view, then tapped.
        val tap = { funcType: Int -> tools.indexOfFirst { it.funcType == funcType }.let { list.scrollToPosition(it); list.tapRow(it) } }
        clearStartedScreens()
        tap(6)
        // The eraser opens its brush panel, the other tools their photo screen, on the photo the
        // task was made from.
        val eraser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PhotoClearPenPanelActivity::class.java.name, eraser?.component?.className)
        assertEquals(face, eraser!!.getStringExtra("path"))
        tap(8)
        assertEquals(PhotoNormalSelectedActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }

    @Test
    fun aiVideoResultListsItsCardsTemplatesAndRegeneratesFromItsTasksPhoto() {
        val app = RuntimeEnvironment.getApplication()
        // The user info and the in-app info have arrived: a template's free uses show as free.
        await(20) { SubscriptionManager.pollingActive && SubscriptionManager.isShowInAppSubView }
        val hug = template(4)
        val task = runBlocking { TaskRepository.instance.uploadBatch(false, hug.id, hug.classifyId, mutableListOf(face)).first().getOrThrow() }
        // The task spent the day's free AI video; a new install (as a new day) has it again.
        newInstall()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // My works opens a finished task's result screen.
        task.onResult(main)
        val intent = shadowOf(app).nextStartedActivity
        val result = Robolectric.buildActivity(AiVideoResultActivity::class.java, intent).setup().get()
        val viewModel = result.resultViewModel
        await { !viewModel.templateList.value.isNullOrEmpty() && viewModel.taskLiveData.value != null }
        // The task's template, refreshed from the server.
        assertEquals(hug.id, viewModel.taskLiveData.value?.id)
        assertTrue(viewModel.templateList.value!!.any { it.id == hug.id })
        // Regenerate opens the photo choice of the task's template with the photo the task was
        // made from, in place of the result.
        result.binding.tvRegenerate.performClick()
        val choice = shadowOf(app).nextStartedActivity
        assertEquals(DoublePersonVideoPhotoChooseActivity::class.java.name, choice?.component?.className)
        assertEquals(hug.id, AppContext.gson.fromJson(choice!!.getStringExtra("templateModel"), TemplateModel::class.java).id)
        assertEquals(face, choice.getStringExtra("oneImage"))
        assertTrue(result.isFinishing)
    }

    /**
     * Opens a making screen for the first template of [funcType] with the extras its caller hands
     * over, lets the app run until the screen opens the next one, opens that too, and returns it.
     */
    internal fun making(screen: Class<out Activity>, funcType: Int, user: Activity.() -> Unit = {}, extras: Intent.() -> Unit = {}): Activity? {
        val app = RuntimeEnvironment.getApplication()
        return following(Intent(app, screen).putExtra("templateModel", AppContext.toJson(template(funcType))).apply(extras), user)
    }

    /** Opens the screen of [intent], lets the app run until it opens the next one, opens that too, and returns it. */
    internal fun following(intent: Intent, user: Activity.() -> Unit = {}): Activity? {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().user()
        var next: Intent? = null
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(app).nextStartedActivity ?: return@repeat Thread.sleep(100)
            @Suppress("UNCHECKED_CAST")
            val result = Class.forName(next!!.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(result, next).setup().get()
        }
        return null
    }

    /**
     * The [screen] that a tap on the first home template of [funcType] opens, as the home feed
     * taps it ([TemplateModel.onEntrance] unless [tap] says otherwise).
     */
    internal fun <T : Activity> tapped(screen: Class<T>, funcType: Int, tap: TemplateModel.(MainActivity) -> Unit = { onEntrance(it, 0) }): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        clearStartedScreens()
        template(funcType).tap(main)
        return Robolectric.buildActivity(screen, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
    }

    /** The one template of the preview started next. */
    private fun previewedTemplate(): TemplateModel {
        val preview = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TemplatePreviewActivity::class.java.name, preview?.component?.className)
        return preview!!.getParcelableArrayListExtra<TemplateModel>("templateModels")!!.single()
    }

    @Test
    fun customPhotoSwapUploadsThePhotoAndPreviewsIt() {
        val app = RuntimeEnvironment.getApplication()
        val upload = tapped(UploadStartActivity::class.java, 1)
        // The gallery hands back an image (the chooser's image callback).
        upload.onVideoSaved(File(app.cacheDir, "mine.png").apply { writeBytes(faceFile.readBytes()) })
        await { upload.templateModel.customImgUrl != null }
        // The preview shows the uploaded photo, served back as it was sent.
        assertArrayEquals(faceFile.readBytes(), URL(previewedTemplate().customImgUrl).readBytes())
    }

    @Test
    fun customVideoSwapUploadsTheCutClipAndPreviewsIt() {
        val app = RuntimeEnvironment.getApplication()
        val upload = tapped(UploadStartActivity::class.java, 2)
        // The gallery hands back a 5 s video of one track (the chooser's video callback), as
        // Robolectric's media classes describe it.
        val video = File(app.cacheDir, "mine.mp4").apply { writeBytes(byteArrayOf(0)) }
        val samples = faceFile.readBytes()
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.path), MediaFormat.createVideoFormat("video/avc", 320, 240), samples)
        upload.onPhotoSaved(video)
        val cut = Robolectric.buildActivity(CutVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        (cut.binding as CutVideoTimeBinding).ibFinish.performClick()
        await { cut.templateModel.customVideoUrl != null }
        // The preview gets the uploaded clip: the selected range's samples, as the video held them.
        assertArrayEquals(samples, URL(previewedTemplate().customVideoUrl).readBytes())
    }

    @Test
    fun cutScreenOfAVideoThatIsGoneSaysSoAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        val upload = tapped(UploadStartActivity::class.java, 2)
        // The gallery hands back a video that is gone before the cut screen reads it.
        val video = File(app.cacheDir, "gone.mp4").apply { writeBytes(byteArrayOf(0)) }
        upload.onPhotoSaved(video)
        video.delete()
        val cut = Robolectric.buildActivity(CutVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(app.getString(R.string.video_file_does_not_exist), ShadowToast.getTextOfLatestToast())
        assertTrue(cut.isFinishing)
    }

    @Test
    fun offlineScreensThatAskTheServerShowTheNoNetworkSheetWhichItsButtonCloses() {
        val app = RuntimeEnvironment.getApplication()
        val template = template(3)
        val hug = template(4)
        val task = runBlocking { TaskRepository.instance.uploadBatch(false, hug.id, hug.classifyId, mutableListOf(face)).first().getOrThrow() }
        app.getSystemService(ConnectivityManager::class.java).allNetworkInfo.forEach { shadowOf(it).setConnectionStatus(NetworkInfo.State.DISCONNECTED) }
        fun sheetCloses(screen: androidx.fragment.app.FragmentActivity) {
            await { screen.supportFragmentManager.fragments.any { it is LoginPromptDialog } }
            val sheet = screen.supportFragmentManager.fragments.filterIsInstance<LoginPromptDialog>().first()
            sheet.binding.btnSetting.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Another request of the screen that fails later may show a sheet of its own.
            assertTrue(sheet !in screen.supportFragmentManager.fragments)
        }
        // As in a new process: a sheet an earlier test's screen showed is not up.
        LoginPromptDialog.isShowing = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        clearStartedScreens()
        // The preview asks the server for its faces and its template's card.
        template.onMake(main)
        sheetCloses(Robolectric.buildActivity(TemplatePreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get())
        // A finished AI video's notification opens its result by ids, which asks the server for
        // the task.
        val byIds = Intent(app, AiVideoResultActivity::class.java).putExtra("taskId", task.id).putExtra("templateId", hug.id.toString())
        sheetCloses(Robolectric.buildActivity(AiVideoResultActivity::class.java, byIds).setup().get())
    }

    @Test
    fun offlineChecksThatPassTogetherOnIoShowOneSheet() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val first = LoginPromptDialog()
        val second = LoginPromptDialog()
        // As two request flows that both found no sheet up: each sets its own instance, then
        // both show the last one set, or each its own.
        kotlin.concurrent.thread {
            LoginPromptDialog.instance = first
            LoginPromptDialog.instance = second
            listOf(first, second, second).forEach { it.show(main.supportFragmentManager, LoginPromptDialog::class.java.name) }
        }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(second), main.supportFragmentManager.fragments.filterIsInstance<LoginPromptDialog>())
    }

    @Test
    fun templatePreviewMakesWithTheChosenServerFace() {
        val app = RuntimeEnvironment.getApplication()
        // As a template's tap on the home feed opens it (TemplateModel.onMake).
        val preview = tapped(TemplatePreviewActivity::class.java, 3) { onMake(it) }
        val page = { preview.window.decorView.findViewById<View>(R.id.tv_make)?.rootView }
        val faces = { page()?.findViewById<RecyclerView>(R.id.recycler_view) }
        // The server's default faces arrive on the page.
        await { (faces()?.adapter?.itemCount ?: 0) > 0 }
        val list = faces()!!
        list.tapRow(0)
        val chosen = (list.adapter as FaceListAdapter).getItemAt(0)!!
        preview.window.decorView.findViewById<View>(R.id.tv_make).performClick()
        val making = shadowOf(app).nextStartedActivity
        assertEquals(MakingActivity::class.java.name, making.component?.className)
        assertEquals(chosen.imgUrl, making.getStringExtra("faceImgUrl"))
    }

    @Test
    fun videoFaceSwapMakingScreenOpensItsResultWhoseTemplatesOpenTheirPreview() {
        // The preview screen's make button hands over the face (MakingLauncher).
        val made = template(3)
        val result = making(MakingActivity::class.java, 3) { putExtra("faceImgUrl", face) } as SwapFaceResultActivity
        // Its report carries the template and card it was made from.
        reportSheetOf(result, (result.binding as SwapFaceResultBinding).tvReport).let {
            assertEquals(listOf(made.id, made.classifyId), listOf(it.getInt("templateId"), it.getInt("classifyId")))
        }
        // The result lists its card's other templates; a video swap template opens its preview.
        val list = (result.binding as SwapFaceResultBinding).rv
        await { (list.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val items = (list.adapter as com.chad.library.adapter4.BaseQuickAdapter<Any, *>).items.map { it as TemplateModel }
        assertTrue(items.all { it.classifyId == made.classifyId && it.id != made.id })
        val row = items.indexOfFirst { it.funcType == 3 }
        clearStartedScreens()
        list.scrollToPosition(row)
        list.tapRow(row)
        assertEquals(TemplatePreviewActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }

    @Test
    fun aiVideoDetailHandsTheChosenCardTemplateToItsChooseScreen() {
        val app = RuntimeEnvironment.getApplication()
        val first = template(4)
        val detail = Robolectric.buildActivity(AiVideoDetailActivity::class.java,
            Intent(app, AiVideoDetailActivity::class.java).putExtra("templateModel", AppContext.toJson(first))).setup().get()
        // The card's other AI video templates are listed, the opened one selected.
        await { detail.getTemplateAdapter().items.size > 1 }
        val list = detail.binding.recyclerView
        val other = detail.getTemplateAdapter().items.indexOfFirst { (it as TemplateModel).id != first.id }
        // The chosen template's free uses are the server's, not what its row held.
        val chosen = detail.getTemplateAdapter().items[other] as TemplateModel
        val fresh = chosen.freeCount
        chosen.freeCount = fresh + 5
        list.tapRow(other)
        await { chosen.freeCount == fresh }
        assertEquals(fresh, chosen.freeCount)
        clearStartedScreens()
        detail.binding.tvGenerate.performClick()
        val choose = shadowOf(app).nextStartedActivity
        assertEquals(DoublePersonVideoPhotoChooseActivity::class.java.name, choose?.component?.className)
        assertEquals((detail.getTemplateAdapter().items[other] as TemplateModel).id,
            AppContext.fromJson(choose!!.getStringExtra("templateModel"), TemplateModel::class.java).id)
    }

    @Test
    fun aiVideoFromPhotosIsMadeOnItsChooseScreenAndOpensItsResult() {
        // The screen takes photos of at least 300 px a side.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "portrait.png").apply {
            outputStream().use { Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val result = making(DoublePersonVideoPhotoChooseActivity::class.java, 4, user = {
            this as DoublePersonVideoPhotoChooseActivity
            binding.rbSoloShot.performClick()
            // Each slot's pop-up lists Camera, Gallery and the server's faces; its Gallery entry
            // takes a photo of the user's own from the system picker.
            for (slot in listOf(binding.ivLeftPerson, binding.ivRightPersonBg)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                slot.performClick()
                await { centerFaceItems.size > 2 }
                findViewById<RecyclerView>(R.id.recycler_view_2).tapRow(centerFaceItems.indexOfFirst { it.imgUrl == "Gallery" })
                val picker = shadowOf(this).nextStartedActivityForResult.intent
                shadowOf(this).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertNotNull(photoViewModel.category); assertNotNull(photoViewModel.language)
            clearStartedScreens()
            binding.btnGenerate.performClick()
        })
        assertEquals(AiVideoResultActivity::class.java, result?.javaClass)
    }

    @Test
    fun resultDownloadIsSavedToTheAppsDownloadsFolder() {
        await { SubscriptionManager.isLoggedIn }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val result = making(MakingActivity::class.java, 3) { putExtra("faceImgUrl", face) } as SwapFaceResultActivity
        result.findViewById<View>(R.id.btnDownload).performClick()
        val downloads = shadowOf(result.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(AppHolder.app.downloadIds[result.taskModel.url]!!))
        assertEquals(result.taskModel.url, request.uri.toString())
        val saved = request.destination.path!!
        assertTrue(saved, saved.contains("/Download/" + result.getString(R.string.app_name) + "/") && saved.endsWith(".mp4"))
    }

    @Test
    fun makingScreensReportLinksOpenTheReportSheetForTheirTemplate() {
        val app = RuntimeEnvironment.getApplication()
        listOf(MakingActivity::class.java to 3, VideoMakingActivity::class.java to 9, LipSyncMakingActivity::class.java to 5).forEach { (screen, funcType) ->
            val template = template(funcType)
            val intent = Intent(app, screen).putExtra("templateModel", AppContext.toJson(template)).putExtra("faceImgUrl", face)
                .putExtra("text", "a dancing cat").putStringArrayListExtra("imageList", arrayListOf(face))
            val making = Robolectric.buildActivity(screen, intent).setup().get() as androidx.fragment.app.FragmentActivity
            making.findViewById<View>(R.id.tvReport).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = making.supportFragmentManager.findFragmentByTag(ReportDialogFragment::class.java.name)
            assertEquals(screen.simpleName, template.id, sheet?.arguments?.getInt("templateId"))
        }
    }

    /** The report sheet's arguments once [link] on [screen] is tapped. */
    private fun reportSheetOf(screen: androidx.fragment.app.FragmentActivity, link: View): android.os.Bundle {
        link.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.findFragmentByTag(ReportDialogFragment::class.java.name)!!.requireArguments()
    }

    @Test
    fun lipSyncMakingScreenOpensItsResultWhichReportsItsTemplate() {
        val result = making(LipSyncMakingActivity::class.java, 5) { putExtra("faceImgUrl", face) } as SwapFaceResultActivity
        assertEquals(template(5).id, reportSheetOf(result, (result.binding as SwapFaceResultBinding).tvReport).getInt("templateId"))
    }

    @Test
    fun lipSyncMakingScreenShowsAFailedTaskAsFailedAndItsVipBannerOpensTheVipPage() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(LipSyncMakingActivity::class.java, Intent(app, LipSyncMakingActivity::class.java)
            .putExtra("templateModel", AppContext.toJson(template(5))).putExtra("faceImgUrl", "$face#fail")).setup().get()   // the stand-in fails an input ending in #fail
        val fail = screen.findViewById<View>(R.id.layout_fail)
        var steps = 0
        while (fail.visibility != View.VISIBLE && steps++ < 300) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertEquals(View.VISIBLE, fail.visibility)
        assertEquals(null, shadowOf(app).nextStartedActivity)
        screen.findViewById<View>(R.id.btn_vip).performClick()
        assertEquals(com.fc.app.module.vip.GoogleVipActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun customAiVideoScreenStartsMakingWithTheTypedPrompt() {
        val app = RuntimeEnvironment.getApplication()
        // The user info and the in-app info have arrived: a template's free uses show as free.
        await(20) { SubscriptionManager.pollingActive && SubscriptionManager.isShowInAppSubView }
        val screen = tapped(CustomVideoActivity::class.java, 9)
        // Tapping the prompt opens it for typing.
        screen.binding.layoutPrompt1.performClick()
        screen.binding.etContent.setText("a cat surfing")
        clearStartedScreens()
        screen.binding.generate.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(VideoMakingActivity::class.java.name, next?.component?.className)
        assertEquals("a cat surfing", next!!.getStringExtra("text"))
    }

    @Test
    fun customAiVideoMakingScreenOpensItsResult() {
        val result = making(VideoMakingActivity::class.java, 9) { putExtra("text", "a dancing cat").putStringArrayListExtra("imageList", arrayListOf(face)) }
        assertEquals(CustomVideoResultActivity::class.java, result?.javaClass)
    }

    @Test
    fun tryClothesPreviewMakesWithAServerPortraitAndAGarmentFromTheGallery() {
        val app = RuntimeEnvironment.getApplication()
        await(20) { SubscriptionManager.pollingActive && SubscriptionManager.isShowInAppSubView }
        val preview = tapped(TemplatePreviewActivity::class.java, 10) { onMake(it) }
        val page = { preview.window.decorView.findViewById<View>(R.id.tv_make)!!.rootView }
        // Each button opens its picker: the gallery and the camera, then the server's samples.
        fun picker(button: Int, tag: String): ImagePreviewFragment {
            page().findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return preview.supportFragmentManager.findFragmentByTag(tag) as ImagePreviewFragment
        }
        await { preview.getSingleFaceAdapter().faceList.isNotEmpty() && page().findViewById<View>(R.id.layout_portrait) != null }
        val faces = picker(R.id.layout_portrait, "PickFileDialogFragment-face")
        val portrait = faces.imgUrlsList[2]
        faces.binding!!.recyclerView1.tapRow(2)
        // The garment comes from the gallery (at least 300 px each way), and is uploaded.
        val photo = File(app.cacheDir, "garment.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        picker(R.id.layout_select_clothes, "PickFileDialogFragment-clothes").binding!!.recyclerView1.tapRow(0)
        shadowOf(preview).receiveResult(shadowOf(preview).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val model = { preview.getSingleFaceAdapter().change_face_list[0] }
        await { !model().aiClothesClothesFilePath.isNullOrEmpty() }
        clearStartedScreens()
        page().findViewById<View>(R.id.tv_make).performClick()
        val making = shadowOf(app).nextStartedActivity
        assertEquals(VideoMakingActivity::class.java.name, making?.component?.className)
        val images = making!!.getStringArrayListExtra("imageList")!!
        assertEquals(portrait, images[0])
        assertArrayEquals(photo.readBytes(), URL(images[1]).readBytes())
    }

    @Test
    fun tryClothesMakingScreenOpensItsResult() {
        // The preview page's make button hands over the portrait and the garment (AdRewardHelper).
        val result = making(VideoMakingActivity::class.java, 10) { putExtra("text", "").putStringArrayListExtra("imageList", arrayListOf(face, face)) }
        assertEquals(CustomVideoResultActivity::class.java, result?.javaClass)
    }

    @Test
    fun photoToolMakingScreenOpensItsResult() {
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png").apply { writeBytes(faceFile.readBytes()) }
        assertEquals(PhotoResultActivity::class.java, making(PhotoMakingActivity::class.java, 7) { putExtra("image", image.path) }?.javaClass)
    }

    @Test
    fun eraserPanelHandsThePhotoAndTheBrushedMaskToTheMakingScreen() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "panel.png").apply { writeBytes(faceFile.readBytes()) }
        val panel = Robolectric.buildActivity(PhotoClearPenPanelActivity::class.java, Intent(app, PhotoClearPenPanelActivity::class.java)
            .putExtra("path", photo.path).putExtra("templateModel", template(6))).setup().get()
        await { panel.binding.drawingSurfaceGroup.childCount > 0 }
        // One brush stroke across the photo.
        val surface = panel.drawingSurface
        val t = android.os.SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f)) {
            surface.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, at, 0))
        }
        clearStartedScreens()
        panel.binding.btnStartErasing.performClick()
        var making: Intent? = null
        await { making = shadowOf(app).nextStartedActivity; making != null }
        assertEquals(PhotoMakingActivity::class.java.name, making?.component?.className)
        // The mask is white where the brush went.
        val mask = android.graphics.BitmapFactory.decodeFile(making!!.getStringExtra("drawImage"))
        assertTrue((0 until mask.width).any { android.graphics.Color.red(mask.getPixel(it, it.coerceAtMost(mask.height - 1))) > 200 })
        assertTrue(File(making!!.getStringExtra("image")!!).length() > 0)
    }

    @Test
    fun eraserMakingScreenUploadsThePhotoAndItsMaskAndReopensThePanelWithTheResult() {
        val cache = RuntimeEnvironment.getApplication().cacheDir
        val image = File(cache, "erase.png").apply { writeBytes(faceFile.readBytes()) }
        val mask = File(cache, "mask.png").apply { writeBytes(faceFile.readBytes()) }
        // The clear-pen panel hands over the photo and the brushed mask.
        val result = making(PhotoMakingActivity::class.java, 6) { putExtra("image", image.path).putExtra("drawImage", mask.path) }
        // An erase result opens in the panel again, to erase more (TaskModel.onResult).
        assertEquals(2, (result as PhotoClearPenPanelActivity).taskModel?.status)
    }

    @Test
    fun voiceListOpensTheVoiceOverScreenWithTheChosenVoice() {
        val app = RuntimeEnvironment.getApplication()
        val voices = Robolectric.buildActivity(IxviNorActivity::class.java).setup().get()
        val page = { voices.supportFragmentManager.fragments.filterIsInstance<ValneTroFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<AudioListFragment>()?.firstOrNull { !it.isMine } }
        // The server's voice cards fill the tabs, the first tab its voices.
        await(20) { (page()?.audioAdapter()?.items?.size ?: 0) > 0 }
        val list = page()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.tapRow(0)
        val chosen = page()!!.audioAdapter().items[0] as TemplateModel
        clearStartedScreens()
        voices.findViewById<View>(R.id.layout_use).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(JaldaVioActivity::class.java.name, next?.component?.className)
        assertEquals(chosen.id, AppContext.fromJson(next!!.getStringExtra("templateModel"), TemplateModel::class.java).id)
    }

    @Test
    fun voiceOverMakingScreenOpensItsResultWhoseAudioPlaysAgainAfterItsEnd() {
        val result = making(VoiceImitatingActivity::class.java, 21) { putExtra("content", "hello there").putExtra("dubType", 1) }
        assertEquals(JaldaVioResultActivity::class.java, result?.javaClass)
        val screen = result as JaldaVioResultActivity
        // Each clip here lasts a second: play it to its end, then play it again.
        repeat(2) {
            screen.findViewById<View>(R.id.btnPlay).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.viewModel.player.isPlaying)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            assertEquals(false, screen.viewModel.playingState.value)
        }
    }

    @Test
    fun cloneStartScreenAsksForAPhotoThenHandsTheNameAndPhotoOn() {
        cloneStart(Robolectric.buildActivity(ValneTroStartActivity::class.java).setup().get())
    }

    /** Names the voice on the clone start [screen] and gives it a photo from the gallery; returns the recording step it starts. */
    internal fun cloneStart(screen: ValneTroStartActivity): Intent {
        val app = RuntimeEnvironment.getApplication()
        screen.binding.etYourName.setText("  My voice ")
        clearStartedScreens()
        screen.binding.btnContinue.performClick()
        assertEquals(app.getString(R.string.need_input_thumb), ShadowToast.getTextOfLatestToast())
        // The chooser hands back the profile photo (its image callback).
        val photo = File(app.cacheDir, "me.png").apply { writeBytes(faceFile.readBytes()) }
        screen.onVideoSaved(photo)
        screen.binding.btnContinue.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ValneTroActivity::class.java.name, next?.component?.className)
        assertEquals(listOf("My voice", photo.absolutePath), listOf(next!!.getStringExtra("name"), next.getStringExtra("thumb")))
        return next
    }

    @Test
    fun cloneRecordingStepTakesAPickedAudioFileToTheCloningScreen() {
        cloneRecording(Intent(RuntimeEnvironment.getApplication(), ValneTroActivity::class.java).putExtra("name", "My voice").putExtra("thumb", face))
    }

    /** Runs the recording step of [intent] with an audio file from the system picker; returns the cloning screen it starts. */
    internal fun cloneRecording(intent: Intent): Intent {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ValneTroActivity::class.java, intent).setup().get()
        // Upload an audio file: the tips sheet's button opens the system's audio picker.
        ShadowDialog.reset()
        screen.binding.btnUploadAudioFile.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSure).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        val clip = Uri.fromFile(File("stubs/server/data/media/voice1.wav").absoluteFile)
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(clip))
        clearStartedScreens()
        screen.binding.btnCloneNow.performClick()
        val cloning = shadowOf(app).nextStartedActivity
        assertEquals(VoiceCloningActivity::class.java.name, cloning?.component?.className)
        assertEquals(listOf("My voice", intent.getStringExtra("thumb"), clip.toString()), listOf("name", "thumb", "voiceUri").map { cloning!!.getStringExtra(it) })
        return cloning!!
    }

    @Test
    fun voiceCloneScreenUploadsTheRecordingAndOpensTheVoiceList() {
        val cache = RuntimeEnvironment.getApplication().cacheDir
        val photo = File(cache, "clone.png").apply { writeBytes(faceFile.readBytes()) }
        val voice = File(cache, "clone.wav").apply { writeBytes(File("stubs/server/data/media/voice1.wav").readBytes()) }
        // The clone screens are reached once the user has loaded (the voice page checks it).
        await { SubscriptionManager.isLoggedIn }
        // The clone start screen hands over the voice's name, photo and recording.
        val result = making(VoiceCloningActivity::class.java, 11) {
            putExtra("name", "My voice").putExtra("thumb", photo.path).putExtra("voiceUri", Uri.fromFile(voice).toString())
        }
        assertEquals(IxviNorActivity::class.java, result?.javaClass)
    }
}
