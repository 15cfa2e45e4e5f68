/*
 * Runs a touch-driven cocos2d shooting game inside a full-screen Android activity. The activity
 * creates the GL view, attaches the shared director to it and starts a scene that holds one
 * TemplateLayer, then forwards pause, resume and destroy to the view, the sound engine and the
 * director. The layer builds every sprite in its constructor and schedules six per-frame methods
 * that spawn enemy shots, test hero shots against enemies, walls and enemy shots, test enemy shots
 * against bori, and pick the visible hero pose from the last touch. Repeating action sequences on
 * the three enemies call back into the layer to open and close each enemy's hittable window and
 * queue its shot. Fifteen counted hits replace the scene with a win screen; losing the last life
 * builds a menu whose items lead either to HanumanMenu or to a fresh layer.
 */
package com.AlneTro;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.TexasGangWar.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Random;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.utils.CCFormatter;

/**
 * Hosts the cocos2d director. Each lifecycle callback below passes the same event on to the GL
 * view, the shared sound engine and the director, so the game loop and its sounds stop while the
 * activity is hidden.
 */
public class GameActivity extends Activity {

    /**
     * Created in onCreate; onPause and onResume call into it, so onCreate must have run first.
     */
    private CCGLSurfaceView mGLSurfaceView;
    /**
     * Holds the display density read in onStart, for example 2.0 on a screen with two pixels per
     * density-independent pixel.
     */
    static float scale;
    /**
     * Static, so a single value is shared by every instance of this activity and is visible
     * without a reference to one.
     */
    static boolean paused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full screen removes the status bar, and keep-screen-on stops the display from dimming
        // during play. requestWindowFeature above must come before setContentView, or Android
        // refuses the feature request.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Create the OpenGL view
        mGLSurfaceView = new CCGLSurfaceView(this);

        // attach the OpenGL view to a window
        setContentView(mGLSurfaceView);
        // The director draws into this view, so it has to be attached before runWithScene below
        // starts the first scene.
        CCDirector.sharedDirector().attachInView(mGLSurfaceView);

        // set screen orientation
        CCDirector.sharedDirector().setDeviceOrientation(1);

        // hide FPS
        CCDirector.sharedDirector().setDisplayFPS(false);

