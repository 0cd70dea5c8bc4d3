// Stand-in for the Unity engine's player activity (not Unity, which can't run here): a solid view stands
// for the game's screen.
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View gameScreen = new View(this);
        gameScreen.setBackgroundColor(Color.rgb(40, 40, 60));
        setContentView(gameScreen);
    }
}
