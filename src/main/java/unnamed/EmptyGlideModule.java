package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class EmptyGlideModule implements ComponentRegistrar {
	@Override
	public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.iiIiI1iI1iiIii1 builder,
			@NonNull ComponentRegistry glide) {

	}
}
