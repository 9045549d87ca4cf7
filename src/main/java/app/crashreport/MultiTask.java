package app.crashreport;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

/* imports used only by the inlined library code below
import app.billing.ConfigRequest;
import app.billing.FileAgeComparator;
*/
import app.task.ProductBuilder;
import androidx.room.util.CursorUtil;
import app.util2.ProductDetailsParamsBuilder;
import com.fc.app.data.entity.UserEntity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
/* imports used only by the inlined library code below
import ee.FileDeleter;
*/
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import androidx.room.util.DBUtil;
import gk.Logger2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
/* imports used only by the inlined library code below
import video2.DataCollectionHandler;
*/

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Callable whose meaning depends on kind: the types of owner and payload, and the value returned,
 * are fixed per case in call().
 */
public final class MultiTask implements Callable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public MultiTask(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            /* inlined library internals (Crashlytics report deletion and data collection, settings loading); no app file builds kinds 0-2
            case 0: {
                // For kind 0 the payload is a Boolean and the owner a ProductDetailsParamsBuilder;
                // false discards stored reports, true lets collection proceed.
                boolean checkDisk = (Boolean) this.payload;
                ProductDetailsParamsBuilder productParams = (ProductDetailsParamsBuilder) this.owner;
                if (!checkDisk) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    Layer layer = (Layer) productParams.layer;
                    File crashlyticsFilesDir = (File) layer.fileHolder.dir;
                    FilenameFilter reportFilter = Layer.reportFilter;
                    // Report files in the Crashlytics directory are removed first, then the crash,
                    // native and pending report directories are emptied.
                    File[] oldReports = crashlyticsFilesDir.listFiles(reportFilter);
                    for (File file : (List<File>) FileStore.toList(oldReports)) {
                        file.delete();
                    }
                    Layer layer2 = (Layer) productParams.layer;
                    FileStore regSess = layer2.storage.reports.fileStore;
                    FileDeleter.deleteAll((List) FileStore.toList(((File) regSess.crashDir).listFiles()));
                    FileDeleter.deleteAll((List) FileStore.toList(((File) regSess.nativeDir).listFiles()));
                    FileDeleter.deleteAll((List) FileStore.toList(((File) regSess.pendingDir).listFiles()));
                    // The queue is resolved only after all deletions, so anything waiting on it
                    // sees the directories already emptied.
                    layer2.queue.trySetResult(null);
                    return Tasks.forResult(null);
                } else {
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    Layer layer3 = (Layer) productParams.layer;
                    DataCollectionToken dataCollectionToken = layer3.token;
                    if (!checkDisk) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    TaskCompletionSource trySetResult = (TaskCompletionSource) dataCollectionToken.completion;
                    // The token's completion is resolved before chaining, so work waiting on the
                    // token can start while the follow-up task runs.
                    trySetResult.trySetResult(null);
                    Executor mainExecutor = (Executor) layer3.executors.executor;
                    final DataCollectionHandler handler = new DataCollectionHandler(this, mainExecutor, 3);
                    // The follow-up handler runs on the main executor, and only if the task
                    // succeeds.
                    return ((Task) productParams.task).onSuccessTask(mainExecutor, handler);
                }
            }
            case 1: {
                String str = (String) this.payload;
                Layer.process((Layer) this.owner, str);
                return null;
            }
            case 2: {
                ConfigRequest confReq = (ConfigRequest) this.payload;
                return ConfigLoader.load((ConfigLoader) this.owner, confReq);
            }
            */
            case 3: {
                // Reads the first row of the query into a UserEntity; null when there is no row
                Cursor cursor = DBUtil.query((RoomDatabase) ((ProductBuilder) this.owner).database, (RoomSQLiteQuery) this.payload, false);
                Object result;
                try {
                    // Column indexes are resolved before moveToFirst, so a missing column throws
                    // even when the query returns no rows.
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int vipExpireTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vip_expire_time");
                    int vipLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vip_level");
                    int valneTroCntIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voice_clone_cnt");
                    int subStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_status");
                    int lastTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_time");
                    int googleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "google_id");
                    int aiVideoCntIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ai_video_cnt");
                    int diamondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "diamonds");
                    int userTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_type");
                    int tmplGemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmpl_gems");
                    int googleEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "google_email");
                    int loginStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "login_status");
                    String googleEmail = null;
                    result = null;
                    if (cursor.moveToFirst()) {
                        // Only number, google_id and google_email are read as nullable; the other
                        // columns are read as plain numbers.
                        String number = cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex);
                        long vipExpireTime = cursor.getLong(vipExpireTimeIndex);
                        int vipLevel = cursor.getInt(vipLevelIndex);
                        int valneTroCnt = cursor.getInt(valneTroCntIndex);
                        int subStatus = cursor.getInt(subStatusIndex);
                        long lastTime = cursor.getLong(lastTimeIndex);
                        String googleId = cursor.isNull(googleIdIndex) ? null : cursor.getString(googleIdIndex);
                        int aiVideoCnt = cursor.getInt(aiVideoCntIndex);
                        int diamonds = cursor.getInt(diamondsIndex);
                        int userType = cursor.getInt(userTypeIndex);
                        int tmplGems = cursor.getInt(tmplGemsIndex);
                        if (!cursor.isNull(googleEmailIndex)) {
                            googleEmail = cursor.getString(googleEmailIndex);
                        }
                        int loginStatus = cursor.getInt(loginStatusIndex);
                        result = new UserEntity(number, vipExpireTime, vipLevel, valneTroCnt, subStatus, lastTime, googleId, aiVideoCnt, diamonds, userType, tmplGems, googleEmail, loginStatus);
                    }
                } finally {
                    // The cursor is closed on every path, including when a column lookup throws.
                    cursor.close();
                }
                return result;
            }
            default: {
                /* inlined library internals (AndroidVideoCache LruDiskUsage touch-and-trim); no app file builds this kind
                androidx.recyclerview.widget.h_2 h = (androidx.recyclerview.widget.h_2) this.owner;
                
                h.getClass();
                File initialFile = (File) this.payload;
                // Touch the file; if the timestamp cannot be set, rewrite its last byte instead
                if (initialFile.exists()) {
                    long now = System.currentTimeMillis();
                    if (!initialFile.setLastModified(now)) {
                        long length = initialFile.length();
                        // A zero-length file has no last byte to rewrite, so it is deleted and
                        // recreated to get a fresh timestamp.
                        if (length == 0) {
                            if (!initialFile.delete() || !initialFile.createNewFile()) {
                                throw new IOException(kotlin.collections.a_2.m(initialFile, "Error recreate zero-size file "));
                            }
                        } else {
                            // Mode "rwd" writes the content synchronously, so rewriting the same
                            // byte leaves the data unchanged but updates the modification time.
                            RandomAccessFile raf = new RandomAccessFile(initialFile, "rwd");
                            long pos = length - 1;
                            raf.seek(pos);
                            byte b = raf.readByte();
                            raf.seek(pos);
                            raf.write(b);
                            raf.close();
                        }
                        if (initialFile.lastModified() < now) {
                            TextUtils.isEmpty(new Date(initialFile.lastModified()).toString() + "\n" + initialFile.getAbsolutePath());
                        }
                    }
                }
                // The parent directory's contents, including the file just touched, are the set
                // trimmed below.
                File cache = initialFile.getParentFile();
                List fileList = new LinkedList();
                File[] files = cache.listFiles();
                // When the directory cannot be listed, the list stays empty and nothing is summed
                // or deleted.
                if (files != null) {
                    fileList = Arrays.asList(files);
                    // The sort order decides which files are deleted first.
                    Collections.sort(fileList, new FileAgeComparator(7));
                }
                long cacheSize = 0;
                Iterator f = fileList.iterator();
                while (f.hasNext()) {
                    File file = (File) f.next();
                    cacheSize += file.length();
                }
                fileList.size();
                
                // Delete files in sorted order until the cache fits its limit
                Iterator i = fileList.iterator();
                while (i.hasNext()) {
                    File file = (File) i.next();
                    if (cacheSize > h.c) {
                        // The size is read before deletion so it can be subtracted afterwards; a
                        // failed delete leaves the total unchanged and trimming moves on to the
                        // next file.
                        long fileSize = file.length();
                        if (file.delete()) {
                            cacheSize -= fileSize;
                            StringBuilder sb = new StringBuilder();
                            sb.append("Cache file ");
                            sb.append(file);
                            sb.append(" is deleted because it exceeds cache limit");
                            Logger2.log(sb.toString());
                        } else {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Error deleting file ");
                            sb.append(file);
                            sb.append(" for trimming cache");
                            TextUtils.isEmpty(sb.toString());
                        }
                        continue;
                    }
                }
                */
                return null;
            }
        }
    }
    
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 3: {
                ((RoomSQLiteQuery) this.payload).release();
                return;
            }
            default: {
                super.finalize();
                return;
            }
        }
    }
}
