// Stand-in for the Unity engine (not Unity, which can't run here): a message to the game's scripts is
// written to the log under the tag "Unity", as the game would receive it.
package com.unity3d.player;

import android.util.Log;

public final class UnityPlayer {
    private UnityPlayer() {
    }

    public static void UnitySendMessage(String objName, String methodName, String message) {
        Log.i("Unity", objName + "." + methodName + "(" + message + ")");
    }
}
