/*
 * Lists transactions as event rows. Each row shows the start day, month and time and the title,
 * plus either a status text for transactions awaiting approval or payment, or a ticket icon for
 * any other status. Once the event's end time has passed, the row switches to different colour and
 * icon resources. onBindViewHolder stores each Transaction as the row's tag, and the ViewHolder
 * reads it back on click. Ticket icon clicks go to OnTicketClickListener and other row clicks go
 * to OnItemClickListener. Both listeners are held in static fields that every instance of the
 * adapter shares.
 */
package com.sollerix.android.attendee.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Event;
import com.sollerix.android.attendee.models.Transaction;
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale;
import com.sollerix.android.attendee.utils.SPInstance;

import java.util.List;

import org.joda.time.DateTime;

public class TransactionListAdapter extends RecyclerView.Adapter<TransactionListAdapter.ViewHolder> {

    public static final String TAG = "TransactionListAdapter";
    private Context context;
    private List<Transaction> transactionList;
    /**
     * Static, so a listener set through any adapter instance replaces the one used by all
     * instances and outlives the adapter.
     */
    private static OnItemClickListener onItemClickListener;
    private static OnTicketClickListener onTicketClickListener;

    public interface OnItemClickListener {
        void onItemClick(Transaction transaction);
    }

    public interface OnTicketClickListener {
        void onTicketClick(Transaction transaction);
    }

    /**
     * A static nested class that has no reference to the adapter; it reaches the listeners only
     * because they are static.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView txt_month;
        public TextView txt_day;
        public TextView txt_time;
        public TextView txt_event_title;
        public TextView txt_status;
        public TextView txt_event_location;
        public ImageView img_registration;
        public RelativeLayout rl_ticket_status;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_month = itemView.findViewById(R.id.txt_month);
            txt_day = itemView.findViewById(R.id.txt_day);
            txt_time = itemView.findViewById(com.sollerix.android.attendee.R.id.txt_time);
            txt_event_title = itemView.findViewById(R.id.txt_event_title);
            txt_status = itemView.findViewById(R.id.txt_status);
            txt_event_location = itemView.findViewById(R.id.txt_event_location);
            img_registration = itemView.findViewById(R.id.img_registration);
            rl_ticket_status = itemView.findViewById(R.id.rl_ticket_status);

            // The row and the ticket icon share this handler, and onClick tells them apart by view
            // id.
            itemView.setOnClickListener(this);
            img_registration.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The tag is set at the end of onBindViewHolder, so the item is the transaction bound
            // last, or null before the first bind.
            Transaction item = (Transaction) itemView.getTag();
            if (view.getId() == R.id.img_registration) {
                if (onTicketClickListener != null) {
                    onTicketClickListener.onTicketClick(item);
                }
            } else {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        }
    }

    public TransactionListAdapter(Context context, List<Transaction> transactionList) {
        this.context = context;
        this.transactionList = transactionList;
    }

    @Override
    public TransactionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_list, parent, false);
        return new TransactionListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionListAdapter.ViewHolder holder, int position) {
        Transaction item = transactionList.get(position);
        Event event = item.event;

        SPInstance sp = SPInstance.getInstance(holder.itemView.getContext());

        // The start time is read with the view's context. "dd" gives a two-digit day and "MMM" a
        // short month name, so a start on 5 March shows "05" and "Mar" in an English locale. The
        // time pattern comes from the saved settings through DateTimeFormatterLocale.
        DateTime startDtString = event.getStartTime(holder.itemView.getContext());
        String dayString = startDtString.toString("dd");
        String monthString = startDtString.toString("MMM");
        String timeString = startDtString.toString(DateTimeFormatterLocale.getTimeOutputFormat(sp));

        holder.txt_day.setText(dayString);
        holder.txt_month.setText(monthString);
        holder.txt_time.setText(timeString);
        updateTxtViewColor(event, holder.txt_day, holder.txt_month);

        holder.txt_event_title.setText(event.title);

        // equals is called on status, so status has to be non-null. The two pending states hide
        // the ticket icon and show a localized status string instead.
        if (item.status.equals("AwaitingApproval")) {
            holder.img_registration.setVisibility(View.GONE);
            holder.txt_status.setVisibility(View.VISIBLE);
            holder.txt_status.setText(context.getString(R.string.event_status_awaiting_approval));
        } else if (item.status.equals("AwaitingPayment")) {
            holder.img_registration.setVisibility(View.GONE);
            holder.txt_status.setVisibility(View.VISIBLE);
            holder.txt_status.setText(context.getString(R.string.not_paid));
        } else {
            holder.img_registration.setVisibility(View.VISIBLE);
            holder.txt_status.setVisibility(View.GONE);
            updateImgViewColor(event, holder.img_registration);
        }

        // Set last so that onClick finds the transaction that was just bound.
        holder.itemView.setTag(item);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        if (transactionList == null) {
            return 0;
        }
        return transactionList.size();
    }


    /**
     * Past events get the eb_col_15 ticket drawable and others the eb_col_14 one. Resources come
     * from the adapter's context, while the time check uses the view's context.
     */
    private void updateImgViewColor(Event event, ImageView view) {
        if (isPastEvent(event, view.getContext())) {
            view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ticket_24dp_eb_col_15));
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ticket_24dp_eb_col_14));
        }
    }

    private void updateTxtViewColor(Event event, TextView textViewDay, TextView textViewMonth) {
        if (isPastEvent(event, textViewDay.getContext())) {
            textViewDay.setTextColor(ContextCompat.getColor(context, R.color.eb_col_8_trans_20));
            textViewMonth.setTextColor(ContextCompat.getColor(context, R.color.eb_col_8_trans_20));
        } else {
            textViewDay.setTextColor(ContextCompat.getColor(context, R.color.eb_col_14));
            textViewMonth.setTextColor(ContextCompat.getColor(context, R.color.eb_col_14));
        }
    }

    /**
     * Past means the end time is before now, so an event that has started but not ended still
     * counts as upcoming.
     */
    private boolean isPastEvent(Event event, Context context) {
        return (event.getEndTime(context).isBeforeNow());
    }

    /**
     * Only replaces the reference and does not notify, so the caller must call a notify method for
     * the rows to refresh.
     */
    public void setTransactionList(List<Transaction> transactionList) {
        this.transactionList = transactionList;
    }

    /**
     * Writes the shared static field, which affects every instance.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        TransactionListAdapter.onItemClickListener = listener;
    }

    public void setOnTicketClickListener(OnTicketClickListener listener) {
        TransactionListAdapter.onTicketClickListener = listener;
    }
}
