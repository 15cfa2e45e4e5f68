// Stand-in for cocos2d-android (draws nothing): a plain view, with no GL, that hands its touches
// to the director.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.nodes.CCDirector;

public class CCGLSurfaceView extends View {
    public CCGLSurfaceView(Context context) {
        super(context);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return CCDirector.sharedDirector().onTouchEvent(event);
    }
}
