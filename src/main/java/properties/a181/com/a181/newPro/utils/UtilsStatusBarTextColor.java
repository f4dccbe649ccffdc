/*
 * Switches status-bar icons and text between dark and light, choosing the method by ROM. MIUI and
 * Flyme use reflection on vendor-specific window fields and methods; other systems use View system
 * UI visibility flags. The set* entry points ask CompatRomUtils which ROM is running and map it to
 * flag 1, 2 or 3, and the apply* methods dispatch on that flag. The vendor helpers report failure
 * by returning false instead of throwing.
 */
package properties.a181.com.a181.newPro.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class UtilsStatusBarTextColor {

    /**
     * 设置魅族的状态栏图标是否为黑色
     *
     * @param window
     * @param dark  黑色和白色 true黑色 false白色
     * @return
     */
    public static boolean setMeizuDarkIcon(Window window, boolean dark) {
        // A null window returns false without touching anything.
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Either lookup throws on devices whose LayoutParams lacks these fields; the catch
                // then returns false.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");//LayoutParams参数取得
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit is read with a null receiver, so it must be a static field. The flags
                // value is read from this window's own params.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only the one bit changes, e.g. with bit 0b100 and value 0b011, dark gives 0b111
                // and light gives 0b011, so other vendor flags stay intact.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // setAttributes pushes the edited params back to the window.
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * 设置小米手机的状态栏图标是否是黑色
     *
     * @param window
     * @param dark  黑色和白色 true黑色 false白色
     * @return
     */
    public static boolean setMiuiDarkIcon(Window window, boolean dark) {
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Any missing class, field or method throws here, and the method ends up returning
                // false.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The Class object is passed as the receiver, which Java ignores for a static
                // field.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    // Dark passes the flag as both arguments; light passes 0 and then the flag.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                // 兼容6.0android版本后的黑色状态栏
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (dark){
                        // On M and later the standard flags are set as well, replacing any
                        // visibility flags already on the decor view.
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }else{
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
                return true;
            } catch (Exception e) {

            }
        }
        // Reached for a null window or after a swallowed reflection failure.
        return false;
    }

    /**
     * 设置状态栏字体为黑色
     *
     * @param activity
     */
    public static void setDarkStatusBarText(Activity activity){
        // MIUI is tested before Flyme, so a device that reports both takes the MIUI path.
        if(CompatRomUtils.isMiui()){
            applyDarkStatusBarText(activity,1);
        }else if(CompatRomUtils.isFlyme()){
            applyDarkStatusBarText(activity,2);
        }else {
            applyDarkStatusBarText(activity,3);
        }
    }
    /**
     * Alias for setDarkStatusBarText; setDarkTextColor below is another.
     */
    public static void setDarkText(Activity activity) {
        setDarkStatusBarText(activity);
    }

    public static void setDarkTextColor(Activity activity) {
        setDarkStatusBarText(activity);
    }

    /**
     * 设置状态栏字体为白色
     *
     * @param activity
     */
    public static void setLightStatusBarText(Activity activity){
        if(CompatRomUtils.isMiui()){
            applyLightStatusBarText(activity,1);
        }else if(CompatRomUtils.isFlyme()){
            applyLightStatusBarText(activity,2);
        }else {
            applyLightStatusBarText(activity,3);
        }
    }

    /**
     * 设置状态栏字体为黑色
     * @param activity
     * @param flag 1. miui
     *             2. flyme
     *             3. 其他系统
     */
    public static void applyDarkStatusBarText(Activity activity,int flag){
        // Flags other than 1, 2 or 3 do nothing. The vendor helpers' boolean results are
        // discarded, so a failed reflection leaves the bar unchanged with no fallback.
        if(flag== 1){
            setMiuiDarkIcon(activity.getWindow(),true);
        }else if(flag==2){
            setMeizuDarkIcon(activity.getWindow(),true);
        }else if(flag==3){
            // Replaces all current visibility flags with these two, asking for dark status-bar
            // icons over content laid out under the bar.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        }
    }

    /**
     * 设置状态栏字体为白色
     * @param activity
     * @param flag 1. miui
     *             2. flyme
     *             3. 其他系统
     */
    public static void applyLightStatusBarText(Activity activity,int flag){
        // Mirrors applyDarkStatusBarText, with dark set to false in the vendor helpers.
        if(flag== 1){
            setMiuiDarkIcon(activity.getWindow(),false);
        }else if(flag==2){
            setMeizuDarkIcon(activity.getWindow(),false);
        }else if(flag==3){
            // SYSTEM_UI_FLAG_VISIBLE is zero, so it clears every visibility flag, including the
            // LAYOUT_FULLSCREEN that the dark variant sets.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
