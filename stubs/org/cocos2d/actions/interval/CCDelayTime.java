// Stand-in for cocos2d-android (draws nothing): waits.
package org.cocos2d.actions.interval;

public class CCDelayTime extends CCIntervalAction {
    private CCDelayTime(float duration) {
        super(duration);
    }

    public static CCDelayTime action_3(float duration) {
        return new CCDelayTime(duration);
    }
}
