// Stand-in for cocos2d-android (draws nothing): calls the method name(Object) of a target with the node.
package org.cocos2d.actions.instant;

public class CCCallFuncN extends CCCallFunc {
    private CCCallFuncN(Object callTarget, String selector) {
        super(callTarget, selector);
    }

    public static CCCallFuncN action_2(Object target, String selector) {
        return new CCCallFuncN(target, selector);
    }

    @Override
    public float step(float dt) {
        perform(callTarget, selector, new Class<?>[]{Object.class}, target);
        return dt;
    }
}
