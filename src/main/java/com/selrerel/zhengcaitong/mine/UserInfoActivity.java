/*
 * Lets the user view and edit their profile (name, department, job and avatar) and posts the
 * changes to a server. Values cached in UserInfo fill the hints and phone on every resume, and
 * fields left empty fall back to those hints when submitting. A new avatar comes from the camera
 * (the returned bitmap is saved as a JPEG) or from the gallery (copied to a temp file and
 * compressed). Either way its path goes into tupianlujing and is previewed with Glide. Submitting
 * with a new image first uploads it under tag WHAT_IMAGE, and the upload's success response
 * supplies the path sent with the profile request under tag WHAT. Both requests share one NoHttp
 * queue and this activity as listener, and the queue is stopped in onDestroy.
 */
package com.selrerel.zhengcaitong.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.Image;
import com.selrerel.zhengcaitong.bean.User;
import com.selrerel.zhengcaitong.popupwindow.PhotoPopupWindow;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.GlideCircleTransform;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.view.CircleImageView;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.selrerel.zhengcaitong.widget.LoadDialog;
import com.nanchen.compresshelper.CompressHelper;
import com.nanchen.compresshelper.FileUtil;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the listener for both network requests and for the popup buttons, which initView wires
 * up by hand.
 */
public class UserInfoActivity extends BaseActivity implements OnResponseListener<String>, View.OnClickListener {

