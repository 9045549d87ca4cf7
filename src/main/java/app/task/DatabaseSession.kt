/*
 * One class covers three unrelated roles, and which fields matter depends on the constructor. The
 * adapter constructor (variant 1) builds a footer-equipped adapter into delegate. The ad
 * constructor (variant 2) holds a listener, a waiting coroutine and the ad being loaded. The
 * primary constructor leaves database and the other DAO fields for the database code to assign.
 * The face flows read database on every access, so it must be set before allFaces or customFaces
 * is used. With the primary or adapter constructor, listener and continuation are null, so every
 * ad callback does nothing.
 */
package app.task

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.fc.app.data.entity.FaceEntity
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * One class for several roles, picked by the constructor used:
 * - Room DAO of the FaceEntity table (AppDB.faceDao()): the database, the face insert adapter and
 *   the delete-by-id statement that AppDB_Impl wires in, and the face lists it watches;
 * - a list with a load-more footer: delegate is the ConcatAdapter of the two adapters;
 * - the TradPlus interstitial load listener: forwards every event to the app's listener and
 *   resumes the loading coroutine with the ad once it has loaded, or with the error.
 */
class DatabaseSession(@JvmField val variant: Int) : InterstitialAdListener {
    /**
     * Assigned after construction. watch casts it to a non-null RoomDatabase, so the face flows
     * fail while it is still null.
     */
    @JvmField
    var database: Any? = null

    @JvmField
    var insertAdapter: Any? = null

    @JvmField
    var deleteStatement: Any? = null

    @JvmField
    var delegate: Any? = null

    private var listener: InterstitialAdListener? = null
    private var continuation: Continuation<TPInterstitial?>? = null
    private var ad: TPInterstitial? = null

    /**
     * QuickAdapterHelper joins the list adapter and the trailing load-state adapter;
     * helper.adapter is the combined adapter to set on the RecyclerView.
     */
    constructor(adapter: BaseQuickAdapter<*, *>, trailing: TrailingLoadStateAdapter<*>) : this(1) {
        val helper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(trailing).build()
        delegate = helper.adapter
    }

    /**
     * Holds the coroutine that waits for the load, plus the ad it should receive.
     */
    constructor(listener: InterstitialAdListener, continuation: Continuation<TPInterstitial?>, ad: TPInterstitial) : this(2) {
        this.listener = listener
        this.continuation = continuation
        this.ad = ad
    }

    /** Every saved face, newest first. */
    val allFaces: Flow<List<FaceEntity>>
        get() = watch(RoomSQLiteQuery.acquire("SELECT * FROM FaceEntity ORDER BY id DESC", 0))

    /** The faces saved from the custom (type 3) uploads, newest first. */
    val customFaces: Flow<List<FaceEntity>>
        get() = watch(RoomSQLiteQuery.acquire("SELECT * FROM FaceEntity WHERE type = ? ORDER BY id DESC", 1).apply { bindLong(1, 3) })

    /**
     * createFlow runs the query again whenever the FaceEntity table changes. false means the query
     * does not run inside a transaction.
     */
    @Suppress("UNCHECKED_CAST")
    private fun watch(query: RoomSQLiteQuery): Flow<List<FaceEntity>> =
        CoroutinesRoom.createFlow(database as RoomDatabase, false, arrayOf("FaceEntity"),
            FaceQueryCallable(this, query, 0) as java.util.concurrent.Callable<List<FaceEntity>>)

    override fun onAdLoaded(info: TPAdInfo?) {
        // The wrapped listener sees each event before the coroutine is resumed.
        listener?.onAdLoaded(info)
        // The coroutine receives the TPInterstitial stored by the constructor; nothing from info
        // is used.
        continuation?.resumeWith(Result.success(ad))
    }

    override fun onAdFailed(error: TPAdError?) {
        listener?.onAdFailed(error)
        // The error becomes an Exception carrying the SDK's message, or a null message when error
        // is null, so the awaiting call throws it.
        continuation?.resumeWith(Result.failure(Exception(error?.errorMsg)))
    }

    override fun onAdImpression(info: TPAdInfo?) {
        listener?.onAdImpression(info)
    }

    override fun onAdVideoStart(info: TPAdInfo?) {
        listener?.onAdVideoStart(info)
    }

    override fun onAdVideoEnd(info: TPAdInfo?) {
        listener?.onAdVideoEnd(info)
    }

    override fun onAdVideoError(info: TPAdInfo?, error: TPAdError?) {
        listener?.onAdVideoError(info, error)
    }

    override fun onAdClicked(info: TPAdInfo?) {
        listener?.onAdClicked(info)
    }

    override fun onAdClosed(info: TPAdInfo?) {
        listener?.onAdClosed(info)
    }
}
