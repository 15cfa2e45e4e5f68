// Stand-in for cocos2d-android (draws nothing): the label type, which the game only declares.
package org.cocos2d.nodes;

public class CCLabel extends CCNode {
}
