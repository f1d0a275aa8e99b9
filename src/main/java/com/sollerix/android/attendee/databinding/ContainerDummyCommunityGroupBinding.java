/*
 * Binds the community-group layout: a NestedScrollView root holding six TextViews, a search image,
 * three banner images and three included cards. Each included card is found as a plain view by id
 * and handed to DummyGroupCardBinding.bind, and the fields keep those nested binding objects
 * rather than the views. Lookups run in a fixed order inside one labelled block; the first id that
 * is not found stops the sequence and is reported by resource name. The inflate overloads feed the
 * inflated root into bind.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ContainerDummyCommunityGroupBinding implements ViewBinding {
   /**
    * Typed NestedScrollView; bind casts the given root to it, so this binding fits only a layout
    * whose root is that scroll view.
    */
   private final NestedScrollView rootView;

   public final TextView btnDiscoverGroup;

   public final TextView btnMyGroup;

   public final ImageView btnSearch;

   /**
    * Holds nested binding objects, not views; each one comes from DummyGroupCardBinding.bind
    * applied to the view with the matching id.
    */
   public final DummyGroupCardBinding group1;

   public final DummyGroupCardBinding group2;

   public final DummyGroupCardBinding group3;

   public final ImageView imgDummyBanner1;

   public final ImageView imgDummyBanner2;

   public final ImageView imgDummyBanner3;

   public final TextView textCommunityName;

   public final TextView textGroupName;

   public final TextView tvGroupLastPostTime;

   public final TextView tvGroupMemberCount;

   /**
    * Receives the nested bindings already built, so constructing this object does not touch the
    * view tree.
    */
   private ContainerDummyCommunityGroupBinding(NestedScrollView rootView, TextView btnDiscoverGroup,
       TextView btnMyGroup, ImageView btnSearch, DummyGroupCardBinding group1,
       DummyGroupCardBinding group2, DummyGroupCardBinding group3, ImageView imgDummyBanner1,
       ImageView imgDummyBanner2, ImageView imgDummyBanner3, TextView textCommunityName,
       TextView textGroupName, TextView tvGroupLastPostTime, TextView tvGroupMemberCount) {
      this.rootView = rootView;
      this.btnDiscoverGroup = btnDiscoverGroup;
      this.btnMyGroup = btnMyGroup;
      this.btnSearch = btnSearch;
      this.group1 = group1;
      this.group2 = group2;
      this.group3 = group3;
      this.imgDummyBanner1 = imgDummyBanner1;
      this.imgDummyBanner2 = imgDummyBanner2;
      this.imgDummyBanner3 = imgDummyBanner3;
      this.textCommunityName = textCommunityName;
      this.textGroupName = textGroupName;
      this.tvGroupLastPostTime = tvGroupLastPostTime;
      this.tvGroupMemberCount = tvGroupMemberCount;
   }

   @Override
   public NestedScrollView getRoot() {
      return rootView;
   }

   public static ContainerDummyCommunityGroupBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ContainerDummyCommunityGroupBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // Inflated against the parent but not attached, so bind gets the scroll view root rather
      // than the parent; attachToParent true needs a non-null parent for addView.
      View root = inflater.inflate(R.layout.container_dummy_community_group, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Runs thirteen lookups in the order below. Only the null checks break to the missing-id
    * message; any exception thrown by DummyGroupCardBinding.bind is not handled here and leaves
    * this method directly.
    */
   public static ContainerDummyCommunityGroupBinding bind(View rootView) {
      // Any view that is not found breaks out of the block to report its id.
      int id;
      missingId: {
         id = R.id.btn_discover_group;
         TextView btnDiscoverGroup = rootView.findViewById(id);
         if (btnDiscoverGroup == null) {
            break missingId;
         }

         id = R.id.btn_my_group;
         TextView btnMyGroup = rootView.findViewById(id);
         if (btnMyGroup == null) {
            break missingId;
         }

         id = R.id.btn_search;
         ImageView btnSearch = rootView.findViewById(id);
         if (btnSearch == null) {
            break missingId;
         }

         id = R.id.group1;
         // Looked up as a plain View because only its presence is checked here; typed access comes
         // from the nested binding created next.
         View group1 = rootView.findViewById(id);
         if (group1 == null) {
            break missingId;
         }
         // Runs before the later lookups, so if the nested bind throws, that happens before ids
         // such as group2 are checked.
         DummyGroupCardBinding group1Binding = DummyGroupCardBinding.bind(group1);

         id = R.id.group2;
         View group2 = rootView.findViewById(id);
         if (group2 == null) {
            break missingId;
         }
         DummyGroupCardBinding group2Binding = DummyGroupCardBinding.bind(group2);

         id = R.id.group3;
         View group3 = rootView.findViewById(id);
         if (group3 == null) {
            break missingId;
         }
         DummyGroupCardBinding group3Binding = DummyGroupCardBinding.bind(group3);

         id = R.id.img_dummy_banner_1;
         ImageView imgDummyBanner1 = rootView.findViewById(id);
         if (imgDummyBanner1 == null) {
            break missingId;
         }

         id = R.id.img_dummy_banner_2;
         ImageView imgDummyBanner2 = rootView.findViewById(id);
         if (imgDummyBanner2 == null) {
            break missingId;
         }

         id = R.id.img_dummy_banner_3;
         ImageView imgDummyBanner3 = rootView.findViewById(id);
         if (imgDummyBanner3 == null) {
            break missingId;
         }

         id = R.id.text_community_name;
         TextView textCommunityName = rootView.findViewById(id);
         if (textCommunityName == null) {
            break missingId;
         }

         id = R.id.text_group_name;
         TextView textGroupName = rootView.findViewById(id);
         if (textGroupName == null) {
            break missingId;
         }

         id = R.id.tv_group_last_post_time;
         TextView tvGroupLastPostTime = rootView.findViewById(id);
         if (tvGroupLastPostTime == null) {
            break missingId;
         }

         id = R.id.tv_group_member_count;
         TextView tvGroupMemberCount = rootView.findViewById(id);
         if (tvGroupMemberCount == null) {
            break missingId;
         }

         // The three card bindings, not the card views, are passed on; the cast to
         // NestedScrollView runs last, after every lookup.
         return new ContainerDummyCommunityGroupBinding((NestedScrollView) rootView, btnDiscoverGroup,
             btnMyGroup, btnSearch, group1Binding, group2Binding, group3Binding, imgDummyBanner1,
             imgDummyBanner2, imgDummyBanner3, textCommunityName, textGroupName, tvGroupLastPostTime,
             tvGroupMemberCount);
      }
      // Reached only through a break, so id is the first of the thirteen ids whose lookup returned
      // null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
