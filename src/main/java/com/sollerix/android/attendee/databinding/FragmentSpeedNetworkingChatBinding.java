/*
 * Looks up the six views of the fragment_speed_networking_chat layout once and keeps them in final
 * fields, so a fragment can reach the send button, message input, footer and message list without
 * repeated findViewById calls. Both inflate overloads end in bind, which either finds every view
 * and builds the binding or throws an exception naming the first ID it could not find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

/**
 * Instances are created only through bind, so every field holds a view that was found under the
 * root passed there.
 */
public final class FragmentSpeedNetworkingChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonSend;

  @NonNull
  public final FrameLayout containerCommentInput;

  @NonNull
  public final ConstraintLayout footerInput;

  @NonNull
  public final LinearLayout layoutCommentActions;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText textInputMessage;

  private FragmentSpeedNetworkingChatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonSend, @NonNull FrameLayout containerCommentInput,
      @NonNull ConstraintLayout footerInput, @NonNull LinearLayout layoutCommentActions,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText textInputMessage) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.containerCommentInput = containerCommentInput;
    this.footerInput = footerInput;
    this.layoutCommentActions = layoutCommentActions;
    this.recyclerView = recyclerView;
    this.textInputMessage = textInputMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedNetworkingChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedNetworkingChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below because an attaching inflate would return the parent.
    // With false, the new LinearLayout root is what bind receives, and parent has to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_speed_networking_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedNetworkingChatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Views are looked up in field order, and id is set before each lookup, so it always names the
    // view that was null when the block is left. For example, if footer_input is absent, the
    // checks for button_send and container_comment_input pass and the exception reports
    // footer_input.
    missingId: {
      id = R.id.button_send;
      ImageView buttonSend = rootView.findViewById(id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.container_comment_input;
      FrameLayout containerCommentInput = rootView.findViewById(id);
      if (containerCommentInput == null) {
        break missingId;
      }

      id = R.id.footer_input;
      ConstraintLayout footerInput = rootView.findViewById(id);
      if (footerInput == null) {
        break missingId;
      }

      id = R.id.layout_comment_actions;
      LinearLayout layoutCommentActions = rootView.findViewById(id);
      if (layoutCommentActions == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_input_message;
      AppCompatEditText textInputMessage = rootView.findViewById(id);
      if (textInputMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a view whose root is another type fails
      // with ClassCastException even if all six children are present.
      return new FragmentSpeedNetworkingChatBinding((LinearLayout) rootView, buttonSend,
          containerCommentInput, footerInput, layoutCommentActions, recyclerView, textInputMessage);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
