// Stand-in for cocos2d-android (draws nothing): keeps the running scene and steps it
// on the main looper once an animation interval, and hands the view's touches to its layers.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
    private static final CCDirector shared = new CCDirector();
    private CCScene runningScene;
    private CCScene nextScene;
    private Activity activity;
    private CGSize winSize;
    private Handler handler;
    private long intervalMillis = 16;
    private long lastFrame;
    private boolean running;
    /**
     * Frames run as main-looper tasks here, whereas cocos2d-android steps scenes on the render
     * thread of its GL surface view.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            drawScene();
        }
    };

    public static CCDirector sharedDirector() {
        return shared;
    }

    public void attachInView(View view) {
        activity = (Activity) view.getContext();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        winSize = CGSize.make(metrics.widthPixels, metrics.heightPixels);
        handler = new Handler(Looper.getMainLooper());
    }

    public Activity getActivity() {
        return activity;
    }

    public CGSize displaySize() {
        return CGSize.make(winSize.width, winSize.height);
    }

    /** Turns a point of the view (y down) into the scene's (y up). */
    public CGPoint convertToGL(CGPoint p) {
        return CGPoint.ccp(p.x, winSize.height - p.y);
    }

    /**
     * Ignores the orientation; cocos2d-android applies it to the activity.
     */
    public void setDeviceOrientation(int orientation) {
    }

    /**
     * Shows nothing; cocos2d-android draws a frames-per-second counter when this is true.
     */
    public void setDisplayFPS(boolean show) {
    }

    public void setAnimationInterval(double interval) {
        intervalMillis = Math.max(1, (long) (interval * 1000));
    }

    public CCScene getRunningScene() {
        return runningScene;
    }

    public void runWithScene(CCScene scene) {
        runningScene = scene;
        resume();
    }

    /** The new scene takes the old one's place at the next frame. */
    public void replaceScene(CCScene scene) {
        nextScene = scene;
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(frame);
    }

    public void resume() {
        running = true;
        lastFrame = SystemClock.uptimeMillis();
        handler.removeCallbacks(frame);
        handler.postDelayed(frame, intervalMillis);
    }

    /** Stops the loop and drops the scene; the activity is still answered. */
    public void end() {
        pause();
        runningScene = null;
        nextScene = null;
    }

    public void purgeCachedData() {
        CCTexture2D.removeAllTextures();
    }

    private void drawScene() {
        long now = SystemClock.uptimeMillis();
        float dt = (now - lastFrame) / 1000f;
        lastFrame = now;
        if (nextScene != null) {
            runningScene = nextScene;
            nextScene = null;
        }
        CCScene scene = getRunningScene();
        if (scene != null) {
            ((CCNode) scene).step(dt);
        }
        if (running) {
            handler.removeCallbacks(frame);
            handler.postDelayed(frame, intervalMillis);
        }
    }

    /** A touch down goes to ccTouchesBegan, a touch up to ccTouchesEnded, of each touch-enabled layer. */
    public boolean onTouchEvent(MotionEvent event) {
        ArrayList<CCLayer> layers = new ArrayList<CCLayer>();
        collectTouchLayers(getRunningScene(), layers);
        for (CCLayer layer : layers) {
            // Only down and up are passed on; cocos2d-android also delivers moves and cancels, to
            // ccTouchesMoved and ccTouchesCancelled.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                layer.ccTouchesBegan(event);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                layer.ccTouchesEnded(event);
            }
        }
        return true;
    }

    private static void collectTouchLayers(CCNode node, ArrayList<CCLayer> layers) {
        if (node == null) {
            return;
        }
        if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled()) {
            layers.add((CCLayer) node);
        }
        for (CCNode child : node.getChildren()) {
            collectTouchLayers(child, layers);
        }
    }
}
