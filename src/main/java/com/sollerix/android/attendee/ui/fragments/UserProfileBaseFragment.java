/*
 * Shows the stored user's name, position with company, city with province, and avatar, and lets
 * the user replace the avatar from the gallery or the camera. Tapping the avatar opens a bottom
 * sheet; the chosen entry checks or requests a permission, launches a picker or camera intent, and
 * onActivityResult turns the result into a File. That file goes through uploadUserIcon and then
 * updateUserIcon, which saves the user and posts UpdateUserEvent. The fragment receives that event
 * itself and reruns initData to refresh the screen. The layout comes from the protected layoutId
 * field, which nothing here assigns, so it stays 0 unless a subclass sets it.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cocosw.bottomsheet.BottomSheet;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Image;
import com.sollerix.android.attendee.models.User;
import com.sollerix.android.attendee.models.eventbus.UpdateUserEvent;
import com.sollerix.android.attendee.net.newapi.UserIconUpdateAPI;
import com.sollerix.android.attendee.net.newapi.UserIconUploadAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.widget.QRCodeDialog;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.FileUtils;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.sollerix.android.attendee.utils.SPInstance;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserProfileBaseFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Activity request codes, matched in onActivityResult to tell a gallery pick from a camera
     * shot.
     */
    private static final int REQUEST_IMAGE_STORAGE  = 0;
    private static final int REQUEST_IMAGE_CAMERA = 1;

    /**
     * Permission request codes are separate from the activity codes; they are only compared in
     * onRequestPermissionsResult, so the shared values 0 and 1 do not clash.
     */
    private static final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 0;
    private static final int PERMISSIONS_REQUEST_CAMERA = 1;

    protected int layoutId;

    private CircleImageView btn_qr_code;

    /**
     * Loaded in initData; updateUserIcon changes its icon and saves it back, so it must be
     * non-null by then.
     */
    protected User user;

    private ImageView img_user_icon;
    /**
     * Rebuilt on every avatar tap by buildBottomSheet before show() is called.
     */
    private BottomSheet.Builder builder;
    private TextView txt_user_name;
    private TextView txt_user_position;
    private TextView txt_user_location;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Paired with unregister in onDestroy, so onUpdateUserEvent is delivered for the whole
        // life of the fragment instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected void initView(View view) {
        btn_qr_code = view.findViewById(R.id.btn_qr_code);
        btn_qr_code.setOnClickListener(this);
        img_user_icon = view.findViewById(com.sollerix.android.attendee.R.id.img_user_icon);
        img_user_icon.setOnClickListener(this);
        txt_user_name = view.findViewById(com.sollerix.android.attendee.R.id.txt_user_name);
        txt_user_position = view.findViewById(R.id.txt_user_position);
        txt_user_location = view.findViewById(R.id.txt_user_location);
    }

    @Override
    protected void initData() {

        // Read again on every call, so after updateUserIcon saves the new icon, a refresh shows
        // the stored copy.
        user = SPInstance.getInstance(mParent).getUser();
        if (user != null) {
            txt_user_name.setText(CommonUtil.buildName(user.firstName, user.lastName));
            txt_user_position.setText(CommonUtil.getStringWithComma(mParent, user.position, user.company));
            txt_user_location.setText(CommonUtil.getStringWithComma(mParent, user.location.cityName, user.location.province));
            String finalUrl = ImageUtils.getShownUrl(mParent, user.icon.uri);
            // The camera placeholder stays visible while loading and also replaces the image when
            // loading fails.
            Picasso.get().load(finalUrl)
                    .placeholder(R.drawable.ic_camera_circle_60dp_eb_col_45)
                    .error(R.drawable.ic_camera_circle_60dp_eb_col_45)
                    .into(img_user_icon);
        }
    }

    private void takePhotoByStorage(){
        Intent intent = new Intent();
        // Show only images, no videos or anything else
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Always show the chooser (if there are multiple options available)
        startActivityForResult(Intent.createChooser(intent, getString(R.string.me_select_picture)), REQUEST_IMAGE_STORAGE);
    }

    private void takePhotoByCamara(){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app handles image capture; in that case nothing is
        // launched and the tap has no effect.
        if (takePictureIntent.resolveActivity(mParent.getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAMERA);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results fail the RESULT_OK test and are ignored for both sources.
        if (requestCode == REQUEST_IMAGE_STORAGE && resultCode == Activity.RESULT_OK) {
            if (data == null || data.getData() == null) {
                return;
            }

            Uri uri = data.getData();
            // Converts the content Uri returned by the chooser into a file path that the upload
            // can read.
            String filePath = FileUtils.getPath(mParent, uri);
            File file = new File(filePath);

            uploadUserIcon(file);

        } else if(requestCode == REQUEST_IMAGE_CAMERA && resultCode == Activity.RESULT_OK){
            if (data == null)
                return;

            // ACTION_IMAGE_CAPTURE without an output Uri returns only a small bitmap in the "data"
            // extra.
            Bitmap bcp = (Bitmap) data.getExtras().get("data");
            // Each capture overwrites the same temp.jpg in the app's internal files directory.
            File file = persistImage(bcp, "temp");

            uploadUserIcon(file);
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100; a write error is only logged, and the File is
     * returned either way.
     */
    private File persistImage(Bitmap bitmap, String name) {
        File filesDir = mParent.getFilesDir();
        File imageFile = new File(filesDir, name + ".jpg");

        OutputStream os;
        try {
            os = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
        }
        return imageFile;
    }

    /**
     * Two-step change: the upload returns an Image with an id, and updateUserIcon then links that
     * id to the user. The progress dialog opens in onStart and is hidden on upload failure; on
     * success it stays open until the second call finishes.
     */
    private void uploadUserIcon(File file) {
        UserIconUploadAPI.newInstance(file, mParent, new VolleyCallback<Image>() {
            @Override
            public void onStart() {
                mParent.showProgressDialog(getString(R.string.progress_dialog_msg_processing), false);
            }

            @Override
            public void onSuccess(Image icon) {

                updateUserIcon(icon);
            }

            @Override
            public void onFailure(String msg, int statusCode) {
                mParent.hideProgressDialog();
            }
        }).request();
    }

    private void updateUserIcon(Image icon) {
        // onStart is empty because the progress dialog from the upload step is still showing.
        UserIconUpdateAPI.newInstance(icon.id, mParent, new VolleyCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String msg) {
                // The save must come before the post, because onUpdateUserEvent reloads the user
                // from SPInstance; posting first would redraw the old icon.
                user.icon = icon;
                SPInstance.getInstance(mParent).saveUser(user);
                EventBus.getDefault().post(new UpdateUserEvent());
                mParent.hideProgressDialog();
            }

            @Override
            public void onFailure(String msg, int statusCode) {
                mParent.hideProgressDialog();
            }
        }).request();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_qr_code)
            new QRCodeDialog(mParent, R.style.CustomDialogStyle).show();
        else if (v.getId() == R.id.img_user_icon) {
            buildBottomSheet();
            builder.show();
        }
    }

    private void buildBottomSheet(){
        builder = new BottomSheet.Builder(mParent)
                .title(getString(R.string.me_select_picture))
                .sheet(R.menu.menu_me_take_photo)
                .listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // which carries the id of the menu_me_take_photo item that was tapped.
                        if (which == R.id.action_camera) {
                            permissionCamera();
                        } else if (which == R.id.action_library) {
                            permissionReadExternalStorage();
                        }
                    }
                });

    }


    private void permissionReadExternalStorage() {
        // Checks WRITE_EXTERNAL_STORAGE but requests both write and read; if write is already
        // granted, the picker opens directly.
        if (ContextCompat.checkSelfPermission(mParent, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, only the explanation dialog is shown and no request is
            // made, so the user must tap again after reading it.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mParent, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.i("permission.CAMERA", "explanation");
                buildAlertDialog(getString(R.string.me_permission_gallery_title), getString(R.string.me_permission_gallery_msg));
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            }
        } else if (ContextCompat.checkSelfPermission(mParent, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            takePhotoByStorage();
        }
    }

    private void permissionCamera() {
        // The same pattern as the storage check: rationale dialog, otherwise a system request, and
        // when the permission is already granted the camera opens directly.
        if (ContextCompat.checkSelfPermission(mParent, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(mParent, Manifest.permission.CAMERA)) {
                Log.i("permission.CAMERA", "explanation");
                buildAlertDialog(getString(R.string.me_permission_camera_title), getString(R.string.me_permission_camera_msg));
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
            }
        } else if (ContextCompat.checkSelfPermission(mParent, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takePhotoByCamara();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CAMERA: {
                // An empty grantResults, for example after an interrupted request, is treated as a
                // denial and shows the explanation dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                   takePhotoByCamara();
                } else {
                    buildAlertDialog(getString(R.string.me_permission_camera_title), getString(R.string.me_permission_camera_msg));
                }
                return;
            }
            case PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {
                // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE because it
                // comes first in the requested array.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                   takePhotoByStorage();
                } else {
                    buildAlertDialog(getString(R.string.me_permission_gallery_title), getString(R.string.me_permission_gallery_msg));
                }
            }
        }
    }
    /**
     * The dialog only informs the user; its single button dismisses it and does not retry the
     * request.
     */
    private void buildAlertDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mParent);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(getString(R.string.me_permission_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * Fires for this fragment's own post in updateUserIcon and for any other UpdateUserEvent,
     * rebinding every field through initData.
     */
    @Subscribe
    public void onUpdateUserEvent(UpdateUserEvent event) {
        initData();
    }

}
