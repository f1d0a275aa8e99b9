/*
 * Shows a list of Option entries in a ListView, each with a title and a checkbox drawn as a radio
 * button or a checkbox depending on isSingle. Clicking a row toggles isChecked directly on the
 * Option objects in the list given to the constructor. In single mode, a click also clears every
 * other option. getSelectList collects the checked options.
 */
package com.sollerix.android.attendee.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Option;

import java.util.ArrayList;

public class SearchOptionsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list itself, not a copy, so changes that clicks make to isChecked are visible
     * to the caller and through getList.
     */
    private ArrayList<Option> mList;
    private boolean isSingle;

    public SearchOptionsAdapter(Context context, ArrayList<Option> list, boolean isSingle) {
        mContext = context;
        mList = list;
        this.isSingle = isSingle;
    }

    @Override
    public int getCount() {
        // A null or empty list both give 0 rows.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }

        return 0;
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;

        // Reuses a converted view and its cached holder from the tag, and only inflates and looks
        // up children for a new row.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_search_option, null);
            holder.tv_search_option_title = (TextView) view.findViewById(R.id.tv_search_option_title);
            holder.cb_search_option = (CheckBox) view.findViewById(R.id.cb_search_option);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (isSingle) {
            holder.cb_search_option.setButtonDrawable(R.drawable.radio_button_selector);
        } else {
            holder.cb_search_option.setButtonDrawable(R.drawable.checkbox_search_option);
        }

        final Option op = mList.get(position);
        holder.tv_search_option_title.setText(op.title);
        holder.cb_search_option.setChecked(op.isChecked);

        // The listener is replaced on each bind so it captures this row's current position and
        // Option.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // For example, with A checked and B unchecked, clicking B checks B and clears A.
                // Clicking B again unchecks it, leaving none checked.
                if (isSingle) {
                    op.isChecked = !op.isChecked;
                    for (int i = 0; i < mList.size(); i++) {
                        if (i != position) {
                            mList.get(i).isChecked = false;
                        }
                    }
                } else {
                    op.isChecked = !op.isChecked;
                }

                // Redraws every row so cleared checkboxes in other rows update too.
                notifyDataSetChanged();
            }
        });

        return view;
    }

    /**
     * Returns a new list of the same Option objects, kept in list order.
     */
    public ArrayList<Option> getSelectList() {
        ArrayList<Option> list = new ArrayList<Option>();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isChecked) {
                    list.add(mList.get(i));
                }
            }

        return list;
    }

    public ArrayList<Option> getList() {
        return mList;
    }

    class ViewHolder {
        TextView tv_search_option_title;
        CheckBox cb_search_option;
    }
}
