/*
 * Callback for permission results, receiving the activity, permission names and grant codes; IOk
 * and ICancelOk are empty markers.
 */
package properties.a181.com.a181.base.permission;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface IPermission {
    interface ICancelOk extends IOk{
    }
    interface IOk{
    }
    void onRequestPermissionsResult(@NonNull Activity activity, @NonNull String[] permissions, @NonNull int[] grantResults);
}
