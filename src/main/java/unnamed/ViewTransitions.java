package unnamed;

import androidx.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class ViewTransitions {
	   
     /**
     * 设置背景颜色
     *
     * @param view            目标视图
     * @param startBackground 初始背景色
     * @param targetBackground 目标背景色
     * @param multiplier   属性增量
     */

    public void animateBackgroundColor(@Nullable View view, int startBackground, int targetBackground, float multiplier) {
        setBackgroundColor(view, ViewColorUtils.blendArgb(multiplier, startBackground, targetBackground));
    }

    /**
     * 设置文字大小
     *
     * @param view       目标视图
     * @param startTextSize   初始文字大小
     * @param targetTextSize 目标文字大小
     * @param multiplier 属性增量
     */
    public void animateTextSize(@Nullable TextView view, float startTextSize, float targetTextSize, float multiplier) {
        if (view != null) {
            float textsize = startTextSize + (targetTextSize - startTextSize) * multiplier;
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textsize);
        }
    }

    /**
     * 设置文字颜色
     *
     * @param view           目标视图
     * @param startTextColor    初始文字颜色
     * @param targetTextColor 目标文字颜色
     * @param multiplier  属性增量
     */
    public void animateTextColor(@Nullable View view, int startTextColor, int targetTextColor, float multiplier) {
        TextView textView = view instanceof TextView ? (TextView) view : null;
        if (textView != null) {
            textView.setTextColor(ViewColorUtils.blendArgb(multiplier, startTextColor, targetTextColor));
        }
    }

    /**
     * 设置背景颜色
     *
     * @param view       目标视图
     * @param argb 背景色
     */
    
    public void setBackgroundColor(@Nullable View view, int argb) {
        if (view != null) {
            ViewColorUtils.applyBackgroundColor(view, argb);
        }
    }

    /**
     * 设置缩放比例
     *
     * @param view   目标视图
     * @param startScale 起始缩放比
     * @param endScale 结束缩放比
     * @param multiplier 属性增量
     */
	public void animateScale(@Nullable View view, float startScale, float endScale, float multiplier) {
		if (view != null) {
			float scale = startScale + (endScale - startScale) * multiplier;
			view.setScaleX(scale);
			view.setScaleY(scale);
		}
	}
}
