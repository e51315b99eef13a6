/*
 * Binds each DanceBean to item_dance: the title as text, and the thumbnail loaded by Glide into
 * the icon view with a shared placeholder while it loads.
 */
package com.selvania.hylngwxxry.ui.main.adapter;

import androidx.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.DanceBean;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ImagePlaceholders;

/** Dance course list: thumbnail and title. */
public final class DanceAdapter extends BaseQuickAdapter<DanceBean, BaseViewHolder> {

    public DanceAdapter() {
        super(R.layout.item_dance);
    }

    /**
     * Runs for each row as it is bound; Glide loading into a recycled ImageView replaces any
     * earlier request on that view, so a row does not end up with another item's image.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull DanceBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_title, item.getTitle());
        Glide.with(getContext()).load(item.getThumb()).placeholder(ImagePlaceholders.getPlaceholder())
                .into((ImageView) holder.getView(R.id.iv_icon));
    }
}
