// Stand-in for cocos2d-android (draws nothing): an action that a node runs over time.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
    protected CCNode target;

    public void start(CCNode aTarget) {
        target = aTarget;
    }

    /** Runs dt seconds of the action: the time left over once it has ended, or -1 while it runs. */
    public abstract float step(float dt);

    /** No action of the game is given a tag, so each keeps the invalid tag -1. */
    public int getTag() {
        return -1;
    }
}
