/*
 * Base activity that sets its content view from a view binding, applies an immersive status bar,
 * and can wire a shared title bar with a back icon, a center title and a right text. Subclasses
 * fill the title bar through int-returning hooks, where 0 means "leave as is". It also holds
 * helpers that screens call directly: permission requests that open the picture selector and
 * return results through setLocalMedia, clipboard copy, image viewers, web pages, banner routing,
 * detail pages, sharing and a customer-service lookup. EventBus registration is opt-in through
 * setEventBus and is undone in onDestroy, and a login is requested by posting a LoginEventBus
 * event.
 */
package com.welbetor.usedcars.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.photoview.PhotoView;
import com.welbetor.carmarket.activity.CarDetailsActivity;
import com.welbetor.carmarket.activity.MainActivityCm;
import com.welbetor.carmarket.request.CarTinfoCm;
import com.welbetor.carmarket.util.CmPermissionUtil;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.action.OnCameraItemClickListener;
import com.welbetor.usedcars.action.OnCarTinfoListener;
import com.welbetor.usedcars.action.OnPermissionsListener;
import com.welbetor.usedcars.dialogfragment.CameraDialog;
import com.welbetor.usedcars.dialogfragment.H5Dialog;
import com.welbetor.usedcars.eventbus.LoginEventBus;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.model.AdvertisingSpaceModel;
import com.welbetor.usedcars.model.ProductModel;
import com.welbetor.usedcars.model.ShareModel;
import com.welbetor.usedcars.permissions.PermissionsNoticeManager;
import com.welbetor.usedcars.popup.CustomImageViewerPopup;
import com.welbetor.usedcars.ui.activity.VehicleDetailsActivity;
import com.welbetor.usedcars.ui.activity.ViewLargerImageActivity;
import com.welbetor.usedcars.ui.activity.WebActivity;
import com.welbetor.usedcars.uitl.AppConfig;
import com.welbetor.usedcars.uitl.CompressEngine;
import com.welbetor.usedcars.uitl.GlideEngine;
import com.welbetor.usedcars.uitl.ImageLoader;
import com.welbetor.usedcars.uitl.JumpHelper;
import com.welbetor.usedcars.uitl.ShareSmallProgramUtils;
import com.welbetor.usedcars.uitl.ShareUtils;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类简述：应用Activity
 */
public abstract class AppActivity<VB extends ViewBinding> extends BaseActivity implements OnCameraItemClickListener {

    /**
     * Title-bar views, looked up only when isTitleBar() returns true; on other screens they stay
     * null.
     */
    public ImageView mIvBack;
    TextView mtvTitle;
    TextView mtvRight;
    /**
     * Set first in initActivity from getViewBinding(), and its root becomes the content view, so
     * subclasses can read it only once initActivity has started.
     */
    public VB mBinding;


