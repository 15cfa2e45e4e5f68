// Stand-in for cocos2d-android (draws nothing): a layer at the screen centre holding menu items
// placed relative to it. A touch that begins and ends on an item activates it.
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCMenu extends CCLayer {
    private static final float PADDING = 5;
    private CCMenuItem selectedItem;

    private CCMenu(CCMenuItem[] items) {
        CGSize winSize = CCDirector.sharedDirector().displaySize();
        setPosition(winSize.width / 2, winSize.height / 2);
        setIsTouchEnabled(true);
        for (CCMenuItem item : items) {
            addChild(item);
        }
    }

    public static CCMenu menu(CCMenuItem... items) {
        return new CCMenu(items);
    }

    public void alignItemsHorizontally() {
        float width = -PADDING;
        for (CCNode item : getChildren()) {
            width += item.getContentSize().width + PADDING;
        }
        float x = -width / 2;
        for (CCNode item : getChildren()) {
            item.setPosition(x + item.getContentSize().width / 2, 0);
            x += item.getContentSize().width + PADDING;
        }
    }

    private CCMenuItem itemAt(MotionEvent event) {
        CGPoint p = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
        for (CCNode item : getChildren()) {
            float dx = p.x - getPosition().x - item.getPosition().x;
            float dy = p.y - getPosition().y - item.getPosition().y;
            if (Math.abs(dx) <= item.getContentSize().width / 2 && Math.abs(dy) <= item.getContentSize().height / 2) {
                return (CCMenuItem) item;
            }
        }
        return null;
    }

    @Override
    public boolean ccTouchesBegan(MotionEvent event) {
        selectedItem = itemAt(event);
        if (selectedItem != null) {
            selectedItem.selected();
        }
        return selectedItem != null;
    }

    @Override
    public boolean ccTouchesEnded(MotionEvent event) {
        CCMenuItem item = selectedItem;
        selectedItem = null;
        if (item == null) {
            return false;
        }
        item.unselected();
        // Here a slide off the item cancels it, checked by a hit test at the up. cocos2d-android's
        // menu instead follows the finger in ccTouchesMoved and then activates whichever item is
        // still selected.
        if (item == itemAt(event)) {
            item.activate();
        }
        return true;
    }
}
