// Stand-in for the Unity engine's player activity, which is not rebuilt here: a plain Activity,
// so that the manifest's launcher activity exists and opens.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