        // frames per second
        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60.0f);

        // Building the scene constructs a new TemplateLayer, whose constructor reads the score
        // database, preloads sound and schedules the per-frame methods, so all of that happens
        // here on first start.
        CCScene scene = TemplateLayer.scene();
        // runWithScene is used for the first scene; later restarts go through replaceScene in
        // replayTouched.
        CCDirector.sharedDirector().runWithScene(scene);
    }


    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
        // Read in onStart rather than onCreate, so it is refreshed each time the activity becomes
        // visible again.
        scale = metrics.density;
    }

    @Override
    public void onPause() {
        super.onPause();
        // paused is true while the activity is paused, and is cleared on resume and on replay.
        paused = true;
        // The view, then the sound, then the director are paused; onResume restarts them in the
        // same order.
        mGLSurfaceView.onPause();
        SoundEngine.sharedEngine().pauseSound();
        CCDirector.sharedDirector().pause();

    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        mGLSurfaceView.onResume();
        SoundEngine.sharedEngine().resumeSound();
        CCDirector.sharedDirector().resume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playing sound and releases every loaded sound before the director ends, so nothing
        // keeps playing after the activity is gone.
        SoundEngine.sharedEngine().stopSound();
        SoundEngine.sharedEngine().realesAllSounds();
        CCDirector.sharedDirector().end();
    }

    @Override
    protected void onStop() {
        // Adds nothing to the default onStop; pausing is already handled in onPause.
        super.onStop();
    }

    public void spriteMovePause(Object sender) {
    }

    public void spriteMovePlay(Object sender) {
        // The director's activity serves as the context for loading the raw sound resource.
        SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), R.raw.bannanasound);
    }

    public void gameOverDone() {
    }

    /**
     * Stops all sound and releases the loaded bannanasound, then pauses the director and resumes
     * it immediately.
     */
    public void gameOverDone1() {
        SoundEngine.sharedEngine().stopSound();
        SoundEngine.sharedEngine().realesSound(R.raw.bannanasound);
        CCDirector.sharedDirector().pause();
        CCDirector.sharedDirector().resume();

    }

    public void menuTouched(Object sender) {
        // The intent is built from the director's activity before end() and finish() run below,
        // while that activity is still current.
        Intent i = new Intent(CCDirector.sharedDirector().getActivity(), HanumanMenu.class);
        // Order matters: the cached data is purged and the director ended first, then this
        // activity finishes and HanumanMenu starts.
        CCDirector.sharedDirector().purgeCachedData();
        CCDirector.sharedDirector().end();
        CCDirector.sharedDirector().getActivity().finish();
        CCDirector.sharedDirector().getActivity().startActivity(i);
    }

    public void replayTouched(Object sender) {
        // Clearing paused here lets a restarted game begin unpaused even if the flag was left set.
        paused = false;
        SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.bannanasound);
        CCScene scene = TemplateLayer.scene();
        // replaceScene swaps in a newly constructed layer, so every counter, flag and list starts
        // again from its field initializer.
        CCDirector.sharedDirector().replaceScene(scene);
    }

    @Override
    public void onBackPressed() {

        // Back does not simply close the game; it finishes this activity and opens HanumanMenu.
        Intent i = new Intent(getApplicationContext(), HanumanMenu.class);
        this.finish();
        startActivity(i);
    }

    /**
     * The whole game lives in this layer. Touch handlers write the touch point and flags, the six
     * scheduled methods read them each frame, and enemy action callbacks set the window and shot
     * flags that collisionWithEnemies and addTarget consume.
     */
    static class TemplateLayer extends CCLayer {

        Cursor c;
        float widthBG = 1280;
        float heightBG = 720;
        CCSprite background;
        CCSprite gunfire, gunfireleft, gunfireright;
        CCSprite bori;
        CCSprite player, ch11, ch22, ch33, hitWall1, hitWall2, enemy1, enemy2, enemy3;
        CCSprite heroleft, heroright, herodown, playerJacket, heroleftJacket, herorightJacket, herodownJacket;
        CCRepeatForever hanumanrep;
        CCAction actionDown, actionLeft, actionRight, actionUp;
        CCSprite wall;
        CCSprite hitEffect;
        /**
         * coleffect starts the wall-hit effect timer in checking, and effectshow counts its
         * frames; effectx and effecty hold where the effect was placed.
         */
        boolean coleffect;
        float effectx, effecty;
        int effectshow;
        /**
         * Acts as a one-shot lock: ccTouchesEnded fires only while it is false and sets it, and
         * gameLogic clears it 21 frames after the release.
         */
        boolean firethegun;
        float touchX;
        float touchY;
        /**
         * Horizontal offset of the hero from the screen centre. update and bulletColWithWall each
         * shift it by 4 px per frame while a move flag is set.
         */
        int heropos;
        float pos1x, pos2x;
        float px, py;
        float moveCharX, moveCharY;
        /**
         * Frame counter for the firing cooldown in gameLogic.
         */
        int shootvar;
        /**
         * Set on touch release; tells gameLogic to start counting the cooldown.
         */
        boolean touched;
        int herovibrate;
        CCSprite projectile;
        CCSprite target;
        /**
         * stoptime1 starts at 0.2 s; resetChar1 later picks 0.2, 0.5 or 0.7 at random.
         */
        float stoptime1 = 0.2f, stoptime2, stoptime3;
        /**
         * Each flag is set by an enemy's open-window callback and consumed by addTarget on the
         * next frame, which launches one enemy shot and clears it.
         */
        boolean firethegun1, firethegun2, firethegun3;
        int check;
        String checkcondn;
        /**
         * Destination of the last hero shot, computed in ccTouchesEnded.
         */
        int realX, realY;
        /**
         * True only between an enemy's open and close callbacks; collisionWithEnemies counts a hit
         * on that enemy only while its flag is true.
         */
        boolean window1Open, window2Open, window3Open;
        String title;
        /**
         * Enemy shot start x as a percent of the canvas width, indexed by lane 0, 1 or 2.
         */
        float[] posx = {7, 49, 91};
        /**
         * Set when an enemy shot lands on bori; gameLogic uses it to shake the hero for a few
         * frames.
         */
        boolean colwithbori;
        /**
         * Horizontal offset of the hero shot and muzzle flash from the screen centre: -20 for a
         * left touch, 0 for front, 20 for right.
         */
        float bulletStart;
        int bulletTime;
        /**
         * True while the last touch was at or below the hero's height, which shows the ducking
         * pose; bulletColWithBori ignores every enemy shot while it is true.
         */
        boolean downDontHit = false;
        float movechXX = 0, movechYY = 0;
        /**
         * The power icon sits at 27 percent of the screen width and 12 px up; ccTouchesBegan tests
         * touches against the same numbers.
         */
        int powerX = 27, powerY = 12;
        /**
         * Sum of the three enemy hit counters, recomputed on every overlap.
         */
        int totalHit;
        int bananascore;
        private String timestart = "0";
        DBHelper myDB;
        ArrayList<String> dbscore;
        String soundcheck;
        int currentLevel;
        boolean blastShow;
        /**
         * The constructor reads this before anything can change it, so its switch takes the
         * STATE_GAME branch and schedules the game loop.
         */
        int currentState = STATE_GAME;
        static final int STATE_GAME = 0;
        static final int STATE_WIN = 1;
        static final int STATE_FAILED = 2;
        boolean pause;
        boolean moveHeroL;
        boolean moveHeroR;
        int stopno1, stopno2, stopno3;
        /**
         * One generator for the layer, used by resetChar1 to pick a stop time.
         */
        Random rand = new Random();
        /**
         * While true, hits on bori cost no life and the jacket poses are shown.
         */
        boolean powerOn = false;
        /**
         * Set once the power item is taken; ccTouchesBegan ignores the power icon from then on.
         */
        boolean bulletJacket;
        boolean animfire;
        /**
         * Index into posx for the next enemy shot, written by whichever open-window callback ran
         * last.
         */
        int lane;
        protected int _projectilesDestroyed;
        CGSize _winSize;
        private CCSprite sound;
        String score;
        boolean soundOn = true;
        int switchbutton = 1;
        /**
         * Bottom-left corner of the sound and mute icons, which share one spot; ccTouchesBegan
         * uses it as the toggle's hit box.
         */
        float soundX = 0, soundY = 0;
        boolean showchar;
        /**
         * ratioAll is a percentage of the screen used in every scale factor; at 100 the art fills
         * the screen exactly.
         */
        int lives = 7, ratioAll = 100;
        /**
         * Counted hits per enemy; their sum drives hitsNeededLabel and the win check.
         */
        int countHitEnemy1;
        int countHitEnemy2;
        int countHitEnemy3;
        CCBitmapFontAtlas livesLabel;
        CCBitmapFontAtlas hitsNeededLabel;
        CCSprite enemyHit, boxover, power;
        /**
         * _enemies holds the three enemies, _oneBori holds bori, _oneHero holds player and _walls
         * the two wall sprites; the collision methods loop over these.
         */
        LinkedList<CCSprite> _projectilesEvil;
        LinkedList<CCSprite> _enemies;
        LinkedList<CCSprite> _oneBori;
        LinkedList<CCSprite> _oneHero;
        LinkedList<CCSprite> _walls;
        CCSprite iconImage;
        /**
         * hitFrames1 to hitFrames3 count frames since each enemy was hit, so checking can hide the
         * hit picture.
         */
        int value, hitFrames1, hitFrames2, hitFrames3, value4;
        /**
         * Pixels the hero drops during the hit shake.
         */
        int charVibrateValue = 5;
        CCSprite heroicon, enemyicon, soundmute;
        /**
         * Sound switch: every effect in this layer plays only while it is true, and ccTouchesBegan
         * flips it.
         */
        boolean switched = true;
        boolean shootDelay;
        CCAction rep1;
        CCMenuItem replayBackground;
        CCMenu menu;
        CCAnimation bloodAnim;
        private CCLabel label;
        CCIntervalAction bloodAction;
        /**
         * Read as a field initializer, so it is ready before the constructor body uses it.
         */
        CGSize winSize = CCDirector.sharedDirector().displaySize();
        /**
         * Each flag starts the hide timer for that enemy's hit picture in checking.
         */
        boolean enemyhit1, enemyhit2, enemyhit3;
        CCLabel lbl;
        CCLabel lblscore;

        public TemplateLayer() {
            // Touch is needed for aiming, firing and the icon buttons.
            setIsTouchEnabled(true);
            setIsKeyEnabled(true);

            _projectilesDestroyed = 0;

            // get size of the screen
            _winSize = CCDirector.sharedDirector().displaySize();
            _projectilesEvil = new LinkedList<CCSprite>();
            _projectilesEvil.add(bori);
            _enemies = new LinkedList<CCSprite>();
            _oneBori = new LinkedList<CCSprite>();
            _oneHero = new LinkedList<CCSprite>();
            _walls = new LinkedList<CCSprite>();
            // Canvas size used for the percentage positions below; for example 24 percent of a
            // 1280 px width puts enemy1 at x 307.2.
            widthCanvas = winSize.getWidth();
            heightCanvas = winSize.getHeight();
            background = CCSprite.sprite("bg.png");
            // Every sprite is scaled by screen size over the background texture size, so all art
            // stretches by the same factors as the background. With a 1920 px wide screen and a
            // 1280 px texture, scaleX is 1920 * 100 / 100 / 1280 = 1.5.
            background.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            background.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            // Anchor (0, 0) makes the position the bottom-left corner, so the background covers
            // the screen from the origin.
            background.setPosition(CGPoint.ccp(0, 0));
            background.setAnchorPoint(0, 0);
            this.addChild(background);
            // The three muzzle-flash sprites are added unscaled; gameLogic places them and shows
            // at most one per shot.
            gunfire = CCSprite.sprite("gunfire.png");
            this.addChild(gunfire);
            gunfireleft = CCSprite.sprite("gunfireleft.png");
            this.addChild(gunfireleft);
            gunfireright = CCSprite.sprite("gunfireright.png");
            this.addChild(gunfireright);
            bori = CCSprite.sprite("bori.png");
            bori.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            bori.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            // bori sits at 51 percent of the width and 19 percent of the height, for example
            // (652.8, 136.8) on a 1280 x 720 screen.
            bori.setPosition(CGPoint.ccp(winSize.width * 51 / 100, winSize.height * 19 / 100));
            this.addChild(bori);
            // Both shot lists must exist before the scheduled methods and touch handlers start
            // adding to them.
            _targets = new ArrayList<CCSprite>();

            _projectiles = new ArrayList<CCSprite>();

            // Created here but added to the layer further down, after the wall, so it draws in
            // front of the wall.
            player = CCSprite.sprite("hero.png");
            player.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            player.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            ch11 = CCSprite.sprite("ch11.png");
            this.addChild(ch11);
            // ch11, ch22 and ch33 are the hit pictures shown at each enemy's stop point; they stay
            // hidden until collisionWithEnemies shows one.
            ch11.setPosition(widthCanvas * 8 / 100, 232);
            ch11.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            ch11.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            ch11.setVisible(false);
            ch22 = CCSprite.sprite("ch22.png");
            this.addChild(ch22);
            ch22.setPosition(widthCanvas * 50 / 100, 232);
            ch22.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            ch22.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            ch22.setVisible(false);
            ch33 = CCSprite.sprite("ch33.png");
            this.addChild(ch33);
            ch33.setPosition(widthCanvas * 92 / 100, 236);
            ch33.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            ch33.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            ch33.setVisible(false);
            // The two wall sprites sit at 28 and 70 percent of the width; bulletColWithWall tests
            // hero shots against them.
            hitWall1 = CCSprite.sprite("hitWall1.png");
            this.addChild(hitWall1);
            hitWall1.setPosition(widthCanvas * 28 / 100, 223);
            hitWall1.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            hitWall1.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            hitWall2 = CCSprite.sprite("hitWall2.png");
            this.addChild(hitWall2);
            hitWall2.setPosition(widthCanvas * 70 / 100, 223);
            hitWall2.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            hitWall2.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            enemy1 = CCSprite.sprite("ch1.png");
            this.addChild(enemy1);
            enemy1.setPosition(widthCanvas * 24 / 100, 240);
            enemy1.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            enemy1.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            // A move to the point a sprite already occupies only waits. On the first pass enemy1
            // waits 0.3 s and 2.5 s; on later passes the first move brings it back from 8 to 24
            // percent. resetChar1 shows it, it slides to 8 percent, waits 0.4 s,
            // spriteMoveFinished11 opens its window and queues a shot, and after 0.9 s
            // spriteMoveFinished1 closes it. With a 0.2 s slide one pass is 0.3 + 2.5 + 0.2 + 0.4
            // + 0.9 = 4.3 s.
            enemy1.runAction(CCRepeatForever.action(CCSequence.actions(
                    CCMoveTo.action(0.3F, CGPoint.ccp(widthCanvas * 24 / 100, 240)),
                    CCMoveTo.action(2.5F, CGPoint.ccp(widthCanvas * 24 / 100, 240)),
                    CCCallFuncN.action_2(this, "resetChar1"),
                    CCMoveTo.action(stoptime1, CGPoint.ccp(widthCanvas * 8 / 100, 240)),
                    CCMoveTo.action(0.4F, CGPoint.ccp(widthCanvas * 8 / 100, 240)),
                    CCCallFuncN.action_2(this, "spriteMoveFinished11"),
                    CCMoveTo.action(0.9F, CGPoint.ccp(widthCanvas * 8 / 100, 240)),
                    CCCallFuncN.action_2(this, "spriteMoveFinished1"))));
            enemy2 = CCSprite.sprite("ch2.png");
            this.addChild(enemy2);
            enemy2.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            enemy2.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            enemy2.setPosition(widthCanvas * 40 / 100, 240);
            // enemy2 cycles between 40 and 50 percent: back over 0.3 s, wait 2.0 s, resetChar2,
            // slide 0.4 s, open at once on arrival, then 0.5 + 1.0 s before spriteMoveFinished122
            // closes it. The window lasts 1.5 s and a pass 4.2 s.
            enemy2.runAction(CCRepeatForever.action(CCSequence.actions(
                    CCMoveTo.action(0.3F, CGPoint.ccp(widthCanvas * 40 / 100, 240)),
                    CCMoveTo.action(2.0F, CGPoint.ccp(widthCanvas * 40 / 100, 240)),
                    CCCallFuncN.action_2(this, "resetChar2"),
                    CCMoveTo.action(0.4F, CGPoint.ccp(widthCanvas * 50 / 100, 240)),
                    CCCallFuncN.action_2(this, "spriteMoveFinished12"),
                    CCMoveTo.action(0.5F, CGPoint.ccp(widthCanvas * 50 / 100, 240)),
                    CCMoveTo.action(1.0F, CGPoint.ccp(widthCanvas * 50 / 100, 240)),
                    CCCallFuncN.action_2(this, "spriteMoveFinished122"))));
            enemy3 = CCSprite.sprite("ch3.png");
            this.addChild(enemy3);
            enemy3.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            enemy3.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            enemy3.setPosition(widthCanvas * 80 / 100, 240);
            // enemy3 cycles between 80 and 92 percent: 0.4 s back, 2.8 s wait, resetChar3, 0.4 s
            // slide, open, then 0.5 + 1.8 s before closing. The window lasts 2.3 s and a pass 5.9
            // s.
            enemy3.runAction(CCRepeatForever.action(CCSequence.actions(
                    CCMoveTo.action(0.4F, CGPoint.ccp(widthCanvas * 80 / 100, 240)),
                    CCMoveTo.action(2.8F, CGPoint.ccp(widthCanvas * 80 / 100, 240)),
                    CCCallFuncN.action_2(this, "resetChar3"),
                    CCMoveTo.action(0.4F, CGPoint.ccp(widthCanvas * 92 / 100, 240)),
                    CCCallFuncN.action_2(this, "spriteMoveFinished13"),
                    CCMoveTo.action(0.5F, CGPoint.ccp(widthCanvas * 92 / 100, 240)),
                    CCMoveTo.action(1.8F, CGPoint.ccp(widthCanvas * 92 / 100, 240)),
                    CCCallFuncN.action_2(this, "spriteMoveFinished133"))));

            // Shared blood sprite: each counted hit moves it to the struck enemy and runs the
            // blood animation on it.
            enemyHit = CCSprite.sprite("enemyHit.png");
            enemyHit.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            enemyHit.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            this.addChild(enemyHit);

            // The wall overlay has the same anchor, origin and scale as the background and is
            // added after the enemies, so it draws in front of them.
            wall = CCSprite.sprite("wall.png");
            wall.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            wall.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            wall.setPosition(CGPoint.ccp(0, 0));
            wall.setAnchorPoint(0, 0);
            this.addChild(wall);
            heroleft = CCSprite.sprite("heroleft.png");
            heroleft.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            heroleft.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            heroright = CCSprite.sprite("heroright.png");
            heroright.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            heroright.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            herodown = CCSprite.sprite("herodown.png");
            herodown.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            herodown.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            playerJacket = CCSprite.sprite("heroJacket.png");
            playerJacket.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            playerJacket.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            heroleftJacket = CCSprite.sprite("heroleftJacket.png");
            heroleftJacket.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            heroleftJacket.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            herorightJacket = CCSprite.sprite("herorightJacket.png");
            herorightJacket.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            herorightJacket.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            herodownJacket = CCSprite.sprite("herodownJacket.png");
            herodownJacket.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            herodownJacket.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            herodownJacket.setVisible(false);
            // Tags 11, 12 and 13 are what collisionWithEnemies uses to tell the three enemies
            // apart.
            _enemies.add(enemy1);
            _enemies.add(enemy2);
            _enemies.add(enemy3);
            enemy1.setTag(11);
            enemy2.setTag(12);
            enemy3.setTag(13);
            _oneBori.add(bori);
            _oneHero.add(player);
            _walls.add(hitWall1);
            _walls.add(hitWall2);
            // All eight hero pose sprites are added and stacked at one point; the per-frame
            // methods show the one that matches the last touch.
            this.addChild(player);
            this.addChild(heroleft);
            this.addChild(heroright);
            this.addChild(herodown);

            this.addChild(playerJacket);
            this.addChild(heroleftJacket);
            this.addChild(herorightJacket);
            this.addChild(herodownJacket);
            // Runs during construction, so the score list is filled before the first frame.
            dbCall();

            // The hit sound is loaded up front so the first playEffect does not have to load it.
            SoundEngine.sharedEngine().preloadSound(CCDirector.sharedDirector().getActivity(), R.raw.bannanasound);
            SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.bannanasound);

            // heropos is still 0 here, so every pose is centred on the screen's middle. With the
            // default centre anchor, a y of half the herodown height puts the sprites' bottoms
            // near the screen's bottom edge, and the ducking poses sit 7 px lower.
            heroleft.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2));
            heroright.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2));
            herodown.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2 - 7));
            player.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2));
            playerJacket.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2));
            heroleftJacket.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2));
            herorightJacket.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2));
            herodownJacket.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2 - 7));
            // A centred overlay added hidden.
            boxover = CCSprite.sprite("boxover.png");
            boxover.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            boxover.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            boxover.setPosition(CGPoint.ccp(winSize.width / 2, winSize.height / 2));
            boxover.setVisible(false);
            // The wall-hit effect reuses the enemyHit picture; bulletColWithWall shows it and
            // checking hides it.
            hitEffect = CCSprite.sprite("enemyHit.png");
            hitEffect.setPosition(0, 0);
            this.addChild(hitEffect);
            hitEffect.setScaleX(((winSize.getWidth() * ratioAll / 100) / background.getTexture().getWidth()));
            hitEffect.setScaleY(((winSize.getHeight() * ratioAll / 100) / background.getTexture().getHeight()));
            hitEffect.setVisible(false);
            // Added after hitEffect, so it draws above it.
            this.addChild(boxover);
            // heroicon sits in the bottom-left corner; enemyicon's x is the screen width minus its
            // own width, so its right edge meets the screen's right edge.
            heroicon = CCSprite.sprite("heroicon.png");
            heroicon.setPosition(CGPoint.ccp(0, 0));
            heroicon.setAnchorPoint(0, 0);
            this.addChild(heroicon);
            enemyicon = CCSprite.sprite("enemyicon.png");
            enemyicon.setPosition(CGPoint.ccp(winSize.width - enemyicon.getContentSize().width, 0));
            enemyicon.setAnchorPoint(0, 0);
            this.addChild(enemyicon);

            // livesLabel shows the lives left and hitsNeededLabel the hits still needed,
            // starting at 15. "%02d" pads 7 to "07".
            livesLabel = CCBitmapFontAtlas.bitmapFontAtlas("0", "bionic.fnt");
            // Placed 30 px right of the hero icon, at y 20.
            livesLabel.setPosition(CGPoint.ccp(heroicon.getContentSize().width + 30, 20));
            String labelText = CCFormatter.format("%02d", lives);
            livesLabel.setString(labelText);
            this.addChild(livesLabel);

            // Placed 30 px left of the enemy icon, mirroring livesLabel.
            hitsNeededLabel = CCBitmapFontAtlas.bitmapFontAtlas("0", "bionic.fnt");
            hitsNeededLabel.setPosition(CGPoint.ccp(winSize.width - enemyicon.getContentSize().width - 30, 20));
            labelText = CCFormatter.format("%02d", 15);
            hitsNeededLabel.setString(labelText);
            this.addChild(hitsNeededLabel);

            power = CCSprite.sprite("power.png");
            this.addChild(power);
            // Bottom-left anchored at (27 percent of width, 12), matching the touch box in
            // ccTouchesBegan.
            power.setPosition(winSize.width * powerX / 100, powerY);
            power.setAnchorPoint(0, 0);
            power.setVisible(true);

            soundmute = CCSprite.sprite("mute.png");
            // Three icon widths in from the right edge; for a 1280 px screen and a 48 px icon, x
            // is 1280 - 144 = 1136.
            soundX = winSize.width - 3 * soundmute.getContentSize().getWidth();
            soundY = 8;
            soundmute.setPosition(CGPoint.ccp(soundX, soundY));
            soundmute.setAnchorPoint(0, 0);
            this.addChild(soundmute);

            // sound is added after soundmute at the same spot, so it draws on top while switched
            // is true.
            sound = CCSprite.sprite("sound.png");
            sound.setPosition(CGPoint.ccp(soundX, soundY));
            sound.setAnchorPoint(0, 0);
            this.addChild(sound);

            System.out.println("currentstate   " + currentState);
            switch (currentState) {
                case STATE_GAME:
                    // Each named method is then called once per frame with the frame time; the
                    // call order between them is left to the scheduler.
                    this.schedule("gameLogic");
                    this.schedule("update");
                    this.schedule("collisionWithEnemies");
                    this.schedule("bulletColWithBori");
                    this.schedule("bulletColWithWall");
                    this.schedule("checking");

                    break;
                case STATE_WIN:
                    break;
                case STATE_FAILED:
                    break;
            }

        }

        /**
         * Each call builds a new scene around a new layer, so every caller gets a fresh game
         * state.
         */
        public static CCScene scene() {
            Log.e("Callll", "Templete Layer..........");
            CCScene scene = CCScene.node_2();
            // The layer's constructor does all setup and scheduling, so adding it to the scene is
            // all that remains.
            CCLayer layer = new TemplateLayer();
            scene.addChild(layer);

            return scene;
        }

        /**
         * _targets holds the enemy shots and _projectiles the hero shots; spriteMoveFinished
         * removes a shot from whichever list holds it.
         */
        protected ArrayList<CCSprite> _targets;
        protected ArrayList<CCSprite> _projectiles;
        int scoreCount;

        /**
         * Ends the power effect; ccTouchesBegan schedules it 10 s after the power icon is touched.
         */
        public void powerMethod() {
            powerOn = false;
        }

        /**
         * Runs 0.3 s after the touch, when the icon has reached the hero: hides the icon, turns
         * power on and sets bulletJacket so the icon cannot be taken again.
         */
        public void powerMethod2() {
            power.setVisible(false);
            powerOn = true;
            bulletJacket = true;
        }

        @Override
        public boolean ccTouchesBegan(MotionEvent event) {
            // Raw screen coordinates have their origin at the top left; convertToGL flips them to
            // the bottom-left origin that all sprite positions use.
            CGPoint touchlocation = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getRawX(), event.getRawY()));
            touchX = touchlocation.x;
            touchY = touchlocation.y;
            // animfire tells gameLogic to show the muzzle flash on its next frame.
            showchar = true;
            animfire = true;
            // The power item can be taken only while bulletJacket is false, and nothing in this
            // layer resets it, so it can be taken once per layer. The icon flies to the hero in
            // 0.3 s, powerMethod2 then sets powerOn, and powerMethod clears it at 10 s, so the
            // power lasts about 9.7 s.
            if (touchX > winSize.width * powerX / 100 && touchX < winSize.width * powerX / 100 + power.getContentSize().width && touchY > powerY && touchY < powerY + power.getContentSize().height && !bulletJacket) {
                this.runAction(CCSequence.actions(CCDelayTime.action_3(10), CCCallFunc.action(this, "powerMethod")));
                // The icon flies to a point a quarter hero width left of and an eighth hero height
                // below the hero's centre.
                CGPoint realDest2 = CGPoint.ccp(player.getPosition().x - player.getContentSize().width / 4, player.getPosition().y - player.getContentSize().height / 8);
                power.runAction(CCSequence.actions(CCMoveTo.action(0.3F, realDest2)));
                runAction(CCSequence.actions(CCDelayTime.action_3(0.3F), CCCallFunc.action(this, "powerMethod2")));
            }

            // The toggle's hit box is the sound sprite's size from its bottom-left corner; mute
            // and sound swap visibility so only one shows.
            if (touchX > soundX && touchX < soundX + sound.getContentSize().width && touchY > soundY && touchY < soundY + sound.getContentSize().height) {
                if (!switched) {
                    switched = true;
                    sound.setVisible(true);
                    soundmute.setVisible(false);
                } else {
                    switched = false;
                    sound.setVisible(false);
                    soundmute.setVisible(true);
                }

                System.out.println("pressing sound button.." + switched);
            }

            return true;

        }

        // ccTouchesEnded is called when we release the touch
        @Override
        public boolean ccTouchesEnded(MotionEvent event) {
            // touched starts gameLogic's cooldown count; clearing the move flags stops any
            // sideways hero movement.
            touched = true;
            showchar = false;
            moveHeroL = false;
            moveHeroR = false;

            // Only one hero shot is launched per cooldown; further releases do nothing until
            // gameLogic clears firethegun.
            if (!firethegun) {
                firethegun = true;
                // The aim point uses the view-relative event position, while touchX and touchY
                // came from raw coordinates in ccTouchesBegan.
                CGPoint location = CCDirector.sharedDirector().convertToGL(
                        CGPoint.ccp(event.getX(), event.getY()));
                projectile = CCSprite.sprite("Projectile.png");

                // A release at or below the hero's height launches nothing, yet firethegun is
                // already set, so the cooldown still has to run out.
                if (touchY > player.getContentSize().height) {
                    // Zones around the hero centre: left is anything left of centre minus half the
                    // hero width, front runs up to centre plus heroright's width, and the rest is
                    // right. With a 1280 px screen, heropos 0 and 100 px sprites, touchX 580 is
                    // left, 600 is front and 740 is right. The same tests recur in gameLogic,
                    // update and bulletColWithWall.
                    if (touchX > 0 && touchX < (winSize.width / 2 + heropos) - (player.getContentSize().width / 2)) {
                        // Left
                        bulletStart = -20;
                    } else if (touchX > ((winSize.width / 2 + heropos) - (player.getContentSize().width)) && touchX < ((winSize.width / 2 + heropos) + heroright.getContentSize().width)) {
                        // Front
                        bulletStart = 0;
                    } else {
                        // Right
                        bulletStart = 20;
                    }

                    //  Set up initial location of projectile
                    projectile.setPosition(winSize.width / 2 + bulletStart, player.getContentSize().height - 20);

                    // Determine offset of location to projectile
                    int offX = (int) (location.x - projectile.getPosition().x);
                    // Offsets are measured from the start point set just above, at x = screen
                    // centre + bulletStart, which leaves out heropos, and y = hero height - 20.
                    int offY = (int) (location.y - projectile.getPosition().y);

                    this.addChild(projectile);

                    projectile.setTag(2);
                    _projectiles.add(projectile);

                    // The float division keeps the slope exact. If offX is 0 and offY positive it
                    // gives infinity, and the int cast then turns realY into Integer.MAX_VALUE.
                    float ratio = (float) offY / offX;
                    realX = (int) (winSize.width + (projectile.getContentSize().width / 2));
                    // Worked example: start (640, 80), touch (840, 480), a 16 px shot. offX 200,
                    // offY 400, ratio 2, realX 1280 + 8 = 1288, realY 1288 * 2 + 80 * 2 = 2736.
                    realY = (int) ((realX) * ratio + (projectile.getPosition().y * ratio));
                    // For a touch left of the start the slope is negative. With touch (440, 480),
                    // ratio is -2, realY comes out -2736, and negating both gives (-1288, 2736),
                    // off the left side and above the screen.
                    if (location.x < projectile.getPosition().x) {
                        realX = -1 * (realX);
                        realY = -1 * (realY);
                    }
                    CGPoint realDest = CGPoint.ccp(realX, realY);


                    // The travel length for the timing uses realY minus five times the start y.
                    // For the right-hand example: offRealX 648, offRealY 2736 - 400 = 2336, length
                    // about 2424.
                    int offRealX = (int) (realX - projectile.getPosition().x);
                    int offRealY = (int) (realY - (5 * projectile.getPosition().y));
                    float length = (float) Math.sqrt((offRealX * offRealX) + (offRealY * offRealY));

                    // Determine the velocity of the projectile
                    float velocity = 960;
                    // Duration is length over 960 px per second, about 2.53 s for the example. On
                    // arrival spriteMoveFinished removes the shot from the lists and the layer.
                    float realMoveDuration = length / velocity;
                    System.out.println("length  " + realMoveDuration);
                    // Move projectile to actual endpoint
                    projectile.runAction(CCSequence.actions(
                            CCMoveTo.action(realMoveDuration, realDest),
                            CCCallFuncN.action_2(this, "spriteMoveFinished")));

                    // The gunshot sound follows the same switched flag as every other effect.
                    if (switched) {

                        SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), R.raw.gunshot);
                    }
                }

            }

            return true;
        }

        /**
         * Called every frame. It first calls addTarget to launch any queued enemy shots, then runs
         * the firing cooldown, the muzzle flash and the hit shake.
         */
        public void gameLogic(float dt) throws InterruptedException {
            addTarget();

            if (touched) {
                // Counts frames after a release; the 21st frame re-enables firing, about 0.35 s at
                // 60 fps.
                shootvar++;
                if (shootvar > 20) {
                    shootvar = 0;
                    firethegun = false;
                    touched = false;
                }
            }


            // The flash is tied to animfire, which ccTouchesBegan sets. The first frame after a
            // touch above hero height shows one flash and clears animfire; the next frame takes
            // the else branch and hides all three, so a flash lasts one frame.
            if (touchY > player.getContentSize().height) {
                if (animfire) {
                    animfire = false;
                    if (touchX > 0 && touchX < (winSize.width / 2 + heropos) - (player.getContentSize().width / 2)) {
                        // Left
                        gunfireleft.setVisible(true);
                        gunfireright.setVisible(false);
                        gunfire.setVisible(false);

                        // bulletStart is whatever the last ccTouchesEnded set, so the flash's x
                        // follows the most recent release.
                        gunfireleft.setPosition(winSize.width / 2 + bulletStart, player.getContentSize().height - 15);
                    } else if (touchX > ((winSize.width / 2 + heropos) - (player.getContentSize().width)) && touchX < ((winSize.width / 2 + heropos) + heroright.getContentSize().width)) {
                        // Front
                        gunfireleft.setVisible(false);
                        gunfireright.setVisible(false);
                        gunfire.setVisible(true);

                        gunfire.setPosition(winSize.width / 2 + bulletStart - 1, player.getContentSize().height - 10);
                    } else {
                        // Right
                        gunfireleft.setVisible(false);
                        gunfireright.setVisible(true);
                        gunfire.setVisible(false);
                        gunfireright.setPosition(winSize.width / 2 + bulletStart, player.getContentSize().height - 15);
                    }
                } else {
                    gunfire.setVisible(false);
                    gunfireleft.setVisible(false);
                    gunfireright.setVisible(false);
                }
            }
            // Shake after a hit on bori: for frames 1 to 4 the visible pose and its jacket sit
            // charVibrateValue px lower; on frame 5 they go back and both flags reset. Only the
            // first visible pose among player, heroleft and heroright moves, so the ducking pose
            // never shakes.
            if (colwithbori) {
                herovibrate++;
                if (herovibrate < 5) {
                    if (player.getVisible()) {
                        player.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2 - charVibrateValue));
                        playerJacket.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2 - charVibrateValue));
                    } else if (heroleft.getVisible()) {
                        heroleft.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2 - charVibrateValue));
                        heroleftJacket.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2 - charVibrateValue));
                    } else if (heroright.getVisible()) {
                        heroright.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2 - charVibrateValue));
                        herorightJacket.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2 - charVibrateValue));
                    }
                } else {
                    if (player.getVisible()) {
                        player.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2));
                        playerJacket.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2));
                    } else if (heroleft.getVisible()) {
                        heroleft.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2));
                        heroleftJacket.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2));
                    } else if (heroright.getVisible()) {
                        heroright.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2));
                        herorightJacket.setPosition(CGPoint.ccp(winSize.width / 2 + heropos, herodown.getContentSize().height / 2));
                    }
                    herovibrate = 0;
                    colwithbori = false;
                }
            }
        }

        /**
         * Checks hero shots against the three enemies. An enemy counts a hit only while its window
         * flag (window1Open, window2Open or window3Open) is true, and the first hit clears that
         * flag, so an enemy takes at most one hit per pass. On its fifth hit an enemy is dropped from _enemies.
         * 15 hits in all win the game.
         */
        public void collisionWithEnemies(float dt) {

            ArrayList<CCSprite> projectilesToDelete = new ArrayList<CCSprite>();
            // Rectangles are built around the sprite's position, matching the default centre
            // anchor.
            for (CCSprite projectile : _projectiles) {
                CGRect projectileRect = CGRect.make(projectile.getPosition().x - (projectile.getContentSize().width / 2),
                        projectile.getPosition().y - (projectile.getContentSize().height / 2), projectile.getContentSize().width,
                        projectile.getContentSize().height);

                ArrayList<CCSprite> targetsToDelete = new ArrayList<CCSprite>();
                for (CCSprite target : _enemies) {
                    CGRect targetRect = CGRect.make(target.getPosition().x - (target.getContentSize().width / 2),
                            target.getPosition().y - (target.getContentSize().height / 2), target.getContentSize().width,
                            target.getContentSize().height);

                    // An overlap with a closed window matches no branch, so that hero shot is not
                    // queued for removal and keeps flying.
                    if (CGRect.intersects(projectileRect, targetRect)) {
                        if (window1Open && target.getTag() == 11) {
                            enemyHit.setPosition(widthCanvas * 8 / 100, 240);
                            enemyHit.setVisible(true);
                            window1Open = false;
                            enemyhit1 = true;

                            // The count is tested before it is incremented: counts 0 to 3 give
                            // hits one to four, and a count of 4 queues the enemy on its fifth
                            // hit.
                            if (countHitEnemy1 >= 4) {
                                targetsToDelete.add(target);
                            }
                            // Queuing the shot means each hero shot can hit at most once, since it
                            // is removed after the loops.
                            projectilesToDelete.add(projectile);
                            countHitEnemy1++;


                            System.out.println("checking one thing " + countHitEnemy1);
                            // The hit picture replaces the enemy; checking hides both about 16
                            // frames later, and the enemy returns when its resetChar callback
                            // runs.
                            ch11.setVisible(true);
                            enemy1.setVisible(false);

                            // A new three-frame animation, Blood01.png to Blood03.png, is built on
                            // each hit; at 0.1 s a frame it plays for 0.3 s.
                            bloodAnim = CCAnimation.animation("", 0.1f);

                            int i = 1;
                            while (i < 4) {
                                CCSpriteFrameCache.sharedSpriteFrameCache();
                                bloodAnim.addFrame(String.format("Blood%02d.png", i));
                                i++;
                            }

                            bloodAction = CCAnimate.action(bloodAnim);
                            enemyHit.runAction(bloodAction);

                            if (switched) {
                                SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), R.raw.bannanasound);
                            }

                        } else if (window2Open && target.getTag() == 12) {
                            // Same steps as enemy1's branch, at enemy2's stop point of 50 percent.
                            enemyHit.setPosition(widthCanvas * 50 / 100, 240);
                            enemyHit.setVisible(true);
                            window2Open = false;
                            enemyhit2 = true;

                            if (countHitEnemy2 >= 4) {
                                targetsToDelete.add(target);
                            }
                            projectilesToDelete.add(projectile);

                            countHitEnemy2++;
                            System.out.println("checking one thing 22   " + countHitEnemy2);
                            ch22.setVisible(true);
                            enemy2.setVisible(false);


                            bloodAnim = CCAnimation.animation("", 0.1f);

                            int i = 1;
                            while (i < 4) {
                                CCSpriteFrameCache.sharedSpriteFrameCache();
                                bloodAnim.addFrame(String.format("Blood%02d.png", i));
                                i++;
                            }

                            bloodAction = CCAnimate.action(bloodAnim);
                            enemyHit.runAction(bloodAction);
                            if (switched) {
                                SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), R.raw.bannanasound);
                            }
                        } else if (window3Open && target.getTag() == 13) {
                            enemyHit.setPosition(widthCanvas * 92 / 100, 240);
                            enemyHit.setVisible(true);
                            window3Open = false;
                            enemyhit3 = true;


                            if (countHitEnemy3 >= 4) {
                                targetsToDelete.add(target);
                            }

                            projectilesToDelete.add(projectile);

                            countHitEnemy3++;
                            System.out.println("checking one thing 33");
                            ch33.setVisible(true);
                            enemy3.setVisible(false);


                            bloodAnim = CCAnimation.animation("", 0.1f);

                            int i = 1;
                            while (i < 4) {
                                CCSpriteFrameCache.sharedSpriteFrameCache();
                                bloodAnim.addFrame(String.format("Blood%02d.png", i));
                                i++;
                            }

                            bloodAction = CCAnimate.action(bloodAnim);
                            enemyHit.runAction(bloodAction);

                            if (switched) {
                                SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), R.raw.bannanasound);
                            }

                        }


                        // This runs on any overlap, so hitsNeededLabel always shows 15 minus the
                        // hits so far; for example 12 hits shows "03". Reaching 15 replaces the scene
                        // with the win screen.
                        totalHit = countHitEnemy1 + countHitEnemy2 + countHitEnemy3;

                        System.out.println("Total hittt   " + totalHit);
                        // 15 - totalHit never drops below 0 here, because reaching 15 switches
                        // scenes at once.
                        String labelText = CCFormatter.format("%02d", 15 - totalHit);
                        hitsNeededLabel.setString(labelText);

                        if (totalHit >= 15) {
                            totalHit = 0;
                            labelText = CCFormatter.format("%02d", 0);
                            hitsNeededLabel.setString(labelText);
                            // Replacing the scene ends this layer's frame callbacks along with it.
                            CCDirector.sharedDirector().replaceScene(GameOverLayer.scene("You Win!"));
                            System.out.println("Total hittt inside  " + totalHit);

                        }
                    }
                }
                // Each dropped enemy leaves _enemies, so later passes no longer test it, and the
                // shot being examined is taken off the layer.
                for (CCSprite target : targetsToDelete) {
                    _enemies.remove(target);
                    this.removeChild(target, true);
                    _projectiles.remove(projectileRect);
                    this.removeChild(projectile, true);
                }
            }
            // Removal waits until iteration ends, since removing from _projectiles inside its
            // for-each loop would throw ConcurrentModificationException.
            for (CCSprite projectile : projectilesToDelete) {
                _projectiles.remove(projectile);
                this.removeChild(projectile, true);
            }


        }

        /**
         * Per-frame timers that hide the hit pictures. enemyhit1 and enemyhit3 clear on the 16th
         * call after a hit. enemyhit2 clears on the 15th, because hitFrames2 is incremented before
         * the test. At 60 fps that is about a quarter second. The wall-hit effect hides on the 6th
         * call.
         */
        public void checking(float dt) {

            if (enemyhit1) {
                if (hitFrames1 < 15) {
                    hitFrames1++;
                } else {
                    ch11.setVisible(false);
                    hitFrames1 = 0;
                    enemyHit.setVisible(false);
                    enemyhit1 = false;
                    // The enemy stays hidden until its next resetChar callback shows it again.
                    enemy1.setVisible(false);
                }
            }
            if (enemyhit2) {
                System.out.println("value2 again check   " + hitFrames2);
                hitFrames2++;
                // This counter is incremented before the test, unlike hitFrames1 and hitFrames3.
                if (hitFrames2 < 15) {
                    System.out.println("  value 2 = " + hitFrames2);
                } else {
                    ch22.setVisible(false);
                    enemyhit2 = false;
                    enemy2.setVisible(false);
                    hitFrames2 = 0;
                    enemyHit.setVisible(false);
                }
            }
            if (enemyhit3) {
                if (hitFrames3 < 15) {
                    hitFrames3++;
                } else {
                    ch33.setVisible(false);
                    hitFrames3 = 0;
                    enemyHit.setVisible(false);
                    enemyhit3 = false;
                    enemy3.setVisible(false);
                }
            }
            // coleffect is set by bulletColWithWall when a hero shot hits a wall.
            if (coleffect) {
                if (effectshow < 5)
                    effectshow++;
                else {
                    effectshow = 0;
                    coleffect = false;
                    hitEffect.setVisible(false);
                }
            }

        }

        public void collision(CCSprite target) {

        }

        /**
         * Checks enemy shots (_targets) against bori. While the hero ducks (downDontHit), nothing
         * lands. Each hit removes the shot and costs a life unless powerOn is set. At zero lives
         * the counter resets to 7 and gameOverDone builds the end menu.
         */
        public void bulletColWithBori(float dt) {

            ArrayList<CCSprite> projectilesToDelete = new ArrayList<CCSprite>();
            // Iterating over a copy lets the loop body remove shots from _targets safely.
            for (CCSprite ntarget : new ArrayList<CCSprite>(_targets)) {
                // The enemy shot's box is offset by its full width and height, so it spans from (x
                // - w, y - h) to (x, y), the area below and left of the sprite's centre.
                CGRect targetRect = CGRect.make(ntarget.getPosition().x - (ntarget.getContentSize().width), ntarget.getPosition().y - (ntarget.getContentSize().height), ntarget.getContentSize().width,
                        ntarget.getContentSize().height);
                ArrayList<CCSprite> targetsToDelete = new ArrayList<CCSprite>();
                for (CCSprite target : _oneBori) {

                    // bori's box is centred on its position and lowered by 20 px.
                    CGRect targetBori = CGRect.make(target.getPosition().x - (target.getContentSize().width / 2),
                            target.getPosition().y - (target.getContentSize().height / 2) - 20, target.getContentSize().width,
                            target.getContentSize().height);


                    if (CGRect.intersects(targetRect, targetBori) && !downDontHit) {

                        // The shot is removed even with power on; only the life is spared.
                        targetsToDelete.add(ntarget);
                        if (!powerOn) {
                            lives--;
                        }
                        String labelText = CCFormatter.format("%02d", lives);
                        livesLabel.setString(labelText);
                        // Starts the shake in gameLogic.
                        colwithbori = true;
                        // lives reaches 0 only from a hit taken without power. With power on,
                        // the label is rewritten unchanged.
                        if (lives == 0) {
                            lives = 7;
                            labelText = CCFormatter.format("%02d", 7);
                            livesLabel.setString(labelText);
                            // The frame methods stay scheduled, so play carries on behind the menu
                            // with lives back at 7.
                            this.runAction(CCSequence.actions(CCCallFunc.action(this, "gameOverDone")));
                        }


                    }
                }
                for (CCSprite target : targetsToDelete) {
                    _targets.remove(target);
                    this.removeChild(target, true);
                }


            }

            for (CCSprite projectile : projectilesToDelete) {
                _projectiles.remove(projectile);
                this.removeChild(projectile, true);
            }

        }

        /**
         * Called every frame. It removes hero shots that hit a wall and shows the wall-hit effect,
         * then moves the hero and picks its pose, showing jacket poses only while power is on.
         */
        public void bulletColWithWall(float dt) {


            ArrayList<CCSprite> projectilesToDelete = new ArrayList<CCSprite>();
            for (CCSprite projectile : _projectiles) {
                CGRect projectileRect = CGRect.make(projectile.getPosition().x - (projectile.getContentSize().width / 2),
                        projectile.getPosition().y - (projectile.getContentSize().height / 2), projectile.getContentSize().width,
                        projectile.getContentSize().height);

                ArrayList<CCSprite> targetsToDelete = new ArrayList<CCSprite>();
                for (CCSprite target : _walls) {
                    // The wall box starts a quarter width in from the left edge and is three
                    // quarters wide, and it begins at the sprite's top edge and rises one full
                    // height. For a wall at (358.4, 223), 200 x 100 px, it spans x 308.4 to 458.4
                    // and y 273 to 373.
                    CGRect targetRect = CGRect.make((target.getPosition().x - (target.getContentSize().width / 2) + (target.getContentSize().width / 4)),
                            (target.getPosition().y + target.getContentSize().height / 2), target.getContentSize().width - target.getContentSize().width / 4,
                            target.getContentSize().height);

                    if (CGRect.intersects(projectileRect, targetRect)) {
                        targetsToDelete.add(target);
                        effectx = projectile.getPosition().x;
                        // The effect is placed at the shot's x and a fixed height of 230, near the
                        // walls' y of 223.
                        effecty = 230;
                        coleffect = true;
                        hitEffect.setPosition(effectx, effecty);
                        hitEffect.setVisible(true);

                    }
                }
                // A shot that touched any wall is queued once, however many walls it overlapped.
                if (targetsToDelete.size() > 0) {
                    projectilesToDelete.add(projectile);

                }
            }
            for (CCSprite projectile : projectilesToDelete) {
                _projectiles.remove(projectile);
                this.removeChild(projectile, true);
            }


            // The same 4 px step is also applied in update, so both methods shift the hero while a
            // move flag is set.
            if (moveHeroL) {
                heropos -= 4;

            } else if (moveHeroR) {
                heropos += 4;
            }
            // Same left, front and right zones as in ccTouchesEnded; a touch at or below the hero
            // height shows the ducking pose instead.
            if (touchY > player.getContentSize().height) {
                if (touchX > 0 && touchX < (winSize.width / 2 + heropos) - (player.getContentSize().width / 2)) {
                    // Left
                    heroleft.setVisible(true);
                    if (powerOn) {
                        heroleftJacket.setVisible(true);
                    }
                    heroright.setVisible(false);
                    player.setVisible(false);
                    playerJacket.setVisible(false);
                    herorightJacket.setVisible(false);
                } else if (touchX > ((winSize.width / 2 + heropos) - (player.getContentSize().width)) && touchX < ((winSize.width / 2 + heropos) + heroright.getContentSize().width)) {
                    // Front
                    heroleft.setVisible(false);
                    heroright.setVisible(false);
                    player.setVisible(true);
                    heroleftJacket.setVisible(false);
                    herorightJacket.setVisible(false);
                    if (powerOn) {
                        playerJacket.setVisible(true);
                    }
                } else {
                    // Right
                    heroleft.setVisible(false);
                    heroright.setVisible(true);
                    if (powerOn) {
                        herorightJacket.setVisible(true);
                    }
                    player.setVisible(false);
                    heroleftJacket.setVisible(false);
                    playerJacket.setVisible(false);
                }
                herodown.setVisible(false);
                herodownJacket.setVisible(false);
                // Standing again: enemy shots can land on bori.
                downDontHit = false;
            } else {
                herodown.setVisible(true);
                if (powerOn) {
                    herodownJacket.setVisible(true);
                }
                heroleft.setVisible(false);
                heroright.setVisible(false);
                player.setVisible(false);
                playerJacket.setVisible(false);
                heroleftJacket.setVisible(false);
                herorightJacket.setVisible(false);
                // Ducking: bulletColWithBori lets every enemy shot pass.
                downDontHit = true;
            }

            // Hides every jacket once power ends, even one shown by the branches above in this
            // frame.
            if (!powerOn) {
                playerJacket.setVisible(false);
                heroleftJacket.setVisible(false);
                herorightJacket.setVisible(false);
                herodownJacket.setVisible(false);
            }

        }

        /**
         * Called at zero lives. It removes the three enemies with cleanup, which stops their
         * action loops, so no more windows open and no more enemy shots are queued; then it builds
         * the game-over menus.
         */
        public void gameOverDone() {


            this.removeChild(enemy1, true);
            this.removeChild(enemy2, true);
            this.removeChild(enemy3, true);
            this.removeChild(projectile, true);
            // An empty selector gives the background and game-over images no touch action.
            replayBackground = CCMenuItemImage.item("replaybg.png", "replaybg.png", this, "");

            // Create and add the menu by passing in all menu items
            menu = CCMenu.menu(replayBackground);
            menu.setAnchorPoint(CGPoint.ccp(0, 0));


            this.addChild(menu);

            CCMenuItem gameOverItem = CCMenuItemImage.item("gameover.png", "gameover.png", this, "");

            CCMenuItem[] itemsg = {gameOverItem};

            CCMenu menug = CCMenu.menu(itemsg);

            // Menu item positions are offsets from the menu's own position.
            gameOverItem.setPosition(0, 45);

            this.addChild(menug);

            // Only these two items have actions: menuTouched returns to HanumanMenu and
            // replayTouched rebuilds the layer.
            CCMenuItem menuItem = CCMenuItemImage.item("menu1.png", "menu2.png", this, "menuTouched");
            CCMenuItem replayItem = CCMenuItemImage.item("replay1.png", "replay2.png", this, "replayTouched");
            CCMenuItem[] items = {menuItem, replayItem};

            CCMenu menu = CCMenu.menu(items);
            menu.alignItemsHorizontally();

            // Setting positions after alignItemsHorizontally overrides the alignment: the items
            // sit 160 px apart, 50 px below the menu's centre.
            menuItem.setPosition(-80, -50);
            replayItem.setPosition(80, -50);

            this.addChild(menu);

        }


        public void menuTouched(Object sender) {


            Intent i = new Intent(CCDirector.sharedDirector().getActivity(), HanumanMenu.class);
            // Children are removed and the update schedule is dropped before the director ends,
            // then this activity finishes and HanumanMenu starts.
            this.removeAllChildren(true);
            this.unscheduleUpdate();
            CCDirector.sharedDirector().purgeCachedData();
            CCDirector.sharedDirector().end();
            CCDirector.sharedDirector().getActivity().finish();
            CCDirector.sharedDirector().getActivity().startActivity(i);
        }

        /**
         * Replaces the current scene with a fresh layer.
         */
        public void replayTouched(Object sender) {
            // The hit sound is loaded again before the new layer starts using it.
            SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.bannanasound);
            CCScene scene = TemplateLayer.scene();
            CCDirector.sharedDirector().replaceScene(scene);
        }

        /**
         * Called every frame. A hero shot that overlaps any enemy shot is removed; then the hero
         * moves and its pose is chosen, without the jacket handling of bulletColWithWall.
         */
        public void update(float dt) {
            ArrayList<CCSprite> projectilesToDelete = new ArrayList<CCSprite>();
            for (CCSprite projectile : _projectiles) {
                CGRect projectileRect = CGRect.make(projectile.getPosition().x - (projectile.getContentSize().width / 2),
                        projectile.getPosition().y - (projectile.getContentSize().height / 2), projectile.getContentSize().width,
                        projectile.getContentSize().height);

                ArrayList<CCSprite> targetsToDelete = new ArrayList<CCSprite>();
                for (CCSprite target : _targets) {
                    // The enemy shot box has the same full-size offset as in bulletColWithBori.
                    CGRect targetRect = CGRect.make(target.getPosition().x - (target.getContentSize().width),
                            target.getPosition().y - (target.getContentSize().height), target.getContentSize().width,
                            target.getContentSize().height);
                    if (CGRect.intersects(projectileRect, targetRect)) {
                        targetsToDelete.add(target);
                    }
                }
                // The hero shot is queued once if it overlapped one or more enemy shots.
                if (targetsToDelete.size() > 0) {
                    projectilesToDelete.add(projectile);
                }
            }
            // Removed after the loop for the same ConcurrentModificationException reason as in
            // collisionWithEnemies.
            for (CCSprite projectile : projectilesToDelete) {
                _projectiles.remove(projectile);
                this.removeChild(projectile, true);
            }


            if (moveHeroL) {
                heropos -= 4;

            } else if (moveHeroR) {
                heropos += 4;
            }
            // Same zones as bulletColWithWall, which sets the same visibility each frame and also
            // sets downDontHit.
            if (touchY > player.getContentSize().height) {
                if (touchX > 0 && touchX < (winSize.width / 2 + heropos) - (player.getContentSize().width / 2)) {
                    // Left
                    heroleft.setVisible(true);
                    heroright.setVisible(false);
                    player.setVisible(false);
                } else if (touchX > ((winSize.width / 2 + heropos) - (player.getContentSize().width)) && touchX < ((winSize.width / 2 + heropos) + heroright.getContentSize().width)) {
                    // Front
                    heroleft.setVisible(false);
                    heroright.setVisible(false);
                    player.setVisible(true);
                } else {
                    // Right
                    heroleft.setVisible(false);
                    heroright.setVisible(true);
                    player.setVisible(false);
                }
                herodown.setVisible(false);
                downDontHit = false;
            } else {
                herodown.setVisible(true);

                heroleft.setVisible(false);
                heroright.setVisible(false);
                player.setVisible(false);
                downDontHit = true;
            }

        }

        /**
         * Set in the constructor from winSize and used for all percentage positions.
         */
        float widthCanvas, heightCanvas;

        public void addTarget(float dt) {

            // Shifts the background vertically by movechYY; at its initial 0 it stays at the
            // origin.
            background.setPosition(CGPoint.ccp(0, -movechYY));
        }

        /**
         * Called by gameLogic every frame. A new Target sprite is created on each call, but it
         * joins the layer and _targets only when a shot flag is set.
         */
        protected void addTarget() {
            target = CCSprite.sprite("Target.png");
            float actualX;
            float actualDuration;
            if (this.firethegun1) {
                // posx holds 7, 49 and 91 percent, next to the enemies' stop x of 8, 50 and 92
                // percent. lane is whatever the latest callback set, so if two flags are
                // pending in the same frame, both shots start from that lane.
                actualX = widthCanvas * posx[lane] / 100;
                // Shots start 13 sprite heights below the top of the screen, for example 720 - 13
                // * 20 = 460 for a 20 px sprite.
                target.setPosition(actualX, winSize.height - 13 * target.getContentSize().height);
                this.addChild(target);
                target.setTag(1);
                _targets.add(target);
                // Every enemy shot takes 0.6 s. Lane-flag 1 aims three hero widths right of the
                // hero, flag 2 straight at it and flag 3 three widths left, each ending half a
                // sprite width below the screen.
                actualDuration = 0.6f;

                // Create the actions
                CCMoveTo actionMove = CCMoveTo.action(actualDuration, CGPoint.ccp(player.getPosition().x + 3 * player.getContentSize().width, -target.getContentSize().width / 2));
                // On arrival spriteMoveFinished removes the shot from _targets and from the layer.
                CCCallFuncN actionMoveDone = CCCallFuncN.action_2(this, "spriteMoveFinished");
                CCSequence actions = CCSequence.actions(actionMove, actionMoveDone);

                target.runAction(actions);
                // Clearing the flag makes each open-window callback launch exactly one shot.
                this.firethegun1 = false;
            }
            if (this.firethegun2) {
                actualX = widthCanvas * posx[lane] / 100;
                target.setPosition(actualX, winSize.height - 13 * target.getContentSize().height);
                this.addChild(target);
                target.setTag(1);
                _targets.add(target);
                actualDuration = 0.6f;

                // Create the actions
                CCMoveTo actionMove = CCMoveTo.action(actualDuration, CGPoint.ccp(player.getPosition().x, -target.getContentSize().width / 2));
                CCCallFuncN actionMoveDone = CCCallFuncN.action_2(this, "spriteMoveFinished");
                CCSequence actions = CCSequence.actions(actionMove, actionMoveDone);

                target.runAction(actions);
                this.firethegun2 = false;
            }
            if (this.firethegun3) {
                actualX = widthCanvas * posx[lane] / 100;
                target.setPosition(actualX, winSize.height - 13 * target.getContentSize().height);
                this.addChild(target);
                target.setTag(1);
                _targets.add(target);
                actualDuration = 0.6f;

                // Create the actions
                CCMoveTo actionMove = CCMoveTo.action(actualDuration, CGPoint.ccp(player.getPosition().x - 3 * player.getContentSize().width, -target.getContentSize().width / 2));
                CCCallFuncN actionMoveDone = CCCallFuncN.action_2(this, "spriteMoveFinished");
                CCSequence actions = CCSequence.actions(actionMove, actionMoveDone);

                target.runAction(actions);
                this.firethegun3 = false;
            }
        }

        /**
         * Shared end callback for hero and enemy shots: removing from both lists works whichever
         * list holds the sprite, and removeChild takes it off the layer.
         */
        public void spriteMoveFinished(Object sender) {
            CCSprite sprite = (CCSprite) sender;
            enemy1.stopAction(300);

            _targets.remove(sprite);
            _projectiles.remove(sprite);
            this.removeChild(sprite, true);

        }

        /**
         * Opens enemy1's window from lane 0: one falling shot (firethegun1) and hittable
         * (window1Open). It also hides the hit picture.
         */
        public void spriteMoveFinished11(Object sender) {
            firethegun1 = true;
            window1Open = true;
            lane = 0;
            ch11.setVisible(false);
        }

        /**
         * Closes enemy1's window, cancels a shot not yet launched and hides the blood sprite.
         */
        public void spriteMoveFinished1(Object sender) {
            enemy1.stopAction(101);
            firethegun1 = false;
            window1Open = false;
            enemyHit.setVisible(false);
        }

        /**
         * Opens enemy2's window from lane 1, queues one shot and hides the enemy2 hit picture.
         */
        public void spriteMoveFinished12(Object sender) {
            firethegun2 = true;
            window2Open = true;
            lane = 1;
            ch22.setVisible(false);
        }

        /**
         * Closes enemy2's window and cancels its pending shot.
         */
        public void spriteMoveFinished122(Object sender) {
            enemy2.stopAction(101);
            firethegun2 = false;
            window2Open = false;
            enemyHit.setVisible(false);
        }

        /**
         * Opens enemy3's window from lane 2, queues one shot and hides the enemy3 hit picture.
         */
        public void spriteMoveFinished13(Object sender) {
            firethegun3 = true;
            window3Open = true;
            lane = 2;
            ch33.setVisible(false);

        }

        /**
         * Closes enemy3's window and cancels its pending shot.
         */
        public void spriteMoveFinished133(Object sender) {
            enemy3.stopAction(101);
            firethegun3 = false;
            window3Open = false;
            enemyHit.setVisible(false);
        }

        /**
         * Runs at the start of each enemy1 slide, showing it again after a hit hid it.
         */
        public void resetChar1(Object sender) {
            enemy1.setVisible(true);
            // nextInt(3) returns 0, 1 or 2 with equal chance, so one of the three branches always
            // sets the time.
            stopno1 = rand.nextInt(3);
            if (stopno1 == 0) {
                stoptime1 = 0.2F;
            } else if (stopno1 == 1) {
                stoptime1 = 0.5F;
            } else if (stopno1 == 2) {
                stoptime1 = 0.7F;
            }
        }

        /**
         * Only makes enemy2 visible again; its timing is fixed.
         */
        public void resetChar2(Object sender) {

            enemy2.setVisible(true);

        }

        /**
         * Only makes enemy3 visible again.
         */
        public void resetChar3(Object sender) {
            enemy3.setVisible(true);
        }

        // Reads the stored scores from the database
        private void dbCall() {
            // Reads every value of the score column into dbscore. An empty table leaves the list
            // empty. On SQLException the trace is printed and the list keeps whatever was read.
            // The cursor and the database are closed once read.
            try {
                // The list is replaced on every call, so scores from an earlier read are dropped.
                dbscore = new ArrayList<String>();
                myDB = new DBHelper(CCDirector.sharedDirector().getActivity()); //Open DB
                myDB.openToRead();              // Open for reading
                c = myDB.queueAll();    //get all the data in database
                // scoreCount keeps the row count for later use in the layer.
                scoreCount = c.getCount();
                if (scoreCount != 0) {
                    c.moveToFirst();
                    int scoreColumn = c.getColumnIndex("score"); //get column index from database
                    // After moveToFirst on a non-empty cursor this is true, and the do-while reads
                    // the first row before moveToNext returns false past the last one.
                    if (c.isFirst()) {
                        do {
                            String storedScore = c.getString(scoreColumn);  //get value at the column index
                            dbscore.add(storedScore);  //Add score to the list

                        }
                        while (c.moveToNext());  //move to Next

                    }
                } else
                    System.out.println("Value are not present");
                c.close();
                myDB.close();

            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }

    }

}
