package app.dispatch3;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.SurfaceView;

import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

/*
import com.inmobi.media.Y9;
*/

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

/*
import mapping.MappingFunction;
*/

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;

/**
 * One class serves many callback interfaces. Kind picks the behavior in apply, evaluate and
 * getConstructor; the other methods ignore it. The object passed in must match the type its kind
 * expects, or the cast throws ClassCastException.
 */
public final class ExoPlaybackAdapter implements ComponentFactory, DebugViewProvider, ListenerSet.Event, CacheKeyFactory, ListenerSet.IterationFinishedEvent, BitmapFactoryImageDecoder.BitmapDecoder, ChunkExtractor.Factory, Id3Decoder.FramePredicate {
    public final int kind;

    public ExoPlaybackAdapter(int kind) {
        this.kind = kind;
    }

    /*
    @Override // app.util5.PurchaseUpdateListener
    */
    public void accept(BillingResult billingResult, List list) {
        /* inlined library internals (media3, Play Billing, InMobi); no app file constructs this class, unreachable here
        Y9.a(billingResult, list);
        */
    }

    /**
     * Kinds 3, 7, 8, 10, 11, 12, 14, 16 and 17 read an object from a Bundle. Kinds 4, 5, 6, 13,
     * 15, 18 and 28 write one to a Bundle. Kind 27 maps a Track.
     */
    /*
    @Override // mapping.MappingFunction
    */
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                return Label.fromBundle((Bundle) obj);
            case 4:
                return ((Label) obj).toBundle();
            case 5:
                return ((StreamKey) obj).toBundle();
            case 6:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 7:
                return StreamKey.fromBundle((Bundle) obj);
            case 8:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            // The default label sits mid-switch but still catches every kind not listed, such as
            // 9, so the argument must then be a CuesWithTiming.
            default:
                /* inlined library internals (media3, Play Billing, InMobi); no app file constructs this class, unreachable here
                return CuesWithTimingSubtitle.a((CuesWithTiming) obj);
                */
                return null;
            case 10:
                return Timeline.Window.fromBundle((Bundle) obj);
            case 11:
                return Timeline.Period.fromBundle((Bundle) obj);
            case 12:
                return Format.fromBundle((Bundle) obj);
            case 13:
                return ((TrackSelectionOverride) obj).toBundle();
            case 14:
                return TrackSelectionOverride.fromBundle((Bundle) obj);
            case 15:
                return ((Tracks.Group) obj).toBundle();
            case 16:
                return Tracks.Group.fromBundle((Bundle) obj);
            case 17:
                return Cue.fromBundle((Bundle) obj);
            case 18:
                return ((Cue) obj).toBinderBasedBundle();
            case 27:
                /* inlined library internals (media3, Play Billing, InMobi); no app file constructs this class, unreachable here
                return Mp4Extractor.a((Track) obj);
                */
                return null;
            case 28:
                return ((Cue) obj).toSerializableBundle();
        }
    }

    /**
     * Builds the user-agent component from every registered LibraryVersion plus the one shared
     * InputConnectionHolder.
     */
    @Override // components.ComponentFactory
    public Object create(ComponentContainer container) {
        Set<LibraryVersion> versions = container.setOf(LibraryVersion.class);
        InputConnectionHolder inputConnectionHolder = InputConnectionHolder.instance;
        // Double-checked creation: the second read under the class lock keeps two racing threads
        // from each installing their own holder.
        if (inputConnectionHolder == null) {
            synchronized (InputConnectionHolder.class) {
                inputConnectionHolder = InputConnectionHolder.instance;
                if (inputConnectionHolder == null) {
                    inputConnectionHolder = new InputConnectionHolder(0);
                    InputConnectionHolder.instance = inputConnectionHolder;
                }
            }
        }
        return new HeartbeatUserAgent(versions, inputConnectionHolder);
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        /* inlined library internals (media3, Play Billing, InMobi); no app file constructs this class, unreachable here
        return CacheKeyFactory.d(dataSpec);
        */
        return null;
    }

    @Override // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEmsgTrack, List formats, TrackOutput trackOutput, PlayerId playerId) {
        /* inlined library internals (media3, Play Billing, InMobi); no app file constructs this class, unreachable here
        return MediaParserChunkExtractor.a(trackType, format, enableEmsgTrack, formats, trackOutput, playerId);
        */
        return null;
    }

    @Override // androidx.media3.exoplayer.image.BitmapFactoryImageDecoder.BitmapDecoder
    public Bitmap decode(byte[] data, int length) {
        /* inlined library internals (media3, Play Billing, InMobi); no app file constructs this class, unreachable here
        return BitmapFactoryImageDecoder.Factory.a(length, data);
        */
        return null;
    }

    /**
     * Only kind 25 uses the Id3Decoder predicate; every other kind falls back to the Mp3Extractor
     * one.
     */
    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        switch (this.kind) {
            case 25:
                /* inlined library internals (media3, Play Billing, InMobi); no app file constructs this class, unreachable here
                return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
                */
                return false;
            default:
                /* inlined library internals (media3, Play Billing, InMobi); no app file constructs this class, unreachable here
                return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
                */
                return false;
        }
    }

    /**
     * Kind 23 supplies one extension constructor and every other kind the other.
     */
    /*
    @Override // androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    */
    public Constructor getConstructor() {
        switch (this.kind) {
            case 23:
                /* inlined library internals (media3, Play Billing, InMobi); no app file constructs this class, unreachable here
                return DefaultExtractorsFactory.b();
                */
                return null;
            default:
                /* inlined library internals (media3, Play Billing, InMobi); no app file constructs this class, unreachable here
                return DefaultExtractorsFactory.c();
                */
                return null;
        }
    }

    @Override // androidx.media3.common.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        /* inlined library internals (media3, Play Billing, InMobi); no app file constructs this class, unreachable here
        return DebugViewProvider.c(width, height);
        */
        return null;
    }

    /**
     * Fires onRenderedFirstFrame on each listener, so the object must be a Player.Listener.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    /**
     * Receives the accumulated event flags once iteration ends; the object must be an
     * AnalyticsListener.
     */
    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        /* inlined library internals (media3, Play Billing, InMobi); no app file constructs this class, unreachable here
        DefaultAnalyticsCollector.n0((AnalyticsListener) obj, flagSet);
        */
    }
}
