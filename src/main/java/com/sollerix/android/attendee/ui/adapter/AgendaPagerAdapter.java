/*
 * Pager adapter that turns each AgendaDay in a list into one AgendaFragment page, titled with that
 * day's tabDayName.
 */
package com.sollerix.android.attendee.ui.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sollerix.android.attendee.models.AgendaDay;
import com.sollerix.android.attendee.ui.fragments.AgendaFragment;

import java.util.List;

public class AgendaPagerAdapter extends FragmentStatePagerAdapter {
    private List<AgendaDay> agendaDayList;

    public AgendaPagerAdapter(FragmentManager fm, List<AgendaDay> agendaDayList) {
        super(fm);
        this.agendaDayList = agendaDayList;
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is built from the day at this index whenever the state adapter has no
        // live fragment for the position.
        return AgendaFragment.newInstance(agendaDayList.get(position));
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so getItem and getPageTitle are never called for it.
        if (agendaDayList != null) {
            return agendaDayList.size();
        }
        return 0;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter saves no fragment states, so after a restore the pages
        // are rebuilt through getItem.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return agendaDayList.get(position).tabDayName;
    }
}
