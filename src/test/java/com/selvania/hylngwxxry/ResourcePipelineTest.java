/*
 * Checks that ids declared by two AndroidX libraries resolve, by name, to the same numbers the
 * compiled R constants hold in the app package.
 */
package com.selvania.hylngwxxry;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource table that aapt built is the one Robolectric reads, with the hand-written ids pinned. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void pinnedIdsMatchHandWrittenR() {
        Context context = RuntimeEnvironment.getApplication();
        // getIdentifier looks the name up in the app's resource table at run time. Equality with
        // the compiled constant means the table Robolectric loaded matches the ids the code was
        // compiled against.
        assertEquals(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner,
                context.getResources().getIdentifier("view_tree_lifecycle_owner", "id", context.getPackageName()));
        assertEquals(androidx.lifecycle.viewmodel.savedstate.R.id.view_tree_view_model_store_owner,
                context.getResources().getIdentifier("view_tree_view_model_store_owner", "id", context.getPackageName()));
    }
}
