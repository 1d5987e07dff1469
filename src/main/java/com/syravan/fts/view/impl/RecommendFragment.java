/*
 * Hosts the recommended short-drama feed from the DJX SDK and overlays like, collect and share
 * buttons on each page. onCreateView creates the presenter and calls init, which requests a
 * recommendation. onRecommendSuccess turns the reply into a top drama id and a free-episode count
 * for initPlayer. initPlayer embeds the SDK feed fragment, or retries after 2.5 seconds while the
 * SDK factory is missing. On each played episode, the listener closes and submits the previous
 * watch-time record, starts a new one and reports the play. onReportSuccess then fills the
 * matching overlay from the shared customBindings map and may load an interstitial ad.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXDramaDetailDelegate;
import com.bytedance.sdk.djx.IDJXWidgetFactory;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.api.API;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.callback.ApiCallback;
import com.syravan.fts.constant.AppConstants;
import com.syravan.fts.databinding.ItemDramaCustomBinding;
import com.syravan.fts.framgment.ActionSheetDialogFragment;
import com.syravan.fts.framgment.ActionSheetListener;
import com.syravan.fts.model.DramaModel;
import com.syravan.fts.model.JSONResult;
import com.syravan.fts.model.PageObject;
import com.syravan.fts.model.TimeRecord;
import com.syravan.fts.presenter.DramaPresenter;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.presenter.impl.RecommendCallback;
import com.syravan.fts.receiver.AppBroadcastReceiver;
import com.syravan.fts.request.DramaReportRequest;
import com.syravan.fts.request.ShareRequest;
import com.syravan.fts.response.ApiException;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.DramaRecommendResponse;
import com.syravan.fts.response.DramaReportResponse;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoNumberBean;
import com.syravan.fts.util.AdHelper;
import com.syravan.fts.util.LikeAnimationListener;
import com.syravan.fts.util.TextUtil;
import com.syravan.fts.view.CollectLikeView;
import com.syravan.fts.view.DramaRecommendView;
import com.syravan.fts.view.DramaReportView;
import com.syravan.fts.wxapi.WXSDK;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐
 */
public class RecommendFragment extends BaseFragment implements DramaRecommendView, DramaReportView, CollectLikeView, AppBroadcastReceiver.OnBroadcastReceiverListener {

    protected static String TAG = RecommendFragment.class.getSimpleName();

    /**
     * Recommendation payload stored by onRecommendSuccess only when it carries a video number;
     * createCustomView reads its third code without a null check.
     */
    DramaRecommendResponse.Data initData;

    /**
     * Built in onCreateView as a MinePresenterImpl and cast back to that class for recommend,
     * report, like and collect.
     */
    private DramaPresenter presenter;

    /**
     * SDK feed fragment, null until initPlayer gets a factory. Once set, init shows it instead of
     * requesting again, and initPlayer and tryAgain do nothing.
     */
    Fragment djxFragment;

    /**
     * Watch-time record for the episode now playing; null after onStop until the next play or
     * continue event.
     */
    private TimeRecord timeRecord;
    /**
     * Index of the playing episode, taken from the "index" entry of each play event and sent with
     * like and collect.
     */
    private Long curNumber;
    /**
     * Drama id as a string. It is first the recommended third code, then the "drama_id" of each
     * play event, and is the key into customBindings.
     */
    private String curDramaId;
    /**
     * Share page from the first successful share request; later shares reuse it without asking the
     * server, as long as it has a thumbnail URL.
     */
    private PageObject pageObject;
    /**
     * Server video id from the last report response; while it is 0, a share with no cached page
     * returns without a request.
     */
    private long videoId;
    private AppBroadcastReceiver broadcastReceiver;
    /**
     * Kept so onBroadcastReceive can change mDrawChannelType on the same params object given to
     * the SDK.
     */
    private DJXWidgetDrawParams djxWidgetDrawParams;

    private HashMap<String, ItemDramaCustomBinding> customBindings = new HashMap<>();

