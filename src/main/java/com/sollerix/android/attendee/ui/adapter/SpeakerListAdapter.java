/*
 * Binds a list of agenda speakers into RecyclerView rows that show a photo or name initials, the
 * full name and a position and company line. Each bound row carries its speaker as the item view's
 * tag. The holder's click handler reads that tag and forwards the speaker to the listener set
 * through setOnItemClickListener. That listener sits in a static field, so every instance of this
 * adapter shares it and the last one set wins; with none set, clicks do nothing.
 */
package com.sollerix.android.attendee.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.AgendaSpeaker;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.sollerix.android.attendee.utils.RoundedTransformation;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SpeakerListAdapter extends RecyclerView.Adapter<SpeakerListAdapter.ViewHolder>{

	public final static String TAG = SpeakerListAdapter.class.getSimpleName();

	private Context context;
	private List<AgendaSpeaker> speakerList;

	/**
	 * The holder registers itself as the click handler for the whole row, so one listener per
	 * holder serves every binding.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public ImageView img_speaker_icon;
		public TextView txt_speaker_name;
		public TextView txt_speaker_position_company;
		public RelativeLayout row_speaker_name_initial;
		public TextView txt_speaker_name_initial;

		public ViewHolder(View itemView) {
			super(itemView);
			img_speaker_icon = itemView.findViewById(R.id.img_speaker_icon);
			txt_speaker_name = itemView.findViewById(R.id.txt_speaker_name);
			txt_speaker_position_company = itemView.findViewById(R.id.txt_speaker_position_company);
			row_speaker_name_initial = itemView.findViewById(R.id.row_speaker_name_initial);
			txt_speaker_name_initial = itemView.findViewById(R.id.txt_speaker_name_initial);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			AgendaSpeaker speaker = (AgendaSpeaker) v.getTag();
			if (onItemClickListener != null) {
				onItemClickListener.onItemClick(speaker);
			}
		}
	}

	public SpeakerListAdapter(Context context, List<AgendaSpeaker> speakerList) {
		this.context = context;
		// Keeps the caller's list reference rather than a copy, so later changes to that list show
		// up after a notify call.
		this.speakerList = speakerList;
	}

	@Override
	public SpeakerListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_speaker, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(SpeakerListAdapter.ViewHolder holder, int position) {
		AgendaSpeaker speaker = speakerList.get(position);

		// A non-empty icon URL shows the rounded photo. Otherwise the photo is hidden and a box of
		// initials from CommonUtil takes its place. Both branches set both visibilities because
		// holders are recycled.
		if (speaker.iconUrl != null && !speaker.iconUrl.equals("")) {
			holder.img_speaker_icon.setVisibility(View.VISIBLE);
			holder.row_speaker_name_initial.setVisibility(View.GONE);

			String shownUrl = ImageUtils.getShownUrl(context, speaker.iconUrl);
			Picasso.get().load(shownUrl)
					.placeholder(R.drawable.ic_login_user_50dp)
					.error(R.drawable.ic_login_user_50dp)
					.transform(new RoundedTransformation(15, 0))
					.into(holder.img_speaker_icon);
		} else {
			holder.img_speaker_icon.setVisibility(View.GONE);
			holder.row_speaker_name_initial.setVisibility(View.VISIBLE);

			String nameInitial = CommonUtil.getNameInitial(speaker.firstName, speaker.lastName);
			holder.txt_speaker_name_initial.setText(nameInitial);
		}

		holder.txt_speaker_name.setText(CommonUtil.buildName(speaker.firstName, speaker.lastName));



		String companyString;
		String positionOfCompany = speaker.position;
		String nameOfCompany = speaker.orgName;
		// With orgName "Acme" and position "Director" this gives "Director, Acme"; a null or empty
		// orgName leaves just the position.
		if (nameOfCompany != null && !nameOfCompany.equals("")) {
			companyString = positionOfCompany + ", " + nameOfCompany;
		} else {
			companyString = positionOfCompany;
		}
		holder.txt_speaker_position_company.setText(companyString);

		// The tag must be set on every bind, because onClick reads the speaker from it rather than
		// from the adapter position.
		holder.itemView.setTag(speaker);

	}

	@Override
	public int getItemCount() {
		if (speakerList == null)
			return 0;
		return speakerList.size();
	}

	private static OnItemClickListener onItemClickListener;

	public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
		onItemClickListener = mOnItemClickListener;
	}

	public interface OnItemClickListener {
		void onItemClick(AgendaSpeaker speaker);
	}
}
