/*
 * Gives the app's fragments a shared lifecycle. onAttach keeps the host as a BaseActivity,
 * onCreate turns on the options menu and loads the SPInstance, and onCreateView inflates the
 * subclass layout once, looks up the progress bar and stateful container, then calls initView and
 * then initData. Subclasses supply the layout id and both hooks, and use the show and hide
 * helpers, which do nothing when the layout lacks those views.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.sollerix.android.attendee.ui.activities.BaseActivity;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;
import com.sollerix.android.attendee.utils.SPInstance;
import com.sollerix.android.attendee.R;

public abstract class BaseFragment extends Fragment {

    /**
     * Stays null when the host is not a BaseActivity; subclasses call it without checks, so they
     * need a BaseActivity host.
     */
    protected BaseActivity mParent;
    protected View rootView;
    protected RelativeLayout progressbar;
    protected StatefulLayout stateful;

    protected SPInstance spInstance;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getActivity() instanceof BaseActivity) {
            mParent = (BaseActivity) getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);

        spInstance = SPInstance.getInstance(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate and initialize only once; later calls reuse the same view
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            // findViewById returns null when the layout has no such id, which is why every helper
            // below checks for null first.
            progressbar = (RelativeLayout) rootView.findViewById(R.id.progressbar);
            stateful = (StatefulLayout) rootView.findViewById(R.id.stateful);
            // initView must run before initData, because a subclass's initData, such as a network
            // fetch, fills the views that initView looked up.
            initView(rootView);
            initData();
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar Up arrow is handled as a back press on the host activity.
            case android.R.id.home:
                mParent.onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //Initialize views
    protected abstract void initView(View parent);

    //Initialize data
    protected abstract void initData();

    //Retrieve layout resource id
    protected abstract int getLayoutId();

    public void showProgressCircular() {
        if (progressbar != null) {
            progressbar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressCircular() {
        if (progressbar != null) {
            progressbar.setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        if (stateful != null) stateful.showLoading();
    }

    public void showEmpty(@DrawableRes int icon, String title, String msg) {
        if (stateful != null)
            stateful.showEmpty(icon, title, msg, null, null);
    }

    public void showContent() {
        if (stateful != null) stateful.showContent();
    }


    //for no network
    public void showNoNetWork(View.OnClickListener onClickListener) {
        // isAdded is checked because getString needs an attached context; the click listener is
        // passed along with the upper-cased refresh label.
        if (stateful != null && isAdded()) {
            stateful.showEmpty(com.sollerix.android.attendee.R.drawable.ic_alert_circlebg_96dp_eb_col_14,
                    getString(com.sollerix.android.attendee.R.string.no_network_title),
                    getString(com.sollerix.android.attendee.R.string.no_network_content),
                    onClickListener,
                    getString(com.sollerix.android.attendee.R.string.all_refresh).toUpperCase());
        }
    }

}
