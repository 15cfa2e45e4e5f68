// Stand-in for cocos2d-android (draws nothing): a node of the scene tree with its children,
// geometry, actions and scheduled selectors. The director steps it once a frame.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
    private final ArrayList<CCNode> children = new ArrayList<CCNode>();
    private CCNode parent;
    private CGPoint position = CGPoint.ccp(0, 0);
    protected CGSize contentSize = CGSize.make(0, 0);
    private boolean visible = true;
    private int tag = -1;
    private final ArrayList<CCAction> actions = new ArrayList<CCAction>();
    private final ArrayList<String> selectors = new ArrayList<String>();

    public void addChild(CCNode child) {
        children.add(child);
        child.parent = this;
    }

    public void removeChild(CCNode child, boolean cleanup) {
        if (child != null && children.remove(child)) {
            child.parent = null;
            if (cleanup) {
                child.cleanup();
            }
        }
    }

    public void removeAllChildren(boolean cleanup) {
        for (CCNode child : new ArrayList<CCNode>(children)) {
            removeChild(child, cleanup);
        }
    }

    public List<CCNode> getChildren() {
        return children;
    }

    private void cleanup() {
        actions.clear();
        selectors.clear();
        for (CCNode child : children) {
            child.cleanup();
        }
    }

    public void setPosition(CGPoint p) {
        setPosition(p.x, p.y);
    }

    public void setPosition(float x, float y) {
        position = CGPoint.ccp(x, y);
    }

    public CGPoint getPosition() {
        return CGPoint.ccp(position.x, position.y);
    }

    public void setAnchorPoint(CGPoint p) {
        setAnchorPoint(p.x, p.y);
    }

    /**
     * Ignored in this stub; cocos2d stores the anchor point and places the node's content around
     * it.
     */
    public void setAnchorPoint(float x, float y) {
    }

    /**
     * Ignored here; cocos2d stores the horizontal scale and draws the node stretched by it.
     */
    public void setScaleX(float s) {
    }

    /**
     * Ignored here, like setScaleX, where cocos2d stores the vertical scale.
     */
    public void setScaleY(float s) {
    }

    public void setVisible(boolean v) {
        visible = v;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setTag(int t) {
        tag = t;
    }

    public int getTag() {
        return tag;
    }

    public CGSize getContentSize() {
        return contentSize;
    }

    public void runAction(CCAction action) {
        action.start(this);
        actions.add(action);
    }

    public void stopAction(int actionTag) {
        for (CCAction action : new ArrayList<CCAction>(actions)) {
            if (action.getTag() == actionTag) {
                actions.remove(action);
            }
        }
    }

    /** Calls the public method {@code name(float dt)} of this node every frame. */
    public void schedule(String name) {
        selectors.add(name);
    }

    public void unscheduleUpdate() {
        selectors.remove("update");
    }

    /** One frame: this node's selectors, then its actions, then its children. */
    void step(float dt) {
        for (String name : new ArrayList<String>(selectors)) {
            if (selectors.contains(name)) {
                CCCallFunc.perform(this, name, new Class<?>[]{float.class}, dt);
            }
        }
        for (CCAction action : new ArrayList<CCAction>(actions)) {
            if (actions.contains(action) && action.step(dt) >= 0) {
                actions.remove(action);
            }
        }
        for (CCNode child : new ArrayList<CCNode>(children)) {
            if (child.parent == this) {
                child.step(dt);
            }
        }
    }
}
