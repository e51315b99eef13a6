/*
 * Lists the package name of each package that the package manager reports as installed, in the
 * order it returns them.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.util.ArrayList;
import java.util.List;

/** Collects the package names of the installed apps. */
public final class ListCollector {
    private final Context context;

    public ListCollector(Context context) {
        this.context = context;
    }

    public List<String> collect() {
        List<String> names = new ArrayList<>();
        // Flag 0 asks for no extra package details, since only the name is read.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return names;
    }
}
