/*
 * Launcher activity whose Play view starts GameActivity and finishes this activity, so the
 * launcher does not stay under the game.
 */
package com.AlneTro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.TexasGangWar.R;

/**
 * The launcher: one Play button, which starts the game and finishes the menu.
 */
public class HanumanMenu extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HanumanMenu.this, GameActivity.class));
                finish();
            }
        });
    }
}
