// Stand-in for cocos2d-android (draws nothing): runs an action again each time it ends.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
    private final CCAction other;

    private CCRepeatForever(CCAction other) {
        this.other = other;
    }

    /**
     * Accepts any action here, while cocos2d-android's version takes only an interval action.
     */
    public static CCRepeatForever action(CCAction other) {
        return new CCRepeatForever(other);
    }

    @Override
    public void start(CCNode aTarget) {
        super.start(aTarget);
        other.start(aTarget);
    }

    @Override
    public float step(float dt) {
        for (float left; (left = other.step(dt)) >= 0; dt = left) {
            other.start(target);
            if (left >= dt) {
                break;
            }
        }
        return -1;
    }
}
