package app.dispatch2

import analytics.AppContext
import analytics.ProgressBinder
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import androidx.room.Room
/* imports for kinds no app file constructs here (see invoke); their classes are not in this tree but for
   SimpleDialog and CoinsActivity, which build their views themselves
import app.coins.CoinsBinder
import app.core.AppGlobals
import app.databinding.DialogAlertBinding
import app.databinding.DialogChoiceBinding
import app.databinding.DialogChoiceListBinding
import app.databinding.DialogConfirmBinding
import app.databinding.DialogHintBinding
import app.databinding.DialogMessageBinding
import app.databinding.DialogNoticeBinding
import app.databinding.DialogPanelBinding
import app.databinding.DialogPromptBinding
import app.databinding.DialogSimpleBinding
import app.databinding.DialogTipBinding
import app.dialogs.ChoiceDialog
import app.dialogs.CommonDialog
import app.dialogs.HintDialog
import app.dialogs.NoticeDialog
import app.dialogs.PanelDialog
import app.dialog.SimpleDialog
import app.dialogs.TipDialog
import app.dialogs.VipFinishDialog
import app.dialogs.VipLeaveDialog
import app.list.ItemAdapter
import app.list.ListPage
import app.ui.PageHost
*/
import app.dialog2.ImageDialog
import app.dialog2.VipRetainDetailDialog
import app.dialog2.VipRetainDialog
import app.tasks.AppHolder
import app.ui.binding.ImageDialogBinding
import valnetro.ValneTroDialog
import com.fc.app.App
import com.fc.app.data.db.AppDB
import com.fc.app.data.model.FaceModel
import com.fc.app.module.MainActivity
import com.fc.app.module.audio.imitate.JaldaVioActivity
import com.fc.app.module.audio.imitate.ing.VoiceImitatingActivity
/*
import com.fc.app.module.coins.CoinsActivity
*/
import com.fc.app.module.make.LipSyncMakingActivity
import com.fc.app.module.photo.making.PhotoMakingActivity
import com.fc.app.module.photo.result.PhotoResultActivity
import java.io.File
import java.security.cert.X509Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Deferred initializers selected by [kind]; [source] is the object each one works on. */
class DeferredFactory<T>(private val source: Any, private val kind: Int) : () -> T {
    /**
     * Each kind casts source to its own type; the wrong type for a kind throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        /* kinds 0-8: no app file constructs them (0, 6, 8 are done by the screens themselves; the
           rest copy lifecycle, OkHttp, DataStore internals); unreachable here
        0 -> {
            val src = source as LipSyncMakingActivity
            ProgressBinder(src, src.binding.progress, src.binding.tvBfh)
        }
        1 -> {
            (source as androidx.lifecycle.i_2).m = null
            Unit
        }
        2 -> androidx.lifecycle.g1_2.h(source as androidx.lifecycle.u1_2)
        3 -> {
            val target = source as bj.h_2
            dj.x0_2.e(target, target.k)
        }
        4 -> {
            // Throws if the handshake is null; each peer certificate is cast to X509Certificate.
            val handshake = (source as bk.m_2).e!!
            (handshake.a() as Iterable<*>).map { it as X509Certificate }
        }
        // Type 1 gets adapter 1; every other type gets adapter 0.
        5 -> if ((source as ListPage).type == 1) ItemAdapter(1) else ItemAdapter(0)
        6 -> (source as PhotoMakingActivity).finish()
        7 -> {
            val store = source as l1.j0_2
            val file = store.a.invoke() as File
            val absolutePath = file.absolutePath
            // The check and add share one lock so two stores cannot both claim the same path.
            synchronized(l1.j0_2.k) {
                val activeFiles = l1.j0_2.j
                // A second store on an already active file fails here instead of sharing it.
                check(!activeFiles.contains(absolutePath)) {
                    "There are multiple DataStores active for the same file: " + file +
                        ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
                activeFiles.add(absolutePath)
            }
            file
        }
        8 -> (source as PhotoResultActivity).superOnBackPressed()
        */
        9 -> {
            val face = source as FaceModel
            // Runs on the app-wide scope, so the work is not tied to the caller's lifecycle.
            AppHolder.app.scope.launch(Dispatchers.IO) { processFace(face) }
            Unit
        }
        /* kind 10: inlined library internals; unreachable here
        // Only the length of the source array is used; the new array holds only nulls.
        10 -> arrayOfNulls<o3.c_2>((source as Array<*>).size)
        */
        11 -> {
            (source as ValneTroDialog).viewModel.run { recordedFile.delete(); recordingStopped.value = false }
            Unit
        }
        /* kinds 12-23: no app file constructs them (the screens and dialogs inflate and build
           these themselves; 13 and 16 copy Room/SQLite internals); unreachable here
        12 -> {
            val activity = source as JaldaVioActivity
            // Throws if content is null.
            val content = activity.content!!
            // dubType is 1 when useDubTypeOne is set, otherwise 2.
            val dub = if (activity.useDubTypeOne) 1 else 2
            val model = activity.templateModel
            activity.startActivity(Intent(
                activity,
                VoiceImitatingActivity::class.java,
            ).apply {
                putExtra("content", content)
                putExtra("dubType", dub)
                // The template model goes into the intent as JSON.
                putExtra("templateModel", AppContext.toJson(model))
            })
        }
        13 -> (source as s2.z_2).a()
        14 -> run {
            val app = source as App
            val applicationContext = app.applicationContext
            val name = app.getString(com.facechat.deepswap.R.string.app_name)
            Room.databaseBuilder(
                applicationContext,
                AppDB::class.java,
                name.replace(" ", "")
            ).build()
        }
        15 -> {
            val activity = source as CoinsActivity
            CoinsBinder(activity.binding)
        }
        16 -> {
            val openHelper = source as y2.h_2
            val helper: SQLiteOpenHelper =
                if (openHelper.c != null && openHelper.f) {
                    val absolutePath = File(openHelper.b.noBackupFilesDir, openHelper.c).absolutePath
                    y2.g_2(openHelper.b, absolutePath, tg.e_2(18), openHelper.d, openHelper.g)
                } else {
                    y2.g_2(openHelper.b, openHelper.c, tg.e_2(18), openHelper.d, openHelper.g)
                }
            // Write-ahead logging follows i, whichever path was chosen above.
            helper.setWriteAheadLoggingEnabled(openHelper.i)
            helper
        }
        17 -> DialogSimpleBinding.inflate((source as SimpleDialog).layoutInflater)
        18 -> DialogConfirmBinding.inflate((source as CommonDialog).layoutInflater)
        19 -> DialogNoticeBinding.inflate((source as NoticeDialog).layoutInflater)
        20 -> DialogPromptBinding.inflate((source as CommonDialog).layoutInflater)
        21 -> DialogHintBinding.inflate((source as HintDialog).layoutInflater)
        22 -> DialogAlertBinding.inflate((source as CommonDialog).layoutInflater)
        23 -> DialogMessageBinding.inflate((source as CommonDialog).layoutInflater)
        */
        24 -> {
            val dialog = source as VipRetainDialog
            // Dismissed before the activity finishes so the dialog does not outlive its activity.
            dialog.dismiss()
            val backToMain = dialog.autoClose
            val vipActivity = dialog.activity
            if (backToMain) {
                val intent = Intent(vipActivity, MainActivity::class.java)
                // Clearing the task takes effect only with a new task, so MainActivity starts
                // alone.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                vipActivity.startActivity(intent)
            }
            // The VIP activity finishes in both cases; MainActivity is started only when
            // backToMain is set.
            vipActivity.finish()
        }
        25 -> {
            val dialog = source as VipRetainDetailDialog
            dialog.dismiss()
            val backToMain = dialog.autoClose
            val vipActivity = dialog.activity
            // Same flow as kind 24, for the finish dialog.
            if (backToMain) {
                val intent = Intent(vipActivity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                vipActivity.startActivity(intent)
            }
            vipActivity.finish()
        }
        26 -> ImageDialogBinding.inflate((source as ImageDialog).layoutInflater)
        /* kinds 27-29: no app file constructs them; unreachable here
        27 -> DialogTipBinding.inflate((source as TipDialog).layoutInflater)
        28 -> DialogChoiceBinding.inflate((source as ChoiceDialog).layoutInflater)
        else -> DialogChoiceListBinding.inflate((source as ChoiceDialog).layoutInflater)
        */
        else -> null
    } as T

    private suspend fun processFace(face: FaceModel) {}
}
