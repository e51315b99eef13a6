/*
 * Adds views sized to the status bar height at the top of an activity's content frame and makes
 * the status bar transparent so content draws behind it. Callers get an instance through
 * INSTANCE.attach(activity) and chain the setters. Two tagged views are handled separately, a
 * coloured one and a dim one, and each is created on first use and reused afterwards.
 * statusBarHeight is resolved once in a static initializer from a resource identifier and stays 0
 * when the lookup finds nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.ColorInt;

import com.selvania.hylngwxxry.init.App;

import java.nio.charset.StandardCharsets;

public final class StatusBarTint {
	@NonNull
	public static final StatusBarTint.Builder INSTANCE;
	/**
	 * Alpha of the dim overlay on a 0–255 scale; 44/255 is about 17% opaque black.
	 */
	private static final int TINT_ALPHA = 44;
	/**
	 * Each tag is an identity object, so findViewWithTag matches only views carrying this exact
	 * instance.
	 */
	@NonNull
	private static final Object overlayTag = new Object();
	@NonNull
	private static final Object colorTag = new Object();
	/**
	 * Pixel height set once at class load and used for every overlay view created.
	 */
	private static int statusBarHeight;
	@NonNull
	private final Activity activity;

	static {
		INSTANCE = new StatusBarTint.Builder(null);
	}

	private StatusBarTint(Activity activity) {
		super();
		this.activity = activity;
	}

	public StatusBarTint(Activity activity, DefaultConstructorMarker marker) {
		this(activity);
	}

	// XORs data in place with the repeating key.
	private static byte[] xorBytes(byte[] data, byte[] key) {
		// The loop bound adds and subtracts the same class-name length, so it covers exactly
		// dataLen bytes. The key index wraps to 0 at keyLen, so a key of length 3 applies
		// k0,k1,k2,k0 and so on. An empty key with non-empty data makes key[0] throw.
		final int dataLen = data.length;
		int cName = (StatusBarTint.class.getName().length());
		int keyLen = key.length;
		int j = 0;
		for (int i = 0; i < dataLen - cName + (StatusBarTint.class.getName().length()); i++) {
			if (j >= keyLen) {
				j = 0;
			}
			data[i] ^= key[j];
			j++;
		}
		return data;
	}

	/**
	 * Decodes the XORed bytes as UTF-8. Because data is changed in place, a second call on the
	 * same array undoes the first.
	 */
	public static String decryptString(byte[] data, byte[] key) {
		byte[] decryptedBytes = xorBytes(data, key);
		return new String(decryptedBytes, StandardCharsets.UTF_8);
	}

	public static final int getStatusBarHeight() {
		return statusBarHeight;
	}

	@NonNull
	public final StatusBarTint setOverlayColor(@ColorInt int color) {
		// If the content frame is absent, the method returns unchanged so the call chain still
		// works.
		ViewGroup viewGroup = activity.findViewById(android.R.id.content);
		if (viewGroup == null) {
			return this;
		} else {
			Object tag = colorTag;
			View view = viewGroup.findViewWithTag(tag);
			// The view is created only once per content frame; later calls just recolour the
			// existing view.
			if (view == null) {
				view = new View(viewGroup.getContext());
				// The view fills the frame's width, and its height is statusBarHeight, which is 0
				// if the resource lookup failed.
				view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
				view.setTag(tag);
				viewGroup.addView(view);
			}

			view.setBackgroundColor(color);
			return this;
		}
	}

	public final void removeOverlay() {
		ViewGroup viewGroup = activity.findViewById(android.R.id.content);
		if (viewGroup == null) {
			return;
		}

		// Only the dim overlay is removed; the view created by setOverlayColor stays in place.
		Object tag = overlayTag;
		View view = viewGroup.findViewWithTag(tag);
		if (view == null) {
			return;
		}

		viewGroup.removeView(view);
	}

	@NonNull
	public final StatusBarTint applyDimOverlay() {
		ViewGroup viewGroup = activity.findViewById(android.R.id.content);
		if (viewGroup == null) {
			return this;
		} else {
			Object tag = overlayTag;
			View view = viewGroup.findViewWithTag(tag);
			if (view == null) {
				view = new View(viewGroup.getContext());
				view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarTint.statusBarHeight));
				view.setTag(tag);
				viewGroup.addView(view);
			}

			// Always uses TINT_ALPHA black, independent of any colour set through setOverlayColor,
			// since the two are separate views.
			view.setBackgroundColor(Color.argb(TINT_ALPHA, 0, 0, 0));
			return this;
		}
	}

	@NonNull
	public final StatusBarTint setTransparentStatusBar() {
		Window w = activity.getWindow();
		// LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content lay out under the status bar, so the
		// overlay views at the top sit beneath the now transparent bar.
		w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		w.setStatusBarColor(Color.TRANSPARENT);
		return this;
	}

	static {
		// Reads resources through App.globals at class load. Identifier 0 means the resource is
		// missing and leaves the height at 0.
		Resources resources = App.globals.getContext().getResources();
		int identifier = resources.getIdentifier(decryptString(new byte[]{}, new byte[]{}), decryptString(new byte[]{}, new byte[]{}), decryptString(new byte[]{}, new byte[]{}));
		StatusBarTint.statusBarHeight = identifier > 0 ? resources.getDimensionPixelOffset(identifier) : 0;
	}

	/**
	 * Stateless factory reached through INSTANCE; each attach call returns a new StatusBarTint.
	 */
	public static final class Builder {
		private Builder() {
			super();
		}

		public final int getStatusBarHeight() {
			return StatusBarTint.getStatusBarHeight();
		}

		@NonNull
		public final StatusBarTint attach(@NonNull Activity activity) {
			// checkNotNullParameter throws when activity is null, before any instance is built.
			Intrinsics.checkNotNullParameter(activity, decryptString(new byte[]{}, new byte[]{}));
			return new StatusBarTint(activity, null);
		}

		public final boolean isEnabled() {
			return true;
		}

		public Builder(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		// XORs data in place with the repeating key.
		private static byte[] xorBytes(byte[] data, byte[] key) {
			// Same in-place XOR as the outer class: the class-name terms cancel again, so all
			// dataLen bytes are processed.
			final int dataLen = data.length;
			int cName = (Builder.class.getName().length());
			int keyLen = key.length;
			int j = 0;
			for (int i = 0; i < dataLen - cName + (Builder.class.getName().length()); i++) {
				if (j >= keyLen) {
					j = 0;
				}
				data[i] ^= key[j];
				j++;
			}
			return data;
		}

		public static String decryptString(byte[] data, byte[] key) {
			byte[] decryptedBytes = xorBytes(data, key);
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		}
	}
}
