// Stands in for the Chat SDK's Configuration (co.chatsdk v4 as the app used it, JitPack only, not served by the
// registry): the settings the app's ChatSdkModule gives the builder, read back by the screens as public fields
// (a resource id, colour or text of 0 / null means "not set").
package co.chatsdk.core.session;

import co.chatsdk.core.utils.ChatSdkCompressor;

/**
 * Holds the chat screens' settings as public mutable fields, each zero, null or false unless set,
 * except threadDetailsEnabled, messageMeVisibility, locationMessagesEnabled and
 * onlineIndicatorEnable, which start true. Builder writes each setter's value straight into the
 * one Configuration it owns, and build hands back that same object. So two build calls give one
 * shared instance, and setters called after build still change it. Nothing here checks a value;
 * ChatActivity and PrivateThreadsFragment read the fields directly.
 */
public class Configuration {
    public String firebaseRootPath;
    public String firebaseDatabaseURL;
    public String firebaseStorageURL;
    public boolean threadDetailsEnabled = true;
    public int navigationBackIcon;
    public int chatOtherUserNameFontColor;
    public int chatOtherUserStatusFontColor;
    public int chatSendIcon;
    public int chatOption1IconDrawable;
    public int chatOption2IconDrawable;
    public boolean chatOption2Visible;
    public int chatInputFontColor;
    public int chatInputHintFontColor;
    public String chatInputHint;
    public int chatCommonalityColor;
    public int pushNotificationImageDefaultResourceId;
    public int messageColorMe;
    public String messageColorReply;
    public String messageTextColorMe;
    public String messageTextColorReply;
    public boolean messageMeVisibility = true;
    public boolean locationMessagesEnabled = true;
    public String messageTimeFormat;
    public int logoDrawableResourceID;
    public int chatMoreIconDrawable;
    public int chatThreadListRightIconDrawable;
    public int chatThreadListBackground;
    public int chatThreadNameUnReadColor;
    public int chatThreadLastMessageUnReadColor;
    public int chatThreadLastMessageReadColor;
    public int chatThreadListTimeColor;
    public String chatThreadListSearchText;
    public int chatCreateThreadHeaderTextColor;
    public boolean privateFragmentAsMenu;
    public String toolbarText;
    public int toolbarTextColor;
    public int chatThreadEmptyStateIcon;
    public String chatThreadEmptyStateTitleText;
    public String chatThreadEmptyStateMessageText;
    public String chatThreadEmptyStateButtonText;
    public int chatThreadEmptyStateButtonIcon;
    public int fontRegular;
    public int fontMedium;
    public int fontBold;
    public int chatAvatarBackgroundColor;
    public boolean onlineIndicatorEnable = true;
    public ChatSdkCompressor chatSdkCompressor;

    public static class Builder {
        private final Configuration config = new Configuration();

