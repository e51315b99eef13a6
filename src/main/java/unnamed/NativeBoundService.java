/*
 * Android service whose onBind binder comes from a native method; the static initializer calls
 * RuntimeGuard.init first.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ii11Ii1I.nativeLib.RuntimeGuard;

public class NativeBoundService extends Service{
    /**
     * 绑定逻辑由本地代码实现
     */
    @Override
    public native IBinder onBind(Intent intent);

    static {
        RuntimeGuard.init(126);
    }
}
