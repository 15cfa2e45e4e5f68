// Stand-in for cocos2d-android (draws nothing): a node that shows a texture from the app's assets.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
    private CCTexture2D texture;

    public static CCSprite sprite(String file) {
        CCSprite sprite = new CCSprite();
        sprite.setTexture(CCTexture2D.load(file));
        sprite.contentSize = CGSize.make(sprite.texture.getWidth(), sprite.texture.getHeight());
        return sprite;
    }

    public CCTexture2D getTexture() {
        return texture;
    }

    public void setTexture(CCTexture2D texture) {
        this.texture = texture;
    }
}