        public Builder firebaseRootPath(String value) { config.firebaseRootPath = value; return this; }
        public Builder firebaseDatabaseURL(String value) { config.firebaseDatabaseURL = value; return this; }
        public Builder firebaseStorageURL(String value) { config.firebaseStorageURL = value; return this; }
        public Builder threadDetailsEnabled(boolean value) { config.threadDetailsEnabled = value; return this; }
        public Builder setNavigationBackIcon(int value) { config.navigationBackIcon = value; return this; }
        public Builder setChatOtherUserNameFontColor(int value) { config.chatOtherUserNameFontColor = value; return this; }
        public Builder setChatOtherUserStatusFontColor(int value) { config.chatOtherUserStatusFontColor = value; return this; }
        public Builder setChatSendIcon(int value) { config.chatSendIcon = value; return this; }
        public Builder setChatOption1IconDrawable(int value) { config.chatOption1IconDrawable = value; return this; }
        public Builder setChatOption2IconDrawable(int value) { config.chatOption2IconDrawable = value; return this; }
        public Builder setChatOption2Visible(boolean value) { config.chatOption2Visible = value; return this; }
        public Builder setChatInputFontColor(int value) { config.chatInputFontColor = value; return this; }
        public Builder setChatInputHintFontColor(int value) { config.chatInputHintFontColor = value; return this; }
        public Builder setChatInputHint(String value) { config.chatInputHint = value; return this; }
        public Builder setChatCommonalityColor(int value) { config.chatCommonalityColor = value; return this; }
        public Builder pushNotificationImageDefaultResourceId(int value) { config.pushNotificationImageDefaultResourceId = value; return this; }
        public Builder messageColorMe(int value) { config.messageColorMe = value; return this; }
        public Builder messageColorReply(String value) { config.messageColorReply = value; return this; }
        public Builder messageTextColorMe(String value) { config.messageTextColorMe = value; return this; }
        public Builder messageTextColorReply(String value) { config.messageTextColorReply = value; return this; }
        public Builder setMessageMeVisibility(boolean value) { config.messageMeVisibility = value; return this; }
        public Builder locationMessagesEnabled(boolean value) { config.locationMessagesEnabled = value; return this; }
        public Builder messageTimeFormat(String value) { config.messageTimeFormat = value; return this; }
        public Builder logoDrawableResourceID(int value) { config.logoDrawableResourceID = value; return this; }
        public Builder setChatMoreIconDrawable(int value) { config.chatMoreIconDrawable = value; return this; }
        public Builder setChatThreadListRightIconDrawable(int value) { config.chatThreadListRightIconDrawable = value; return this; }
        public Builder setChatThreadListBackground(int value) { config.chatThreadListBackground = value; return this; }
        public Builder setChatThreadNameUnReadColor(int value) { config.chatThreadNameUnReadColor = value; return this; }
        public Builder setChatThreadLastMessageUnReadColor(int value) { config.chatThreadLastMessageUnReadColor = value; return this; }
        public Builder setChatThreadLastMessageReadColor(int value) { config.chatThreadLastMessageReadColor = value; return this; }
        public Builder setChatThreadListTimeColor(int value) { config.chatThreadListTimeColor = value; return this; }
        public Builder setChatThreadListSearchText(String value) { config.chatThreadListSearchText = value; return this; }
        public Builder setChatCreateThreadHeaderTextColor(int value) { config.chatCreateThreadHeaderTextColor = value; return this; }
        public Builder setPrivateFragmentAsMenu(boolean value) { config.privateFragmentAsMenu = value; return this; }
        public Builder setToolbarTitleText(String value) { config.toolbarText = value; return this; }
        public Builder setToolbarTitleTextColor(int value) { config.toolbarTextColor = value; return this; }
        public Builder setChatThreadEmptyStateIcon(int value) { config.chatThreadEmptyStateIcon = value; return this; }
        public Builder setChatThreadEmptyStateTitleText(String value) { config.chatThreadEmptyStateTitleText = value; return this; }
        public Builder setChatThreadEmptyStateMessageText(String value) { config.chatThreadEmptyStateMessageText = value; return this; }
        public Builder setChatThreadEmptyStateButtonText(String value) { config.chatThreadEmptyStateButtonText = value; return this; }
        public Builder setChatThreadEmptyStateButtonIcon(int value) { config.chatThreadEmptyStateButtonIcon = value; return this; }
        public Builder setFontRegular(int value) { config.fontRegular = value; return this; }
        public Builder setFontMedium(int value) { config.fontMedium = value; return this; }
        public Builder setFontBold(int value) { config.fontBold = value; return this; }
        public Builder setChatAvatarBackgroundColor(int value) { config.chatAvatarBackgroundColor = value; return this; }
        public Builder setOnlineIndicatorEnable(boolean value) { config.onlineIndicatorEnable = value; return this; }
        public Builder setChatSdkCompressor(ChatSdkCompressor value) { config.chatSdkCompressor = value; return this; }

        public Configuration build() { return config; }
    }
}
