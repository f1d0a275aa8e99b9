/*
 * Shows one exhibitor's profile on an event screen: the name, an optional note, a logo or initials
 * tile, and a list of rows for website, email, phone, description and the exhibitor's documents.
 * newInstance packs the exhibitor and event id into the argument bundle, and onCreate reads them
 * back. Each onResume sets up the host toolbar and requests the event's document list. On success
 * the documents are filtered down to those the exhibitor references, and setData rebuilds every
 * row from scratch. The isAddview flag is reset and set during that rebuild and decides whether
 * the empty-state card shows.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.amulyakhare.textdrawable.TextDrawable;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Document;
import com.sollerix.android.attendee.models.Exhibitors;
import com.sollerix.android.attendee.net.newapi.GetEventDocumentListAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.activities.DocumentActivity;
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.sollerix.android.attendee.utils.PhoneEmailUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ExhibitorProfileFragment extends BaseFragment {

    /**
     * Read from the arguments in onCreate. It stays null when no arguments were set, and setData
     * then skips all exhibitor rows.
     */
    private Exhibitors.ValueBean.CollaboratorsBean exhibitors;
    private RoundedImageView img_exhibitor_icon;
    private TextView txt_exhibitor_name, txt_exhibitor_note;
    private CardView cardview_exhibitor_summary, cardview_exhibitor_empty;
    private LinearLayout profile_lin;
    /**
     * Becomes true once any row is added to profile_lin during the current rebuild. The end of
     * setData reads it to toggle the empty card.
     */
    private boolean isAddview = false;
    /**
     * Event documents whose ids match the exhibitor's documents. It is cleared on each successful
     * fetch and handed whole to DocumentActivity when the documents row is tapped.
     */
    private ArrayList<Document> documentList = new ArrayList<>();
    private long eventId;


    public ExhibitorProfileFragment() {
        // Required empty public constructor
    }


    /**
     * Passes values through a Bundle because the system recreates fragments with the empty
     * constructor and restores only their arguments. putSerializable requires the exhibitor bean
     * to be Serializable.
     */
    public static ExhibitorProfileFragment newInstance(Exhibitors.ValueBean.CollaboratorsBean exhibitors, long eventId) {
        ExhibitorProfileFragment fragment = new ExhibitorProfileFragment();
        Bundle args = new Bundle();
        args.putSerializable("exhibitors", exhibitors);
        args.putLong("id", eventId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibitor_profile;
    }

    @Override
    protected void initView(View contentView) {
        img_exhibitor_icon = contentView.findViewById(R.id.img_exhibitor_icon);
        txt_exhibitor_name = contentView.findViewById(R.id.txt_exhibitor_name);
        txt_exhibitor_note = contentView.findViewById(R.id.txt_exhibitor_note);
        cardview_exhibitor_summary = contentView.findViewById(R.id.cardview_exhibitor_summary);
        cardview_exhibitor_empty = contentView.findViewById(R.id.cardview_exhibitor_empty);
        profile_lin = contentView.findViewById(R.id.profile_lin);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            exhibitors = (Exhibitors.ValueBean.CollaboratorsBean) getArguments().getSerializable("exhibitors");
            // getLong returns 0 when the "id" key is absent.
            eventId = getArguments().getLong("id");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mParent.setTitle(getString(R.string.exhibitor_profile));
        mParent.setToolbarBgColor(ContextCompat.getColor(mParent, R.color.white));
        mParent.setToolbarIconColor(ContextCompat.getColor(mParent, R.color.eb_col_8));
        // Runs on every resume, so coming back to this screen reloads the documents and rebuilds
        // the rows.
        fetchDocumentList();
    }

    private void fetchDocumentList() {

        GetEventDocumentListAPI getEventDocumentListAPI = GetEventDocumentListAPI.Companion.newInstance(eventId, mParent, new VolleyCallback<ArrayList<Document>>() {
            @Override
            public void onStart() {
                showProgressCircular();
            }

            @Override
            public void onSuccess(ArrayList<Document> documents) {
                hideProgressCircular();
                // Clearing first keeps repeated resumes from piling up documents from earlier
                // fetches.
                documentList.clear();
                if (documents != null && documents.size() > 0) {
                    for (Document document : documents) {
                        // A server document is added once for each exhibitor document entry with
                        // the same id. For example, server ids 5, 7 and 9 with exhibitor ids 7 and
                        // 9 give the 7 and 9 documents, in server order.
                        if (exhibitors.getDocuments() != null && exhibitors.getDocuments().size() > 0) {
                            for (Exhibitors.ValueBean.CollaboratorsBean.DocumentsBean item : exhibitors.getDocuments()) {
                                if (document.mainId == item.getId()) {
                                    documentList.add(document);
                                }
                            }

                        }
                    }
                }
                // The response can arrive after the fragment has been detached. setData needs
                // getString and an attached host, so it runs only while attached.
                if (isAdded()) {
                    setData();
                }
            }

            @Override
            public void onFailure(String error, int code) {
                // setData is not called on failure, so any rows from an earlier rebuild stay as
                // they were.
                hideProgressCircular();
            }
        });
        getEventDocumentListAPI.request();

    }

    private void setData() {
        // Removes old rows and resets the flag so each call starts from an empty list.
        profile_lin.removeAllViews();
        isAddview = false;
        if (exhibitors != null) {
            txt_exhibitor_name.setText(exhibitors.getName());
            if (exhibitors.getPublicNote() != null && !exhibitors.getPublicNote().isEmpty()) {
                txt_exhibitor_note.setText(exhibitors.getPublicNote());
                txt_exhibitor_note.setVisibility(View.VISIBLE);
            } else {
                txt_exhibitor_note.setVisibility(View.GONE);
            }
            // Uppercased initials of the name, shown on the fallback tile.
            String text = CommonUtil.getNameInitial(exhibitors.getName(), "").toUpperCase();
            // An 80 by 80 tile in the accent colour. It serves as both the placeholder and the
            // error image, so the initials show while the logo loads or when loading fails.
            TextDrawable drawable = TextDrawable.builder().beginConfig().width(80).height(80).bold().fontSize(36).endConfig().buildRect(text, ContextCompat.getColor(mParent, R.color.eb_col_14));

            // When the image has a URI, Picasso loads the address that ImageUtils.getShownUrl
            // builds from it.
            if (exhibitors.getImage() != null && exhibitors.getImage().getUri() != null && !exhibitors.getImage().getUri().equals("")) {
                Picasso.get().load(ImageUtils.getShownUrl(mParent, exhibitors.getImage().getUri())).placeholder(drawable).error(drawable).into(img_exhibitor_icon);
            } else {
                Picasso.get().load(Uri.parse("")).placeholder(drawable).error(drawable).into(img_exhibitor_icon);
            }

            // Rows are added in a fixed order: website, email, phone, description, then documents.
            // Each one appears only when its value is non-empty.
            if (exhibitors.getWebsiteAddress() != null && !exhibitors.getWebsiteAddress().isEmpty()) {
                addNewView(getString(R.string.website_title), exhibitors.getWebsiteAddress());
            }
            if (exhibitors.getEmailAddress() != null && exhibitors.getEmailAddress().getValue() != null && !exhibitors.getEmailAddress().getValue().isEmpty()) {
                addNewView(getString(R.string.contact_email), exhibitors.getEmailAddress().getValue());
            }
            if (exhibitors.getPhoneNumber() != null && exhibitors.getPhoneNumber().getValue() != null && !exhibitors.getPhoneNumber().getValue().isEmpty()) {
                addNewView(getString(R.string.contact_phone), exhibitors.getPhoneNumber().getValue());
            }
            if (exhibitors.getDescription() != null && !exhibitors.getDescription().isEmpty()) {
                addNewView(getString(R.string.all_description), exhibitors.getDescription());
            }
        }

        // All matched documents share one row, marked with an arrow as tappable.
        if (documentList.size() > 0) {
            String str_doc = "";
            View v = LayoutInflater.from(mParent).inflate(R.layout.item_exhibitors_profile, null);
            TextView txt_title = v.findViewById(R.id.txt_title);
            TextView txt_value = v.findViewById(R.id.txt_value);
            ImageView arrow_img = v.findViewById(R.id.arrow_img);
            arrow_img.setVisibility(View.VISIBLE);
            txt_title.setText(getString(R.string.event_document));
            // Prefixes each name with a dash and joins them with newlines; names A and B give
            // "-A\n-B".
            for (int i = 0; i < documentList.size(); i++) {
                if (i == 0) {
                    str_doc = str_doc + "-" + documentList.get(i).name;
                } else {
                    str_doc = str_doc + "\n-" + documentList.get(i).name;
                }

            }
            txt_value.setText(str_doc);
            profile_lin.addView(v);
            isAddview = true;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent event_document = new Intent(mParent, DocumentActivity.class);
                    event_document.putExtra("event_id", eventId);
                    event_document.putExtra("evnet_document_id", "");
                    // putParcelableArrayListExtra requires Document to be Parcelable.
                    event_document.putParcelableArrayListExtra("evnet_document", documentList);
                    startActivity(event_document);
                }
            });
        }
        // The empty card shows only when no row was added, whether from exhibitor fields or from
        // documents.
        if (isAddview) {
            cardview_exhibitor_empty.setVisibility(View.GONE);
        } else {
            cardview_exhibitor_empty.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Inflates one title/value row and appends it to profile_lin. The title decides the tap
     * action: email calls sendEmail, phone calls callPhone, and website opens EBWebviewActivity
     * with the address. Other titles, such as the description, get no click handling.
     */
    private void addNewView(final String title, final String str_value) {
        // getString and getResources need the fragment to be attached. When it is detached,
        // nothing is added and isAddview stays as it was.
        if (isAdded()) {
            View v = LayoutInflater.from(mParent).inflate(R.layout.item_exhibitors_profile, null);

            TextView txt_title = v.findViewById(R.id.txt_title);
            TextView txt_value = v.findViewById(R.id.txt_value);

            txt_title.setText(title);
            txt_value.setText(str_value);

            // The action is chosen by comparing the title with localized string resources. Callers
            // must pass exactly these strings as titles, or the value will not be tappable.
            if (title.equals(getString(R.string.contact_email)) || title.equals(getString(R.string.contact_phone))) {
                // The accent colour marks values the user can tap.
                txt_value.setTextColor(getResources().getColor(R.color.eb_col_14));
                txt_value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both checks run on each tap, but a title can match only one of the two
                        // strings.
                        if (title.equals(getString(R.string.contact_email))) {
                            PhoneEmailUtils.sendEmail(requireContext(), str_value);
                        }
                        if (title.equals(getString(R.string.contact_phone))) {
                            PhoneEmailUtils.callPhone(requireContext(), str_value);
                        }

                    }
                });
            }
            if (title.equals(getString(R.string.website_title))) {
                txt_value.setTextColor(getResources().getColor(R.color.eb_col_14));
                txt_value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mParent, EBWebviewActivity.class);
                        intent.putExtra("web_view_url", str_value);
                        startActivity(intent);
                    }
                });
            }

            profile_lin.addView(v);
            isAddview = true;
        }
    }


}
