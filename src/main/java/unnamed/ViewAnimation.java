package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.bumptech.glide.request.transition.Transition;

/** A Glide transition that starts a view animation on the target's view. */
public class ViewAnimation<R> implements Transition<R> {
    public final AnimationProvider animationProvider;

    public ViewAnimation(AnimationProvider animationProvider) {
        this.animationProvider = animationProvider;
    }

    @Override
    public boolean transition(R current, ViewAdapter adapter) {
        View view = adapter.getView();
        if (view != null) {
            view.clearAnimation();
            view.startAnimation(animationProvider.create(view.getContext()));
        }
        return false;
    }

    /** Makes the animation to run for a context. */
    public interface AnimationProvider {
        Animation create(Context context);
    }
}
