// Stand-in for cocos2d-android (draws nothing): an action that lasts a set time.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public abstract class CCIntervalAction extends CCAction {
    protected final float duration;
    private float elapsed;

    protected CCIntervalAction(float duration) {
        this.duration = duration;
    }

    @Override
    public void start(CCNode aTarget) {
        super.start(aTarget);
        elapsed = 0;
    }

    @Override
    public float step(float dt) {
        elapsed += dt;
        if (elapsed < duration) {
            update(elapsed / duration);
            return -1;
        }
        update(1);
        return elapsed - duration;
    }

    /** Shows the action at t, from 0 (start) to 1 (end). */
    protected void update(float t) {
    }
}
