/*
 * Lists the members of one membership, with the primary member first and approved members ahead of
 * the rest. It lets the primary member of a company membership invite, remove or hand over the
 * primary role, and open a web page to raise the member limit. The membership comes from the
 * arguments, and initData rebuilds every view state from it. That includes the counts and the
 * isAddMember and isIncreaseLimit flags, which decide whether the invite button shows and what its
 * popup offers. Each successful network call changes or replaces membership, calls initData and
 * posts an UpdateMembershipEvent. This fragment also receives that event while it is registered,
 * from onCreate to onDestroy.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Membership;
import com.sollerix.android.attendee.models.MembershipMember;
import com.sollerix.android.attendee.models.MembershipTypeActiveVersions;
import com.sollerix.android.attendee.models.User;
import com.sollerix.android.attendee.models.eventbus.UpdateMembershipEvent;
import com.sollerix.android.attendee.net.newapi.GetOrgTenantKeysAPI;
import com.sollerix.android.attendee.net.newapi.MembershipInfoAPI;
import com.sollerix.android.attendee.net.newapi.MembershipMemberDeleteAPI;
import com.sollerix.android.attendee.net.newapi.MembershipMemberInviteAPI;
import com.sollerix.android.attendee.net.newapi.MembershipMemberTransferPrimaryAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity;
import com.sollerix.android.attendee.ui.adapter.MemberListAdapter;
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration;
import com.sollerix.android.attendee.utils.L;
import com.sollerix.android.attendee.utils.PopupwindowLocationUtils;
import com.sollerix.android.attendee.utils.SPInstance;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MemberListFragment extends BaseFragment implements View.OnClickListener, MemberListAdapter.OnItemClickListener, MemberListAdapter.OnMenuRemoveClickListener, MemberListAdapter.OnMenuTransferClickListener {
  public static final String TAG = MemberListFragment.class.getSimpleName();
  private Membership membership;
  private MemberListAdapter adapter;
  private RecyclerView recycler_view;
  private LinearLayoutManager linearLayoutManager;
  /**
   * Holds all members with the primary first, then the rest in stored order; its size drives the
   * total and remaining counts.
   */
  private List<MembershipMember> memberList = new ArrayList<>();
  /**
   * Holds the same members reordered so Approved ones come first; this is the list the adapter
   * displays.
   */
  private List<MembershipMember> verfiedMemberList = new ArrayList<>();
  private TextView txt_total_member;
  private TextView txt_rest_member;
  private EditText edt_first_name;
  private EditText edt_last_name;
  private EditText edt_email;
  private Button btn_dialog_ok;
  private ImageView btn_invite;
  /**
   * Set by filterMemberList from the member flagged isPrimary; isPMember and isManageRole compare
   * its userId with the stored user's id.
   */
  private MembershipMember primaryMember;
  private LinearLayout lin_pm_members;
  /**
   * Both are computed in initData. Each one shows its own entry in the popup, and when both are
   * false the invite button is hidden.
   */
  private boolean isIncreaseLimit, isAddMember;
  /**
   * Stays null when the one-argument newInstance was used, and a null status hides the invite
   * button in initData.
   */
  private String orgStatus = "";

  public static MemberListFragment newInstance(Membership membership) {
    Bundle args = new Bundle();
    args.putParcelable("membership", membership);
    MemberListFragment fragment = new MemberListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static MemberListFragment newInstance(Membership membership, String orgStatus) {
    Bundle args = new Bundle();
    args.putParcelable("membership", membership);
    args.putString("orgStatus", orgStatus);
    MemberListFragment fragment = new MemberListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments the fragment neither loads a membership nor registers for events.
    if (getArguments() == null) {
      return;
    } else {
      membership = getArguments().getParcelable("membership");

      orgStatus = getArguments().getString("orgStatus");
      EventBus.getDefault().register(this);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_membership_member_list;
  }


  @Override
  protected void initView(View rootView) {
    txt_total_member = rootView.findViewById(R.id.txt_total_member);
    txt_rest_member = rootView.findViewById(R.id.txt_rest_member);
    btn_invite = rootView.findViewById(R.id.btn_invite);
    lin_pm_members = rootView.findViewById(R.id.lin_pm_members);

    linearLayoutManager = new LinearLayoutManager(getActivity());

    recycler_view = rootView.findViewById(com.sollerix.android.attendee.R.id.recycler_view);
    recycler_view.setLayoutManager(linearLayoutManager);
    recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
    recycler_view.setItemAnimator(new DefaultItemAnimator());
    btn_invite.setOnClickListener(this);

  }

  /**
   * Builds the invite popup anchored to the given view. It is half the screen wide, wraps its
   * content when both options show, and is otherwise a fixed 60 dp tall for the single option.
   */
  private void initPopupwindow(ImageView imageView) {
    LayoutInflater view = LayoutInflater.from(mParent);
    View popupView = view.inflate(R.layout.item_popwindow_member_invite, null, false);
    TextView txt_add = (TextView) popupView.findViewById(R.id.txt_add);
    TextView txt_increase_limit = (TextView) popupView.findViewById(R.id.txt_increase_limit);
    PopupWindow popupWindow;
    View line = popupView.findViewById(R.id.line);
    if (isIncreaseLimit && isAddMember) {
      popupWindow = new PopupWindow(popupView, PopupwindowLocationUtils.getScreenWidth(mParent) / 2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
      line.setVisibility(View.VISIBLE);
    } else {
      line.setVisibility(View.GONE);
      popupWindow = new PopupWindow(popupView, PopupwindowLocationUtils.getScreenWidth(mParent) / 2, PopupwindowLocationUtils.dip2px(mParent, 60), true);
    }
    if (isAddMember) {
      txt_add.setVisibility(View.VISIBLE);
    } else {
      txt_add.setVisibility(View.GONE);
    }
    if (isIncreaseLimit) {
      txt_increase_limit.setVisibility(View.VISIBLE);
    } else {
      txt_increase_limit.setVisibility(View.GONE);
    }

    txt_increase_limit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // Opens the extra-members page for this membership in the web view activity, passing the
        // org id and has_token set to true.
        String redirectUrl = "/membership/" + membership.id + "/extra-members/";
        Bundle params = new Bundle();
        params.putBoolean("has_token", true);
        params.putLong("org_id", membership.orgId);
        params.putString("redirect_url", redirectUrl);

        Intent intent = new Intent(mParent, EBWebviewActivity.class);
        intent.putExtras(params);
        mParent.startActivity(intent);
        popupWindow.dismiss();
      }
    });

    txt_add.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        inviteMember();
        popupWindow.dismiss();

      }
    });

    //设置点击非窗口区域，窗体消失
    ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.transparency));
    popupWindow.setBackgroundDrawable(dw);//设置空白处点击让 popupWindow消失
    popupWindow.setOutsideTouchable(true);//点击外部立即消失
    popupWindow.setTouchable(true);//设置窗体可和用户交互
    int[] location = PopupwindowLocationUtils.calculatePopWindowPos(imageView, popupView);
    int verticalMargin = PopupwindowLocationUtils.dip2px(mParent, 6);
    L.i("==imageView==" + verticalMargin);
    // The 6 dp offset is added to the x coordinate from calculatePopWindowPos, so it moves the
    // popup sideways, not down.
    popupWindow.showAtLocation(imageView, Gravity.LEFT | Gravity.TOP, location[0] + verticalMargin, location[1]);
    //设置透明度
    WindowManager.LayoutParams params = mParent.getWindow().getAttributes();
    // Dims the host window while the popup is open; the dismiss listener below sets alpha back to
    // 1, so every way of closing restores it.
    params.alpha = 0.7f;
    mParent.getWindow().setAttributes(params);

    //恢复透明度
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        WindowManager.LayoutParams params = mParent.getWindow().getAttributes();
        params.alpha = 1f;//这里是弹窗弹出关闭后，该界面的透明度，1f为不透明
        mParent.getWindow().setAttributes(params);
      }
    });
  }


  /**
   * Runs again after every invite, removal, transfer and update event, so all state must be
   * rebuilt from membership here. isIncreaseLimit is reset to false at the start of each run.
   */
  @Override
  protected void initData() {
    isIncreaseLimit = false;

    fetchOrgTenants();


    // Must run before isPMember and fillAdapter, since it sets primaryMember and the ordered lists
    // they read.
    filterMemberList();
    fillAdapter();
    if (isPMember()) {
      lin_pm_members.setVisibility(View.VISIBLE);
    } else {
      lin_pm_members.setVisibility(View.GONE);
    }
    String total = getString(R.string.member_list_total_member);


    // The plural text is used only above one member, so 0 and 1 both take the singular string;
    // with 3 members the plural format receives 3.
    if (memberList.size() > 1) {
      total = getString(R.string.member_list_total_member_plural);
    }

    total = String.format(total, memberList.size());
    txt_total_member.setText(total);

    if (membership.membershipType != null && membership.membershipType.mbershipTypeActiveVerList != null && membership.membershipType.mbershipTypeActiveVerList.size() > 0) {
      MembershipTypeActiveVersions membershipTypeActiveVersions = null;
      // A single version is used whatever its status. With several, the last one whose status is
      // Current wins; if none matches, the version stays null and the branch at the bottom allows
      // adding without updating the remaining count.
      if (membership.membershipType.mbershipTypeActiveVerList.size() == 1) {
        membershipTypeActiveVersions = membership.membershipType.mbershipTypeActiveVerList.get(0);
      } else {
        for (MembershipTypeActiveVersions versions : membership.membershipType.mbershipTypeActiveVerList) {
          if (versions.status.equals("Current")) {
            membershipTypeActiveVersions = versions;
          }
        }
      }
      if (membershipTypeActiveVersions != null && membershipTypeActiveVersions.memberLimit > 0) {
        if (membership.membershipType.type != null && membership.membershipType.type.equals("People")) {
          //  不显示 increase 的按钮
          isIncreaseLimit = false;
        } else if (membershipTypeActiveVersions.memberLimit > 0) {
          if (isPMember()) {
            if (membership.status.equals("Active") || membership.status.equals("GracePeriod") || membership.status.equals("SoonExpired")) {
              // Raising the limit is offered only to the primary member of an Active, GracePeriod
              // or SoonExpired membership whose version allows extra members. The version must
              // also either set no extra cap (0) or still have room. For example, memberLimit 5,
              // additionalMembersLimit 3, purchasedCount 6 and 1 pending give 5 + 3 - 6 - 1 = 1,
              // so the flag becomes true.
              if (membershipTypeActiveVersions.additionalMembersAllowed && (membershipTypeActiveVersions.additionalMembersLimit == 0 || membershipTypeActiveVersions.memberLimit + membershipTypeActiveVersions.additionalMembersLimit - membership.purchasedCount - membership.pendingExtraMembersCount > 0)) {
                isIncreaseLimit = true;
              }
            }
          }
        }
        int additionalMembersCount = membership.additionalMembersCount;
        int extraMembersCountl = membership.extraMembersCountl;
        // The whole sum belongs to the false branch of the ternary. A limit of 10 with 4 purchased
        // gives 4; a limit of 3 with 5 purchased, 1 additional and 2 extra gives 3 + 1 + 2 = 6.
        int allCount = membershipTypeActiveVersions.memberLimit >= membership.purchasedCount ? membership.purchasedCount : membershipTypeActiveVersions.memberLimit + additionalMembersCount + extraMembersCountl;

        // The count can go negative and is shown as it is; with allCount 4 and 5 members it reads
        // -1 and isAddMember becomes false.
        int resetCount = allCount - memberList.size();

        txt_rest_member.setText(String.format(getString(R.string.member_list_rest_member), resetCount + ""));
        if (resetCount
            > 0) {
          isAddMember = true;
        } else {
          isAddMember = false;
        }
      } else {
        // A version with no positive limit counts as uncapped, so adding stays allowed and the
        // remaining-count text keeps whatever it showed before.
        isAddMember = true;

      }
    } else {
      isAddMember = true;
    }
    // Overrides every branch above: only a manager may add members, whatever the count.
    if (!isManageRole()) {
      isAddMember = false;
    }

    // The organisation status is checked first, so null, empty, Expired or Canceled hides the
    // button even when either flag is true.
    if (orgStatus==null||orgStatus.equals("")||orgStatus.equals("Expired")||orgStatus.equals("Canceled")) {
      btn_invite.setVisibility(View.GONE);
    } else {
      if (!isIncreaseLimit && !isAddMember) {
        btn_invite.setVisibility(View.GONE);
      } else {
        btn_invite.setVisibility(View.VISIBLE);
      }
    }

  }

  /**
   * Reads the stored user on each call; it returns false while no primary member has been found.
   */
  private boolean isPMember() {

    User currentUser = SPInstance.getInstance(
        mParent).getUser();
    return (primaryMember != null && primaryMember.userId == currentUser.id);

  }

  /**
   * The primary member may open any member's profile, and anyone else only their own row. When no
   * primary is set, the user's own row opens only if it is not flagged primary.
   */
  @Override
  public void onItemClick(MembershipMember member) {

    User user = SPInstance.getInstance(
        mParent).getUser();
    if (primaryMember != null) {
      if (primaryMember.userId == user.id) {
        MembershipCompanyProfileFragment fragment = MembershipCompanyProfileFragment.newInstance(membership, orgStatus, member, false);
        mParent.changeFragment(fragment, getResources().getString(R.string.member_profile));

      } else if (member.userId == user.id) {
        MembershipCompanyProfileFragment fragment = MembershipCompanyProfileFragment.newInstance(membership, orgStatus, member, false);
        mParent.changeFragment(fragment, getResources().getString(R.string.member_profile));

      }
    } else {

      if (member.userId == user.id) {
        if (!member.isPrimary) {
          MembershipCompanyProfileFragment fragment = MembershipCompanyProfileFragment.newInstance(membership, orgStatus, member, false);
          mParent.changeFragment(fragment, getResources().getString(R.string.member_profile));

        }
      }

    }


  }


  /**
   * Managing requires being the primary member of a Company membership whose status is not
   * Expired.
   */
  private boolean isManageRole() {
    User currentUser = SPInstance.getInstance(
        mParent).getUser();
    if (primaryMember != null && primaryMember.userId == currentUser.id && membership.type.equals("Company") && !membership.status.equals("Expired")) {
      return true;
    }
    return false;
  }

  @Override
  public void onMenuTransferClick(MembershipMember member) {
    // Asks for confirmation before handing the primary role to this member; cancelling does
    // nothing.
    AlertDialog.Builder builder = new AlertDialog.Builder(mParent);
    builder.setTitle(getString(R.string.alert_switch_primary));
    builder.setMessage(getString(R.string.membership_primary_transfer_tip_message));
    builder.setNegativeButton(android.R.string.cancel, null);
    builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        transferPrimary(member.id);
      }
    });
    builder.create().show();

  }

  @Override
  public void onMenuRemoveClick(MembershipMember member) {
    // Confirms before deleting; the request starts only on OK.
    AlertDialog.Builder builder = new AlertDialog.Builder(mParent);
    builder.setTitle(getString(R.string.membership_remove_tip));
    builder.setNegativeButton(android.R.string.cancel, null);
    builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        removeMember(member.id);
      }
    });
    builder.create().show();

  }

  private void fetchOrgTenants() {
    GetOrgTenantKeysAPI.newInstance(membership.orgId, mParent, new VolleyCallback() {
      @Override
      public void onStart() {

      }

      @Override
      public void onSuccess(Object response) {
      }

      @Override
      public void onFailure(String message, int errorCode) {

      }
    }).request();
  }

  /**
   * Rebuilds both lists in place from membership.memberList; if several members were flagged
   * primary, the last becomes primaryMember. For example, [B pending, A primary approved, C
   * approved] gives memberList [A, B, C] and the displayed list [A, C, B].
   */
  private void filterMemberList() {
    memberList.clear();
    verfiedMemberList.clear();
    for (MembershipMember member : membership.memberList) {
      if (member.isPrimary) {
        primaryMember = member;
        memberList.add(member);
      }
    }
    for (MembershipMember member : membership.memberList) {
      if (!member.isPrimary) {
        memberList.add(member);
      }
    }
    if (memberList.size() > 0) {
      for (MembershipMember member : memberList) {
        if (member.status.equals("Approved")) {
          verfiedMemberList.add(member);
        }
      }
      for (MembershipMember member : memberList) {
        if (!member.status.equals("Approved")) {
          verfiedMemberList.add(member);
        }
      }


    }

  }

  /**
   * Creates the adapter once, passing isManageRole as it stands at that moment. Later runs only
   * refresh the primary flag and the list, then redraw everything.
   */
  private void fillAdapter() {
    if (adapter == null) {
      adapter = new MemberListAdapter(mParent, verfiedMemberList, isManageRole(), isPMember());
      adapter.setOnItemClickListener(this);
      adapter.setOnMenuTransferClickListener(this);
      adapter.setOnMenuRemoveClickListener(this);

      recycler_view.setAdapter(adapter);
    } else {
      adapter.setPM(isPMember());
      adapter.setList(verfiedMemberList);
      adapter.notifyDataSetChanged();
    }
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * The OK listener is set after show because getButton returns the button only then. The dialog
   * closes after each click whether or not the input is valid, so bad input leaves only a toast
   * behind.
   */
  private void inviteMember() {
    final View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.invite_membership_member_dialog, null);
    edt_first_name = dialogView.findViewById(R.id.edt_first_name);
    edt_first_name.setHint(getString(R.string.all_first_name) + " " + getString(R.string.mandatory));

    edt_last_name = dialogView.findViewById(R.id.edt_last_name);
    edt_last_name.setHint(getString(R.string.all_last_name) + " " + getString(R.string.mandatory));

    edt_email = dialogView.findViewById(com.sollerix.android.attendee.R.id.edt_email);
    edt_email.setHint(getString(R.string.all_email) + " " + getString(R.string.mandatory));
    edt_first_name.addTextChangedListener(new MyTextWatcher(edt_first_name));
    edt_last_name.addTextChangedListener(new MyTextWatcher(edt_last_name));
    edt_email.addTextChangedListener(new MyTextWatcher(edt_email));
    AlertDialog.Builder builder = new AlertDialog.Builder(mParent);

    builder.setTitle(getString(R.string.invite_member_title));
    builder.setCancelable(false);
    builder.setView(dialogView);
    builder.setNegativeButton(android.R.string.cancel, null);
    builder.setPositiveButton(android.R.string.ok, null);

    final AlertDialog dialog = builder.create();
    dialog.show();

    Button btn_dialog_ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    // The button starts disabled; MyTextWatcher enables it once all three fields hold text,
    // reaching it through the btn_dialog_ok field set below.
    btn_dialog_ok.setEnabled(false);
    this.btn_dialog_ok = btn_dialog_ok;
    btn_dialog_ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        String firstName = edt_first_name.getText() + "";
        String lastName = edt_last_name.getText() + "";
        String email = edt_email.getText() + "";

        /*Validate the input*/
        if (validateInput(firstName, lastName, email)) {
          invite(firstName, lastName, email);
        }
        dialog.dismiss();
      }
    });
  }

  /**
   * Attached to each of the three invite fields. It clears that field's error on any edit, then
   * enables OK only when first name, last name and email are all non-empty.
   */
  private class MyTextWatcher implements TextWatcher {

    private EditText editText;

    public MyTextWatcher(EditText editText) {
      this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      editText.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
      String firstName = edt_first_name.getText() + "";
      String lastName = edt_last_name.getText() + "";
      String email = edt_email.getText() + "";

      if (!firstName.isEmpty() && !lastName.isEmpty() && !email.isEmpty()) {
        btn_dialog_ok.setEnabled(true);
      } else {
        btn_dialog_ok.setEnabled(false);
      }

    }
  }

  /**
   * Checks the fields in order and reports only the first problem as a toast. The email must also
   * match the Android email pattern, so a non-empty but malformed address is rejected.
   */
  private boolean validateInput(String firstName, String lastName, String email) {
    if (TextUtils.isEmpty(firstName)) {
      Toast.makeText(getActivity(), getString(R.string.signup_no_firstname), Toast.LENGTH_SHORT).show();
      return false;
    } else if (TextUtils.isEmpty(lastName)) {
      Toast.makeText(getActivity(), getString(R.string.signup_no_lastname), Toast.LENGTH_SHORT).show();
      return false;
    } else if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
      Toast.makeText(getActivity(), getString(R.string.error_invalid_email_format), Toast.LENGTH_SHORT).show();
      return false;
    }
    return true;
  }


  /**
   * On success the returned member is appended locally rather than refetched, then the list is
   * rebuilt and the change broadcast; failure only hides the progress dialog.
   */
  private void invite(String firstName, String lastName, String email) {
    MembershipMemberInviteAPI.newInstance(membership.id, firstName, lastName, email, mParent, new VolleyCallback<MembershipMember>() {
      @Override
      public void onStart() {
        mParent.showProgressDialog(getString(R.string.membership_invite_member_dialog_add_member));
      }

      @Override
      public void onSuccess(MembershipMember member) {
        membership.memberList.add(member);
        initData();
        EventBus.getDefault().post(new UpdateMembershipEvent(membership));
        mParent.hideProgressDialog();
      }

      @Override
      public void onFailure(String message, int errorCode) {
        mParent.hideProgressDialog();

      }
    }).request();

  }

  /**
   * Removes the matching member locally on success. The break right after remove is needed,
   * because continuing the for-each over a changed ArrayList would throw
   * ConcurrentModificationException. If no id matches, only the progress dialog closes.
   */
  private void removeMember(long memberId) {
    MembershipMemberDeleteAPI.newInstance(membership.id, memberId, mParent, new VolleyCallback<String>() {
      @Override
      public void onStart() {
        mParent.showProgressDialog(getString(R.string.membership_invite_member_dialog_delete_member));
      }

      @Override
      public void onSuccess(String response) {
        for (
            MembershipMember member : membership.memberList) {
          if (member.id == memberId) {
            membership.memberList.remove(member);
            initData();
            EventBus.getDefault().post(new UpdateMembershipEvent(membership));
            break;
          }
        }
        mParent.hideProgressDialog();
      }

      @Override
      public void onFailure(String message, int errorCode) {
        mParent.hideProgressDialog();

      }
    }).request();
  }

  /**
   * On success the progress dialog stays open; fetchMembership closes it after reloading the whole
   * membership, since the primary flags of both members change.
   */
  private void transferPrimary(long memberId) {
    MembershipMemberTransferPrimaryAPI.newInstance(membership.id, memberId, mParent, new VolleyCallback<String>() {
      @Override
      public void onStart() {
        Toast.makeText(mParent, getString(R.string.membership_transfer_success), Toast.LENGTH_SHORT).show();
        mParent.showProgressDialog();

      }

      @Override
      public void onSuccess(String response) {
        fetchMembership();
      }

      @Override
      public void onFailure(String message, int errorCode) {
        mParent.hideProgressDialog();

      }
    }).request();
  }

  /**
   * Replaces the membership object with the server's copy, rebuilds the view and broadcasts it;
   * the progress dialog opened by transferPrimary closes on either outcome.
   */
  private void fetchMembership() {
    MembershipInfoAPI.Companion.newInstance(membership.id, mParent, new VolleyCallback<Membership>() {
      @Override
      public void onStart() {
      }

      @Override
      public void onSuccess(Membership response) {
        membership = response;
        initData();
        EventBus.getDefault().post(new UpdateMembershipEvent(membership));
        mParent.hideProgressDialog();
      }

      @Override
      public void onFailure(String message, int errorCode) {
        mParent.hideProgressDialog();
      }
    }).request();
  }

  /**
   * Receives membership updates posted by other subscribers' senders and by this fragment's own
   * calls, so each local change also triggers initData once here.
   */
  @Subscribe
  public void getMembership(UpdateMembershipEvent event) {

    if (event != null) {
      membership = event.membership;
      initData();
    }
  }

  /**
   * Only the invite button is wired to this listener; it opens the popup built from the current
   * flags.
   */
  @Override
  public void onClick(View v) {

    if (v.getId() == R.id.btn_invite) {
      initPopupwindow(btn_invite);
    }
  }
}
