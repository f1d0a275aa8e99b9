package com.sollerix.android.attendee.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.Constants;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.AgendaSpeaker;
import com.sollerix.android.attendee.models.Document;
import com.sollerix.android.attendee.models.Session;
import com.sollerix.android.attendee.models.eventbus.UpdateAgendaEvent;
import com.sollerix.android.attendee.net.newapi.DeleteFavoriteAgendaAPI;
import com.sollerix.android.attendee.net.newapi.PostFavoriteAgendaAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.activities.DocumentActivity;
import com.sollerix.android.attendee.ui.activities.SpeakerProfileActivity;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.sollerix.android.attendee.utils.SPInstance;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SessionListAdapter extends RecyclerView.Adapter<SessionListAdapter.ViewHolder> {

	public final static String TAG = SessionListAdapter.class.getSimpleName();
	private Context context;
	/**
	 * Holds only non-Gap sessions. Positions given to binding and to the favorite calls index into
	 * this filtered list, not into the caller's list.
	 */
	private List<Session> sessionList;

	/**
	 * Looks up every child view of item_agenda_topic once per holder, so binding a recycled row
	 * does not repeat findViewById.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder{
		public TextView txt_start_time;
		public TextView txt_end_time;
		public TextView txt_topic_title;
		public TextView txt_room_name;
		public ImageView iv_favorite;
		public TextView txt_topic_desc;

		public View line_above_dot;
		public ImageView img_dot;
		public View line_bottom_dot;

		public LinearLayout row_speaker;
		public LinearLayout layout_document;
		public LinearLayout layout_session_document1;
		public ImageView iv_document_icon1;
		public TextView tv_document_title1;
		public LinearLayout layout_session_document2;
		public ImageView iv_document_icon2;
		public TextView tv_document_title2;
		public TextView tv_session_document_more;

		public ViewHolder(View itemView) {
			super(itemView);
			txt_start_time = itemView.findViewById(R.id.txt_start_time);
			txt_end_time = itemView.findViewById(R.id.txt_end_time);
			txt_topic_title = itemView.findViewById(R.id.txt_topic_title);
			txt_room_name = itemView.findViewById(R.id.txt_room_name);
			iv_favorite = itemView.findViewById(R.id.iv_favorite);
			txt_topic_desc = itemView.findViewById(R.id.txt_topic_desc);
			line_above_dot = itemView.findViewById(R.id.line_above_dot);
			img_dot = itemView.findViewById(R.id.img_dot);
			line_bottom_dot = itemView.findViewById(R.id.line_bottom_dot);
			row_speaker = itemView.findViewById(R.id.row_speaker);
			layout_document = itemView.findViewById(R.id.layout_document);
			layout_session_document1 = itemView.findViewById(R.id.layout_session_document1);
			iv_document_icon1 = itemView.findViewById(R.id.iv_document_icon1);
			tv_document_title1 = itemView.findViewById(R.id.tv_document_title1);
			layout_session_document2 = itemView.findViewById(R.id.layout_session_document2);
			iv_document_icon2 = itemView.findViewById(R.id.iv_document_icon2);
			tv_document_title2 = itemView.findViewById(R.id.tv_document_title2);
			tv_session_document_more = itemView.findViewById(R.id.tv_session_document_more);
		}
	}

	/**
	 * Goes through setList, so Gap sessions never reach the adapter; setList iterates the given
	 * list directly, so it must be non-null.
	 */
	public SessionListAdapter(Context context, List<Session> sessionList) {
		this.context = context;
		this.setList(sessionList);
	}

	@Override
	public SessionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing the parent with attachToRoot false lets the layout's own params apply while
		// RecyclerView does the attaching.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agenda_topic, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final SessionListAdapter.ViewHolder holder, final int position) {
		final Session topic = sessionList.get(position);
		// The shared preferences instance supplies the user's chosen time output format, which
		// both time labels use.
		SPInstance sp = SPInstance.getInstance(holder.itemView.getContext());

		if (topic.startTime != null && !topic.startTime.equals("")) {
			holder.txt_start_time.setText(topic.startTime.toString(DateTimeFormatterLocale.getTimeOutputFormat(sp)));
		}
		if (topic.endTime != null && !topic.endTime.equals("")) {
			holder.txt_end_time.setText(topic.endTime.toString(DateTimeFormatterLocale.getTimeOutputFormat(sp)));
		}
		if (topic.title != null && !topic.title.equals("")) {
			holder.txt_topic_title.setText(topic.title);
		} else {
			holder.txt_topic_title.setText("");
		}
		if (topic.roomName != null && !topic.roomName.equals("")) {
			holder.txt_room_name.setText(topic.roomName);
		} else {
			holder.txt_room_name.setText("");
		}
		// The description is hidden when it is null or equals the literal text "null"; any other
		// value, even an empty one, stays visible.
		if (topic.desc != null && !topic.desc.equals("null")) {
			holder.txt_topic_desc.setVisibility(View.VISIBLE);
			holder.txt_topic_desc.setText(topic.desc);
		} else {
			holder.txt_topic_desc.setVisibility(View.GONE);
		}

		// Session and Break each get their own dot drawable; Gap sessions never get here because
		// setList drops them.
		switch (topic.type) {
			case Session:
				holder.img_dot.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dot_eb_col_14));
				break;
			case Break:
				holder.img_dot.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dot_eb_col_43));
				break;
		}

		// speaker
		if (topic.speakerList != null && topic.speakerList.size() > 0) {
			// Holders are recycled, so the chips from the previous binding are cleared first;
			// without this the speakers of several sessions would pile up in one row.
			holder.row_speaker.removeAllViews();
			holder.row_speaker.setVisibility(View.VISIBLE);

			for (final AgendaSpeaker speaker : topic.speakerList) {
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);

				// setMargins takes pixels, so this is 16px on the left and the right, not 16dp.
				layoutParams.setMargins(16, 0, 16, 0);
				// The chip is inflated without a parent, so its layout params are set by hand on
				// the next line.
				View view = LayoutInflater.from(context).inflate(R.layout.item_speaker, null, false);
				view.setLayoutParams(layoutParams);

				ImageView imgSpeakerIcon = view.findViewById(R.id.img_speaker_icon);
				// ImageUtils maps the stored icon URL to the one to load. Picasso shows the
				// default user icon while loading and on failure.
				String shownUrl = ImageUtils.getShownUrl(context, speaker.iconUrl);
				Picasso.get().load(shownUrl)
						.placeholder(R.drawable.ic_login_user_50dp)
						.error(R.drawable.ic_login_user_50dp)
						.into(imgSpeakerIcon);

				TextView txtSpeakerName = view.findViewById(R.id.txt_speaker_name);
				txtSpeakerName.setText(CommonUtil.buildName(speaker.firstName, speaker.lastName));

				// Tapping a chip opens that speaker's profile, passing the speaker as a Parcelable
				// under "event_speaker".
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Bundle bundle = new Bundle();
						bundle.putParcelable("event_speaker", speaker);
						Intent intent = new Intent(context, SpeakerProfileActivity.class);
						intent.putExtras(bundle);
						context.startActivity(intent);
					}
				});

				holder.row_speaker.addView(view);
			}

		} else {
			holder.row_speaker.setVisibility(View.GONE);
		}



		// Documents use two fixed slots. One document fills slot 1 and leaves slot 2 INVISIBLE, so
		// the row keeps its layout. Two documents fill both slots. Three or more fill both and add
		// a more link; for example, 5 documents give "+3" followed by the more_documents string.
		// The more link is hidden first, so a recycled row does not keep it.
		if (topic.documentList != null && topic.documentList.size() > 0) {
			holder.layout_document.setVisibility(View.VISIBLE);
			holder.tv_session_document_more.setVisibility(View.GONE);
			if(topic.documentList.size() == 1) {
				holder.layout_session_document1.setVisibility(View.VISIBLE);
				holder.layout_session_document2.setVisibility(View.INVISIBLE);

				// The icon is chosen from the raw, undecoded name.
				setDocumentIcon(topic.documentList.get(0).name, holder.iv_document_icon1);
				String docName1 = topic.documentList.get(0).name;
				// The title is URL-decoded as UTF-8, so "my%20slides.pdf" shows as "my
				// slides.pdf". If decoding throws, the raw name is kept.
				try {
					docName1 = URLDecoder.decode(topic.documentList.get(0).name, "UTF-8");
				} catch (UnsupportedEncodingException | IllegalArgumentException e) {
					e.printStackTrace();
				}
				// The local file name is the last path segment of the document URL; for example,
				// ".../docs/abc123.pdf" gives "abc123.pdf". It is looked up in the app-specific
				// external Downloads folder.
				String[] documentUrlArray1 = topic.documentList.get(0).url.split("/");
				String docKey1 = documentUrlArray1[documentUrlArray1.length - 1];
				final File file1 = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), docKey1);

				// The existence check runs at tap time, so a file downloaded after binding opens
				// directly. Otherwise the user is asked to confirm before DocumentActivity is
				// launched with this document's id.
				holder.layout_session_document1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (file1.exists()) {
							openFile(file1);
						} else {
							toDownLoad(topic.documentList, topic.documentList.get(0).id, true);
						}
					}
				});

				holder.tv_document_title1.setText(docName1);
			}
			else if(topic.documentList.size() == 2) {
				holder.layout_session_document1.setVisibility(View.VISIBLE);
				setDocumentIcon(topic.documentList.get(0).name, holder.iv_document_icon1);
				String docName1 = topic.documentList.get(0).name;
				try {
					docName1 = URLDecoder.decode(topic.documentList.get(0).name, "UTF-8");
				} catch (UnsupportedEncodingException | IllegalArgumentException e) {
					e.printStackTrace();
				}
				String[] documentUrlArray1 = topic.documentList.get(0).url.split("/");
				String docKey1 = documentUrlArray1[documentUrlArray1.length - 1];
				final File file1 = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), docKey1);

				holder.layout_session_document1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (file1.exists()) {
							openFile(file1);
						} else {
							toDownLoad(topic.documentList, topic.documentList.get(0).id, true);
						}
					}
				});

				holder.tv_document_title1.setText(docName1);

				holder.layout_session_document2.setVisibility(View.VISIBLE);
				setDocumentIcon(topic.documentList.get(1).name, holder.iv_document_icon2);
				String docName2 = topic.documentList.get(1).name;
				try {
					docName2 = URLDecoder.decode(topic.documentList.get(1).name, "UTF-8");
				} catch (UnsupportedEncodingException | IllegalArgumentException e) {
					e.printStackTrace();
				}
				String[] documentUrlArray2 = topic.documentList.get(1).url.split("/");
				String docKey2 = documentUrlArray2[documentUrlArray2.length - 1];
				final File file2 = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), docKey2);

				holder.layout_session_document2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (file2.exists()) {
							openFile(file2);
						} else {
							toDownLoad(topic.documentList, topic.documentList.get(1).id, true);
						}
					}
				});

				holder.tv_document_title2.setText(docName2);
			}
			else {
				holder.layout_session_document1.setVisibility(View.VISIBLE);
				setDocumentIcon(topic.documentList.get(0).name, holder.iv_document_icon1);
				String docName1 = topic.documentList.get(0).name;
				try {
					docName1 = URLDecoder.decode(topic.documentList.get(0).name, "UTF-8");
				} catch (UnsupportedEncodingException | IllegalArgumentException e) {
					e.printStackTrace();
				}
				String[] documentUrlArray1 = topic.documentList.get(0).url.split("/");
				String docKey1 = documentUrlArray1[documentUrlArray1.length - 1];
				final File file1 = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), docKey1);

				holder.layout_session_document1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (file1.exists()) {
							openFile(file1);
						} else {
							toDownLoad(topic.documentList, topic.documentList.get(0).id, true);
						}
					}
				});

				holder.tv_document_title1.setText(docName1);

				holder.layout_session_document2.setVisibility(View.VISIBLE);
				setDocumentIcon(topic.documentList.get(1).name, holder.iv_document_icon2);
				String docName2 = topic.documentList.get(1).name;
				try {
					docName2 = URLDecoder.decode(topic.documentList.get(1).name, "UTF-8");
				} catch (UnsupportedEncodingException | IllegalArgumentException e) {
					e.printStackTrace();
				}
				String[] documentUrlArray2 = topic.documentList.get(1).url.split("/");
				String docKey2 = documentUrlArray2[documentUrlArray2.length - 1];
				final File file2 = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), docKey2);

				holder.layout_session_document2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (file2.exists()) {
							openFile(file2);
						} else {
							toDownLoad(topic.documentList, topic.documentList.get(1).id, true);
						}
					}
				});

				holder.tv_document_title2.setText(docName2);

				holder.tv_session_document_more.setVisibility(View.VISIBLE);
				int more = topic.documentList.size() - 2;
				holder.tv_session_document_more.setText("+" + more + context.getString(R.string.more_documents));

				// The more link skips the confirmation and passes an empty document id, handing
				// DocumentActivity the whole list.
				holder.tv_session_document_more.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						toDownLoad(topic.documentList, "", false);
					}
				});
			}

		} else {
			holder.layout_document.setVisibility(View.GONE);
		}



		// The star shows the favorite flag held on the session object, which the API success
		// callbacks update.
		if (topic.favorite) {
			holder.iv_favorite.setImageResource(R.drawable.ic_star_19dp_eb_col_14);
		} else {
			holder.iv_favorite.setImageResource(R.drawable.ic_star_border_19dp_eb_col_45);
		}

		// The position captured at bind time is the one the callbacks later use to find the
		// session to update.
		holder.iv_favorite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!topic.favorite) {
					favoriteAgenda(position, topic.eventId, topic.id);
				} else {
					deleteItem(position, topic.eventId, topic.id);
				}
			}
		});


		bindDotLine(holder, position);

	}

	@Override
	public int getItemCount() {
		if (sessionList == null)
			return 0;
		return sessionList.size();
	}

	/**
	 * Replaces the backing list with a new ArrayList of the non-Gap sessions and leaves the
	 * caller's list untouched. It does not call notifyDataSetChanged, so a caller changing the
	 * data after the first layout must call it.
	 */
	public void setList(List<Session> sessionList) {
		this.sessionList = new ArrayList<>();

		for (Session session : sessionList) {
			if (session.type != Constants.SessionType.Gap) {
				this.sessionList.add(session);
			}
		}
	}

	/**
	 * Draws the timeline connectors. The first row hides the line above its dot, the last row
	 * hides the line below, middle rows show both, and a lone row hides both. With 3 items,
	 * position 0 hides the line above, position 2 hides the line below, and position 1 shows both.
	 * INVISIBLE keeps the space, so the dots stay aligned.
	 */
	private void bindDotLine(SessionListAdapter.ViewHolder holder, final int position) {
		if (getItemCount() > 1) {
			if (position == 0) {
				holder.line_above_dot.setVisibility(View.INVISIBLE);
				holder.line_bottom_dot.setVisibility(View.VISIBLE);
			} else if (position == getItemCount() - 1) {
				holder.line_above_dot.setVisibility(View.VISIBLE);
				holder.line_bottom_dot.setVisibility(View.INVISIBLE);
			} else {
				holder.line_above_dot.setVisibility(View.VISIBLE);
				holder.line_bottom_dot.setVisibility(View.VISIBLE);
			}
		} else {
			holder.line_above_dot.setVisibility(View.INVISIBLE);
			holder.line_bottom_dot.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Picks an icon by file-name suffix. endsWith is case-sensitive, so "A.PDF" gets the generic
	 * icon.
	 */
	private void setDocumentIcon(String documentName, ImageView iv_document_icon) {
		if (documentName.endsWith(".doc") || documentName.endsWith(".docx")) {
			Picasso.get().load(R.drawable.ic_document_word).into(iv_document_icon);
		} else if (documentName.endsWith(".xls") || documentName.endsWith(".xlsx")) {
			Picasso.get().load(R.drawable.ic_document_excel).into(iv_document_icon);
		} else if (documentName.endsWith(".ppt") || documentName.endsWith(".pptx")) {
			Picasso.get().load(R.drawable.ic_document_ppt).into(iv_document_icon);
		} else if (documentName.endsWith(".pdf")) {
			Picasso.get().load(R.drawable.ic_document_pdf).into(iv_document_icon);
		} else {
			Picasso.get().load(R.drawable.ic_document_other).into(iv_document_icon);
		}
	}

	private void openFile(File file) {
		// The extension is everything after the first dot, so "abc123.pdf" gives "pdf".
		// MimeTypeMap returns the matching MIME type, or null for an unknown extension.
		String extension = file.getName().substring(file.getName().indexOf(".") + 1);
		MimeTypeMap mime = MimeTypeMap.getSingleton();
		String type = mime.getMimeTypeFromExtension(extension);

		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			Uri fileUri;
			// Above API 23 the file is shared through a FileProvider whose authority is the
			// package name plus ".provider"; older versions use a plain file URI.
			if (Build.VERSION.SDK_INT > 23) {
				fileUri = FileProvider.getUriForFile(context,
						(context.getApplicationContext().getPackageName() + ".provider"), file);
			} else {
				fileUri = Uri.fromFile(file);
			}
			// The read grant lets the viewing app open the content URI. NO_HISTORY drops the
			// viewer from the back stack once the user leaves it.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			intent.setDataAndType(fileUri, type);
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, context.getString(R.string.event_doc_open_no_support_app),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Launches DocumentActivity with the session's documents and the id of the one to focus, and
	 * event_id is always 0. When showDialog is true, the launch waits for the user to confirm in a
	 * dialog, and cancel does nothing.
	 */
	private void toDownLoad(final ArrayList<Document> documentList, final String documentId, boolean showDialog) {
		if(showDialog) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(context.getResources().getString(R.string.dialog_download_document_title));
			builder.setMessage(context.getResources().getString(R.string.dialog_download_document_content));
			builder.setNegativeButton(android.R.string.cancel, null);
			builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(context, DocumentActivity.class);
					intent.putExtra("event_id", 0);
					intent.putParcelableArrayListExtra("evnet_document", documentList);
					intent.putExtra("evnet_document_id", documentId);
					context.startActivity(intent);
				}
			});
			builder.create().show();
		}
		else {
			Intent intent = new Intent(context, DocumentActivity.class);
			intent.putExtra("event_id", 0);
			intent.putParcelableArrayListExtra("evnet_document", documentList);
			intent.putExtra("evnet_document_id", documentId);
			context.startActivity(intent);
		}
	}

	/**
	 * Marks the session as a favorite on the server. Only on success is the local flag set, other
	 * screens told through EventBus, and the list redrawn. onStart and onFailure are empty, so a
	 * failed call leaves the star as it was.
	 */
	private void favoriteAgenda(final int position, long eventId, final String agendaId) {
		PostFavoriteAgendaAPI.newInstance(agendaId, eventId, context, new VolleyCallback<JSONObject>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(JSONObject jsonObject) {
				sessionList.get(position).favorite = true;
				EventBus.getDefault().post(new UpdateAgendaEvent("favourite_agenda"));
				notifyDataSetChanged();

			}

			@Override
			public void onFailure(String message, int code) {
			}
		}).request();
	}

	/**
	 * Works like favoriteAgenda, but removes the favorite and clears the flag on success.
	 */
	private void deleteItem(final int position, long eventId, final String agendaId) {
		DeleteFavoriteAgendaAPI.newInstance(agendaId, eventId, context, new VolleyCallback<JSONObject>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(JSONObject jsonObject) {
				sessionList.get(position).favorite = false;
				EventBus.getDefault().post(new UpdateAgendaEvent("favourite_agenda"));
				notifyDataSetChanged();
			}

			@Override
			public void onFailure(String message, int code) {
			}
		}).request();
	}
}
