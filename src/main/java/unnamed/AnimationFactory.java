/*
 * Builds Glide transitions that play an Android view animation only for a first resource that did
 * not come from the memory cache. Each constructor reduces its argument to an animation provider:
 * a resource id is loaded per context, and a ready Animation is handed back unchanged. build()
 * returns the no-op transition otherwise, and creates one ViewAnimation on first need that later
 * calls reuse.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * 此工厂类用来产生Android动画，从而开启一个新的Android动画
 */
public class AnimationFactory<R> implements TransitionFactory<R> {

    /**
     * 动画提供者
     */
    public final ViewAnimation.AnimationProvider animationProvider;

    /**
     * Transition缓存
     */
    public Transition<R> transitionCache;

    public AnimationFactory(int animationId) {
        this(new ResourceAnimationProvider(animationId));
    }

    public AnimationFactory(ViewAnimation.AnimationProvider animationProvider) {
        this.animationProvider = animationProvider;
    }

    public AnimationFactory(Animation animation) {
        this(new AnimationWrapper(animation));
    }

    /**
     * 资源动画，实现{ViewAnimation.AnimationProvider}接口
     *
     * 主要是通过{AnimationUtils.loadAnimation}进行加载资源专成{android.view.animation.Animation}
     */
    public static class ResourceAnimationProvider implements ViewAnimation.AnimationProvider {
        public final int animationId;

        public ResourceAnimationProvider(int animationId) {
            this.animationId = animationId;
        }

        @Override
        public Animation create(Context context) {
            // Loads a new Animation from resources on every call, using the context passed in.
            return AnimationUtils.loadAnimation(context, animationId);
        }
    }

    /**
     * {@link Animation} 对 AnimationProvider 接口的包装类
     */
    public static class AnimationWrapper implements ViewAnimation.AnimationProvider {
        public final Animation animation;

        public AnimationWrapper(Animation animation) {
            this.animation = animation;
        }

        @Override
        public Animation create(Context context) {
            // Returns the same wrapped instance on every call, so every view animated by this
            // provider shares one Animation object.
            return animation;
        }
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        // For example, a REMOTE load with isFirstResource true animates, while a MEMORY_CACHE hit
        // or any non-first resource is shown without animation.
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.get();
        } else {
            if (transitionCache == null) {
                transitionCache = new ViewAnimation<>(animationProvider);
            }
            return transitionCache;
        }
    }
}
