package app.ads.tracking;

import android.text.TextUtils;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.adx.sdk.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;

/* imports used only by the inlined library code below
import util.PurchaseRouter;
*/

/**
 * Builds and queues ad tracking requests. URL lists are merged into a HashSet, so exact duplicates
 * are sent once and in no fixed order.
 */
public abstract class TrackingUrlUtils {

    /* inlined library internals (TradPlus InnerTrackNotification); only the inlined TradPlus VideoClickListener, which
     * nothing builds, calls these members, and the batch result (third-party click/show end events) and per-request
     * listeners have no counterpart in the stand-in SDK
    public static void sendClickTracking(
            TPPayloadInfo.SeatBid.Bid bid, InnerSendEventMessage message, String asstUri) {
        if (bid == null) {
            return;
        }
        // Click URLs are deduplicated after macro replacement. Two identical templates containing
        // [CACHEBUSTING] get different random values, so both are sent.
        HashSet<String> linkedHashSet = new HashSet<>();
        if (bid.getExt() != null && bid.getExt().getClkurl() != null) {
            Iterator<String> it = bid.getExt().getClkurl().iterator();
            while (it.hasNext()) {
                linkedHashSet.add(replaceMacros(it.next(), "", asstUri));
            }
        }
        InnerLog.v("InnerTrackNotification", PurchaseRouter.newBuilder("click list:").append(linkedHashSet.toString()).toString());
        // Unlike impressions and errors, an empty click list still sends the start event and
        // creates a counter with total 0.
        message.sendThirdClickStart("6245", -1);
        // The counter total is the set size at this point. TemplatePreviewPresenter receives the
        // batch result.
        TrackingCounter trackingCounter = new TrackingCounter(linkedHashSet.size(), message, new TemplatePreviewPresenter());
        Iterator<String> it2 = linkedHashSet.iterator();
        while (it2.hasNext()) {
            String next = it2.next();
            if (!TextUtils.isEmpty(next)) {
                InnerTaskManager.getInstance().runNormalTask(new ClickTrackingTask(next, trackingCounter));
            }
        }
    }

    public static void sendImpressionTracking(
            TPPayloadInfo.SeatBid.Bid bid, InnerSendEventMessage message, String asstUri) {
        if (bid == null) {
            return;
        }
        HashSet<String> linkedHashSet = new HashSet<>();
        if (!TextUtils.isEmpty(bid.getBurl())) {
            linkedHashSet.add(bid.getBurl());
        }
        if (bid.getExt() != null && bid.getExt().getBurl() != null) {
            linkedHashSet.addAll(bid.getExt().getBurl());
        }
        if (bid.getExt() != null && bid.getExt().getImpurl() != null) {
            linkedHashSet.addAll(bid.getExt().getImpurl());
        }
        // Without impression URLs there is no start event, no counter and no request.
        if (linkedHashSet.size() == 0) {
            return;
        }
        InnerLog.v("InnerTrackNotification", PurchaseRouter.newBuilder("imp list:").append(linkedHashSet.toString()).toString());
        message.sendThirdShowStart("6145", -1);
        TrackingCounter trackingCounter = new TrackingCounter(linkedHashSet.size(), message, new ImpressionTrackingCallback());
        Iterator<String> it = linkedHashSet.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (!TextUtils.isEmpty(next)) {
                InnerTaskManager.getInstance().runNormalTask(new ImpressionTrackingTask(next, asstUri, trackingCounter));
            }
        }
    }
    */

    /**
     * Win notices have no start event, counter or result callback. Each non-empty URL is queued on
     * its own.
     */
    /* inlined library internals (TradPlus InnerTrackNotification, see above); no file calls this member
    public static void sendWinTracking(TPPayloadInfo.SeatBid.Bid bid, String asstUri) {
        if (bid == null) {
            return;
        }
        HashSet<String> linkedHashSet = new HashSet<>();
        if (!TextUtils.isEmpty(bid.getNurl())) {
            linkedHashSet.add(bid.getNurl());
        }
        if (bid.getExt() != null && bid.getExt().getNurl() != null) {
            linkedHashSet.addAll(bid.getExt().getNurl());
        }
        InnerLog.v("InnerTrackNotification", PurchaseRouter.newBuilder("win list:").append(linkedHashSet.toString()).toString());
        Iterator<String> it = linkedHashSet.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (!TextUtils.isEmpty(next)) {
                InnerTaskManager.getInstance().runNormalTask(new WinTrackingTask(next, asstUri));
            }
        }
    }
    */

    /**
     * Substitutes every occurrence of each macro. Empty content returns "". assetUri must be
     * non-null here, since String.replace throws on a null replacement. Example: "x?e=[ERRORCODE]"
     * with errorCode "" becomes "x?e=0".
     */
    public static String replaceMacros(String trackingContent, String errorCode, String assetUri) {
        boolean isEmpty = TextUtils.isEmpty(trackingContent);
        String str = "";
        if (isEmpty) {
            return str;
        }
        if (!TextUtils.isEmpty(errorCode)) {
            str = errorCode;
        } else {
            str = "0";
        }
        // [ERRORCODE] is replaced first, so a "[ERRORCODE]" inside assetUri stays literal.
        trackingContent = trackingContent.replace("[ERRORCODE]", str);
        str = new SimpleDateFormat("HH:mm:ss.SSS").format(Calendar.getInstance().getTime());
        trackingContent = trackingContent.replace("[CONTENTPLAYHEAD]", str);
        // The value is new on every call, so the same template yields a different URL each time.
        trackingContent = trackingContent.replace("[CACHEBUSTING]", Utils.getRandomPwd(8));
        return trackingContent.replace("[ASSETURI]", assetUri);
    }

    public static void sendProgressTracking(String trackingUrl, String asstUri) {
        // An empty URL returns before logging.
        if (TextUtils.isEmpty(trackingUrl)) {
            return;
        }
        InnerLog.v("InnerTrackNotification", "progress list:" + trackingUrl);
        InnerTaskManager.getInstance().runNormalTask(new ProgressTrackingTask(trackingUrl, asstUri));
    }

    /* inlined library internals (TradPlus InnerTrackNotification, see above); no file calls this member
    public static void sendErrorTracking(HashSet<String> errorUrls, String errorCode, String asstUri) {
        // errorUrls must be non-null. An empty set returns before logging.
        if (errorUrls.size() <= 0) {
            return;
        }
        InnerLog.v("InnerTrackNotification", PurchaseRouter.newBuilder("error list:").append(errorUrls.toString()).toString());
        Iterator<String> it = errorUrls.iterator();
        while (it.hasNext()) {
            InnerTaskManager.getInstance().runNormalTask(new TemplatePreviewAdapter(it.next(), errorCode, asstUri));
        }
    }
    */
}
