// Stand-in for cocos2d-android (draws nothing): the shared frame cache, which holds nothing here.
package org.cocos2d.nodes;

public class CCSpriteFrameCache {
    private static final CCSpriteFrameCache shared = new CCSpriteFrameCache();

    public static CCSpriteFrameCache sharedSpriteFrameCache() {
        return shared;
    }
}
