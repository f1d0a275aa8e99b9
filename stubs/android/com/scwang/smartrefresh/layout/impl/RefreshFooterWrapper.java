// Stands in for SmartRefreshLayout 1.x's RefreshFooterWrapper (com.scwang.smartrefresh:SmartRefreshLayout, not
// served by the registry): makes any view the layout's footer; the view runs its own loading animation.
package com.scwang.smartrefresh.layout.impl;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class RefreshFooterWrapper implements RefreshFooter {
    private final View wrappedView;

    public RefreshFooterWrapper(View wrappedView) {
        this.wrappedView = wrappedView;
    }

    @NonNull
    @Override
    public View getView() {
        return wrappedView;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }
}
