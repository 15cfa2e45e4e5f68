// Stand-in for cocos2d-android (draws nothing): moves a node to a point in a set time.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCIntervalAction {
    private final CGPoint end;
    private CGPoint begin;

    private CCMoveTo(float duration, CGPoint end) {
        super(duration);
        this.end = end;
    }

    public static CCMoveTo action(float duration, CGPoint pos) {
        return new CCMoveTo(duration, pos);
    }

    @Override
    public void start(CCNode aTarget) {
        super.start(aTarget);
        begin = aTarget.getPosition();
    }

    @Override
    protected void update(float t) {
        target.setPosition(begin.x + (end.x - begin.x) * t, begin.y + (end.y - begin.y) * t);
    }
}
