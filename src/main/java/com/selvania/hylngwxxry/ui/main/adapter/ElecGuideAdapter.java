/*
 * Binds each ElecGuideItem to item_elec_guide: the picture from a drawable resource id, the title,
 * and the tag as a label.
 */
package com.selvania.hylngwxxry.ui.main.adapter;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.ElecGuideItem;

import kotlin.jvm.internal.Intrinsics;

/** Electricity guide cards: picture, title and tag. */
public final class ElecGuideAdapter extends BaseQuickAdapter<ElecGuideItem, BaseViewHolder> {

    public ElecGuideAdapter() {
        super(R.layout.item_elec_guide);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull ElecGuideItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Each setter returns the holder, so the three bindings chain; the picture is a resource
        // id, so it needs no separate loading step.
        holder.setImageResource(R.id.iv_icon, item.getImageResId())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_label, item.getTag());
    }
}
