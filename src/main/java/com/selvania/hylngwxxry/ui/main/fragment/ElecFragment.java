/*
 * Service page that shows a list of guide entries and three tappable cards. onViewCreated finds
 * the RecyclerView, attaches an ElecGuideAdapter, wires the card listeners, fills the adapter
 * through initData, and then registers the item click handler. Tapping a guide item opens
 * CommonWebActivity with that item's title and URL as extras, and each card starts its own
 * activity. The non-null checks throughout build their messages with a local XOR decoder.
 */
package com.selvania.hylngwxxry.ui.main.fragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melvono.service.JTransitActivity;

import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.baidu.android.pushservice.mzproxy.MzNotifyActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.ElecGuideItem;
import com.selvania.hylngwxxry.ui.about.CommonWebActivity;
import com.selvania.hylngwxxry.ui.main.adapter.ElecGuideAdapter;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 描述：服务
 */
public final class ElecFragment extends Fragment {

    /**
     * Both fields are assigned in onViewCreated. initData and onGuideItemClick dereference
     * guideAdapter, so they may run only after that point.
     */
    private RecyclerView recyclerView;
    private ElecGuideAdapter guideAdapter;
    /**
     * Starts OfflineMapActivity with one string extra whose key and value both come from
     * decodeString.
     */
    private static final void openOfflineMap(ElecFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decodeString(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(fragment.requireContext(), OfflineMapActivity.class);
        intent.putExtra(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
        fragment.startActivity(intent);
    }
    /**
     * Uses the same in-place, cycling-key XOR as the base class, and the name lengths cancel here
     * too. For example, 5 data bytes with a 2-byte key use key positions 0, 1, 0, 1, 0.
     */
    private static byte[] xorBytes(byte[] bytes, byte[] keyBytes) {
        int dataLength = bytes.length;
        int keyLength = keyBytes.length;
        for (int index = 0, offset = 0; index < dataLength + ElecFragment.class.getName().length() - ElecFragment.class.getName().length(); index++, offset++) {
            if (offset >= keyLength) offset = 0;
            bytes[index] ^= keyBytes[offset];
        }
        return bytes;
    }
    public static String decodeString(byte[] bytes, byte[] keyBytes) {
        byte[] decodedBytes = xorBytes(bytes, keyBytes);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
    private final void initData() {
        // Built from an empty array, so the adapter receives an empty list and no guide rows
        // appear.
        List<ElecGuideItem> list = CollectionsKt.listOf(
                new ElecGuideItem[0]
        );

        // Requires guideAdapter to have been created in onViewCreated first.
        guideAdapter.setList(list);
    }
    private static final void onGuideItemClick(ElecFragment fragment, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(fragment, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(baseQuickAdapter, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
        // Looks up the tapped position in the adapter's current list, so the position must fall
        // within that list.
        ElecGuideItem item = fragment.guideAdapter.getItem(position);
        Intent intent = new Intent(fragment.requireContext(), CommonWebActivity.class);
        intent.putExtra(decodeString(new byte[]{}, new byte[]{}), item.getTitle());
        intent.putExtra(decodeString(new byte[]{}, new byte[]{}), item.getUrl());
        // Starts the activity through the context, not the fragment as the card handlers do.
        fragment.requireContext().startActivity(intent);
    }
    private static final void openTransit(ElecFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decodeString(new byte[]{}, new byte[]{}));
        fragment.startActivity(new Intent(fragment.requireContext(), JTransitActivity.class));
    }
    private static final void openNotify(ElecFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decodeString(new byte[]{}, new byte[]{}));
        fragment.startActivity(new Intent(fragment.requireContext(), MzNotifyActivity.class));
    }
    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, decodeString(new byte[]{}, new byte[]{}));
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_elec, container, false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);

        // 初始化RecyclerView
        View guideList = view.findViewById(R.id.rv_guide);
        // Throws if the layout has no rv_guide view, before the cast below can run.
        Intrinsics.checkNotNullExpressionValue(guideList, decodeString(new byte[]{}, new byte[]{}));
        recyclerView = (RecyclerView) guideList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        guideAdapter = new ElecGuideAdapter();
        recyclerView.setAdapter(guideAdapter);
        // Captured by the listener lambdas so each static handler receives this fragment
        // explicitly.
        ElecFragment fragment = this;

        // 初始化按钮
        view.findViewById(R.id.card_transit).setOnClickListener(clicked -> openTransit(fragment, clicked));
        view.findViewById(R.id.card_notify).setOnClickListener(clicked -> openNotify(fragment, clicked));

        view.findViewById(R.id.layout_offline_map).setOnClickListener(clicked -> openOfflineMap(fragment, clicked));

        // Runs after the adapter is attached, so setList updates the displayed RecyclerView.
        initData();

        // The callback supplies the adapter, the clicked view and the position. The handler picks
        // the item by position alone.
        guideAdapter.setOnItemClickListener((adapter, clicked, position) -> onGuideItemClick(fragment, adapter, clicked, position));
    }
}