    @BindView(R.id.touxiang)
    CircleImageView mTouxiang;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.department)
    EditText mDepartment;
    @BindView(R.id.company)
    EditText mCompany;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_head_right)
    TextView mTvHeadRight;
    @BindView(R.id.job)
    EditText mJob;
    @BindView(R.id.head_right)
    AutoRelativeLayout mHeadRight;
    /**
     * Tags the profile request.
     */
    private final int WHAT = 1;
    /**
     * Tags the image upload.
     */
    private final int WHAT_IMAGE = 2;
    /**
     * Created with the activity and shared by the image upload and the profile request; onDestroy
     * stops it.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequest;
    private Request<String> mRequestImage;
    /**
     * Assigned each time showSelectedPop runs; the popup button cases and
     * onRequestPermissionsResult dismiss it.
     */
    private PopupWindow mPopWindow;
    /**
     * Popup content, inflated once in initView and reused by every popup shown afterwards.
     */
    private View mView;
    private Button btn_camera_pop_camera, btn_camera_pop_cancel, btn_camera_pop_xc;
    /**
     * Local path of a newly chosen avatar. Empty means none was chosen, which tells onClick
     * whether submitting must upload an image first.
     */
    private String tupianlujing = "";
    /**
     * Holds the cached avatar path that is resent when no new image was chosen.
     */
    private String route = "";
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private static final int REQUEST_CODE_XiANGJI_IMAGE1 = 65;
    private static final int REQUEST_CODE_TUKU_IMAGE = 66;
    /**
     * Permission request codes; onRequestPermissionsResult matches them to resume the camera or
     * gallery launch once the user answers.
     */
    private final int MY_PERMISSIONS_REQUEST_CAMERA = 1000;
    private final int MY_PERMISSIONS_REQUEST_TuKu = 2000;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Shows the header's right-side button, which acts as the submit action handled in
        // onClick.
        mHeadRight.setVisibility(View.VISIBLE);
        mTvHeadRight.setVisibility(View.VISIBLE);
        mTvHeadRight.setText("提交");

        mTvTitle.setText("我的资料");

        // Inflated with no parent because it becomes PopupWindow content; its three buttons are
        // handled by the popup cases in onClick.
        mView = LayoutInflater.from(UserInfoActivity.this).inflate(R.layout.takephoto_menu_layout, null);
        btn_camera_pop_camera = (Button) mView.findViewById(R.id.item_popupwindows_camera);
        btn_camera_pop_xc = (Button) mView.findViewById(R.id.item_popupwindows_Photo);
        btn_camera_pop_cancel = (Button) mView.findViewById(R.id.item_popupwindows_cancel);
        btn_camera_pop_camera.setOnClickListener(this);
        btn_camera_pop_xc.setOnClickListener(this);
        btn_camera_pop_cancel.setOnClickListener(this);
        // Shows the stored avatar path, prefixed with Interface.base, as a circle, with the
        // default avatar while loading and on error.
        Glide.with(UserInfoActivity.this)
                .load(Interface.base + UserInfo.getUserImage(this))
                .asBitmap()
                .placeholder(R.drawable.image_avatar)
                .error(R.drawable.image_avatar)
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(new GlideCircleTransform(this))
                .into(mTouxiang);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stored values go in as hints, not text, so an untouched field stays empty and
        // submitUserInfo substitutes the hint.
        mName.setHint(UserInfo.getUserRealName(this));
        mDepartment.setHint(UserInfo.getUserDepartment(this));
        mJob.setHint(UserInfo.getUserJob(this));
        mPhone.setText(UserInfo.getUserName(this));
    }

    @Override
    public void onStart(int what) {
        // Runs for both request tags; onFinish dismisses the same dialog.
        LoadDialog.show(this, "正在提交...");
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        // One handler serves both tags: status is read first, then the tag decides how the body is
        // parsed.
        String json = response.get();

        try {
            JSONObject jsonObject = new JSONObject(json);
            // optInt yields 0 when "status" is absent, which then takes the error branch unless
            // Constants.SUCCESS is 0.
            int status = jsonObject.optInt("status");

            if (what == WHAT) {
                LogUtil.e("TAG", "json-我的资料 " + json);
                if (status == Constants.SUCCESS) {
                    // Caches the values the server returned so later screens read them, then
                    // closes this screen.
                    User user = mGson.fromJson(json, User.class);
                    UserInfo.setUserRealName(this, user.getData().getUser_full_name());
                    UserInfo.setUserDepartment(this, user.getData().getUser_department());
                    UserInfo.setUserJob(this, user.getData().getUser_job());

                    Glide.with(UserInfoActivity.this)
                            .load(user.getData().getUser_image())
                            .asBitmap()
                            .placeholder(R.drawable.image_avatar)
                            .error(R.drawable.image_avatar)
                            .centerCrop()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .transform(new GlideCircleTransform(this))
                            .into(mTouxiang);
                    finish();
                    ActivityAnim.exitAct(this);

                } else {
                    Toast.makeText(this, status + jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }

            } else if (WHAT_IMAGE == what) {
                LogUtil.e("TAG", "json-上传图片 " + json);
                if (status == Constants.SUCCESS) {
                    // The upload response's data is the stored image path. It is cached as the
                    // avatar and then sent with the profile, so the profile request only starts
                    // after a successful upload.
                    Image image = mGson.fromJson(json, Image.class);
                    UserInfo.setUserImage(this, "");
                    UserInfo.setUserImage(this, image.getData());
                    LogUtil.e("TAG", "route :" + image.getData());
                    // 获取到图片路径后再提交资料

                    submitUserInfo(image.getData());
                } else {
                    Toast.makeText(this, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // Both tags show the same message, so a failed upload and a failed profile post look
        // alike.
        Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish(int what) {
        // Runs after either success or failure, so the dialog from onStart always closes.
        LoadDialog.dismiss(this);
    }


    /**
     * Handles both the layout clicks bound here and the popup buttons registered in initView. Row
     * ids without a case fall to default and do nothing.
     */
    @OnClick({R.id.head_left, R.id.head_right, R.id.rl_touxiang, R.id.rl_name, R.id.rl_phone, R.id.rl_company, R.id.rl_department, R.id.rl_job})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_touxiang:
                showSelectedPop();
                break;
            case R.id.head_right:
                // An empty path means no new avatar, so the cached path is resent. Otherwise the
                // upload runs first, and its success calls submitUserInfo.
                if (tupianlujing.equals("")) {
                    // 未选择照片,直接提交
                    route = UserInfo.getUserImage(this);
                    submitUserInfo(route);
                } else {
                    submitImage(tupianlujing);
                }
                break;
            case R.id.head_left:
                finish();
                ActivityAnim.exitAct(this);
                break;
            case R.id.item_popupwindows_camera:
                // Only CAMERA is checked. If it is missing, all three permissions are requested,
                // the popup closes, and the capture is started from onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(UserInfoActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(UserInfoActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
                    mPopWindow.dismiss();
                    return;

                }
                // With no output URI set, the capture result carries a small bitmap in the "data"
                // extra, which onActivityResult reads.
                Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent1, REQUEST_CODE_XiANGJI_IMAGE1);
                mPopWindow.dismiss();
                break;
            case R.id.item_popupwindows_Photo:
                // The gallery needs only read access. When access is granted later,
                // onRequestPermissionsResult starts the pick and dismisses the popup.
                if (ContextCompat.checkSelfPermission(UserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(UserInfoActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_TuKu);
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_CODE_TUKU_IMAGE);
                    mPopWindow.dismiss();
                }
                break;
            case R.id.item_popupwindows_cancel:
                mPopWindow.dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * Each call builds a new popup anchored on the avatar and replaces the mPopWindow reference.
     */
    private void showSelectedPop() {
        mPopWindow = new PhotoPopupWindow().
                commonPopup(mView, mTouxiang, R.id.ll_popup);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //头像修改
        if (requestCode == REQUEST_CODE_XiANGJI_IMAGE1 && resultCode == RESULT_OK && data != null) {
            if (data != null) {
                Bitmap bm = (Bitmap) data.getExtras().get("data");
                savePic(bm);
            }
        } else if (requestCode == REQUEST_CODE_TUKU_IMAGE && data != null) {
            File newFile = null;
            try {
                // Copies the picked content URI into a temp file. An IOException is reported as
                // missing read permission and leaves tupianlujing unchanged.
                newFile = FileUtil.getTempFile(this, data.getData());
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "没有读取文件权限", Toast.LENGTH_SHORT).show();
                return;
            }
            // The compressed copy is the file that gets previewed and later uploaded.
            newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(newFile);
            LogUtil.e("TAG", "newFile " + newFile);
            String path = newFile.getAbsolutePath();
            LogUtil.e("TAG", "path " + path);

            tupianlujing = path;
            if (!tupianlujing.equals("")) {
                Glide.with(UserInfoActivity.this)
                        .load(tupianlujing)
                        .asBitmap()
                        .placeholder(R.drawable.image_avatar)
                        .error(R.drawable.image_avatar)
                        .centerCrop()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .transform(new GlideCircleTransform(this))
                        .into(mTouxiang);
            }

        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG under JingCaiTong/photo in external storage, named
     * from the current time in the pattern yyyyMMdd_hhmmss. Returns that path, or an empty string
     * when storage is not mounted.
     */
    private String savePic(Bitmap b) {
        String strFileName = "";
        FileOutputStream fos = null;
        // When storage is not mounted nothing is written and tupianlujing keeps its previous
        // value.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            new DateFormat();
            String fileName = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            File file = new File(Environment.getExternalStorageDirectory(), "JingCaiTong/photo");
            if (!file.exists()) {
                file.mkdirs();
            }
            strFileName = file.getPath() + File.separator + fileName;
            try {
                fos = new FileOutputStream(strFileName);
                b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // Set only after compress has written the file, so a write exception leaves the
                // earlier path in place.
                tupianlujing = strFileName;
                Glide.with(UserInfoActivity.this)
                        .load(tupianlujing)
                        .asBitmap()
                        .placeholder(R.drawable.image_avatar)
                        .error(R.drawable.image_avatar)
                        .centerCrop()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .transform(new GlideCircleTransform(this))
                        .into(mTouxiang);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return strFileName;
    }

    /**
     * 上传图片
     *
     * @param lujing 图片文件路径
     */
    private void submitImage(String lujing) {
        // Sends the file as multipart field "image". Tag WHAT_IMAGE routes the response to the
        // upload branch of onSucceed.
        File file = new File(lujing);
        mRequestImage = NoHttp.createStringRequest(Interface.image, RequestMethod.POST);
        mRequestImage.add("image", new FileBinary(file));
        mQueue.add(WHAT_IMAGE, mRequestImage, this);
    }

    /**
     * 上传基础信息
     *
     * @param img 上传的图片路径
     */
    private void submitUserInfo(String img) {
        // Each text field falls back to its hint, which is the cached value set in onResume, so
        // untouched fields resend the stored value. Company is always sent as an empty string.
        mRequest = NoHttp.createStringRequest(Interface.userData, RequestMethod.POST);
        mRequest.add("user_name", UserInfo.getUserName(this));
        mRequest.add("user_id", UserInfo.getUserId(this));
        mRequest.add("user_image", img);
        mRequest.add("user_full_name", TextUtils.isEmpty(mName.getText().toString()) ?
                mName.getHint().toString() : mName.getText().toString());
        mRequest.add("user_company", "");
        mRequest.add("user_department", TextUtils.isEmpty(mDepartment.getText().toString()) ?
                mDepartment.getHint().toString() : mDepartment.getText().toString());
        mRequest.add("user_job", TextUtils.isEmpty(mJob.getText().toString()) ?
                mJob.getHint().toString() : mJob.getText().toString());
        // Tag WHAT routes the response to the profile branch of onSucceed.
        mQueue.add(WHAT, mRequest, this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are indexed in the order requested in onClick: CAMERA, WRITE_EXTERNAL_STORAGE,
        // READ_EXTERNAL_STORAGE. Any denial shows a toast and returns before launching.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(UserInfoActivity.this, "没有照相机权限", Toast.LENGTH_SHORT).show();
                return;
            }
            if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(UserInfoActivity.this, "没有读取文件权限", Toast.LENGTH_SHORT).show();
                return;
            }
            if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(UserInfoActivity.this, "没有读取文件权限", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent1, REQUEST_CODE_XiANGJI_IMAGE1);
        } else if (requestCode == MY_PERMISSIONS_REQUEST_TuKu) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(UserInfoActivity.this, "没有读取文件权限", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_TUKU_IMAGE);
        }
        // Reached only when every requested permission was granted, or when the request code
        // matches neither case.
        mPopWindow.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation runs after the default back handling has finished the activity.
        ActivityAnim.exitAct(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the shared queue before the activity is torn down.
        mQueue.stop();
        super.onDestroy();
    }
}
