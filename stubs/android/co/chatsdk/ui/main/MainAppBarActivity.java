// Stands in for the Chat SDK's main screen base (co.chatsdk:chat-sdk-ui v4, not served by the registry): the app's
// chat home extends it and lays out its own screen.
package co.chatsdk.ui.main;

import androidx.appcompat.app.AppCompatActivity;

public class MainAppBarActivity extends AppCompatActivity {
}
