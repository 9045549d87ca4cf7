/*
 * Static helpers that wrap single Android platform calls, so the class is never instantiated. Many
 * of them set one named MediaParser parameter, either to true or to a value the caller supplies.
 * Two read WindowInsets for the system gesture or display cutout areas. Another fetches a
 * package's recorded process exit reasons, and the last advances a parser with an input reader. No
 * state is kept between calls, so they can be used in any order.
 */
package dispatch;

import android.view.WindowInsets;

import java.io.IOException;

public abstract class MediaParserOptions {
        public static android.graphics.Insets getSystemGesturesInsets(android.view.WindowInsets windowInsets )
{

    return  windowInsets.
 getInsets(WindowInsets.Type.systemGestures());
}

    public static void setInBandCryptoInfo(android.media.MediaParser mediaParser )
{

    mediaParser.  setParameter("android.media.mediaparser.inBandCryptoInfo",true);
}

    /**
     * Pid 0 asks the platform for exit records of all the package's processes, and the list is
     * capped at 10 entries.
     */
    public static java.util.List getHistoricalExitReasons(android.app.ActivityManager activityManager,String packageName )
{

    return  activityManager.getHistoricalProcessExitReasons(
 packageName,0,10);
}

    public static void setIgnoreSpliceInfoStream(android.media.MediaParser mediaParser )
{

    mediaParser.  setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream",true);
}

    public static void setIncludeSupplementalData(android.media.MediaParser mediaParser )
{

    mediaParser.  setParameter("android.media.mediaparser.includeSupplementalData",true);
}

    public static void setIgnoreTimestampOffset(android.media.MediaParser mediaParser )
{

    mediaParser.  setParameter("android.media.mediaparser.ignoreTimestampOffset",true);
}

    public static void setOverrideInBandCaptionDeclarations(android.media.MediaParser mediaParser,Boolean mutableParams )
{

    mediaParser.  setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations",
 mutableParams);
}

    /**
     * Generic form for keys that have no dedicated helper: the name and value go to setParameter
     * unchanged.
     */
    public static void setParserParameter(android.media.MediaParser mediaParser,String name,Object value )
{

    mediaParser.  setParameter(
name,
 value);
}

    public static void setEagerlyExposeTrackType(android.media.MediaParser mediaParser )
{

    mediaParser.  setParameter("android.media.mediaparser.eagerlyExposeTrackType",true);
}

    public static void setExposeCaptionFormats(android.media.MediaParser mediaParser,Object formatParams )
{

    mediaParser.  setParameter("android.media.mediaParser.exposeCaptionFormats",
 formatParams);
}

    public static android.graphics.Insets getDisplayCutoutInsets(android.view.WindowInsets windowInsets )
{

    return  windowInsets.
 getInsets(WindowInsets.Type.displayCutout());
}

    public static void setIgnoreAacStream(android.media.MediaParser mediaParser )
{

    mediaParser.  setParameter("android.media.mediaparser.ts.ignoreAacStream",true);
}

    public static void setTsModeHls(android.media.MediaParser mediaParser )
{

    // Unlike the boolean flags, this key takes a string mode, here hls.
    mediaParser.  setParameter("android.media.mediaparser.ts.mode","hls");
}

    public static void setIgnoreAvcStream(android.media.MediaParser mediaParser )
{

    mediaParser.  setParameter("android.media.mediaparser.ts.ignoreAvcStream",true);
}

  /**
   * Feeds the parser the next input from the reader; any IOException from reading propagates to
   * the caller.
   */
  public static void advanceParser(android.media.MediaParser parser , android.media.MediaParser.SeekableInputReader inputReader ) throws IOException
{

    parser.  advance(inputReader);
}

  
  		}
