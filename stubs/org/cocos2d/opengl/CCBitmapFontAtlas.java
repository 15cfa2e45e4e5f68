// Stand-in for cocos2d-android (draws nothing): a label that holds its text; the font file is not read.
package org.cocos2d.opengl;

import org.cocos2d.nodes.CCNode;

public class CCBitmapFontAtlas extends CCNode {
    private String string;

    private CCBitmapFontAtlas(String string) {
        this.string = string;
    }

    public static CCBitmapFontAtlas bitmapFontAtlas(String string, String fntFile) {
        return new CCBitmapFontAtlas(string);
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
