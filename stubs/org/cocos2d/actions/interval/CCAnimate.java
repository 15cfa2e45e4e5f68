// Stand-in for cocos2d-android (draws nothing): shows each frame of an animation in turn on a
// sprite, then its own texture again.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;

public class CCAnimate extends CCIntervalAction {
    private final CCAnimation animation;
    private CCTexture2D original;

    private CCAnimate(CCAnimation animation) {
        super(animation.getDelay() * animation.getFrames().size());
        this.animation = animation;
    }

    public static CCAnimate action(CCAnimation animation) {
        return new CCAnimate(animation);
    }

    @Override
    public void start(CCNode aTarget) {
        super.start(aTarget);
        original = ((CCSprite) aTarget).getTexture();
    }

    @Override
    protected void update(float t) {
        int frames = animation.getFrames().size();
        ((CCSprite) target).setTexture(t < 1 ? animation.getFrames().get((int) (t * frames)) : original);
    }
}
