package app.signin;

import android.util.Log;

import kotlin.LazyKt;
import kotlin.Lazy;
import com.google.android.play.core.review.ReviewInfo;
/* imports used only by the inlined library code below
import app.parcel.factory.ReviewCallback;
*/
import com.google.android.play.core.review.ReviewException;
/* imports used only by the inlined library code below
import app.parcel.factory.ReviewManagerImpl;
import app.parcel.factory.ReviewManagerProvider;
import app.util3.ReviewRequestTask;
import app.util3.ReviewService;
import app.util3.TokenParamsBuilder;
*/

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.model.zza;
import com.google.android.play.core.review.ReviewManager;

import java.util.Locale;

public abstract class ReviewLauncher {
    public static ReviewInfo reviewManager;
    public static final Lazy reviewManagerLazy;
    public static final String LAST_SHOW_TIME_KEY;

    static {
        // The provider is built on the first getValue call, not at class load.
        reviewManagerLazy = LazyKt.lazy(ServiceFactory.applicationContextFactory);
        LAST_SHOW_TIME_KEY = "launchReviewFlow_lastShowTime";
    }

    /**
     * Starts an in-app review request and returns without waiting for its outcome.
     */
    public static void requestReview() {
        /* inlined library internals (Play In-App Review requestReviewFlow); the public ReviewManager call below does the same
        ReviewManagerProvider reviewManagerProvider = (ReviewManagerProvider) reviewManagerLazy.getValue();
        Object[] objArr = new Object[1];
        ReviewManagerImpl reviewManagerImpl = reviewManagerProvider.manager;
        String packageName = reviewManagerImpl.packageName;
        objArr[0] = packageName;
        ReviewManagerImpl.TAG.logInfo("requestInAppReview (%s)", objArr);
        ReviewService reviewService = reviewManagerImpl.reviewService;
        Task task;
        // With no review service, the task fails at once with a ReviewException carrying status
        // -1.
        if (reviewService == null) {
            Object[] objArr2 = new Object[0];
            // Priority 6 is Android's ERROR level; the message is only formatted when that level
            // is loggable.
            if (Log.isLoggable("PlayCore", 6)) {
                TokenParamsBuilder.formatMessage(ReviewManagerImpl.TAG.tag, "Play Store app is either not installed or not the official version", objArr2);
            }
            Status status = new Status(-1, String.format(Locale.getDefault(), "Review Error(%d): %s", -1, zza.zza(-1)));
            task = Tasks.forException(new ReviewException(status));
        } else {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // The request runs on the service's handler; the same completion source fills every
            // slot.
            reviewService.getHandler().post(new ReviewRequestTask(reviewService, taskCompletionSource, taskCompletionSource, new ReviewCallback(reviewManagerImpl, taskCompletionSource, taskCompletionSource)));
            task = taskCompletionSource.getTask();
        }
        // Attached on both branches, so it sees the immediate failure or the posted request's
        // result.
        */
        Task task = ((ReviewManager) reviewManagerLazy.getValue()).requestReviewFlow();
        task.addOnCompleteListener(new ApiService(0));
    }
}