    /**
     * Returns without effect when the feed already exists, the fragment has no activity, or there
     * is no top drama. free must be non-null because it is unboxed at once; onRecommendSuccess
     * passes the pay number minus one, e.g. 5 free episodes for a pay number of 6.
     */
    private void initPlayer(String topDramaId, Long free) {
        if (djxFragment != null || getActivity()== null || topDramaId == null) return;

        int dramaFree = free.intValue();

        DJXWidgetDramaDetailParams.DJXDramaEnterFrom skitMixed = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED;
        // Unlock uses the common ad mode with the same free count. Each of the three listener
        // methods only logs, and none calls its callback parameter.
        DJXDramaDetailConfig config = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_COMMON, dramaFree, new IDJXDramaUnlockListener() {

            @Override
            public void unlockFlowStart(@NonNull DJXDrama drama, @NonNull UnlockCallback unlockCallback, @Nullable Map<String, ?> map) {
                CommonUtils.logChunked(TAG, "unlockFlowStart");
            }

            @Override
            public void unlockFlowEnd(@NonNull DJXDrama drama, @Nullable UnlockErrorStatus unlockErrorStatus, @Nullable Map<String, ?> map) {
                CommonUtils.logChunked(TAG, "unlockFlowEnd");
            }

            @Override
            public void showCustomAd(@NonNull DJXDrama drama, @NonNull CustomAdCallback customAdCallback) {
                CommonUtils.logChunked(TAG, "showCustomAd");
            }
        });

        DJXWidgetDrawParams drawParams = DJXWidgetDrawParams.obtain();
        // Stored before any field is set, so the broadcast handler and the SDK see one object.
        djxWidgetDrawParams = drawParams;
        String value = CommonUtils.getRequestString("PERSONAL_CONTENT", null);
        CommonUtils.logChunked(TAG, "initPlayer: " + value);
        // An absent or empty PERSONAL_CONTENT request string selects channel type 1, and any other
        // value selects 2.
        if (value == null || value.length() == 0) {
            drawParams.mDrawChannelType = 1;
        } else {
            drawParams.mDrawChannelType = 2;
        }
        // The top drama id must be a numeric string; anything else makes parseLong throw before
        // the feed is built.
        drawParams.mTopDramaId = Long.parseLong(topDramaId);

        // 免费集数
        drawParams.mDramaFree = dramaFree;
        // 是否隐藏频道名
        drawParams.mIsHideChannelName = true;
        // 隐藏收藏按钮
        drawParams.mIsHideFavorButton = true;
        // 隐藏点赞按钮
        drawParams.mIsHideLikeButton = true;
        //隐藏关闭按钮
        drawParams.mIsHideClose = true;
        //底部操作区域offset
        drawParams.mBottomOffset = 0;

