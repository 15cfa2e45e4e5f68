/*
 * Drives the game end to end from the launcher under Robolectric. startGame presses Play, builds
 * GameActivity from the Intent that the click started, and keeps the activity, its content view
 * and the running TemplateLayer for the helpers. A tap is a down and an up at one point, with y
 * flipped on a 720-pixel-high screen, and each frame is 16 ms of the main looper. Waits poll layer
 * fields once a frame up to a cap and then assert, so a state that is never reached fails rather
 * than hangs.
 */
package com.AlneTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.TexasGangWar.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.sound.SoundEngine;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the jobs of the game from the launcher: touches go to the game's view as MotionEvents
 * (y given from the bottom, as the game counts it) and time passes by running the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private ActivityController<GameActivity> controller;
    private GameActivity game;
    private View view;
    /**
     * Replaced in the replay test so that the helpers read the live layer.
     */
    private GameActivity.TemplateLayer layer;

    /** Opens the launcher, presses Play and opens the game it starts. */
    private void startGame() {
        // setup() takes the launcher to resumed, so its Play view can be clicked.
        ActivityController<HanumanMenu> menu = Robolectric.buildActivity(HanumanMenu.class).setup();
        menu.get().findViewById(R.id.play).performClick();
        Intent next = shadowOf(menu.get()).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(menu.get().isFinishing());
        menu.pause().stop().destroy();
        controller = Robolectric.buildActivity(GameActivity.class, next).setup();
        game = controller.get();
        // The game's content view, which takes the dispatched touches.
        view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        layer = runningLayer();
    }

    @After
    public void tearDown() {
        if (controller != null && !game.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private static GameActivity.TemplateLayer runningLayer() {
        // Throws ClassCastException while another layer, such as GameOverLayer, is running.
        return (GameActivity.TemplateLayer) CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
    }

    private void touch(float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both events carry the same time and point. The director hands the down to ccTouchesBegan
        // and the up to ccTouchesEnded, so a menu button fires only if both land on it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 720 - y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 720 - y, 0));
    }

    private static void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Runs every posted task that falls due within the 16 ms, such as the director's next
            // frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Runs frames until the enemy with this tag opens its window, for 7 s at the most. */
    private void untilWindow(int tag) {
        for (int i = 0; i < 450 && !window(tag); i++) {
            frames(1);
        }
        assertTrue(window(tag));
    }

    private boolean window(int tag) {
        // Tags 11, 12 and 13 are enemies 1 to 3; any other tag reads window3Open.
        return tag == 11 ? layer.window1Open : tag == 12 ? layer.window2Open : layer.window3Open;
    }

    private static SoundPool pool() throws Exception {
        // The pool is private in the engine, so it is read by reflection; it is null once the game
        // is destroyed.
        Field pool = SoundEngine.class.getDeclaredField("pool");
        pool.setAccessible(true);
        return (SoundPool) pool.get(SoundEngine.sharedEngine());
    }

    private static int played(int resId) throws Exception {
        return shadowOf(pool()).getResourcePlaybacks(resId).size();
    }

    /** Stands up with one shot, then lets enemy shots land until the end menu is built. */
    private void loseGame() {
        touch(640, 600);
        // Waits up to 2000 frames (32 s) for enemy shots to take every life and build the end
        // menu.
        for (int i = 0; i < 2000 && layer.menu == null; i++) {
            frames(1);
        }
    }

    private static int menus(CCNode node) {
        int count = 0;
        for (CCNode child : node.getChildren()) {
            count += child instanceof CCMenu ? 1 : 0;
        }
        return count;
    }

    @Test
    public void launcherPlayOpensTheGameAndBuildsTheLayer() {
        startGame();
        int flags = game.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(game.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // Both counts show as two digits: 7 lives, 15 hits still needed.
        assertEquals("07", layer.livesLabel.getString());
        assertEquals("15", layer.hitsNeededLabel.getString());
        assertEquals(3, layer._enemies.size());
        assertEquals(2, layer._walls.size());
        assertTrue(layer.getChildren().containsAll(Arrays.asList(layer.background, layer.player, layer.power, layer.soundmute)));
        // The selectors run each frame: the hero starts ducking, and the enemies drop shots.
        untilWindow(12);
        // Two frames after enemy 2's window opens, the hero is ducking and one enemy shot is
        // falling.
        frames(2);
        assertTrue(layer.herodown.getVisible());
        assertEquals(1, layer._targets.size());
    }

    @Test
    public void storedScoresAreReadWhenTheLayerIsBuilt() {
        startGame();
        assertTrue(layer.dbscore.isEmpty());
        // Destroyed first, so the next startGame builds a new layer that reads the rows written
        // below.
        controller.pause().stop().destroy();

        DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication());
        for (String score : new String[]{"120", "75"}) {
            ContentValues row = new ContentValues();
            row.put("score", score);
            // Writes to the same scores.db; the values are strings because the column is TEXT.
            helper.getWritableDatabase().insert(DBHelper.TABLE, null, row);
        }
        helper.close();
        startGame();
        assertEquals(Arrays.asList("120", "75"), layer.dbscore);
    }

    @Test
    public void touchAboveTheHeroFiresOneShotPerTouch() throws Exception {
        startGame();
        touch(200, 400);
        // The shot and its sound start on the touch itself, before any frame runs.
        assertEquals(1, layer._projectiles.size());
        assertEquals(1, played(R.raw.gunshot));
        frames(1);
        assertTrue(layer.heroleft.getVisible() && layer.gunfireleft.getVisible());
        frames(1);
        assertFalse(layer.gunfireleft.getVisible());

        touch(640, 600);
        // Two frames after a shot, a new tap fires nothing; 22 frames (352 ms) later, one does.
        assertEquals(1, layer._projectiles.size());
        frames(22);
        touch(640, 600);
        assertEquals(2, layer._projectiles.size());
        frames(1);
        // A centre tap shows the standing hero with the centre flash; a tap right of centre shows
        // the right-facing hero.
        assertTrue(layer.player.getVisible() && layer.gunfire.getVisible());
        frames(22);
        touch(1000, 400);
        frames(1);
        assertTrue(layer.heroright.getVisible() && layer.gunfireright.getVisible());
        assertEquals(3, played(R.raw.gunshot));
    }

    @Test
    public void enemyShotLandsOnAStandingHeroAndCostsALife() {
        startGame();
        touch(640, 600);
        untilWindow(12);
        // Polls up to 60 frames for the shot to reach the standing hero.
        for (int i = 0; i < 60 && layer.lives == 7; i++) {
            frames(1);
        }
        assertEquals("06", layer.livesLabel.getString());
        assertTrue(layer._targets.isEmpty());
        frames(1);
        // The hit drops the hero to y 35, and five frames later he is back at 40.
        assertEquals(35, layer.player.getPosition().y, 0.01);
        frames(5);
        assertEquals(40, layer.player.getPosition().y, 0.01);
    }

    @Test
    public void duckingHeroTakesNoHarm() {
        startGame();
        touch(640, 600);
        frames(25);
        // A low tap ducks the hero and hides the standing sprite.
        touch(640, 50);
        frames(1);
        assertTrue(layer.herodown.getVisible() && !layer.player.getVisible());
        untilWindow(12);
        frames(60);
        assertEquals("07", layer.livesLabel.getString());
    }

    @Test
    public void shotInsideTheWindowHitsTheEnemyOncePerPass() throws Exception {
        startGame();
        untilWindow(12);
        touch(660, 300);
        touch(640, 50);
        for (int i = 0; i < 30 && layer.countHitEnemy2 == 0; i++) {
            frames(1);
        }
        assertEquals(1, layer.countHitEnemy2);
        // One hit turns 15 into 14, shows the blood, hides the enemy, plays its sound and removes
        // the projectile.
        assertEquals("14", layer.hitsNeededLabel.getString());
        assertTrue(layer.ch22.getVisible() && layer.enemyHit.getVisible());
        assertSame(CCTexture2D.load("Blood01.png"), layer.enemyHit.getTexture());
        assertFalse(layer.enemy2.getVisible());
        assertEquals(1, played(R.raw.bannanasound));
        assertTrue(layer._projectiles.isEmpty());

        frames(25);
        touch(660, 300);
        frames(30);
        // Another shot in the same pass of the window adds no hit.
        assertEquals(1, layer.countHitEnemy2);
    }

    @Test
    public void fifteenHitsWinAndTheWinScreenReplays() {
        startGame();
        // Runs up to 3000 frames (48 s). Whenever firethegun is false and a window is open, it
        // shoots into that window and ducks, until another layer is running.
        for (int i = 0; i < 3000 && runningLayerOrNull() == layer; i++) {
            frames(1);
            if (!layer.firethegun && (layer.window1Open || layer.window2Open || layer.window3Open)) {
                if (layer.window1Open) {
                    touch(102, 240);
                } else if (layer.window2Open) {
                    touch(660, 300);
                } else {
                    touch(1177, 150);
                }
                touch(640, 50);
            }
        }
        assertTrue(layer._enemies.isEmpty());
        GameOverLayer win = (GameOverLayer) CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
        assertEquals("You Win!", win.label.getString());

        // The Replay button: 80 right of and 50 below the centre (640, 360).
        touch(720, 310);
        frames(1);
        assertNotSame(layer, runningLayerOrNull());
        assertTrue(runningLayerOrNull() instanceof GameActivity.TemplateLayer);
    }

    private static CCNode runningLayerOrNull() {
        return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
    }

    @Test
    public void winScreenMenuOpensTheLauncher() {
        startGame();
        // replaceScene takes effect at the next frame, hence frames(1) before the tap.
        CCDirector.sharedDirector().replaceScene(GameOverLayer.scene("You Win!"));
        frames(1);
        // The Menu button: 80 left of the centre.
        touch(560, 310);
        assertEquals(HanumanMenu.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void seventhLifeLostBuildsTheEndMenu() {
        startGame();
        loseGame();
        // After losing, the label shows 07 and none of the three enemies is on the layer.
        assertEquals("07", layer.livesLabel.getString());
        assertFalse(layer.getChildren().contains(layer.enemy1));
        assertFalse(layer.getChildren().contains(layer.enemy2));
        assertFalse(layer.getChildren().contains(layer.enemy3));
        assertEquals(3, menus(layer));
    }

    @Test
    public void replayFromTheEndMenuStartsAFreshGame() {
        startGame();
        loseGame();
        touch(720, 310);
        frames(1);
        GameActivity.TemplateLayer fresh = runningLayer();
        assertNotSame(layer, fresh);
        assertEquals("07", fresh.livesLabel.getString());
        layer = fresh;
        untilWindow(12);
    }

    @Test
    public void menuFromTheEndMenuOpensTheLauncher() {
        startGame();
        loseGame();
        touch(560, 310);
        assertEquals(HanumanMenu.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
        // Leaving for the launcher also ends the director.
        assertNull(CCDirector.sharedDirector().getRunningScene());
    }

    @Test
    public void powerProtectsTheHeroUntilTenSecondsOncePerLayer() {
        startGame();
        // Presses the power button; 20 frames later the shield is on and the button is hidden.
        touch(370, 37);
        frames(20);
        assertTrue(layer.powerOn);
        assertFalse(layer.power.getVisible());
        touch(640, 600);
        untilWindow(12);
        frames(40);
        // With the shield on, standing through an enemy window costs no life, and the jacket
        // shows.
        assertEquals("07", layer.livesLabel.getString());
        assertTrue(layer.playerJacket.getVisible());

        // 450 more frames (7.2 s) end the shield, and a second press does not bring it back.
        frames(450);
        assertFalse(layer.powerOn);
        touch(370, 37);
        frames(20);
        assertFalse(layer.powerOn);
    }

    @Test
    public void soundButtonSwitchesEffectsOffAndOn() throws Exception {
        startGame();
        // Presses the sound button. The first tap sets switched to false, shows the mute icon and
        // silences the next shot; a second tap undoes all three.
        touch(1150, 30);
        assertFalse(layer.switched);
        assertTrue(layer.soundmute.getVisible());
        frames(22);
        touch(640, 600);
        assertEquals(0, played(R.raw.gunshot));

        touch(1150, 30);
        assertTrue(layer.switched && !layer.soundmute.getVisible());
        frames(22);
        touch(640, 600);
        assertEquals(1, played(R.raw.gunshot));
    }

    @Test
    public void shotThatMeetsAWallIsRemovedWithTheWallEffect() {
        startGame();
        // This shot meets a wall: the effect shows at y 230, the shot is removed, and the effect
        // hides within 6 frames.
        touch(358, 400);
        for (int i = 0; i < 30 && !layer.coleffect; i++) {
            frames(1);
        }
        assertTrue(layer.hitEffect.getVisible());
        assertEquals(230, layer.hitEffect.getPosition().y, 0.01);
        assertTrue(layer._projectiles.isEmpty());
        frames(6);
        assertFalse(layer.hitEffect.getVisible());
    }

    @Test
    public void heroShotThatMeetsAFallingShotIsRemoved() {
        startGame();
        untilWindow(11);
        frames(1);
        CCNode falling = layer._targets.get(layer._targets.size() - 1);
        // Fires up into enemy 1's newest shot. The hero's shot is removed and the enemy's stays,
        // with no hit and no wall effect.
        touch(200, 590);
        for (int i = 0; i < 30 && !layer._projectiles.isEmpty(); i++) {
            frames(1);
        }
        assertTrue(layer._projectiles.isEmpty());
        assertTrue(layer._targets.contains(falling));
        assertEquals("15", layer.hitsNeededLabel.getString());
        assertFalse(layer.coleffect);
    }

    @Test
    public void backInTheGameOpensTheLauncher() {
        startGame();
        // Back, pressed down then up, starts a new launcher and finishes the game.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(HanumanMenu.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void pausedGameStandsStillAndDestroyEndsTheDirector() throws Exception {
        startGame();
        frames(30);
        controller.pause();
        assertTrue(GameActivity.paused);
        frames(200);
        // Enemy 1 holds x 307.2 through 200 paused frames and moves on to 102.4 after resume.
        assertEquals(307.2, layer.enemy1.getPosition().x, 0.01);
        controller.resume();
        frames(200);
        assertEquals(102.4, layer.enemy1.getPosition().x, 0.01);

        controller.pause().stop().destroy();
        // Destroying the game ends the director and leaves the sound pool null.
        assertNull(CCDirector.sharedDirector().getRunningScene());
        assertNull(pool());
    }
}
