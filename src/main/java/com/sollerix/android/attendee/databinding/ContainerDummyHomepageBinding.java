/*
 * Binds the views of the container_dummy_homepage layout to typed fields so callers can reach them
 * without their own lookups. inflate builds the view tree from that layout, adds it to a parent if
 * asked, and hands the root to bind. bind looks up each required child by ID in a fixed order and
 * either builds the binding or throws, naming the first ID it could not find. The root must be a
 * NestedScrollView. Most widgets appear twice, once without a suffix and once with a 1 suffix, and
 * each copy is bound from its own ID.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.mention.SocialMentionTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and is set only by the private constructor, so an instance can only come
 * from bind or inflate. Once bound, it always refers to the same view objects.
 */
public final class ContainerDummyHomepageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a NestedScrollView rather than a
   * plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * One of three widgets, along with containerUpcomingEvents and tvDate, that has no copy with a 1
   * suffix.
   */
  @NonNull
  public final TextView btnUpcomingEventAll;

  /**
   * From here on, most fields come in pairs such as containerEvent and containerEvent1. Each
   * member of a pair is found under a different ID, so changing one view leaves its partner
   * untouched.
   */
  @NonNull
  public final LinearLayout containerEvent;

  @NonNull
  public final LinearLayout containerEvent1;

  @NonNull
  public final RelativeLayout containerShadowDiv;

  @NonNull
  public final RelativeLayout containerShadowDiv1;

  @NonNull
  public final LinearLayout containerUpcomingEvents;

  @NonNull
  public final LinearLayout containerWrapLine;

  @NonNull
  public final LinearLayout containerWrapLine1;

  /**
   * Typed as the circle image view class, so callers get that class's API without casting.
   */
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final CircleImageView imageAvatar1;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final ImageView imgPost1;

  @NonNull
  public final ImageView ivEventType;

  @NonNull
  public final ImageView ivEventType1;

  @NonNull
  public final TextView textAgo;

  @NonNull
  public final TextView textAgo1;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textComment1;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textLike1;

  /**
   * Typed as SocialMentionTextView. If the layout puts a different view class under this ID, bind
   * fails with a ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final SocialMentionTextView textPost;

  @NonNull
  public final SocialMentionTextView textPost1;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textSubtitle1;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final TextView textUsername1;

  /**
   * Appears once, with no copy with a 1 suffix.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTime1;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvEventType1;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTime1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so bind is the only caller. The arguments are positional and many share the TextView
   * type, so if two adjacent arguments are swapped at the call in bind, the code still compiles
   * but the fields silently point at the wrong views.
   */
  private ContainerDummyHomepageBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnUpcomingEventAll, @NonNull LinearLayout containerEvent,
      @NonNull LinearLayout containerEvent1, @NonNull RelativeLayout containerShadowDiv,
      @NonNull RelativeLayout containerShadowDiv1, @NonNull LinearLayout containerUpcomingEvents,
      @NonNull LinearLayout containerWrapLine, @NonNull LinearLayout containerWrapLine1,
      @NonNull CircleImageView imageAvatar, @NonNull CircleImageView imageAvatar1,
      @NonNull ImageView imgPost, @NonNull ImageView imgPost1, @NonNull ImageView ivEventType,
      @NonNull ImageView ivEventType1, @NonNull TextView textAgo, @NonNull TextView textAgo1,
      @NonNull TextView textComment, @NonNull TextView textComment1, @NonNull TextView textLike,
      @NonNull TextView textLike1, @NonNull SocialMentionTextView textPost,
      @NonNull SocialMentionTextView textPost1, @NonNull TextView textSubtitle,
      @NonNull TextView textSubtitle1, @NonNull TextView textUsername,
      @NonNull TextView textUsername1, @NonNull TextView tvDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTime1, @NonNull TextView tvEventType, @NonNull TextView tvEventType1,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTime1, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.btnUpcomingEventAll = btnUpcomingEventAll;
    this.containerEvent = containerEvent;
    this.containerEvent1 = containerEvent1;
    this.containerShadowDiv = containerShadowDiv;
    this.containerShadowDiv1 = containerShadowDiv1;
    this.containerUpcomingEvents = containerUpcomingEvents;
    this.containerWrapLine = containerWrapLine;
    this.containerWrapLine1 = containerWrapLine1;
    this.imageAvatar = imageAvatar;
    this.imageAvatar1 = imageAvatar1;
    this.imgPost = imgPost;
    this.imgPost1 = imgPost1;
    this.ivEventType = ivEventType;
    this.ivEventType1 = ivEventType1;
    this.textAgo = textAgo;
    this.textAgo1 = textAgo1;
    this.textComment = textComment;
    this.textComment1 = textComment1;
    this.textLike = textLike;
    this.textLike1 = textLike1;
    this.textPost = textPost;
    this.textPost1 = textPost1;
    this.textSubtitle = textSubtitle;
    this.textSubtitle1 = textSubtitle1;
    this.textUsername = textUsername;
    this.textUsername1 = textUsername1;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvEndTime1 = tvEndTime1;
    this.tvEventType = tvEventType;
    this.tvEventType1 = tvEventType1;
    this.tvStartTime = tvStartTime;
    this.tvStartTime1 = tvStartTime1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from a parent, so the layout_
   * attributes on its root element are not applied.
   */
  @NonNull
  public static ContainerDummyHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static ContainerDummyHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it. Attaching is still false,
    // because with true the LayoutInflater returns the parent instead of the inflated root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.container_dummy_homepage, parent, false);
    // The view is added to the parent only after inflation, and before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById, one ID at a time. If an ID occurs
   * more than once, the first match in the search wins.
   */
  @NonNull
  public static ContainerDummyHomepageBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. Only a run in which
    // every lookup succeeds reaches the return.
    missingId: {
      // The lookups run in field order, so the exception always reports the earliest missing ID,
      // even if later ones are also absent.
      id = R.id.btn_upcoming_event_all;
      TextView btnUpcomingEventAll = rootView.findViewById(id);
      if (btnUpcomingEventAll == null) {
        break missingId;
      }

      id = R.id.container_event;
      LinearLayout containerEvent = rootView.findViewById(id);
      if (containerEvent == null) {
        break missingId;
      }

      id = R.id.container_event1;
      LinearLayout containerEvent1 = rootView.findViewById(id);
      if (containerEvent1 == null) {
        break missingId;
      }

      id = R.id.container_shadow_div;
      RelativeLayout containerShadowDiv = rootView.findViewById(id);
      if (containerShadowDiv == null) {
        break missingId;
      }

      id = R.id.container_shadow_div1;
      RelativeLayout containerShadowDiv1 = rootView.findViewById(id);
      if (containerShadowDiv1 == null) {
        break missingId;
      }

      id = R.id.container_upcoming_events;
      LinearLayout containerUpcomingEvents = rootView.findViewById(id);
      if (containerUpcomingEvents == null) {
        break missingId;
      }

      id = R.id.container_wrap_line;
      LinearLayout containerWrapLine = rootView.findViewById(id);
      if (containerWrapLine == null) {
        break missingId;
      }

      id = R.id.container_wrap_line1;
      LinearLayout containerWrapLine1 = rootView.findViewById(id);
      if (containerWrapLine1 == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_avatar1;
      CircleImageView imageAvatar1 = rootView.findViewById(id);
      if (imageAvatar1 == null) {
        break missingId;
      }

      id = R.id.img_post;
      ImageView imgPost = rootView.findViewById(id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.img_post1;
      ImageView imgPost1 = rootView.findViewById(id);
      if (imgPost1 == null) {
        break missingId;
      }

      id = R.id.iv_event_type;
      ImageView ivEventType = rootView.findViewById(id);
      if (ivEventType == null) {
        break missingId;
      }

      id = R.id.iv_event_type1;
      ImageView ivEventType1 = rootView.findViewById(id);
      if (ivEventType1 == null) {
        break missingId;
      }

      id = R.id.text_ago;
      TextView textAgo = rootView.findViewById(id);
      if (textAgo == null) {
        break missingId;
      }

      id = R.id.text_ago1;
      TextView textAgo1 = rootView.findViewById(id);
      if (textAgo1 == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = rootView.findViewById(id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_comment1;
      TextView textComment1 = rootView.findViewById(id);
      if (textComment1 == null) {
        break missingId;
      }

      id = R.id.text_like;
      TextView textLike = rootView.findViewById(id);
      if (textLike == null) {
        break missingId;
      }

      id = R.id.text_like1;
      TextView textLike1 = rootView.findViewById(id);
      if (textLike1 == null) {
        break missingId;
      }

      id = R.id.text_post;
      // The generic findViewById result is cast on assignment, so a view of the wrong class fails
      // here.
      SocialMentionTextView textPost = rootView.findViewById(id);
      if (textPost == null) {
        break missingId;
      }

      id = R.id.text_post1;
      SocialMentionTextView textPost1 = rootView.findViewById(id);
      if (textPost1 == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_subtitle1;
      TextView textSubtitle1 = rootView.findViewById(id);
      if (textSubtitle1 == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = rootView.findViewById(id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.text_username1;
      TextView textUsername1 = rootView.findViewById(id);
      if (textUsername1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time1;
      TextView tvEndTime1 = rootView.findViewById(id);
      if (tvEndTime1 == null) {
        break missingId;
      }

      id = R.id.tv_event_type;
      TextView tvEventType = rootView.findViewById(id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tv_event_type1;
      TextView tvEventType1 = rootView.findViewById(id);
      if (tvEventType1 == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time1;
      TextView tvStartTime1 = rootView.findViewById(id);
      if (tvStartTime1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView throws ClassCastException if the layout's root
      // element is of another type.
      return new ContainerDummyHomepageBinding((NestedScrollView) rootView, btnUpcomingEventAll,
          containerEvent, containerEvent1, containerShadowDiv, containerShadowDiv1,
          containerUpcomingEvents, containerWrapLine, containerWrapLine1, imageAvatar, imageAvatar1,
          imgPost, imgPost1, ivEventType, ivEventType1, textAgo, textAgo1, textComment,
          textComment1, textLike, textLike1, textPost, textPost1, textSubtitle, textSubtitle1,
          textUsername, textUsername1, tvDate, tvEndTime, tvEndTime1, tvEventType, tvEventType1,
          tvStartTime, tvStartTime1, tvTitle, tvTitle1);
    }
    // Example: if container_event1 is absent, the first two lookups succeed, id is
    // R.id.container_event1 when the break happens, and getResourceName returns its full name in
    // the form package:id/container_event1.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException with the resource name attached, rather than
    // as null returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
