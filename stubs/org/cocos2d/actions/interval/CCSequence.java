// Stand-in for cocos2d-android (draws nothing): runs actions one after another.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

/**
 * Unlike cocos2d-android's sequence, which is an interval action, this stub hands each action's
 * leftover time to the next.
 */
public class CCSequence extends CCAction {
    private final CCAction[] actions;
    private int current;

    private CCSequence(CCAction[] actions) {
        this.actions = actions;
    }

    public static CCSequence actions(CCAction... actions) {
        return new CCSequence(actions);
    }

    @Override
    public void start(CCNode aTarget) {
        super.start(aTarget);
        current = 0;
        actions[0].start(aTarget);
    }

    @Override
    public float step(float dt) {
        while (current < actions.length) {
            dt = actions[current].step(dt);
            if (dt < 0) {
                return -1;
            }
            if (++current < actions.length) {
                actions[current].start(target);
            }
        }
        return dt;
    }
}
