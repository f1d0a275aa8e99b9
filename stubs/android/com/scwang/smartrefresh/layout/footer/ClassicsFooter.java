// Stands in for SmartRefreshLayout 1.x's ClassicsFooter (com.scwang.smartrefresh:SmartRefreshLayout, not served by
// the registry): a spinner and a line of text that follow the layout's load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * A horizontal spinner-and-text footer: the spinner shows only while Loading, and every state but
 * Loading and ReleaseToLoad gets the pull text; unlike the library's ClassicsFooter, it has no
 * arrow and never shows a finished or failed text after loading.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    public static String REFRESH_FOOTER_PULLING = "Pull up to load more";
    public static String REFRESH_FOOTER_RELEASE = "Release to load more";
    public static String REFRESH_FOOTER_LOADING = "Loading...";

    private final ProgressBar progress;
    private final TextView title;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(Math.round(60 * getResources().getDisplayMetrics().density));
        int size = Math.round(20 * getResources().getDisplayMetrics().density);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(size, size));
        title = new TextView(context);
        title.setText(REFRESH_FOOTER_PULLING);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = size / 2;
        addView(title, lp);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        progress.setVisibility(newState == RefreshState.Loading ? VISIBLE : GONE);
        title.setText(newState == RefreshState.Loading ? REFRESH_FOOTER_LOADING
                : newState == RefreshState.ReleaseToLoad ? REFRESH_FOOTER_RELEASE : REFRESH_FOOTER_PULLING);
    }
}
