/*
 * Click handler for a VAST video ad held by InnerMediaVideoMgr. The actionType, fixed at
 * construction, chooses among three actions: 0 opens the click-through URL and reports the click,
 * 1 opens the privacy page from JumpUtils, and any other value skips the video. Each path reads
 * the manager's fields at click time, so it follows whatever state the manager holds then.
 */
package app.ads.tracking;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.InnerMediaVideoMgr;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.util.JumpUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastVideoConfig;

import draw.history.ResultNavigator;

public final class VideoClickListener implements View.OnClickListener {

    public final int actionType;
    public final InnerMediaVideoMgr mediaMgr;

    public VideoClickListener(InnerMediaVideoMgr innerMediaVideoMgr, int i) {
        this.actionType = i;
        this.mediaMgr = innerMediaVideoMgr;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                InnerMediaVideoMgr innerMediaVideoMgr = this.mediaMgr;
                String clickThroughUrl = innerMediaVideoMgr.k.getClickThroughUrl();
                // An empty click-through URL ends the click with no events, no listener calls and
                // no navigation.
                if (!TextUtils.isEmpty(clickThroughUrl)) {
                    InnerSendEventMessage innerSendEventMessage = innerMediaVideoMgr.h;
                    if (innerSendEventMessage != null) {
                        innerSendEventMessage.sendClickAdStart();
                    }
                    TPInnerAdListener tPInnerAdListener = innerMediaVideoMgr.e;
                    if (tPInnerAdListener != null) {
                        tPInnerAdListener.onAdClicked();
                    }
                    // Events run in a fixed order: click start, then onAdClicked, then a(...) with
                    // the URL, and finally ResultNavigator.onVideoClicked. The boolean returned by
                    // a(...) picks the end code: 1 when true and 32 when false.
                    boolean clickHandled =
                            innerMediaVideoMgr.a(
                                    GlobalInner.getInstance().getContext(),
                                    clickThroughUrl,
                                    "",
                                    innerMediaVideoMgr.b);
                    // h is re-read after a(...) returns and is null-checked again before the end
                    // event.
                    InnerSendEventMessage innerSendEventMessage2 = innerMediaVideoMgr.h;
                    if (innerSendEventMessage2 != null) {
                        innerSendEventMessage2.sendClickAdEnd(clickHandled ? 1 : 32);
                    }
                    ResultNavigator.getInstance().getClass();
                    ResultNavigator.onVideoClicked(innerMediaVideoMgr.k);
                    // Third-party click tracking runs last. The VAST media URL becomes [ASSETURI].
                    // library internal (TradPlus InnerTrackNotification's click tracking, in a block comment in TrackingUrlUtils), unreachable here: the stand-in SDK has no click-through URL
                    /*
                    TrackingUrlUtils.sendClickTracking(
                            innerMediaVideoMgr.j,
                            innerMediaVideoMgr.h,
                            VastManager.getVastNetworkMediaUrl(innerMediaVideoMgr.k));
                    */
                    return;
                }
                return;
            case 1:
                Context context = v.getContext();
                // Both the URL lookup and the call to a use the clicked view's context.
                String jumpPrivacyUrl = JumpUtils.getJumpPrivacyUrl(v.getContext());
                this.mediaMgr.a(context, jumpPrivacyUrl);
                return;
            default:
                ResultNavigator.getInstance().getClass();
                InnerMediaVideoMgr innerMediaVideoMgr2 = this.mediaMgr;
                VastVideoConfig videoConfig = innerMediaVideoMgr2.k;
                // Skipping reports to ResultNavigator first. It then stops and releases n when n
                // is non-null, passing z to stopAd, and notifies onSkip before onVideoEnd. The
                // listener e is null-checked once and read again for the second call.
                ResultNavigator.onVideoSkipped(videoConfig);
                AdPlayer adPlayer = innerMediaVideoMgr2.n;
                if (adPlayer != null) {
                    adPlayer.stopAd(innerMediaVideoMgr2.z);
                    innerMediaVideoMgr2.n.release();
                }
                TPInnerAdListener adListener = innerMediaVideoMgr2.e;
                if (adListener != null) {
                    adListener.onSkip();
                    innerMediaVideoMgr2.e.onVideoEnd();
                }
        }
    }
}
