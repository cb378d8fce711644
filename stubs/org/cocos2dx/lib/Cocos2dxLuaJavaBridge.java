// Stand-in for the Cocos2d-x engine's Lua bridge: the engine and its Lua scripts are not here, so a call
// logs which Lua function got which value, and a run shows what reached Lua.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    private static final String TAG = "Cocos2dxLuaJavaBridge";

    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.e(TAG, luaFunctionId + ":" + value);
    }
}