    @Override
    protected void initActivity() {
        // Content comes from the binding root rather than a layout id, which is why getLayoutId
        // here returns 0.
        mBinding = getViewBinding();
        super.setContentView(mBinding.getRoot());
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
        // The views are found by fixed ids, so a subclass returning true needs iv_back, tv_title
        // and tv_right in its layout, or the listener calls below throw NullPointerException.
        if (isTitleBar()) {
            mIvBack = findViewById(R.id.iv_back);
            mtvTitle = findViewById(R.id.tv_title);
            mtvRight = findViewById(R.id.tv_right);
            // Each hook returning 0 keeps the layout's default, and any non-zero value is used as
            // a resource id.
            if (setTitle()!=0)
                setTitleTop();
            if (setTitleColor()!=0)
                mtvTitle.setTextColor(getResources().getColor(setTitleColor()));
            mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leftOnClick();
                }
            });
            // The activity itself is the default right-text listener; it is replaced below only
            // when setRightTitle() returns a resource, and taps then go to rightOnClick.
            mtvRight.setOnClickListener(this);
            if (setRightTitle() != 0) {
                mtvRight.setText(getString(setRightTitle()));
                mtvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rightOnClick(v);
                    }
                });
            }
            if (setLeftDrawable() != 0) {
                mIvBack.setImageResource(setLeftDrawable());
            }
        }
        // Called last, so the base class's own setup runs with the content view and the title
        // views already in place.
        super.initActivity();
    }

    @Override
    protected abstract void setListener();

    protected abstract VB getViewBinding();

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {


    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected boolean isStatusBarEnabled() {
        // Returning false skips the ImmersionBar setup entirely.
        return true;
    }

    /**
     * 是否设置状态栏深色模式
     */
    @CallSuper
    protected Boolean isStatusBarDarkFont() {
        // Read once when the status bar config is built; later changes have no effect because the
        // config is cached.
        return true;
    }


    protected boolean isTitleBar() {
        // With the default false, no title views are looked up and the back key falls through to
        // the platform behavior.
        return false;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    @NonNull
    protected ImmersionBar getStatusBarConfig() {
        // 初始化沉浸式状态栏
        if (immersionBar == null) {
            // Built lazily once and cached, so overrides of createStatusBarConfig or
            // isStatusBarDarkFont matter only before the first call.
            immersionBar = createStatusBarConfig();
        }
        return immersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */
    @NonNull
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont())
                // 设置导航栏颜色
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f);
    }

    /**
     * 左侧按钮点击
     */
    protected void leftOnClick() {
        // Both the back icon and, on title-bar screens, the hardware back key lead here, so
        // overriding this changes both.
        finish();

    }

    @Override
    public void onBackPressed() {
        if (isTitleBar()) {
            leftOnClick();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 右侧标题点击
     */
    protected void rightOnClick(View view) {

    }

    /**
     * @return 页面标题
     * 类 描 述：设置中间标题标题
     */
    protected int setTitle() {
        // Return a string resource id; 0 leaves the title untouched.
        return 0;
    }

    /**
     * 设置中间标题内容色
     */
    protected int setTitleColor() {
        return 0;
    }

    /**
     * 类 描 述：设置中间标题标题
     */
    protected void setTitleTop() {
        // The null check makes this a no-op on screens without a title bar.
        if (mtvTitle != null) mtvTitle.setText(getText(setTitle()));
    }

    /**
     * 类 描 述：设置中间标题
     */
    protected void setTitle(String title) {
        if (mtvTitle != null) mtvTitle.setText(title);
    }

    /**
     * @return 右侧标题
     * 类 描 述：设置右侧按钮内容
     */
    protected int setRightTitle() {
        return 0;
    }

    /**
     * 类 描 述：设置右侧按钮内容
     */
    protected void setRightTitle(int resId) {
        // Unlike the title setters these do not check for null, so they need isTitleBar() to be
        // true and initActivity to have run.
        setRightTitle(getString(resId));
    }

    /**
     * 类 描 述：设置右侧按钮内容
     */
    protected void setRightTitle(String title) {
        mtvRight.setText(title);
    }


    /**
     * 类 描 述：设置左侧图标
     */
    protected int setLeftDrawable() {
        return 0;
    }

    /**
     * 类 描 述：设置左侧图标
     */
    protected void setLeftDrawable(int resId) {
        // Same precondition: mIvBack is null unless the title bar was set up.
        mIvBack.setImageResource(resId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes getIntent, and so getBundle, return the newest extras when
        // the activity is reused.
        setIntent(intent);
    }

    /**
     * 注册EventBus
     */
    protected void setEventBus() {
        // The guard avoids a second register, which EventBus rejects with an exception; the
        // subclass also needs at least one @Subscribe method.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 登录
     */
    protected void login() {
        EventBus.getDefault().post(new LoginEventBus());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering here stops the bus from holding a reference to the destroyed activity.
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    private ImmersionBar immersionBar;

    @Override
    public Bundle getBundle() {
        // This is null when the launching intent carried no extras.
        return getIntent().getExtras();
    }

    /**
     * 设置本地资源
     */
    protected void setLocalMedia(int type, ArrayList<LocalMedia> result) {

    }

    @Override
    public void onCameraItemClick(int num, int type, int item) {
        // CameraDialog reports the chosen option here, and the permission request comes before any
        // picker opens.
        setPermissions(num, type, item);
    }

    /**
     * 类 描 述：权限获取，如图片选择
     */
    protected void setPermissions(int num, int type, int item) {
        // The two-item set is kept only when the loan flag is on and the device is below Android
        // 13; in every other case audio media is requested as well.
        String[] permissions = {Permission.READ_MEDIA_IMAGES, Permission.CAMERA};
        if (!MmkvExt.getConfigModel().isShowLoan()) {
            permissions = new String[]{Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_AUDIO, Permission.CAMERA};
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_AUDIO, Permission.CAMERA};
        }
        // The notice is shown before the system request, and both callbacks dismiss it.
        PermissionsNoticeManager.INSTANCE.checkPermissions(this, permissions);
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                PermissionsNoticeManager.INSTANCE.dismissNotice();
                // This runs on any grant callback, whether or not every requested permission was
                // granted.
                setPictureSelector(num, type, item);

            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                PermissionsNoticeManager.INSTANCE.dismissNotice();
                // After the notice is hidden, denial is left to the library's default handling.
                OnPermissionCallback.super.onDenied(permissions, never);
            }

        });
    }

    /**
     * 类 描 述：图片选择
     */
    protected void setPictureSelector(int num, int type, int item) {
        // Item 0 opens the camera and item 1 the gallery; any other value does nothing, and type
        // passes unchanged to setLocalMedia so the subclass can tell requests apart.
        switch (item) {
            case 0: {//拍照
                PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new CompressEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                setLocalMedia(type, result);
                            }

                            // A cancel leaves everything unchanged, and setLocalMedia is not
                            // called.
                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            }
            case 1: {//从相册中选择
                // num caps the selection; for example, num 3 allows three images in multiple mode,
                // while num 1 switches to single mode.
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(num)//选择最大数量
                        .setSelectionMode(num > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new CompressEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                setLocalMedia(type, result);

                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            }
        }

    }

    /**
     * 类 描 述：权限获取获取拍照或者去图库
     */
    protected void openCamera(int num) {
        // This activity is registered as the listener, so the user's choice comes back through
        // onCameraItemClick.
        CameraDialog.show(num, this.getSupportFragmentManager()).setOnItemClickListener(this);
    }

    /**
     * 类 描 述：权限获取获取拍照或者去图库
     */
    protected void openCamera(int num, int type) {
        CameraDialog.show(num, type, this.getSupportFragmentManager()).setOnItemClickListener(this);
    }

    /**
     * 类 描 述：复制
     */
    protected void copy(TextView tv) {
        // Both copy overloads put plain text on the system clipboard and show the same toast.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("text", tv.getText().toString()));
        toast("复制成功");
    }

    /**
     * 类 描 述：复制
     */
    protected void copy(String string) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("text", string));
        toast("复制成功");
    }

    /**
     * 类 描 述：权限获取调用
     *
     * @param permission
     * @param onPermissions
     */
    protected void Permissions(String permission, OnPermissionsListener onPermissions) {
        // Delegates to the shared permission utility, which reports the outcome to the listener.
        CmPermissionUtil.INSTANCE.checkPermissions(this, permission, onPermissions);
    }

    protected void Permissions(String[] permissions, OnPermissionsListener onPermissions) {
        CmPermissionUtil.INSTANCE.checkPermissions(this, permissions, onPermissions);
    }

    /**
     * 类 描 述：查看大图
     */
    protected void ViewLargerImage(Object object) {
        // Wraps a single image in a one-item list and opens the viewer at index 0.
        List<Object> objects = new ArrayList<>();
        objects.add(object);
        ViewLargerImage(0, objects);
    }

    /**
     * 类 描 述：H5页面
     */
    protected void H5Activity(String url) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("h5Url", url);
        startActivity(intent);
    }

    /**
     * 类 描 述：H5对话框
     */
    protected void H5Dialog(String url) {
        H5Dialog bottomSheetDialog = new H5Dialog();
        bottomSheetDialog.show(url, this.getSupportFragmentManager());
    }

    /**
     * 类 描 述：查看大图
     *
     * @param position 从哪张图开始滑
     * @param list     图片数据
     */
    protected void ViewLargerImage(int position, List<Object> list) {
        Intent intent = new Intent(this, ViewLargerImageActivity.class);
        // The unchecked cast needs list to really be an ArrayList, or a ClassCastException
        // follows; its items are written as Parcelable extras.
        intent.putParcelableArrayListExtra("imageList", (ArrayList) list);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * 类 描 述：图片查看
     *
     * @param srcView     指定点击的view
     * @param placeholder dialog加载完前显示的缩略图
     */
    public void ImageViewerPopup(ImageView srcView, String placeholder) {

        // The source view and image loader are set before show, and the built-in save button is
        // hidden after it.
        CustomImageViewerPopup popup = new CustomImageViewerPopup(this);
        popup.setSingleSrcView(srcView, placeholder);
        popup.setXPopupImageLoader(new ImageLoader(new PhotoView(getContext())));
        new XPopup.Builder(this).asCustom(popup).show();
        // 自己加保存按钮，这里隐藏了控件自带的保存按钮
        popup.isShowSaveButton(false);


    }

    /**
     * 类 描 述：广告位跳转
     */
    public void Banner(Object object) {
        // Anything that is not an AdvertisingSpaceModel is ignored. Target type 0 means no jump,
        // and a login-only banner seen while logged out posts LoginEventBus instead. Type 41 is
        // dropped when the loan flag is on and otherwise gets a fixed app URL. An empty URL stops
        // the jump.
        if (object instanceof AdvertisingSpaceModel) {
            AdvertisingSpaceModel model = (AdvertisingSpaceModel) object;
            if (model.getTargetType() == 0) {
                return;
            }
            if (model.getIsNeedLogin() == 1 && !MmkvExt.isLogin()) {
                EventBus.getDefault().post(new LoginEventBus());
                return;
            }
            // 同步朋友圈
            if (model.getTargetType() == 41) {
                if (MmkvExt.getConfigModel().isShowLoan()) {
                    return;
                }
                // This changes the passed model itself, so its targetUrl stays rewritten
                // afterwards.
                model.setTargetUrl("app://sync_friend_circle");
            }
            if (TextUtils.isEmpty(model.getTargetUrl())) {
                return;
            }
            JumpHelper.jumpByPageUrl(getContext(), model.getTargetUrl(), 1, object);
        }
    }

    protected void openVehicleDetailsActivity(String id) {
        // Opens the detail page from the carmarket module by id, while VehicleDetailsActivity
        // launches this app's own detail screen.
        CarDetailsActivity.Companion.start(this, id);
    }

    /**
     * 类 描 述：详情页
     */
    protected void VehicleDetailsActivity(Object object) {
        VehicleDetailsActivity(object, false);
    }

    /**
     * 类 描 述：详情
     */
    protected void VehicleDetailsActivity(Object object, boolean isCar) {
        // Callers pass a list row (ProductModel) or the car id itself; isCar marks an entry from an event list.
        String cartId = object instanceof ProductModel ? ((ProductModel) object).getId() : object == null ? null : object.toString();
        // For example, a ProductModel with id "12" or the Integer 12 both send cartId "12", while
        // null or an empty id returns without launching anything.
        if (TextUtils.isEmpty(cartId)) {
            return;
        }
        Intent intent = new Intent(this, VehicleDetailsActivity.class);
        intent.putExtra("cartId", cartId);
        // isCar travels under the key isInstantDeath.
        intent.putExtra("isInstantDeath", isCar);
        startActivity(intent);
    }

    protected void MainActivity() {
        MainActivityCm.Companion.start(this);
    }

    /**
     * 类 描 述：打开客服
     */

    protected void CustomerServiceUrl(CustomerModel customerModel) {
        // The app id comes from AppConfig, and the request is sent only when the installed client
        // reports a support level at or above the threshold; otherwise nothing happens and nothing
        // is shown.
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConfig.INSTANCE.getWeiXinKEY());
        // 微信客服所需的最低版本
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = customerModel.getCorpid(); // 企业ID
            req.url = customerModel.getUrl(); // 客服URL
            api.sendReq(req);
        }
    }

    /**
     * 类 描 述：微信分享
     */
    public void weiXinShare(String title, String summary, String url, String imageUrl) {
        // Shares a web link to WeChat chat and passes the launcher icon resource along with the
        // image URL.
        ShareUtils.shareWeb(this, title, summary, url, imageUrl, R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN);
    }

    /**
     * 类 描 述：微信分享小程序
     */
    public void weiXinShareSmallProgram(ShareModel model) {
        ShareSmallProgramUtils.shareSmallProgram(this, model);

    }

    /**
     * 类 描 述：文件选择器
     */
    public void initFileChooser(int value) {
        // Android 13 and later ask for image and audio media permissions, and older versions ask
        // for external storage read and write.
        String[] permissions = {Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_AUDIO};
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE};
        }
        PermissionsNoticeManager.INSTANCE.checkPermissions(this, permissions);
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                PermissionsNoticeManager.INSTANCE.dismissNotice();
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("application/pdf");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // value is the request code, so the chosen PDF arrives in onActivityResult under
                // that code.
                startActivityForResult(Intent.createChooser(intent, "请选择文件PDF文件"), value);

            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                PermissionsNoticeManager.INSTANCE.dismissNotice();
                OnPermissionCallback.super.onDenied(permissions, never);
            }
        });


    }

    /**
     * 类 描 述：联系 平台客服
     */
    public void contactCustomService() {
        // Logged-out users get a LoginEventBus event instead of the request.
        if (!MmkvExt.isLogin()) {
            EventBus.getDefault().post(new LoginEventBus());
            return;
        }
        CarTinfoCm carTinfoCm = new CarTinfoCm();
        // The loading dialog is shown before the request and hidden in both callbacks, so either
        // outcome clears it.
        showDialog();
        carTinfoCm.setOnCarTinfo(new OnCarTinfoListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                // On error the dialog is only hidden; errorCode and errorMessage are not shown.
                hideDialog();
            }

            @Override
            public void onCustomerService(CustomerModel customerModel) {
                hideDialog();
                CustomerServiceUrl(customerModel);
            }

        });
        // The listener is attached before the request starts, so no callback is missed.
        carTinfoCm.getCustomerServiceUrl();
    }
}
