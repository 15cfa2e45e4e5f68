// Stand-in for cocos2d-android (draws nothing): a button shown by one image, and by another while pressed.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem {
    private final CCSprite normalImage, selectedImage;

    private CCMenuItemImage(String normal, String selected, Object target, String selector) {
        super(target, selector);
        normalImage = CCSprite.sprite(normal);
        selectedImage = CCSprite.sprite(selected);
        selectedImage.setVisible(false);
        addChild(normalImage);
        addChild(selectedImage);
        contentSize = normalImage.getContentSize();
    }

    public static CCMenuItemImage item(String normal, String selected, Object target, String selector) {
        return new CCMenuItemImage(normal, selected, target, selector);
    }

    @Override
    public void selected() {
        normalImage.setVisible(false);
        selectedImage.setVisible(true);
    }

    @Override
    public void unselected() {
        normalImage.setVisible(true);
        selectedImage.setVisible(false);
    }
}
