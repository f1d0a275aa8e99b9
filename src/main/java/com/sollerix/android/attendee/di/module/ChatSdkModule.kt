/*
 * Builds the chat SDK Configuration: Firebase locations, icons, colours, fonts, strings and the
 * compressor. Text is read from the Application's resources once, while the builder runs, so the
 * configuration holds fixed strings in the locale active at that moment. The provider is unscoped,
 * so each request builds a new Configuration.
 */
package com.sollerix.android.attendee.di.module

import android.app.Application

import androidx.core.content.ContextCompat

import co.chatsdk.core.session.Configuration

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.utils.GlueUpChatSdkCompressor

import dagger.Module
import dagger.Provides

@Module
class ChatSdkModule {

	@Provides
	fun providesChatSdkConfiguration(application: Application, chatSdkCompressor: GlueUpChatSdkCompressor): Configuration {
		val builder = Configuration.Builder()
		// All chat data paths sit under this root in the database set on the next line.
		builder.firebaseRootPath("v1")
		builder.firebaseDatabaseURL("https://your-firebase-project.firebaseio.com/")
		builder.firebaseStorageURL("gs://your-firebase-project.appspot.com")

		builder.threadDetailsEnabled(false)

		builder.setNavigationBackIcon(R.drawable.ic_back)
		// These calls pass colour resource IDs, not colour values.
		builder.setChatOtherUserNameFontColor(R.color.txt_primary_dark)
		builder.setChatOtherUserStatusFontColor(R.color.eb_title_text_col)
		builder.setChatSendIcon(R.drawable.ic_send_button)
		builder.setChatOption1IconDrawable(R.drawable.ic_chat_plus_option)
		builder.setChatOption2IconDrawable(R.drawable.ic_calendar_eb_col_14)
		builder.setChatOption2Visible(true)

		builder.setChatInputFontColor(R.color.txt_primary_dark)
		builder.setChatInputHintFontColor(R.color.eb_title_text_col)
		builder.setChatInputHint("Write message")
		builder.setChatCommonalityColor(R.color.eb_title_text_col)
		builder.pushNotificationImageDefaultResourceId(R.mipmap.ic_launcher)

		// messageColorMe receives a colour already resolved through ContextCompat. The reply and
		// text colours are given as hex strings, unlike the resource IDs passed to the setters
		// above.
		builder.messageColorMe(ContextCompat.getColor(application, R.color.eb_col_14))
		builder.messageColorReply("#F2F6F9")
		builder.messageTextColorMe("#FFFFFF")
		builder.messageTextColorReply("#002959")
		builder.setMessageMeVisibility(false)
		builder.locationMessagesEnabled(false)
		// In date-pattern letters, hh:mm a is a 12-hour time with an AM/PM marker, so 14:05 shows
		// as 02:05 PM.
		builder.messageTimeFormat("hh:mm a")
		builder.logoDrawableResourceID(R.mipmap.ic_launcher)

		builder.setChatMoreIconDrawable(R.drawable.ic_more_vert_24dp_eb_col_8)

		builder.setChatThreadListRightIconDrawable(R.drawable.ic_add_23dp_eb_col_8)
		builder.setChatThreadListBackground(R.color.white)
		builder.setChatThreadNameUnReadColor(R.color.txt_primary_dark)
		builder.setChatThreadLastMessageUnReadColor(R.color.txt_primary_dark)
		builder.setChatThreadLastMessageReadColor(R.color.eb_title_text_col)
		builder.setChatThreadListTimeColor(R.color.eb_title_text_col)
		builder.setChatThreadListSearchText(application.getString(R.string.search))
		builder.setChatCreateThreadHeaderTextColor(R.color.eb_title_text_col)

		builder.setPrivateFragmentAsMenu(true)
		builder.setToolbarTitleText(application.getString(R.string.title_dm_new_message))
		builder.setToolbarTitleTextColor(R.color.txt_primary_dark)

		// Empty State
		builder.setChatThreadEmptyStateIcon(R.drawable.ic_large_message)
		builder.setChatThreadEmptyStateTitleText(application.getString(R.string.title_empty_direct_message))
		builder.setChatThreadEmptyStateMessageText(application.getString(R.string.msg_empty_direct_message))
		builder.setChatThreadEmptyStateButtonText(application.getString(R.string.title_dm_create_new_message))
		builder.setChatThreadEmptyStateButtonIcon(R.drawable.ic_send_white)

		builder.setFontRegular(R.font.regular)
		builder.setFontMedium(R.font.medium)
		builder.setFontBold(R.font.bold)
		builder.setChatAvatarBackgroundColor(R.color.eb_col_14)

		builder.setOnlineIndicatorEnable(false)

		// The injected compressor is handed to the SDK, so the SDK uses GlueUpChatSdkCompressor
		// when it compresses.
		builder.setChatSdkCompressor(chatSdkCompressor)
		return builder.build()
	}
}
