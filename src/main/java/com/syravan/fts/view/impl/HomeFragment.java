/*
 * Shows the home screen: a navigator strip, a list of page-template modules and a blurred bar that
 * offers to resume the last watched video. onCreateView wires the views and listeners, then init
 * asks the home model for the index and the last video. The callbacks arrive in onIndexSuccess and
 * onLastVideoSuccess, which keep the data in fields and post the view changes to the UI thread. A
 * navigator tap reloads the index for that navigator. A category tap loads one module, and
 * onModuleSuccess writes its videos into the stored index data that the list adapter already
 * shows. Taps on videos, banners, search and the resume bar start other activities or send
 * broadcasts.
 */
package com.syravan.fts.view.impl;

import android.content.Intent;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.adapter.HomeListAdapter;
import com.syravan.fts.adapter.HomeNavigatorAdapter;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.decoration.GridSpacingItemDecoration;
import com.syravan.fts.decoration.LinearSpacingItemDecoration;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.model.HomeModel;
import com.syravan.fts.presenter.DramaPresenter;
import com.syravan.fts.presenter.HomePresenter;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.presenter.impl.HomeIndexCallback;
import com.syravan.fts.presenter.impl.HomeModuleCallback;
import com.syravan.fts.presenter.impl.HomeLastVideoCallback;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.HomeIndexResponse;
import com.syravan.fts.response.HomeLastVideoResponse;
import com.syravan.fts.response.HomeModuleResponse;
import com.syravan.fts.response.bean.BannerBean;
import com.syravan.fts.response.bean.CategoryBean;
import com.syravan.fts.response.bean.NavigatorBean;
import com.syravan.fts.response.bean.PageTemplateModuleBean;
import com.syravan.fts.response.bean.UserVideoBean;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.syravan.fts.util.TextUtil;
import com.syravan.fts.view.HomeView;
import com.syravan.fts.view.CollectLikeView;
import com.youth.banner.listener.OnBannerListener;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeView, CollectLikeView {

  /**
   * Both presenters are MinePresenterImpl instances made in onCreate; init and the listeners cast
   * them back to reach their model.
   */
  HomePresenter homePresenter;
  DramaPresenter dramaPresenter;

  HomeNavigatorAdapter homeNavigatorAdapter;
  HomeListAdapter homeListAdapter;

  /**
   * Holds the last index result. onModuleSuccess edits its module beans in place, and the list
   * adapter holds that same module list, so it sees the change.
   */
  HomeIndexResponse.Data data;
  /**
   * Kept for the resume bar's click handler, which reads it again rather than reading the views.
   */
  HomeLastVideoResponse.Data lastVideoData;

  TextView tvSearch;
  ConstraintLayout clSearchRoot;

  LinearLayout llLast;
  ImageView ivVideo;
  TextView tvName;
  TextView tvLast;

  BlurView bvBottom;
  ImageView ivPlay;
  ImageView ivClose;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    homePresenter = new MinePresenterImpl(this);
    // A second presenter, built with an extra argument, sends the collect requests made from the
    // list.
    dramaPresenter = new MinePresenterImpl(this, 3);
  }

  private RecyclerView rvNavigator;
  private RecyclerView rvList;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home, container, false);

    rvNavigator = view.findViewById(R.id.rv_navigator);
    rvNavigator.addItemDecoration(new GridSpacingItemDecoration(6, 10, false));
    rvList = view.findViewById(R.id.rv_list);
    rvList.addItemDecoration(new LinearSpacingItemDecoration(17, true, false));
    llLast = view.findViewById(R.id.ll_last);
    ivVideo = view.findViewById(R.id.iv_video);
    tvName = view.findViewById(R.id.tv_name);
    tvLast = view.findViewById(R.id.tv_last);
    bvBottom = view.findViewById(R.id.bv_bottom);
    ivPlay = view.findViewById(R.id.iv_play);
    ivClose = view.findViewById(R.id.iv_close);

    homeNavigatorAdapter = new HomeNavigatorAdapter();
    // Each adapter starts with an empty list and draws nothing until a response replaces its
    // items.
    homeNavigatorAdapter.items = new ArrayList<>();
    homeNavigatorAdapter.context = context;
    rvNavigator.setAdapter(homeNavigatorAdapter);

    View homeSearchBar = view.findViewById(R.id.home_search_bar);
    clSearchRoot = homeSearchBar.findViewById(R.id.cl_middle);
    tvSearch = homeSearchBar.findViewById(R.id.tv_search);
    tvSearch.setText("搜索");
    tvSearch.setTextColor(getContext().getColor(R.color.color_grey_8));

    homeListAdapter = new HomeListAdapter();
    homeListAdapter.items = new ArrayList<>();
    homeListAdapter.context = context;
    rvList.setAdapter(homeListAdapter);

    // Clips the blur bar to the outline of its background drawable, so the blurred content takes
    // the background's shape. The provider assumes the view has a background.
    bvBottom.setClipToOutline(true);
    bvBottom.setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        bvBottom.getBackground().getOutline(outline);
        outline.setAlpha(1.0f);
      }
    });
    // The window background clears each blur frame before the root layout is blurred into it.
    Drawable windowBackground = getActivity().getWindow().getDecorView().getBackground();
    BlurAlgorithm algorithm = getBlurAlgorithm();
    ConstraintLayout rootView = view.findViewById(R.id.cl_root);
    bvBottom.setupWith(rootView, algorithm)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(3f);

    // Listeners are attached before init starts the requests, so every adapter already has its
    // handlers when data arrives.
    setListener();
    init();
    return view;
  }

  private BlurAlgorithm getBlurAlgorithm() {
    // RenderEffectBlur needs API 31 (S) or later; older versions fall back to RenderScript.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? new RenderEffectBlur()
            : new RenderScriptBlur(getContext());
  }

  private void init() {
    // The cast holds because onCreate always assigns a MinePresenterImpl. A null navigator id asks
    // for the default index, and the last-video request is sent right after it.
    MinePresenterImpl presenter = (MinePresenterImpl) homePresenter;
    ((HomeModel) presenter.model).index(null, new HomeIndexCallback(presenter));
    ((HomeModel) presenter.model).lastVideo(new HomeLastVideoCallback(presenter));
  }

  @Override
  public void onIndexSuccess(HomeIndexResponse response, HomeIndexResponse.Data data) {
    // The data is kept even when the fragment has no activity, so a later module result can still
    // be matched against it.
    this.data = data;
    if (getActivity() == null) {
      return;
    }
    getActivity().runOnUiThread(() -> applyIndexData(data));
  }

  @Override
  public void onModuleSuccess(HomeModuleResponse response, HomeModuleResponse.Data data) {
    // A module result that arrives before any index result has nothing to attach to and is
    // dropped.
    if (this.data == null) {
      return;
    }
    List<PageTemplateModuleBean> list = this.data.getPageTemplateModuleList();
    if (list == null || list.size() <= 0) {
      return;
    }
    // Only the first module whose id equals the result's moduleId gets the new videos, and then
    // the whole list is redrawn.
    for (PageTemplateModuleBean ptb : list) {
      if(ptb.getId().equals(data.getModuleId())){
        ptb.setVideoList(data.getVideoList());
        if (getActivity() != null) {
          getActivity().runOnUiThread(this::refreshModuleList);
        }
        return;
      }
    }
  }

  @Override
  public void onLastVideoSuccess(HomeLastVideoResponse response, HomeLastVideoResponse.Data data) {
    // The field is set even when the checks below fail, and the resume bar's click handler repeats
    // those checks.
    this.lastVideoData = data;
    if (this.lastVideoData == null) return;
    VideoBean videoBean = lastVideoData.getVideo();
    if (videoBean == null) return;
    UserVideoBean userVideoBean = lastVideoData.getUserVideo();
    if (userVideoBean == null) return;
    if (getActivity() == null) {
      return;
    }
    getActivity().runOnUiThread(() -> applyLastVideo(videoBean, userVideoBean));
  }

  private void applyIndexData(HomeIndexResponse.Data data) {
    List<NavigatorBean> nbList = data.getNavigatorList();
    // A list with exactly one entry hides the strip, just as a null or empty list does.
    if (nbList == null || nbList.size() <= 1) {
      rvNavigator.setVisibility(View.GONE);
    } else {
      rvNavigator.setVisibility(View.VISIBLE);
      homeNavigatorAdapter.items = nbList;
      homeNavigatorAdapter.notifyDataSetChanged();
    }
    List<PageTemplateModuleBean> list = data.getPageTemplateModuleList();
    // The adapter takes the response's own list object, which is what lets onModuleSuccess update
    // it in place.
    homeListAdapter.items = list;
    homeListAdapter.notifyDataSetChanged();
  }

  private void applyLastVideo(VideoBean videoBean,  UserVideoBean userVideoBean) {
    CommonUtils.loadImage(ivVideo, videoBean.getCover());
    tvName.setText(videoBean.getName());
    // Reads "watched up to episode N", with N taken from the user's record.
    tvLast.setText("上次观看至第" + userVideoBean.getNumber() + "集");
    // Whether the bar shows depends on TextUtil.isNotEmpty for the video bean.
    bvBottom.setVisibility(TextUtil.isNotEmpty(videoBean)?View.VISIBLE:View.GONE);
  }

  void refreshModuleList(){
    homeListAdapter.notifyDataSetChanged();
  }

  private void setListener() {
    // The navigator id goes into a new index request. Its answer replaces data and the adapters'
    // items through onIndexSuccess.
    homeNavigatorAdapter.itemClickListener = (context, view, position, action, data) -> {
      NavigatorBean nb = (NavigatorBean) data[0];
      MinePresenterImpl presenter = (MinePresenterImpl) homePresenter;
      ((HomeModel) presenter.model).index(nb.getId(), new HomeIndexCallback(presenter));
    };
    homeListAdapter.itemClickListener = (context, view, position, action, data) -> {
      // action is the action id and data holds the clicked beans: a record for HOME_COLLECT
      // and HOME_VIDEO, and a module plus a category for HOME_CATEGORY.
      if(OnItemClickListener.ActionEnum.HOME_COLLECT.getId().equals(action)) {
        VideoBean videoBean = ((VideoRecordBean)(data[0])).getVideo();
        ((MinePresenterImpl) dramaPresenter).collect(videoBean.getId(), 0L, videoBean.getThirdCode());
      }else if(OnItemClickListener.ActionEnum.HOME_CATEGORY.getId().equals(action)){
        PageTemplateModuleBean ptmb = (PageTemplateModuleBean) data[0];
        CategoryBean categoryBean = (CategoryBean) data[1];
        List<CategoryBean> categoryList = ptmb.getCategoryList();
        // Only the category whose id matches the clicked one is marked selected. The new selection
        // is drawn when onModuleSuccess refreshes the list.
        for (CategoryBean cb : categoryList) {
          cb.setSelected(categoryBean.getId().equals(cb.getId()));
        }
        MinePresenterImpl presenter = (MinePresenterImpl) homePresenter;
        ((HomeModel) presenter.model).module(ptmb.getId(), categoryBean.getId(), new HomeModuleCallback(presenter));
      }else if(OnItemClickListener.ActionEnum.HOME_VIDEO.getId().equals(action)){
        VideoRecordBean videoRecordBean = (VideoRecordBean) data[0];
        VideoBean videoBean = videoRecordBean.getVideo();
        UserVideoBean userVideoBean = videoRecordBean.getUserVideo();
        // The activity starts even without a video, just with no extras; index is added only when
        // a user record exists.
        Intent intent = new Intent(context, DramaActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(TextUtil.isNotEmpty(videoBean)){
          intent.putExtra("videoId", videoBean.getId());
          intent.putExtra("title", videoBean.getName());
          intent.putExtra("id", videoBean.getThirdCode());
          intent.putExtra("icpNumber", videoBean.getIcpNumber());
          if(TextUtil.isNotEmpty(userVideoBean)){
            intent.putExtra("index", userVideoBean.getNumber());
          }
        }
        startActivity(intent);
      }
    };
    homeListAdapter.bannerListener = new OnBannerListener<BannerBean>() {
      @Override
      public void OnBannerClick(BannerBean data, int position) {
        if (data.jumper != null) {
          // Action 1 opens jumper.url in whatever app handles it, and action 2 picks a page by
          // pageCode, ignoring case. Any other action, and any pageCode not matched below, does
          // nothing.
          switch (data.jumper.action) {
            case 1:
              Intent intent = new Intent(Intent.ACTION_VIEW);
              intent.setData(Uri.parse(data.jumper.url));
              startActivity(intent);
              break;
            case 2:
              if(data.jumper.pageCode.equalsIgnoreCase("player")) {
                // A player jump needs a positive video id; otherwise nothing opens.
                if (data.jumper.id <= 0) break;
                // intent was declared under case 1. A switch body is one scope, so case 2 reuses
                // the variable and assigns it before use.
                intent = new Intent(context, DramaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("videoId", data.jumper.id);
                startActivity(intent);
              }else if(data.jumper.pageCode.equalsIgnoreCase("welfare")){
                // Welfare, theater and mine are not started here; each is announced by a broadcast
                // with its own action string.
                intent = new Intent();
                intent.setAction("ACTION_SWTCH_TO_WELFARE");
                getActivity().sendBroadcast(intent);
              }else if(data.jumper.pageCode.equalsIgnoreCase("theater")){
                intent = new Intent();
                intent.setAction("ACTION_SWTCH_TO_THEATER");
                getActivity().sendBroadcast(intent);
              }else if(data.jumper.pageCode.equalsIgnoreCase("mine")){
                intent = new Intent();
                intent.setAction("ACTION_SWTCH_TO_MINE");
                getActivity().sendBroadcast(intent);
              }
              break;
            default:
              break;
          }
        }
      }
    };
    clSearchRoot.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(context, SearchActivity.class);
        startActivity(intent);
        // The resume bar is hidden once the user leaves for search.
        bvBottom.setVisibility(View.GONE);
      }
    });
    llLast.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // These are the same checks as in onLastVideoSuccess: both the video and the user record
        // must exist before anything opens.
        if(lastVideoData == null) return;
        VideoBean videoBean = lastVideoData.getVideo();
        if(videoBean == null) return;
        UserVideoBean userVideoBean = lastVideoData.getUserVideo();
        if(userVideoBean == null) return;
        Intent intent = new Intent(context, DramaActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("videoId", videoBean.getId());
        intent.putExtra("title", videoBean.getName());
        intent.putExtra("id", videoBean.getThirdCode());
        intent.putExtra("icpNumber", videoBean.getIcpNumber());
        if(TextUtil.isNotEmpty(userVideoBean)){
          intent.putExtra("index", userVideoBean.getNumber());
        }
        startActivity(intent);
        bvBottom.setVisibility(View.GONE);
      }
    });
    ivClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Closing only hides the bar. lastVideoData stays, and a later last-video result with a
        // video can show the bar again.
        bvBottom.setVisibility(View.GONE);
      }
    });
  }

  /**
   * Nothing on this screen changes after a collect or like result.
   */
  @Override
  public void onCollectSuccess(BaseResponse response) {

  }

  @Override
  public void onLikeSuccess(BaseResponse baseResponse) {

  }
}
