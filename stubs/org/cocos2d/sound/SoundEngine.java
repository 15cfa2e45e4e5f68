// Stand-in for cocos2d-android (draws nothing): plays the app's raw sounds through Android's
// SoundPool, each loaded once by its resource id.
package org.cocos2d.sound;

import android.content.Context;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.HashMap;

public class SoundEngine {
    private static final SoundEngine shared = new SoundEngine();
    private SoundPool pool;
    private final HashMap<Integer, Integer> sounds = new HashMap<Integer, Integer>();
    private final ArrayList<Integer> streams = new ArrayList<Integer>();

    public static SoundEngine sharedEngine() {
        return shared;
    }

    private int load(Context context, int resId) {
        if (pool == null) {
            pool = new SoundPool.Builder().setMaxStreams(4).build();
        }
        Integer soundId = sounds.get(resId);
        if (soundId == null) {
            soundId = pool.load(context, resId, 1);
            sounds.put(resId, soundId);
        }
        return soundId;
    }

    /**
     * Loads into the same SoundPool as effects, unlike cocos2d, which prepares a MediaPlayer for
     * background music.
     */
    public void preloadSound(Context context, int resId) {
        load(context, resId);
    }

    public void preloadEffect(Context context, int resId) {
        load(context, resId);
    }

    public void playEffect(Context context, int resId) {
        int soundId = load(context, resId);
        streams.add(pool.play(soundId, 1, 1, 0, 0, 1));
    }

    public void pauseSound() {
        if (pool != null) {
            pool.autoPause();
        }
    }

    public void resumeSound() {
        if (pool != null) {
            pool.autoResume();
        }
    }

    public void stopSound() {
        for (int stream : streams) {
            pool.stop(stream);
        }
        streams.clear();
    }

    public void realesSound(int resId) {
        Integer soundId = sounds.remove(resId);
        if (soundId != null) {
            pool.unload(soundId);
        }
    }

    public void realesAllSounds() {
        if (pool != null) {
            pool.release();
        }
        pool = null;
        sounds.clear();
        streams.clear();
    }
}
