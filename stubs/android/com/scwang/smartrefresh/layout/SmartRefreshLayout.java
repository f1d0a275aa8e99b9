// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by the registry:
// it lived on JCenter; the served 2.x, io.github.scwang90, is compiled against the old support library and can't
// load without Jetifier). Pull the content down at its top to refresh, pull it up at its end (or scroll to the end)
// to load more: the content slides to show a spinner header or the footer, and the listeners are called.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike SmartRefreshLayout 1.x, which also takes part in nested scrolling, this stub does not act
 * as a nested-scrolling parent. It starts a pull only by intercepting touch events, and only when
 * its scroll target can scroll no further that way.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;

    private final ImageView header;
    private final CircularProgressDrawable spinnerDrawable;
    private final int headerHeight;
    private final int touchSlop;
    private View content;
    private View scrollTarget;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private float downY;
    private boolean dragging;
    private int spinner;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = Math.round(60 * getResources().getDisplayMetrics().density);
        spinnerDrawable = new CircularProgressDrawable(context);
        spinnerDrawable.setStyle(CircularProgressDrawable.DEFAULT);
        header = new ImageView(context);
        header.setScaleType(ImageView.ScaleType.CENTER);
        header.setImageDrawable(spinnerDrawable);
        addView(header, new MarginLayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
    }

    // ---- RefreshLayout

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** As in 1.x, a load-more listener turns load-more on unless setEnableLoadMore was called. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        if (enableLoadMore) ensureFooter();
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null && footer.getView().getParent() == this) removeView(footer.getView());
        footer = newFooter;
        View view = newFooter.getView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        addView(view, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        if (enabled) ensureFooter();
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            spinnerDrawable.stop();
            setState(RefreshState.None);
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    // ---- states

    private void setState(RefreshState newState) {
        if (state == newState) return;
        RefreshState old = state;
        state = newState;
        if (footer != null) footer.onStateChanged(this, old, newState);
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        spinnerDrawable.setArrowEnabled(false);
        spinnerDrawable.start();
        animateSpinner(headerHeight);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight());
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    private boolean canLoadMore() {
        return enableLoadMore && state == RefreshState.None;
    }

    /** Loading more needs a footer to show: the classic one unless the layout or the app gave one. */
    private void ensureFooter() {
        if (footer == null) setRefreshFooter(new ClassicsFooter(getContext()));
    }

    private int footerHeight() {
        return footer == null ? 0 : footer.getView().getMeasuredHeight();
    }

    // ---- children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (footer == null && child instanceof RefreshFooter) footer = (RefreshFooter) child;
        }
    }

    private View content() {
        if (content == null || content.getParent() != this) {
            content = null;
            for (int i = 0; i < getChildCount() && content == null; i++) {
                View child = getChildAt(i);
                if (child != header && (footer == null || child != footer.getView())) content = child;
            }
        }
        return content;
    }

    /** The view that scrolls: the content, or the first list or scroll view inside it. */
    private static View findScrollable(View view) {
        if (view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private View scrollTarget() {
        View c = content();
        if (c == null) return null;
        View target = findScrollable(c);
        if (target == null) target = c;
        if (target != scrollTarget) {
            scrollTarget = target;
            // Reaching the end while scrolling loads more, as 1.x does by default.
            target.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (canLoadMore() && footer != null && v.canScrollVertically(-1) && !v.canScrollVertically(1)) startLoadMore();
            });
        }
        return target;
    }

    // ---- measure and layout: header above the top edge, footer below the bottom edge, shown by sliding all children

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View c = content();
        int width = 0, height = 0;
        if (c != null && c.getVisibility() != GONE) {
            measureChildWithMargins(c, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            width = c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int inner = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        header.measure(inner, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        if (footer != null) footer.getView().measure(inner, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), bottom = b - t - getPaddingBottom();
        View c = content();
        if (c != null && c.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            c.layout(left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + c.getMeasuredWidth(), top + lp.topMargin + c.getMeasuredHeight());
        }
        header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        if (footer != null) {
            View f = footer.getView();
            f.layout(left, bottom, left + f.getMeasuredWidth(), bottom + f.getMeasuredHeight());
        }
        scrollTarget();
        moveSpinner(spinner);
    }

    private void moveSpinner(int offset) {
        spinner = offset;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(offset);
        if (state != RefreshState.Refreshing && offset > 0) {
            float percent = Math.min(1f, offset / (float) headerHeight);
            spinnerDrawable.setArrowEnabled(true);
            spinnerDrawable.setArrowScale(percent);
            spinnerDrawable.setStartEndTrim(0f, 0.8f * percent);
        }
    }

    private void animateSpinner(int to) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(spinner, to);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        animator.start();
    }

    // ---- touch: take over a vertical drag that the content can't scroll any further

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = scrollTarget();
        if (!isEnabled() || target == null || state != RefreshState.None) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && enableRefresh && !target.canScrollVertically(-1))
                        || (dy < -touchSlop && enableLoadMore && footer != null && !target.canScrollVertically(1))) {
                    downY += dy > 0 ? touchSlop : -touchSlop;
                    dragging = true;
                }
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return state == RefreshState.None;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) { // the touch came straight here (nothing under it took it): start the drag here
                    onInterceptTouchEvent(ev);
                    return true;
                }
                int offset = Math.round((ev.getY() - downY) * DRAG_RATE);
                if (offset > 0 && enableRefresh) {
                    moveSpinner(Math.min(offset, 2 * headerHeight));
                    setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (offset < 0 && enableLoadMore && footer != null) {
                    moveSpinner(Math.max(offset, -2 * footerHeight()));
                    setState(-offset >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                } else {
                    moveSpinner(0);
                    setState(RefreshState.None);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) startRefresh();
                else if (state == RefreshState.ReleaseToLoad) startLoadMore();
                else {
                    setState(RefreshState.None);
                    animateSpinner(0);
                }
                return true;
            default:
                return true;
        }
    }

    // ---- layout params

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
