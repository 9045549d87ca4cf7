// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which Maven Central does not serve: only the members this app calls.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The app only casts a render view to this type. Here it is a plain SurfaceView that a player can
 * draw video into (this stand-in's player renders through a TextureView instead).
 */
public class GSYVideoGLView extends SurfaceView {
    public GSYVideoGLView(Context context) {
        super(context);
    }

    public GSYVideoGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
