/*
 * Calls the subclass's loadData with true when the fragment becomes both visible and backed by a
 * view, and with false when it stops being so. Three flags are tracked across the lifecycle
 * callbacks and setUserVisibleHint. The visibility hint can arrive before or after the view
 * exists, so onCreateView and setUserVisibleHint each check the other's flag.
 */
package com.selvania.hylngwxxry.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 描述：数据预加载
 */
public abstract class BasePreLoadFragment extends Fragment {
    private boolean isUserVisible = false;
    boolean isViewCreated = false;
    /**
     * Set by onPause so that onResume reloads only after a real pause, not on the first resume.
     */
    boolean isPaused = false;

    public abstract void loadData(boolean lazy);

    public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView(inflater, container);
        // Set before the check so that later hint changes can reach loadData.
        isViewCreated = true;
        if (isUserVisible) {
            loadData(true);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that hint changes while there is no view skip loadData; the next onCreateView
        // catches up if the page is visible.
        isViewCreated = false;
        isPaused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isUserVisible && isViewCreated) {
            loadData(false);
        }
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isUserVisible && isViewCreated && isPaused) {
            loadData(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Ignores a repeated hint with the same value. For example, false then true while a view
        // exists calls loadData(true) once.
        if (isUserVisible != isVisibleToUser) {
            if (isViewCreated) {
                loadData(isVisibleToUser);
            }
            isUserVisible = isVisibleToUser;
        }
    }
}
