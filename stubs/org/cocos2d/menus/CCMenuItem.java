// Stand-in for cocos2d-android (draws nothing): a button that calls selector(sender) on its target.
package org.cocos2d.menus;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
    private final Object target;
    private final String selector;

    protected CCMenuItem(Object target, String selector) {
        this.target = target;
        this.selector = selector;
    }

    public void activate() {
        CCCallFunc.perform(target, selector, new Class<?>[]{Object.class}, this);
    }

    public void selected() {
    }

    public void unselected() {
    }
}
