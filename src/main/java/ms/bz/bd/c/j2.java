/*
 * Builds a channel string for the installed app from the map that z2.OooO00o returns for the app's
 * APK file path. The JSON text stored under integer key 1903654775 is parsed. The values of two
 * keys, both taken from m2.a, are joined around a separator string, also from m2.a.
 */
package ms.bz.bd.c;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class j2 extends d2.a {
    @Override
    public Object OooO0O0(int c, long cId, String errorHint, Object arg) throws Throwable {
        {
            Context ctx = c2.OooO00o().OooO0OO();
            PackageManager packageManager = ctx.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), 0);
            String apkFilePath = applicationInfo.sourceDir;
            // sourceDir is preferred, and publicSourceDir is used only when it is null.
            if (apkFilePath == null) {
                apkFilePath = applicationInfo.publicSourceDir;
            }
            Map map = z2.OooO00o(apkFilePath);
            String json;

            if (map != null && map.containsKey(1903654775)) {
                json = (String) map.get(1903654775);
            } else {
                json = "";
            }
            String channel = "";
            // A missing key only leaves its part empty, so one found value still gives a channel.
            // Text that is not valid JSON makes the constructor throw out of the method.
            if (json != null && json.length() > 0) {
                JSONObject jsonObject = new JSONObject(json);
                String firstKey = (String) m2.a(16777217, 0, 0, "", new byte[]{});
                String first = "";
                try {
                    first = jsonObject.getString(firstKey);
                } catch (JSONException ignored) {
                }
                channel += first;
                channel += (String) m2.a(16777217, 0, 0, "", new byte[]{});
                String secondKey = (String) m2.a(16777217, 0, 0, "", new byte[]{});
                try {
                    channel += jsonObject.getString(secondKey);
                } catch (JSONException ignored) {
                }
            }
            // When nothing was appended, a default string from m2.a is returned instead of an
            // empty one.
            return channel.length() == 0 ? (String) m2.a(16777217, 0, 0, "", new byte[]{}) : channel;
        }
    }

    public j2() {
    }
}
