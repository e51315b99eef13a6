/*
 * Abstract Glide library module whose registerComponents adds nothing to the registry, so
 * subclasses start with no extra components.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.LibraryGlideModule;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class EmptyGlideModule extends LibraryGlideModule {
	@Override
	public void registerComponents(@NonNull Context context, @NonNull Glide builder,
			@NonNull Registry glide) {

	}
}
