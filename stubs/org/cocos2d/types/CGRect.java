// Stand-in for cocos2d-android (draws nothing): a rectangle from its lower left corner.
package org.cocos2d.types;

public class CGRect {
    public final CGPoint origin;
    public final CGSize size;

    private CGRect(float x, float y, float w, float h) {
        origin = CGPoint.ccp(x, y);
        size = CGSize.make(w, h);
    }

    public static CGRect make(float x, float y, float w, float h) {
        return new CGRect(x, y, w, h);
    }

    /** True when the two rectangles overlap or touch. */
    public static boolean intersects(CGRect a, CGRect b) {
        return !(a.origin.x + a.size.width < b.origin.x || b.origin.x + b.size.width < a.origin.x
                || a.origin.y + a.size.height < b.origin.y || b.origin.y + b.size.height < a.origin.y);
    }
}
