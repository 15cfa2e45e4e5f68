/*
 * Builds an end scene of one layer: the message in a bitmap font at the screen centre, and a menu
 * of two image buttons whose methods are called by name on the director's activity, not on this
 * layer.
 */
package com.AlneTro;

import android.app.Activity;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * The end screen: the message at the centre, and Menu and Replay buttons handled by the
 * director's activity (GameActivity.menuTouched and GameActivity.replayTouched).
 */
public class GameOverLayer extends CCLayer {

    /**
     * Kept so the test can read the shown message.
     */
    CCBitmapFontAtlas label;

    public static CCScene scene(String message) {
        CCScene scene = CCScene.node_2();
        scene.addChild(new GameOverLayer(message));
        return scene;
    }

    GameOverLayer(String message) {
        CGSize winSize = CCDirector.sharedDirector().displaySize();
        label = CCBitmapFontAtlas.bitmapFontAtlas(message, "bionic.fnt");
        label.setPosition(CGPoint.ccp(winSize.width / 2, winSize.height / 2));
        this.addChild(label);

        Activity activity = CCDirector.sharedDirector().getActivity();
        CCMenuItem menuItem = CCMenuItemImage.item("menu1.png", "menu2.png", activity, "menuTouched");
        CCMenuItem replayItem = CCMenuItemImage.item("replay1.png", "replay2.png", activity, "replayTouched");
        CCMenuItem[] items = {menuItem, replayItem};

        CCMenu menu = CCMenu.menu(items);
        menu.alignItemsHorizontally();

        // These positions replace the layout from alignItemsHorizontally. They are offsets from
        // the menu, which sits at the screen centre, so on a 1280x720 display Menu lands at (560,
        // 310) and Replay at (720, 310).
        menuItem.setPosition(-80, -50);
        replayItem.setPosition(80, -50);

        this.addChild(menu);
    }
}
