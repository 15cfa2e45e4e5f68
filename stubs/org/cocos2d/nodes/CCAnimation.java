// Stand-in for cocos2d-android (draws nothing): the frames of an animation and the delay between them.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.opengl.CCTexture2D;

public class CCAnimation {
    private final float delay;
    private final ArrayList<CCTexture2D> frames = new ArrayList<CCTexture2D>();

    private CCAnimation(float delay) {
        this.delay = delay;
    }

    public static CCAnimation animation(String name, float delay) {
        return new CCAnimation(delay);
    }

    public void addFrame(String file) {
        frames.add(CCTexture2D.load(file));
    }

    public float getDelay() {
        return delay;
    }

    public List<CCTexture2D> getFrames() {
        return frames;
    }
}
