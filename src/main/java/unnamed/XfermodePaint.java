/*
 * Paint subclass whose constructors can preset a Porter-Duff transfer mode and whose
 * setTextLocales override does nothing.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class XfermodePaint extends Paint {

    public XfermodePaint() {
    }

    public XfermodePaint(int flags) {
        super(flags);
    }

    public XfermodePaint(int flags, PorterDuff.Mode xfermode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(xfermode));
    }

    public XfermodePaint(PorterDuff.Mode xfermode) {
        setXfermode(new PorterDuffXfermode(xfermode));
    }

    /**
     * Empty body: any locale list passed in is dropped and the paint keeps its current text
     * locales.
     */
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
    }
}
