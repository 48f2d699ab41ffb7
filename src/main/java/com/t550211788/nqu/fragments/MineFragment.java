/*
 * Builds the account page: the fragment fetches the user's info through MinePresenter, then fills
 * either a guest panel or a profile panel with name, id, coin and ticket counts and a sign-in
 * badge. Pull-to-refresh and every setUserVisibleHint call ask for the info again, and an info
 * load with a user also requests the coin value that fills the ticket count. Taps on the page and
 * on the dialogs it opens all arrive at one onClick, which starts other screens, sends sign-in or
 * invite-code requests, or logs out by clearing cookies and stored credentials. Once the activity
 * exists, a native feed ad is requested and drawn into its own frame, and a download listener
 * relabels its button; a second banner path can add an AdView to another frame, which onDestroy
 * releases.
 */
package com.t550211788.nqu.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.androidquery.callback.AQuery2;
import com.androidquery.callback.ImageOptions;
import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.t550211788.nqu.R;
import com.t550211788.nqu.base.App;
import com.t550211788.nqu.base.BaseFragment;
import com.t550211788.nqu.mvp.entity.GoldCoinModel;
import com.t550211788.nqu.mvp.entity.InputBean;
import com.t550211788.nqu.mvp.entity.MineModel;
import com.t550211788.nqu.mvp.entity.SingInModel;
import com.t550211788.nqu.mvp.presenter.mine.MinePresenter;
import com.t550211788.nqu.mvp.view.mine.IMineView;
import com.t550211788.nqu.nqu.GoldCoinActivity;
import com.t550211788.nqu.nqu.InviteActivity;
import com.t550211788.nqu.nqu.LoginActivity;
import com.t550211788.nqu.nqu.MineMessageActivity;
import com.t550211788.nqu.nqu.MyTaskActivity;
import com.t550211788.nqu.nqu.SettingActivity;
import com.t550211788.nqu.nqu.WebActivity;
import com.t550211788.nqu.read.SharedPreUtils;
import com.t550211788.nqu.utils.TTAdManagerHolder;
import com.t550211788.nqu.widget.MyDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MineFragment extends BaseFragment<IMineView, MinePresenter> implements IMineView, View.OnClickListener {
    private SmartRefreshLayout smart_refresh;
    private View touristCL;
    private View persCL;
    private LinearLayout ll_mine_code;
    private LinearLayout ll_mine_inputcode;
    private TextView tv_singIn;
    private TextView logoutTv;
    private ImageView avatarIv, lvIv;
    private TextView nameTv, idTv, idTv1, lvInfoTv, ybTv, tjpTv, ypTv, sqTv;
    private Switch switch_night;
    /**
     * Last model passed to getMineInfoSuccess. It is null until the first load, and it can be
     * non-null while its user_info is null, so the click handlers check it before reading the uid.
     */
    private MineModel bean;
    private FrameLayout fl_ad, mineAd;
    private AdView adView;
    /**
     * Sign-in success dialog, created anew on each successful sign-in and closed by the tv_ikonw
     * tap in onClick.
     */
    MyDialog mMyDialog;
    /**
     * Code field of the most recent invite-code dialog, reassigned each time that dialog opens and
     * read when its OK button is tapped.
     */
    EditText code_info;
    private MyDialog inputDialog;
    private MyDialog getCodeSuccessDialog;
    /**
     * Image loader for the native ad's main picture, created in loadBannerAd before the ad request
     * so it exists by the time setAdData runs.
     */
    private AQuery2 mAQuery;
    private TTAdNative mTTAdNative;
    /**
     * Creative button of the ad currently shown; mDownloadListener writes download progress into
     * it, so it always points at the button of the last rendered ad.
     */
    private Button mCreativeButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout inflated here is the same one contentView reports; initComponent later looks
        // up its children through getView().
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The ad request needs an Activity for the native ad object and the permission prompt, so
        // it starts here rather than in onCreateView.
        super.onActivityCreated(savedInstanceState);

        //加载穿山甲广告
        loadBannerAd();
    }

    private void loadBannerAd() {
        //step2:创建TTAdNative对象,createAdNative(Context context) banner广告context需要传入Activity对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity());

        //step2.5:在具体使用TTAdManager对象前,需要调用TTAdManager.requestPermissionIfNecessary方法申请权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(getActivity());

        // AQuery2 is built before the asynchronous load so that setAdData can use it when the ad
        // comes back.
        mAQuery = new AQuery2(getActivity());
        //step3:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1)
                .build();
        //step4:请求广告，调用feed广告异步请求接口，加载到广告后，拿到广告素材自定义渲染
        mTTAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                System.out.println("错误" + code + "信息" + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // The first ad is the only one used, matching the count of 1 in the slot; a
                // detached fragment has no Activity to inflate with, so the result is dropped.
                if (ads.get(0) == null || getActivity() == null) {
                    return;
                }
                //获取到广告展示view
                View bannerView = LayoutInflater.from(getActivity()).inflate(R.layout.native_ad, mineAd, false);
                if (bannerView != null) {
                    //填充数据，开发者实现
                    mineAd.removeAllViews();
                    mineAd.addView(bannerView);
                    //在banner中显示网盟提供的广告view
                    setAdData(bannerView, ads.get(0));
                }
            }
        });
    }

    /**
     * Fills the inflated native_ad layout from the ad and registers it with the SDK, which from
     * then on handles clicks on the whole view and on the creative button.
     */
    private void setAdData(View view, TTNativeAd nativeAd) {
        TextView titleTv = view.findViewById(R.id.tv_native_ad_title);
        titleTv.setText(nativeAd.getTitle());
        TextView descriptionTv = view.findViewById(R.id.tv_native_ad_desc);
        descriptionTv.setText(nativeAd.getDescription());
        ImageView mAdLogo = view.findViewById(R.id.iv_adLogo);
        // The ad logo and the main picture are set only when the first image exists and is valid;
        // otherwise both views keep whatever the layout gives them.
        if (nativeAd.getImageList() != null && !nativeAd.getImageList().isEmpty()) {
            TTImage image = nativeAd.getImageList().get(0);
            if (image != null && image.isValid()) {
                mAdLogo.setImageBitmap(nativeAd.getAdLogo());
                ImageView imageview = view.findViewById(R.id.iv_native_image);
                // AQuery loads the image URL into the view asynchronously, so the picture can
                // appear after this method returns.
                mAQuery.id(imageview).image(image.getImageUrl());
            }
        }
        //可选，下载图标设置
        TTImage icon = nativeAd.getIcon();
        if (icon != null && icon.isValid()) {
            ImageOptions options = new ImageOptions();
        }
        // Kept in the field so that mDownloadListener can relabel this button while an app
        // download runs.
        mCreativeButton = view.findViewById(R.id.btn_native_creative);
        //为视图注册SDK广告view
        //demo为button也可以支持其他view作为创意按钮，接入时候添加不能添加泛用的clickListener，
        //setOnClickListener使用不当会影响点击等交互结果，form等原生控件因为跟下载有关基本不影响

        int interactionType = nativeAd.getInteractionType();
        // The interaction type picks how the creative button looks: 4 shows it and wires the
        // download listener, 5 labels it for a call, 2 and 3 label it for a details page, and any
        // other value hides it.
        switch (interactionType) {
            case 4: // 下载类
                //如果初始化ttAdManager.createAdNative(getApplicationContext())没有传入activity 则需要在此传activity，否则影响使用Dislike逻辑
                nativeAd.setActivityForDownloadApp(getActivity());
                mCreativeButton.setVisibility(View.VISIBLE);
                nativeAd.setDownloadListener(mDownloadListener); // 注册下载监听器
                break;
            case 5: // 拨打电话类
                mCreativeButton.setVisibility(View.VISIBLE);
                mCreativeButton.setText("立即拨打");
                break;
            case 3: // 落地页类
            case 2: // 浏览器类
                mCreativeButton.setVisibility(View.VISIBLE);
                mCreativeButton.setText("查看详情");
                break;
            default:
                mCreativeButton.setVisibility(View.GONE);
        }
        //可以被点击的view, 也可以把nativeAdView放进来意味整个广告区域可被点击
        List<View> clickViewList = new ArrayList<>();
        // Adding the whole ad view makes every part of it clickable, not only the title or
        // picture.
        clickViewList.add(view);
        //触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(mCreativeButton);
        // The ad view is cast to ViewGroup here, so the native_ad layout root has to be a
        // ViewGroup.
        nativeAd.registerViewForInteraction((ViewGroup) view, clickViewList, creativeViewList, null, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {

            }

        });
    }

    /**
     * Turns each download state of a download-type ad into a label on the creative button; each
     * callback checks the button for null before writing to it.
     */
    private final TTAppDownloadListener mDownloadListener = new TTAppDownloadListener() {
        @Override
        public void onIdle() {
            if (mCreativeButton != null) {
                mCreativeButton.setText("开始下载");
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (mCreativeButton != null) {
                if (totalBytes <= 0L) {
                    mCreativeButton.setText("下载中 percent: 0");
                } else {
                    // Progress is integer percent; with 512 of 2048 bytes, 512 * 100 / 2048 gives
                    // 25. The multiply happens first in long arithmetic so small fractions do not
                    // round to zero before scaling.
                    mCreativeButton.setText("下载中 percent: " + (currBytes * 100 / totalBytes));
                }
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            if (mCreativeButton != null) {
                if (totalBytes <= 0L) {
                    mCreativeButton.setText("下载暂停 percent: 0");
                } else {
                    // Same percent as in onDownloadActive, shown with the paused label; a total of
                    // 0 or less shows 0 instead of dividing.
                    mCreativeButton.setText("下载暂停 percent: " + (currBytes * 100 / totalBytes));
                }
            }
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            if (mCreativeButton != null) {
                mCreativeButton.setText("重新下载");
            }
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            if (mCreativeButton != null) {
                mCreativeButton.setText("点击安装");
            }
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            if (mCreativeButton != null) {
                mCreativeButton.setText("点击打开");
            }
        }
    };

    /**
     * Ties the ad's dislike dialog to a tap on the given view; picking any reason in that dialog
     * empties mineAd, while cancelling leaves the ad in place.
     */
    private void bindDislikeAction(TTNativeAd bannerAd, View bannerView) {
        //使用默认包含弹出dislike逻辑的关闭按钮
        TTAdDislike ttAdDislike = bannerAd.getDislikeDialog(getActivity());
        if (ttAdDislike != null) {
            ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                    mineAd.removeAllViews();
                }

                @Override
                public void onCancel() {

                }
            });
        }
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getDislikeDialog may return null, and in that case a tap on the view does
                // nothing.
                if (ttAdDislike != null) {
                    ttAdDislike.showDislikeDialog();
                }
            }
        });
    }

    /**
     * Sets up the second banner: app id and placement on a new AdView, a listener that only logs
     * its events, then adds it to fl_ad. initComponent must already have bound fl_ad before this
     * runs.
     */
    private void loadBaiduAd() {
        AdSettings.setSupportHttps(false);
        AdView.setAppSid(getActivity(), "YOUR_BAIDU_APP_SID");
        adView = new AdView(getActivity(), "YOUR_BAIDU_AD_PLACE_ID");
        adView.setListener(new AdViewListener() {
            @Override
            public void onAdSwitch() {
                Log.w("BAIDUAD", "onAdSwitch");
            }

            @Override
            public void onAdShow(JSONObject info) {
                Log.w("BAIDUAD", "onAdShow " + info.toString());
            }

            @Override
            public void onAdReady(AdView adView) {
                Log.w("BAIDUAD", "onAdReady " + adView);
            }

            @Override
            public void onAdFailed(String reason) {
                System.out.println("BAIDUFalied" + reason);
                Log.w("BAIDUAD", "onAdFailed " + reason);
            }

            @Override
            public void onAdClick(JSONObject info) {
            }

            @Override
            public void onAdClose(JSONObject info) {
                Log.w("BAIDUAD", "onAdClose");
            }
        });

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Takes the shorter side of the screen in pixels, so the same value comes out in portrait
        // and in landscape.
        int w = Math.min(dm.widthPixels, dm.heightPixels);

        // The AdView kept in the field is the one onDestroy releases.
        fl_ad.addView(adView);
    }

    @Override
    public MinePresenter initPresenter() {
        return new MinePresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the presenter is set up, so the null check avoids a crash;
        // after that, every visibility change, whether shown or hidden, refetches the info.
        if (presenter != null) {
            presenter.getMineInfo();
        }
    }

    @Override
    public void initComponent() {
        // getView() is only non-null after onCreateView, so this has to run after the fragment's
        // view exists.
        View view = getView();
        smart_refresh = view.findViewById(R.id.smart_refresh);

        touristCL = view.findViewById(R.id.cl_tourist);
        touristCL.setOnClickListener(this);
        persCL = view.findViewById(R.id.cl_pers);
        fl_ad = view.findViewById(R.id.fl_ad);
        //穿山甲广告
        mineAd = view.findViewById(R.id.mineAd);
        ll_mine_code = view.findViewById(R.id.ll_mine_code);
        ll_mine_code.setOnClickListener(this);
        view.findViewById(R.id.tv_recharge).setOnClickListener(this);
        ybTv = view.findViewById(R.id.tv_yu_bi);
        ll_mine_inputcode = view.findViewById(R.id.ll_mine_inputcode);
        ll_mine_inputcode.setOnClickListener(this);
        view.findViewById(R.id.ll_yu_bi).setOnClickListener(this);
        tjpTv = view.findViewById(R.id.tv_tui_jian_piao);
        switch_night = view.findViewById(R.id.switch_night);
        view.findViewById(R.id.ll_tui_jian_piao).setOnClickListener(this);
        ypTv = view.findViewById(R.id.tv_yu_piao);
        view.findViewById(R.id.ll_yu_piao).setOnClickListener(this);
        sqTv = view.findViewById(R.id.tv_shu_quan);
        view.findViewById(R.id.ll_shu_quan).setOnClickListener(this);
        view.findViewById(R.id.ll_ding_yue).setOnClickListener(this);
        view.findViewById(R.id.ll_task).setOnClickListener(this);
        view.findViewById(R.id.ll_message).setOnClickListener(this);
        view.findViewById(R.id.ll_info).setOnClickListener(this);
        view.findViewById(R.id.ll_share).setOnClickListener(this);
        view.findViewById(R.id.ll_setting).setOnClickListener(this);
        view.findViewById(R.id.ll_update).setOnClickListener(this);
        view.findViewById(R.id.ll_help).setOnClickListener(this);
        view.findViewById(R.id.ll_service).setOnClickListener(this);
        tv_singIn = view.findViewById(R.id.tv_singIn);
        tv_singIn.setOnClickListener(this);
        logoutTv = view.findViewById(R.id.tv_logout);
        logoutTv.setOnClickListener(this);
        avatarIv = view.findViewById(R.id.iv_avatat);
        nameTv = view.findViewById(R.id.tv_name);
        idTv = view.findViewById(R.id.tv_id);
        idTv1 = view.findViewById(R.id.tv_id_1);
        lvIv = view.findViewById(R.id.iv_lv);
        lvInfoTv = view.findViewById(R.id.tv_lv_info);
        // Checked sets the window brightness to 10 out of 255 as a night mode; unchecked sets it
        // to full, 255.
        switch_night.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    setBrightness(getActivity(), 10);
                } else {
                    setBrightness(getActivity(), 255);
                }
            }
        });
        // finishRefresh(2000) closes the refresh header after two seconds whatever the request
        // does; the info request itself runs in parallel.
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
                presenter.getMineInfo();
            }
        });
    }

    /**
     * 设置窗口亮度
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Maps the 0 to 255 scale onto the 0 to 1 range LayoutParams expects; 10 gives about 0.039
        // and 255 gives 1.0.
        lp.screenBrightness = Float.valueOf(brightness) * (1f / 255f);
        // The new brightness takes effect only once the changed attributes are set back on the
        // window; changing lp alone does nothing.
        activity.getWindow().setAttributes(lp);
    }


    /**
     * Picks the panel from the model: a model with user_info shows the profile, while a null model
     * or a missing user_info shows the guest panel, resets every counter to 0 and marks the app
     * logged out.
     */
    @Override
    public void getMineInfoSuccess(MineModel bean) {
        this.bean = bean;

        if (null != bean && null != bean.getUser_info()) {
            touristCL.setVisibility(View.GONE);
            persCL.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(bean.getUser_info().getMember_list_headpic()).into(avatarIv);

            nameTv.setText(bean.getNickname());
            // has_viped of 0 shows the uid in the plain id view and hides the level badge; any
            // other value uses the other id view and shows the level icon and text.
            if (0 == bean.getHas_viped()) {
                idTv.setVisibility(View.GONE);
                idTv1.setVisibility(View.VISIBLE);
                idTv1.setText("身份ID: " + bean.getUid());
                lvIv.setVisibility(View.GONE);
                lvInfoTv.setVisibility(View.GONE);
            } else {
                idTv.setVisibility(View.VISIBLE);
                idTv.setText("身份ID: " + bean.getUid());
                idTv1.setVisibility(View.GONE);
                lvIv.setVisibility(View.VISIBLE);
                lvInfoTv.setVisibility(View.VISIBLE);
            }
            ybTv.setText(bean.getUser_info().getCoin());
            // Concatenating with an empty string turns the day ticket value into text, so setText
            // gets a String rather than something it would treat as a resource id.
            tjpTv.setText("" + bean.getUser_info().getDay_ticket());
            sqTv.setText(bean.getUser_info().getSj_coin());
            logoutTv.setVisibility(View.VISIBLE);
            // The ticket count ypTv is left alone here and is filled only when this coin request
            // answers through getCoin.
            presenter.getCoin("" + bean.getUid());
            // has_signed of 0 draws the red not-signed badge and any other value draws the grey
            // signed one.
            if (0 == bean.getHas_signed()) {
                refreshSingInStatus(false);
            } else {
                refreshSingInStatus(true);
            }
        } else {
            App.isLogin = false;
            persCL.setVisibility(View.GONE);
            touristCL.setVisibility(View.VISIBLE);
            ybTv.setText("0");
            tjpTv.setText("0");
            ypTv.setText("0");
            sqTv.setText("0");
            logoutTv.setVisibility(View.GONE);
        }
    }

    /**
     * A logged-out user is sent to login whatever the result; when logged in, code 1 shows the
     * success dialog and turns the badge grey, and any other code only shows the server message.
     */
    @Override
    public void singInSuccess(SingInModel model) {
        if (!App.isLogin) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else if (model.getCode() == 1) {
            View mView = getLayoutInflater().inflate(R.layout.dialog_sing, null);
            TextView ikonwTv = mView.findViewById(R.id.tv_ikonw);
            // The dialog's button reports to this fragment's onClick, where tv_ikonw dismisses
            // mMyDialog.
            ikonwTv.setOnClickListener(this);
            mMyDialog = new MyDialog(getActivity(), 0, 0, mView, R.style.DialogTheme);
            mMyDialog.setCancelable(true);
            mMyDialog.show();
            toastShort(model.getMsg());
            refreshSingInStatus(true);
        } else {
            toastShort(model.getMsg());
        }
    }

    @Override
    public void getCoin(GoldCoinModel model) {
        // getData() is read without a null check, so the model passed here must carry its data.
        ypTv.setText("" + model.getData().getGold_value());
    }

    @Override
    public void inputCode(InputBean bean) {
        // Code 1 shows only the returned message; any other code opens the success dialog, whose
        // tv_success button closes it through onClick.
        if (bean.getCode() == 1) {
            toastShort(bean.getMsg());
        } else {
            View mView = getLayoutInflater().inflate(R.layout.dialog_codesuc, null);
            TextView success = mView.findViewById(R.id.tv_success);
            success.setOnClickListener(this);
            getCodeSuccessDialog = new MyDialog(getActivity(), 0, 0, mView, R.style.DialogTheme);
            getCodeSuccessDialog.setCancelable(true);
            getCodeSuccessDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // The banner AdView exists only if loadBaiduAd ran, so it is destroyed only when present,
        // and before the fragment's own teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Draws the sign-in badge as text plus a 1 px outline with a 30 px corner radius, both in the
     * same color: grey with the signed label, red with the unsigned one.
     */
    private void refreshSingInStatus(boolean status) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        int color;
        String sInStatus;
        if (status) {
            color = getResources().getColor(R.color.gray);
            sInStatus = "已签到";
        } else {
            color = getResources().getColor(R.color.colorRed);
            sInStatus = "未签到";
        }
        tv_singIn.setText(sInStatus);
        tv_singIn.setTextColor(color);
        gradientDrawable.setStroke(1, color);
        gradientDrawable.setCornerRadius(30);
        // A new GradientDrawable is built on every call, so the two states never share or change
        // one drawable.
        tv_singIn.setBackground(gradientDrawable);
    }

    @Override
    public void toast(String str) {

    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress hand the loading indicator over to the base fragment's
        // loadingStart and loadingEnd.
        loadingStart();
    }

    @Override
    public void hideProgress() {
        loadingEnd();
    }

    @Override
    public int contentView() {
        // Must stay the same layout that onCreateView inflates.
        return R.layout.fragment_mine;
    }

    @Override
    public void onClick(View v) {
        // Handles both the page's own views and the buttons inside dialogs created later, because
        // all of them register this fragment as their listener.
        switch (v.getId()) {
            case R.id.cl_tourist:
                startActivity(new Intent(getContext(), LoginActivity.class));
                break;
            case R.id.tv_singIn:
                // The has_signed value in the last loaded model decides this. A value of 0 sends
                // the sign-in request, and anything else only shows the already-signed message.
                // Before the first model arrives a tap does nothing.
                if (bean == null) {
                    break;
                }
                if (0 == bean.getHas_signed()) {
                    presenter.singIn(String.valueOf(bean.getUid()));
                } else {
                    toastShort(getString(R.string.sing_in_message));
                }
                break;
            case R.id.tv_logout:
                // The page is scrolled back to the top before leaving, so a later view of this
                // fragment starts at the top.
                ScrollView mscrollView = getView().findViewById(R.id.scroll1);
                if (mscrollView != null) {
                    mscrollView.scrollTo(0, 0);
                }
                // Both the stored cookies and the session ones are cleared, so no earlier login
                // carries into the next request.
                App.getInstance().getCookieJar().clear();
                App.getInstance().getCookieJar().clearSession();
                // Blank strings overwrite the saved name and password, so they cannot be used for
                // an automatic login later.
                SharedPreUtils.getInstance().putString("uname", "");
                SharedPreUtils.getInstance().putString("pwd", "");

                App.isLogin = false;
                startActivity(new Intent(getActivity(), LoginActivity.class));
                // Finishing the host activity leaves LoginActivity as the screen the user returns
                // to.
                getActivity().finish();
                break;
            case R.id.ll_ding_yue:
                Intent dintent = new Intent(getContext(), WebActivity.class);
                dintent.putExtra("url", "https://www.novelsite.example/h5/#/my-follow");
                startActivity(dintent);
                toastShort("订阅");
                break;
            case R.id.ll_message:
                startActivity(new Intent(getActivity(), MineMessageActivity.class));
                break;
            case R.id.ll_task:
                startActivity(new Intent(getActivity(), MyTaskActivity.class));
                break;
            case R.id.tv_recharge:
                Intent rintent = new Intent(getContext(), WebActivity.class);
                rintent.putExtra("url", "https://www.novelsite.example/h5/#/recharge/1/0");
                startActivity(rintent);
                break;
            case R.id.ll_mine_code:
                // The invite screen needs the uid, so the tap does nothing until info has loaded.
                if (bean == null) {
                    break;
                }
                Intent codeintent = new Intent(getActivity(), InviteActivity.class);
                codeintent.putExtra("uid", "" + bean.getUid());
                startActivity(codeintent);
                break;
            case R.id.ll_mine_inputcode:
                // A fresh dialog and a fresh code_info field are made on each tap, and its OK and
                // cancel buttons report back to this onClick.
                View mView = getLayoutInflater().inflate(R.layout.dialog_inputcode, null);
                TextView cancelTv = mView.findViewById(R.id.tv_input_cancel);
                TextView okTv = mView.findViewById(R.id.tv_input_ok);
                code_info = mView.findViewById(R.id.et_inputCode);
                okTv.setOnClickListener(this);
                cancelTv.setOnClickListener(this);
                inputDialog = new MyDialog(getActivity(), 0, 0, mView, R.style.DialogTheme);
                inputDialog.setCancelable(true);
                inputDialog.show();
                break;
            case R.id.ll_yu_bi:
                toastShort("御币");
                break;
            case R.id.ll_tui_jian_piao:
                toastShort("推荐票");
                break;
            case R.id.ll_yu_piao:
                // Without a loaded user there is no ticket account to open.
                if (bean == null || bean.getUser_info() == null) {
                    break;
                }
                Intent inten = new Intent(getActivity(), GoldCoinActivity.class);
                inten.putExtra("uid", "" + bean.getUid());
                // An empty or null member number is sent as "0". The empty-string check uses
                // "".equals, which is false for null, so a null value still reaches the second
                // test without throwing.
                if ("".equals(bean.getUser_info().getMember_list_number()) || bean.getUser_info().getMember_list_number() == null) {
                    inten.putExtra("number", "0");
                } else {
                    inten.putExtra("number", "" + bean.getUser_info().getMember_list_number());
                }
                startActivity(inten);
                break;
            case R.id.ll_shu_quan:
                toastShort("书券");
                break;
            case R.id.ll_info:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_share:
                toastShort("共享");
                break;
            case R.id.ll_setting:

                break;
            case R.id.ll_update:
                // Shows a fixed up-to-date message with one button that only closes the dialog; no
                // version check is made here.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("提示").setMessage(
                        "当前版本为最新版本").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
                break;
            case R.id.ll_help:
                Intent hintent = new Intent(getContext(), WebActivity.class);
                hintent.putExtra("url", "https://www.novelsite.example/h5/#/my-help");
                startActivity(hintent);
                break;
            case R.id.ll_service:
                Intent sintent = new Intent(getContext(), WebActivity.class);
                sintent.putExtra("url", "https://www.novelsite.example/h5/#/contact-us");
                startActivity(sintent);
                break;
            case R.id.tv_ikonw:
                if (mMyDialog != null) {
                    mMyDialog.dismiss();
                }
                break;
            case R.id.tv_input_cancel:
                // inputDialog is set whenever the input dialog opens, and this button exists only
                // inside that dialog, so it is non-null here.
                inputDialog.dismiss();
                break;
            case R.id.tv_input_ok:
                // The dialog closes even when the field is blank. Only a non-empty trimmed code is
                // sent, together with the current uid, once the info has given one.
                inputDialog.dismiss();
                if (bean != null && !code_info.getText().toString().trim().equals("")) {
                    System.out.println("上传参数" + code_info.getText().toString().trim());
                    presenter.inputCode("" + bean.getUid(), code_info.getText().toString().trim());
                }
                break;
            case R.id.tv_success:
                // The success dialog is created only in inputCode, so the null check guards a tap
                // that comes before any code result.
                if (getCodeSuccessDialog != null) {
                    getCodeSuccessDialog.dismiss();
                }
                break;
        }
    }
}
