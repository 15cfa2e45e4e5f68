// Stand-in for cocos2d-android (draws nothing): an image of the app's assets, of which only the
// pixel size is read. Textures are cached by file name until the director purges its data.
package org.cocos2d.opengl;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.cocos2d.nodes.CCDirector;

public class CCTexture2D {
    private static final HashMap<String, CCTexture2D> cache = new HashMap<String, CCTexture2D>();
    private final int width, height;

    private CCTexture2D(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static CCTexture2D load(String file) {
        CCTexture2D texture = cache.get(file);
        if (texture == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(file)) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (IOException e) {
                throw new IllegalArgumentException("no image " + file, e);
            }
            texture = new CCTexture2D(options.outWidth, options.outHeight);
            cache.put(file, texture);
        }
        return texture;
    }

    public static void removeAllTextures() {
        cache.clear();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
