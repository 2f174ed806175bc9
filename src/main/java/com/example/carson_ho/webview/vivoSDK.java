/*
 * Wraps the vivo union SDK and ad SDK for one Activity. vivoInit stores the activity, initializes
 * the SDK, adds three overlay FrameLayouts to the activity's content, then logs in. Every other
 * method reads that stored activity, so vivoInit must run first. The banner, interstitial, reward
 * video and native express methods each build AdParams from a position id, create an ad with a
 * listener and load it, showing or attaching the result when the ready callback fires. The banner
 * and native ads draw into the static view_root_banner and container layouts, and reward results
 * go to the caller's callback.
 */
package com.example.carson_ho.webview;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class vivoSDK {

    /**
     * Log tag, also used by the static mediaListener, which has no instance to read from.
     */
    private static String TAG = "vivoSDK";
    private static vivoSDK mVivoSDKAd;
    private static final int REQUEST_PERMISSIONS_CODE = 201;
    public static String splashId = "YOUR_VIVO_SPLASH_POSITION_ID";
    public boolean permissionOK = false;

    /**
     * Sets the activity field that login, exit and every ad method use, so none of them should be
     * called before this. initSdk runs before login(), which is the last step here.
     */
    public void vivoInit(Activity mActivity) {

        activity = mActivity;

        System.out.println("-------vivoSDK初始化------------");
        Log.v(TAG, "-----vivoInit---------");
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        vivoConfigInfo.setPassPrivacy(true);

        VivoUnionSDK.initSdk(activity, appId, false, vivoConfigInfo);

        // The strip added below is full screen width and one eighth of the screen height; for
        // example, a 1080x2400 display gives a 1080x300 strip at the bottom center.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        frameLayout = new FrameLayout(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthPixels, heightPixels / 8);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        activity.addContentView(frameLayout, layoutParams);

        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Wrap-content host for the banner view, which initBannerAd fills. Its gravity and margin
        // are set after it is attached.
        view_root_banner = new FrameLayout(activity);

        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner, bannerParams);


        // Fills the content area, but the 500 pixel top margin pushes its top edge down, so native
        // express views start 500 pixels below the top.
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(activity);

        containerParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        containerParams.topMargin = 500;
        container.bringToFront();
        activity.addContentView(container, containerParams);

        // The cast holds because addContentView attached this view with bannerParams, which is a
        // FrameLayout.LayoutParams. Re-applying the params places the banner at the bottom center
        // with no margin.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        params.bottomMargin = 0;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        view_root_banner.setLayoutParams(params);

        login();
    }

    /**
     * Lazily creates the one shared instance on first call. There is no synchronization, so
     * concurrent first calls could each create one.
     */
    public static vivoSDK getInstance() {
        if (mVivoSDKAd == null) {
            mVivoSDKAd = new vivoSDK();
        }
        return mVivoSDKAd;
    }

    /**
     * App id passed to initSdk in vivoInit.
     */
    private final String appId = "YOUR_VIVO_APP_ID";
    private final String appName = "僵尸末日危机";
    /**
     * Null until vivoInit runs.
     */
    private Activity activity;

    public void login() {
        System.out.println("-------vivoSDK登录login------------");
        VivoUnionSDK.login(activity);
    }

    /**
     * Tells the SDK the privacy terms were agreed, using the activity stored by vivoInit.
     */
    public void yinsi() {
        VivoUnionSDK.onPrivacyAgreed(activity);
    }

    /**
     * Hands the exit prompt to the SDK. Cancelling does nothing, while confirming finishes the
     * activity and then ends the process.
     */
    public void exit() {
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
                activity.finish();
                System.exit(1);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }

    /**
     * Kept in a field because the listener's onAdReady calls showAd on it after loading.
     */
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    /**
     * Set by showRewardAd and read later from the reward listener, so it always reports to the
     * most recent caller.
     */
    private callback call_back;

    // ----------- 轮播 ------------------
    private final String bannerId = "YOUR_VIVO_BANNER_POSITION_ID";
    /**
     * Holds the live banner so the next initBannerAd or hideBannerAd can destroy it.
     */
    private UnifiedVivoBannerAd vivoBannerAd;
    public static FrameLayout view_root_banner ;

    /**
     * Builds a banner with a 30 second refresh interval, destroys any previous banner, then loads
     * the new one. Each refreshed or first creative arrives through onAdReady and replaces the
     * contents of view_root_banner.
     */
    public void initBannerAd(boolean isShow) {

        AdParams.Builder builder = new AdParams.Builder(bannerId);
        builder.setRefreshIntervalSeconds(30);
        AdParams adParams = builder.build();


        // Destroying the old instance first keeps only one banner loading and refreshing at a
        // time.
        if(vivoBannerAd != null) vivoBannerAd.destroy();

        vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {

                // Clearing before adding keeps at most one banner view in the host; a null view
                // leaves the host empty.
                view_root_banner.removeAllViews();
                if (view != null) {
                    // 将 Banner View 添加到广告容器中
                    view_root_banner.addView(view);
                }
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdFailed(VivoAdError adError) {
                // Failure is only logged, so the host keeps whatever it showed, or stays empty
                // after a first-load failure.
                Log.w("VivoBannerAdLianYun", adError.getMsg());
            }

            @Override
            public void onAdClick() {

            }
        });

        vivoBannerAd.loadAd();
    }

    /**
     * Every call destroys and rebuilds the banner through initBannerAd rather than reusing the
     * current one.
     */
    public void showBannerAd() {
        initBannerAd(true);
    }

    /**
     * Bottom strip created and attached in vivoInit.
     */
    FrameLayout frameLayout = null;

    /**
     * Clears view_root_banner, where the banner view is attached, and destroys the banner so no
     * refreshed creative comes back.
     */
    public void hideBannerAd() {
        // Both fields can be null before vivoInit or the first banner load, hence the checks.
        if (view_root_banner != null) {
            view_root_banner.removeAllViews();
        }
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
    }

    /**
     * Replaced on each showInterstitialAd call.
     */
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private final String interstitialId = "YOUR_VIVO_INTERSTITIAL_POSITION_ID";
    public static final String meiti = "YOUR_VIVO_MEDIA_ID";
    /**
     * Creates a new interstitial on every call, attaches a video listener, and loads it as a video
     * ad. The ad is shown from onAdReady, so loading and showing happen in one call.
     */
    public void showInterstitialAd() {
        System.out.println(" showInterstitialAd==  this.pos：" );

        AdParams.Builder builder = new AdParams.Builder(interstitialId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        AdParams adParams = builder.build();
        //创建广告实例，参数分别为 activity、 adParams、 adListener
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, adParams, new UnifiedVivoInterstitialAdListener() {

            // 广告请求成功
            @Override
            public void onAdReady() {
                // onAdReady reads the field, not a captured local, so it shows whichever instance
                // was created last.
                if (vivoInterstitialAd != null) {
                    vivoInterstitialAd.showAd();
                }
            }

            // 广告被点击
            @Override
            public void onAdClick() {

            }

            // 广告被关闭
            @Override
            public void onAdClose() {

            }

            // 广告请求被拒绝
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // Failures are logged only, and nothing is reported back to the caller.
                System.out.println(" showInterstitialAd== vivoAdError：" + vivoAdError.getMsg());
                Log.w("VivoLianYun", vivoAdError.getMsg());
            }

            // 广告已曝光
            @Override
            public void onAdShow() {
                System.out.println(" showInterstitialAd== onAdShow：");
            }
        });

        // 定义视频素材监听器
        vivoInterstitialAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                System.out.println(" showInterstitialAd== onVideoStart：");
            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoPlay() {
                System.out.println(" showInterstitialAd== onVideoPlay：");
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                System.out.println(" showInterstitialAd== vivoAdError：");
            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoCached() {

            }
            });
        //请求广告数据
        vivoInterstitialAd.loadVideoAd();
    }


    /**
     * Loads a reward video and shows it as soon as it is ready. onAdFailed shows a toast and calls
     * fail(), and onRewardVerify calls success(). onAdClose and onAdClick call nothing, so closing
     * before the reward is verified leaves the callback silent.
     */
    public void showRewardAd(callback callback) {
        this.call_back = callback;
        System.out.println( " vivoSDK showRewardAd== " );

        String v_rewardId = "YOUR_VIVO_REWARD_POSITION_ID";

        AdParams.Builder builder = new AdParams.Builder(v_rewardId);
            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));


        AdParams adParams = builder.build();
        //创建广告实例，参数分别为 activity、 adParams、 adListener
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, new UnifiedVivoRewardVideoAdListener() {

            // 广告请求成功
            @Override
            public void onAdReady() {
                Log.d(TAG, "onAdReady");
                System.out.println( " vivoSDK showRewardAd==onAdReady " );
                // Shows immediately on ready, with the stored activity as host.
                vivoRewardVideoAd.showAd(activity);
            }

            // 广告被点击
            @Override
            public void onAdClick() {
            }

            // 广告被关闭
            @Override
            public void onAdClose() {
            }

            // 广告请求被拒绝
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // The toast and fail() below both run on the failure callback, after this log
                // line.
                Log.d(TAG, "vivoAdErrorshowRewardAd:" + vivoAdError.getMsg());
                System.out.println( " vivoSDK showRewardAd==onAdFailed " + vivoAdError.getMsg() );
                Toast.makeText(activity, "激励视频显示错误：" + vivoAdError.getMsg(), Toast.LENGTH_LONG).show();
                call_back.fail();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onRewardVerify() {
                call_back.success();
            }


            });


        //视频素材监听
    vivoRewardVideoAd.setMediaListener(mediaListener);
        //请求广告数据
    vivoRewardVideoAd.loadAd();
    }



    /**
     * Static and shared by every reward ad. It only logs, so video events never affect the reward
     * callback.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };


    /**
     * 信息流
     */


    private final String nativeExpressId = "YOUR_VIVO_NATIVE_EXPRESS_POSITION_ID";
    /**
     * Static host for native express views, created in vivoInit.
     */
    public static FrameLayout container;
    /**
     * Replaced on each showNativeExpressAd call.
     */
    private UnifiedVivoNativeExpressAd vivoNativeExpressAd;


    /**
     * Each call creates a new native ad instance; its view replaces the previous one, which is
     * destroyed.
     */
    public void showNativeExpressAd() {
        System.out.println("---------showNativeExpressAd---------------");
        AdParams.Builder builder = new AdParams.Builder(nativeExpressId);
        //取值范围可参考 VideoPolicy 中常量字段
        builder.setVideoPolicy(1);
        AdParams adParams = builder.build();
        // 创建广告实例，参数分别为 activity、adParams、Listener
        vivoNativeExpressAd = new UnifiedVivoNativeExpressAd(activity, adParams, new UnifiedVivoNativeExpressAdListener() {
            // vivoNativeExpressView 带有具体内容和样式的已加载信息流视图
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                // The media listener is attached before the view is added to the container, so
                // events from its first playback are caught.
                System.out.println("---------showNativeExpressAd------222---------");
                // 设置视频生命周期监听
                vivoNativeExpressView.setMediaListener(new MediaListener() {
                    // 视频开始播放
                    @Override
                    public void onVideoStart() {
                        System.out.println("---------showNativeExpressAd-----onVideoStart--------");
                    }

                    // 视频暂停
                    @Override
                    public void onVideoPause() {

                    }


                    // 视频开始播放
                    @Override
                    public void onVideoPlay() {
                        System.out.println("---------showNativeExpressAd-----onVideoPlay--------");
                    }

                    // 视频播放错误
                    @Override
                    public void onVideoError(VivoAdError adError) {
                        // Video errors are logged only, and the view stays in the container.
                        System.out.println( "---------showNativeExpressAd---------------" + adError.toString());
                        System.out.println( "---------showNativeExpressAd---------------"  + adError.getCode());
                        Log.i(TAG, "onVideoError:" + adError.getCode() + " " + adError.toString());
                    }

                    // 视频播放完成
                    @Override
                    public void onVideoCompletion() {
                        System.out.println("---------showNativeExpressAd-----onVideoCompletion--------");
                    }

                    // 视频缓冲完成
                    @Override
                    public void onVideoCached() {
                        System.out.println("---------showNativeExpressAd-----onVideoCached--------");
                    }
                });
                // Keeps at most one native view in the container; the previous view is destroyed
                // before it is replaced.
                if (container.getChildAt(0) instanceof VivoNativeExpressView) {
                    ((VivoNativeExpressView) container.getChildAt(0)).destroy();
                }
                container.removeAllViews();
                // No gravity is set in these wrap-content params, so the view sits at the top
                // start corner of the container, 500 pixels down because of the container's top
                // margin.
                container.addView(vivoNativeExpressView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }

            // 错误回调
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // A failed load leaves the container unchanged, so a previous native view stays
                // shown.
                Log.i(TAG, "onAdFailed................" + vivoAdError);
                System.out.println("---------showNativeExpressAd----vivoAdError-----------"+vivoAdError);
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {

            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {

            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                // 广告关闭时清空容器并销毁广告视图
                container.removeAllViews();
                // The container is cleared before the closed view is destroyed, and the null check
                // guards the destroy call only.
                if (vivoNativeExpressView != null) {
                    vivoNativeExpressView.destroy();
                }

            }

        });
        // 加载广告接口
        vivoNativeExpressAd.loadAd();
    }
}
