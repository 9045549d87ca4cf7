/*
 * Coroutine body that saves an uploaded file's URL as a face row and returns the new row id. It
 * maps the captured type to a stored category, builds a FaceEntity from the model's URL and that
 * category, and inserts it through the face DAO's insert adapter inside an explicit Room
 * transaction. The id comes back boxed as a Long.
 */
package app.dispatch2;

import androidx.room.RoomDatabase;

import app.task.DatabaseSession;
import app.task.FaceAndUserInsertAdapter;

import app.tasks.AppHolder;

import com.fc.app.data.entity.FaceEntity;
import com.fc.app.data.model.UploadModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UploadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UploadModel model;
    public final Integer type;

    public UploadJob(UploadModel model, Integer type, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.type = type;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new UploadJob(this.model, this.type, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UploadJob)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything is written.
        ResultKt.throwOnFailure($result);
        // stored face category: 3 for type 5, 2 for type 4, 1 otherwise
        Integer faceType = this.type;
        // Example: type 5 gives 3, type 4 gives 2, and a null type or type 7 keeps the default 1.
        int category = 1;
        if (faceType != null) {
            int typeValue = faceType.intValue();
            if (typeValue == 5) {
                category = 3;
            } else {
                int otherValue = faceType.intValue();
                if (otherValue == 4) {
                    category = 2;
                }
            }
        }

        DatabaseSession session = AppHolder.getApp().getDatabase().faceDao();
        FaceEntity entity = new FaceEntity(null, this.model.getUrl(), category);
        RoomDatabase database = (RoomDatabase)session.database;
        // Room throws here if the current thread is inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long insertedId;
        try {
            // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
            // finally block rolls the insert back.
            insertedId = ((FaceAndUserInsertAdapter)session.insertAdapter).insertAndReturnId(entity);
            database.setTransactionSuccessful();
        } finally {
            // This runs whether or not the insert succeeded, so the transaction is always closed.
            database.endTransaction();
        }
        return new Long(insertedId);
    }
}