        drawParams.mDetailConfig = config;
        // Playback events drive the watch-time record and the play report; createCustomView
        // supplies the overlay drawn on each feed page.
        drawParams.listener(new IDJXDrawListener() {

            @Override
            public void onDJXVideoPause(Map<String, Object> map) {
                super.onDJXVideoPause(map);
                if (timeRecord != null) {
                    timeRecord.pause();
                }
            }

            @Override
            public void onDJXVideoContinue(Map<String, Object> map) {
                super.onDJXVideoContinue(map);
                // onStop sent and dropped the record; the episode going on is timed anew.
                if (timeRecord == null && curDramaId != null) {
                    timeRecord = new TimeRecord(Long.parseLong(curDramaId), 0L);
                }
                if (timeRecord != null) {
                    timeRecord.begin();
                }
            }

            // Each new play first submits the previous record, where submitTime drops zero-second
            // records, and then starts timing this episode. A missing or non-numeric "drama_id" or
            // "index" makes parseLong throw.
            @Override
            public void onDJXVideoPlay(Map<String, Object> map) {
                super.onDJXVideoPlay(map);

                CommonUtils.logChunked(TAG, "onDJXVideoPlay : " + JSON.toJSONString(map));

                // String concatenation turns a Long id 123 into "123", the same form
                // String.valueOf gives the customBindings keys.
                curDramaId = "" + map.get("drama_id");
                curNumber = Long.parseLong("" + map.get("index"));

                if (timeRecord != null) {
                    submitTime(timeRecord);
                    timeRecord = null;
                }
                timeRecord = new TimeRecord(Long.parseLong(curDramaId), 0L);
                timeRecord.begin();
                CommonUtils.logChunked(TAG, "onDJXVideoPlay curDramaId:" + curDramaId + " curNumber:" + curNumber);
                // The play is reported under the RECOMMEND source with the episode's ICP number;
                // the reply reaches onReportSuccess, which updates the overlay and may show an ad.
                String icpNumber = (String) map.get("icp_number");
                ((MinePresenterImpl) presenter).report(DramaReportRequest.SourceEnum.RECOMMEND.getId(), null, curDramaId, curNumber, icpNumber);
            }

            @Override
            public View createCustomView(ViewGroup viewGroup, @Nullable Map<String, Object> map) {
                CommonUtils.logChunked(TAG, "==>createCustomView");
                CommonUtils.logChunked(TAG, "map=>" + map);
                ItemDramaCustomBinding binding = ItemDramaCustomBinding.inflate(getLayoutInflater());
                // The map is dereferenced even though it is marked nullable, and "drama_id" must
                // hold a Long or the cast throws.
                Long dramaId = (Long) map.get("drama_id");
                String key = String.valueOf(dramaId);
                // Bindings are keyed by the drama id as a string so updateInfo and updateRecommendInfo can
                // find the overlay for curDramaId. A view created again for the same id replaces
                // the earlier entry, and entries are never removed.
                customBindings.put(key, binding);
                // Throws if initData or its video number is null, so overlays can only be built
                // after a recommendation with a video number was stored.
                String thirdId = initData.getVideoNumber().getVideo().getThirdCode();
                CommonUtils.logChunked("wsh", thirdId + "::" + dramaId);
                // The icon flips before the server answers, and onLikeSuccess does nothing, so the
                // icon is never rolled back. The request uses curNumber and curDramaId as they are
                // at click time.
                binding.ivLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.ivLike.setSelected(!binding.ivLike.isSelected());
                        Context context = getContext();
                        ImageView mImageView = binding.ivLike;
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.like_anim_1);
                        mImageView.startAnimation(animation);
                        animation.setAnimationListener(new LikeAnimationListener(context, mImageView));
                        ((MinePresenterImpl) presenter).like(null, curNumber, curDramaId);
                    }
                });
                binding.ivCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggled locally like the like icon; the collect request also uses the
                        // current episode fields.
                        binding.ivCollect.setSelected(!binding.ivCollect.isSelected());
                        ((MinePresenterImpl) presenter).collect(null, curNumber, curDramaId);
                    }
                });
                binding.ivWechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RecommendFragment.this.showShareDialog();
                    }
                });
                // The overlay stays hidden until like, collect and share counts arrive; updateInfo
                // and updateRecommendInfo make it visible.
                binding.getRoot().setVisibility(View.INVISIBLE);
                // Only the drama that matches the recommended third code gets its counts from
                // initData right away. updateRecommendInfo looks up curDramaId, which onRecommendSuccess
                // set to that same third code, so both keys refer to this binding. Other dramas
                // wait for the report response.
                if (thirdId != null && dramaId == Long.parseLong(thirdId)) {
                    CommonUtils.logChunked("wsh", "==");
                    updateRecommendInfo(initData);
                }
                return binding.getRoot();
            }
        });

        // 设置进入竖屏回调
        drawParams.setEnterDelegate(new IDJXDramaDetailDelegate() {
            @Override
            public void onEnter(Context context, DJXDrama drama, int currentPlayDuration) {
                // The static enterFrom is set before the intent is built, so it is in place when
                // the activity starts. The play duration is passed on, and NEW_TASK is added to
                // the launch flags.
                DramaActivity.enterFrom = skitMixed;
                Intent intent = new Intent(getActivity(), DramaActivity.class);
                intent.putExtra("id", drama.id);
                intent.putExtra("index", drama.index);
                intent.putExtra("title", drama.title);
                intent.putExtra("icpNumber", drama.icpNumber);
                intent.putExtra("key_drama_play_duration", currentPlayDuration);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        // The factory is null while the SDK is not ready.
        IDJXWidgetFactory factory = DJXSdk.factory();
        if (factory != null) {
            CommonUtils.logChunked(TAG, "wsh12");
            // The feed is added to the activity's fragment manager, not to this fragment's child
            // manager, so its visibility has to be managed by hand in init and onHiddenChanged.
            djxFragment = factory.createDraw(drawParams).getFragment();
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.fl_player, djxFragment);
            ft.show(djxFragment);
            // Allowing state loss keeps the add from throwing if the activity has already saved
            // its state when the recommendation arrives.
            ft.commitAllowingStateLoss();
        } else {
            CommonUtils.logChunked(TAG, "wsh13");
            // SDK 尚未就绪，稍后重试
            Handler handler = new Handler(Looper.getMainLooper());
            // The retry goes through tryAgain and init, so it sends a new recommend request; it
            // repeats every 2.5 seconds until the factory is available.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tryAgain();
                }
            }, 2500);
        }
    }

    private void setListener() {
        // Runs on every onCreateView; onDestroyView unregisters it.
        broadcastReceiver = new AppBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_PERSONAL_CONTENT_CHANGED");
        // From Android 14, receivers registered at runtime must declare an export flag.
        // NOT_EXPORTED limits this one to broadcasts from inside the app (below API 34 through
        // ContextCompat).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            getActivity().registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(getActivity(), broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * flag comes from showShareDialog: option 0 passes false and option 1 passes true. The
     * thumbnail is first downloaded to a cache file named by the MD5 of its URL, and sharing
     * starts only after the download succeeds. Download failures are ignored.
     */
    private void shareToWeiXin(boolean flag) {
        if (pageObject != null && pageObject.thumbUrl != null) {
            // getContext() is used directly here, so this path expects the fragment to still be
            // attached.
            String save = getContext().getCacheDir() + File.separator + CommonUtils.md5(pageObject.thumbUrl);
            CommonUtils.logChunked(TAG, "saveTO:" + save);
            API.get().downloadFile(pageObject.thumbUrl, save, new ApiCallback<String>() {
                @Override
                public void onSuccess(String file, int statusCode, Map<String, List<String>> headers) {
                    CommonUtils.logChunked(TAG, "save:" + file);
                    WXSDK.shareWebpage(pageObject, flag);
                }

                @Override
                public void onFailure(ApiException exception) {
                }
            });
        } else {
            // A cached page without a thumbnail URL also lands here and asks the server again.
            if (videoId <= 0) return;
            ShareRequest request = new ShareRequest();
            request.setVideoId(videoId);
            API.get().requestShare(request, new ApiCallback<JSONResult<PageObject>>() {
                @Override
                public void onSuccess(JSONResult<PageObject> data, int statusCode, Map<String, List<String>> headers) {
                    if (data.data != null) {
                        CommonUtils.logChunked(TAG, data.data.title + data.data.description);
                        pageObject = data.data;
                        // A page without a thumbnail is cached but not shared.
                        if (data.data.thumbUrl != null) {
                            // The app's context: the reply may come after the fragment left its activity.
                            String save = CustomApplication.getContext().getCacheDir() + File.separator + CommonUtils.md5(data.data.thumbUrl);
                            CommonUtils.logChunked(TAG, "saveTO:" + save);
                            API.get().downloadFile(data.data.thumbUrl, save, new ApiCallback<String>() {
                                @Override
                                public void onSuccess(String file, int statusCode, Map<String, List<String>> headers) {
                                    CommonUtils.logChunked(TAG, "save:" + file);
                                    WXSDK.shareWebpage(data.data, flag);
                                }

                                @Override
                                public void onFailure(ApiException exception) {
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFailure(ApiException exception) {
                    CommonUtils.logChunked(TAG, exception.toString());
                }
            });
        }
    }

    private void showShareDialog() {
        ActionSheetDialogFragment dialogFragment = ActionSheetDialogFragment.newInstance(getActivity());
        dialogFragment.listener = new ActionSheetListener() {
            @Override
            public void didSelectActionOption(int option) {
                dialogFragment.dismiss();
                // Any option other than 0 or 1 only closes the sheet.
                if (option == 0) {
                    shareToWeiXin(false);
                } else if (option == 1) {
                    shareToWeiXin(true);
                }
            }
        };
        dialogFragment.show(getActivity().getSupportFragmentManager(), "share");
    }

    /**
     * Records with zero or fewer seconds are skipped, for example when a play event follows
     * another at once. Results are not retried.
     */
    private void submitTime(TimeRecord timeRecord) {
        CommonUtils.logChunked(TAG, "time=>" + timeRecord.getSeconds());
        if (timeRecord.getSeconds() <= 0) return;
        DramaReportRequest request = new DramaReportRequest();
        request.setVideoId(timeRecord.getVideoId());
        request.setThirdCode(String.valueOf(timeRecord.getThirdId()));
        request.setSecond(timeRecord.getSeconds());
        API.get().reportTime(request, new ApiCallback<JSONResult<Object>>() {
            @Override
            public void onSuccess(JSONResult<Object> data, int statusCode, Map<String, List<String>> headers) {
                CommonUtils.logChunked(TAG, "SUBMIT TIME OK");
            }

            @Override
            public void onFailure(ApiException exception) {
            }
        });
    }

    private void updateInfo(DramaReportResponse.Data data) {
        // Looks up the overlay for curDramaId as it is when this runs on the UI thread. If no
        // overlay exists for that id, nothing changes and the overlay stays invisible.
        ItemDramaCustomBinding binding = customBindings.get(curDramaId);
        if (binding != null) {
            binding.getRoot().setVisibility(View.VISIBLE);
            boolean isLike = data.isLike();
            binding.ivLike.setSelected(isLike);
            binding.tvLike.setText(CommonUtils.formatCount(data.getLikeCount()));
            boolean isCollect = data.isCollect();
            binding.ivCollect.setSelected(isCollect);
            binding.tvCollect.setText(CommonUtils.formatCount(data.getCollectCount()));
            binding.tvWechat.setText(CommonUtils.formatCount(data.getShareCount()));
        }
    }


    private void updateRecommendInfo(DramaRecommendResponse.Data data) {
        // Same lookup and fields as updateInfo, but filled from the recommendation payload;
        // createCustomView calls it for the recommended drama.
        ItemDramaCustomBinding binding = customBindings.get(curDramaId);
        if (binding != null) {
            binding.getRoot().setVisibility(View.VISIBLE);
            boolean isLike = data.isLike();
            binding.ivLike.setSelected(isLike);
            binding.tvLike.setText(CommonUtils.formatCount(data.getLikeCount()));
            boolean isCollect = data.isCollect();
            binding.ivCollect.setSelected(isCollect);
            binding.tvCollect.setText(CommonUtils.formatCount(data.getCollectCount()));
            binding.tvWechat.setText(CommonUtils.formatCount(data.getShareCount()));
        }
    }


    /**
     * On the first call this starts the recommendation request; after the feed exists it only
     * shows the feed again, undoing the hide done in onHiddenChanged.
     */
    public void init() {
        if (djxFragment == null) {
            MinePresenterImpl presenter = (MinePresenterImpl) this.presenter;
            ((DramaModel) presenter.model).recommend(new RecommendCallback(presenter));
        } else {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.show(djxFragment);
            ft.commit();
        }
    }

    @Override
    public void onBroadcastReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equalsIgnoreCase(action)) {
            CommonUtils.logChunked(TAG, "onBroadcastReceive: " + action);
            // A missing KEY_PERSONAL_CONTENT extra counts as on. On maps to channel type 1 and off
            // to 2; nothing happens before initPlayer has stored the params.
            boolean personalContentOn = intent.getBooleanExtra("KEY_PERSONAL_CONTENT", true);
            if (djxWidgetDrawParams != null) {
                if (personalContentOn) {
                    djxWidgetDrawParams.mDrawChannelType = 1;
                } else {
                    djxWidgetDrawParams.mDrawChannelType = 2;
                }
            }


        }
    }


    /**
     * Nothing to do: the collect icon was already toggled on click.
     */
    @Override
    public void onCollectSuccess(BaseResponse response) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend, container, false);
        // Created before init, because init casts this field to MinePresenterImpl.
        this.presenter = new MinePresenterImpl(this, 3);
        setListener();
        CommonUtils.logChunked(TAG, "wsh11");
        // Called on each view creation; with a feed already present it only re-shows it.
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration of setListener, which each onCreateView runs.
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Because the feed lives in the activity's fragment manager, hiding this fragment does not
     * hide it, so it is hidden here; showing it again is left to init.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        CommonUtils.logChunked(TAG, "onHiddenChanged hidden:" + hidden);
        if (hidden) {
            if (djxFragment != null) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.hide(djxFragment);
                ft.commit();
            }
        }
    }

    /**
     * Nothing to do: the like icon was already toggled on click.
     */
    @Override
    public void onLikeSuccess(BaseResponse response) {

    }

    /**
     * Sends the watch time of the current episode when the fragment stops; onDJXVideoContinue
     * starts a new record if playback resumes.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (timeRecord != null) {
            submitTime(timeRecord);
            timeRecord = null;
        }
    }

    @Override
    public void onRecommendSuccess(DramaRecommendResponse response, DramaRecommendResponse.Data data) {
        // The free count stays 1 when the reply has no video.
        Long number = 1L;
        VideoNumberBean currentNum = data.getVideoNumber();
        String json = JSON.toJSONString(data);
        if (AppConstants.DEBUG && json != null && json.length() != 0) {
            Log.v("wsh", json);
        }
        if (currentNum != null) {
            VideoBean video = currentNum.getVideo();
            if (TextUtil.isNotEmpty(video)) {
                // Pay number minus one is the free-episode count, e.g. pay number 4 gives 3 free
                // episodes.
                number = video.getPayNumber() - 1;
                // The third code becomes both the feed's top drama and the key that
                // updateRecommendInfo looks up.
                curDramaId = video.getThirdCode();
            }
            this.initData = data;
        }
        // If the reply had no video and no drama has played yet, curDramaId is still null and
        // initPlayer returns without building the feed.
        if (djxFragment == null) {
            initPlayer(curDramaId, number);
        } else {
            CommonUtils.logChunked(TAG, "DJxSdk init Not ok");
        }
    }

    @Override
    public void onReportSuccess(BaseResponse response, DramaReportResponse.Data data) {
        CommonUtils.logChunked(TAG, "onReportSuccess: " + JSON.toJSONString(data));
        // Stored before the activity check so a later share can still use it; a report without a
        // video number throws here.
        videoId = data.getVideoNumber().getVideoId();
        // A reply after the fragment left its activity has no page to update or ad to show.
        if (getActivity() == null) {
            return;
        }
        // Overlay views are touched only on the UI thread; runOnUiThread runs the update at once
        // when already on it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateInfo(data);
            }
        });

        // An interstitial ad is loaded only when the report carries one.
        AdvertiseBean interstitials = data.getInterstitials();
        if (TextUtil.isNotEmpty(interstitials)) {
            AdHelper.loadFullScreenVideoAd2(getActivity(), interstitials);
        }
    }

    /**
     * Called by the delayed retry in initPlayer; it requests again only while no feed fragment
     * exists.
     */
    public void tryAgain() {
        if (djxFragment == null) {
            init();
        }
    }

}
