/*
 * Shows the theater list as a paged staggered grid, with a pull-to-refresh reload, load-more when
 * scrolled to the end, and a look that switches with teenager mode. init and the scroll listener
 * request pages through the presenter's model. onIndexSuccess records currentPage, totalPage and
 * the banner, then posts updateIndexData to the UI thread to replace or extend the adapter's list.
 * currentPage, totalPage and isLoadingMore are shared by these paths and gate load-more. A
 * non-exported receiver, registered in setListener and unregistered in onDestroyView, opens the
 * teenager settings or reapplies the mode and reloads.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.adapter.TheaterAdapter;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.constant.AppConstants;
import com.syravan.fts.decoration.GridSpacingItemDecoration;
import com.syravan.fts.framgment.OnTeenagerSelectListener;
import com.syravan.fts.framgment.TeenagerAlertFragment;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.model.TheaterModel;
import com.syravan.fts.presenter.DramaPresenter;
import com.syravan.fts.presenter.TheaterPresenter;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.presenter.impl.TheaterCallback;
import com.syravan.fts.receiver.AppBroadcastReceiver;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.TheaterResponse;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.BaseBean;
import com.syravan.fts.response.bean.TheaterItemBean;
import com.syravan.fts.response.bean.UserVideoBean;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.syravan.fts.util.AdHelper;
import com.syravan.fts.util.TextUtil;
import com.syravan.fts.view.CollectLikeView;
import com.syravan.fts.view.TheaterView;

import java.util.ArrayList;
import java.util.List;

public class TheaterFragment extends BaseFragment implements TheaterView, CollectLikeView,AppBroadcastReceiver.OnBroadcastReceiverListener{

    SwipeRefreshLayout srlMain;
    RecyclerView rvList;
    TextView tvSelected;
    TextView tvTitle;
    TheaterAdapter theaterAdapter;

    /**
     * Both presenters are MinePresenterImpl instances; the code below casts them back to reach
     * model and collect.
     */
    private TheaterPresenter theaterPresenter;
    private DramaPresenter dramaPresenter;
    /**
     * Page last requested or reported by the server; init sets it to 1 and load-more raises it.
     */
    private Long currentPage;
    /**
     * True while a load-more request is out; updateIndexData clears it, so further scrolling does
     * not request the same page again.
     */
    private Boolean isLoadingMore = false;
    /**
     * Starts at 1, so load-more stays off until a response reports a larger total.
     */
    private Long totalPage = 1L;
    private Long pageSize = 10L;
    private GridSpacingItemDecoration spacingItemDecoration;
    TeenagerAlertFragment teenagerAlertFragment;
    /**
     * Latest banner from a response; the pause, resume and hidden callbacks pass it to AdHelper.
     */
    AdvertiseBean banner;

    private AppBroadcastReceiver broadcastReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_theater,container,false);
        srlMain = view.findViewById(R.id.srl_main);
        rvList = view.findViewById(R.id.rv_list);
        tvSelected = view.findViewById(R.id.tv_selected);
        tvTitle = view.findViewById(R.id.tv_title);
        // The adapter and its list must exist before setTeenagerMode and setListener run, since
        // both touch the adapter.
        theaterAdapter = new TheaterAdapter();
        theaterAdapter.items = new ArrayList<>();
        theaterAdapter.context = context;
        rvList.setAdapter(theaterAdapter);

        // Teenager mode's look applies only when the feature is on and a TEENAGER value is stored;
        // otherwise normal mode is set, which also fixes the span count at 2.
        if (AppConstants.teenagerModeEnabled){
            String teenagerPasswordSet = CommonUtils.getRequestString("TEENAGER", "");
            if (teenagerPasswordSet.length()>0){
                setTeenagerMode(true);
            }else{
                setTeenagerMode(false);
            }
        }else{
            setTeenagerMode(false);
        }

        theaterPresenter = new MinePresenterImpl(this);
        // The second presenter, built with 3, is used only for collect requests from item clicks.
        dramaPresenter = new MinePresenterImpl(this, 3);

        setListener();

        // init runs last, after the listeners exist, and requests page 1.
        init();
        return view;
    }

    /**
     * Resets to page 1 and requests it, so a refresh or a mode change replaces the list instead of
     * appending to it.
     */
    public void init(){
        currentPage = 1L;
        MinePresenterImpl presenter = (MinePresenterImpl) theaterPresenter;
        ((TheaterModel) presenter.model).index(currentPage, pageSize, new TheaterCallback(presenter));
    }

    /**
     * Runs on the UI thread from onIndexSuccess. Example: on page 2, with 10 items shown and 10
     * received, the list grows to 20; on page 1 it is replaced.
     */
    public static void updateIndexData(TheaterFragment theaterFragment, TheaterResponse.Data data, AdvertiseBean banner) {
        theaterFragment.srlMain.setRefreshing(false);
        List<TheaterItemBean> items = theaterFragment.theaterAdapter.items;
        // currentPage here is the value onIndexSuccess just copied from the response, when the
        // response had one.
        if (theaterFragment.currentPage > 1) {
            items.addAll(data.getList());
        } else {
            items = data.getList();
        }
        // A banner becomes a BANNER-type item at position 0, ahead of the page's items.
        if (TextUtil.isNotEmpty(banner)) {
            TheaterItemBean item = new TheaterItemBean();
            item.setType(TheaterItemBean.TypeEnum.BANNER.getId());
            item.setAdvertise(banner);
            items.add(0,item);
        }
        theaterFragment.theaterAdapter.items = items;
        theaterFragment.theaterAdapter.notifyDataSetChanged();
        // Cleared only after the adapter is notified, so load-more can fire again for the next
        // page.
        theaterFragment.isLoadingMore = false;
    }

    private void setListener() {
        // Listen for the request to enter the teenager settings and open the TeenagerActivity
        broadcastReceiver = new AppBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_ENTER_TEENAGER_SETTING");
        filter.addAction("ACTION_TEENAGER_MODE_CHANGED");
        // From Android 14 (API 34) a context-registered receiver for app broadcasts must declare
        // whether it is exported; it is not (below API 34 through ContextCompat). onDestroyView
        // unregisters it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            getActivity().registerReceiver(broadcastReceiver,filter,Context.RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(getActivity(),broadcastReceiver,filter,ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        // Pull down refresh
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1; updateIndexData stops the spinner.
                init();
            }
        });

        // Pull up loadMore
        rvList.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Stops at the last page. Example: with totalPage 3, currentPage 3 ends load-more,
                // while currentPage 2 can still request page 3.
                if (currentPage >= totalPage) {
                    return;
                }

                // The list's layout manager must be a StaggeredGridLayoutManager, or this cast
                // fails.
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) rvList.getLayoutManager();
                // Gives one last-visible position per span, since the columns of a staggered grid
                // end at different rows.
                int[] lastItemPositions = layoutManager.findLastVisibleItemPositions(null);

                // Takes the largest position across the spans; with spans ending at 17 and 19, 19
                // is used.
                int compareVisibleItemPosition = lastItemPositions[0];
                for (int lastVisibleItemPosition: lastItemPositions) {
                    if (lastVisibleItemPosition > compareVisibleItemPosition) {
                        compareVisibleItemPosition = lastVisibleItemPosition;
                    }
                }

                if (!isLoadingMore) {
                    // Determine if the user has scrolled to the bottom area or not
                    int totalItemCount = layoutManager.getItemCount();
                    // With 20 items this fires once position 19, the last item, is visible.
                    if (compareVisibleItemPosition >= totalItemCount - 1) {
                        // Request the next page
                        isLoadingMore = true;
                        // The page number rises before the request, so the request asks for the
                        // next page and updateIndexData appends it.
                        currentPage++;
                        CommonUtils.logChunked(TAG, "-------------------- loadMore currentPage:" + String.valueOf(currentPage) + " x:"+scrollX+" y:"+scrollY+" ----------------------");
                        MinePresenterImpl presenter = (MinePresenterImpl) theaterPresenter;
                        ((TheaterModel) presenter.model).index(currentPage, pageSize, new TheaterCallback(presenter));
                    }
                }
            }
        });

        // Set content click event
        theaterAdapter.itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(Context context, View v, Integer position, Byte action, Object... objects) {
                // objects[0] is expected to be the clicked TheaterItemBean; every branch relies on
                // it.
                TheaterItemBean item = (TheaterItemBean) objects[0];
                if (OnItemClickListener.ActionEnum.THEATER_REVIEW.getId().equals(action)) {
                    // Show reviews
                    Intent intent = new Intent(getContext(), ReviewListActivity.class);
                    startActivity(intent);
                } else if (OnItemClickListener.ActionEnum.THEATER_COLLECT.getId().equals(action)) {
                    // Collect/unfavorite
                    VideoRecordBean userVideo = item.getUserVideo();
                    // Collecting needs both the record and its video; if either is missing, the
                    // click does nothing.
                    if (!TextUtil.isNotEmpty(userVideo)) {
                        return;
                    }
                    BaseBean video = userVideo.getVideo();
                    if (!TextUtil.isNotEmpty(video)) {
                        return;
                    }
                    ((MinePresenterImpl) dramaPresenter).collect(video.getId(), 0L, null);
                } else {
                    Byte type = item.getType();
                    // Advertise items open nothing.
                    if (TheaterItemBean.TypeEnum.ADVERTISE.getId().equals(type)) {
                        return;
                    }
                    // A missing record throws inside this block; the exception is printed and no
                    // screen opens.
                    try {
                        VideoRecordBean record = item.getUserVideo();
                        VideoBean videoBean = record.getVideo();
                        UserVideoBean userVideoBean = record.getUserVideo();

                        Intent intent = new Intent(TheaterFragment.this.getContext(), DramaActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Without a video the drama screen still opens, but with no extras; index
                        // is added only when the user's record exists.
                        if (TextUtil.isNotEmpty(videoBean)) {
                            intent.putExtra("videoId", videoBean.getId());
                            intent.putExtra("title",videoBean.getName());
                            intent.putExtra("id", videoBean.getThirdCode());
                            intent.putExtra("icpNumber", videoBean.getIcpNumber());
                            if (TextUtil.isNotEmpty(userVideoBean)) {
                                intent.putExtra("index", userVideoBean.getNumber());
                            }
                        }
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * The dialog is built once and cannot be cancelled by back or by outside taps; its listener is
     * set anew on each call.
     */
    public void showTeenagerAlert(){
        if (teenagerAlertFragment==null){
            teenagerAlertFragment = new TeenagerAlertFragment();
            teenagerAlertFragment.setCancelable(false);
        }
        teenagerAlertFragment.selectListener = new OnTeenagerSelectListener() {
            @Override
            public void didSelectEnterTeenager() {
                enterTeenagerSetting();
            }
        };
        teenagerAlertFragment.show(getActivity().getSupportFragmentManager(), "teenager_alert");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        CommonUtils.logChunked(TAG, "onStart: ");

        // Nothing about teenager mode happens when the feature is off.
        if (!AppConstants.teenagerModeEnabled){return;}

        String teenagerPasswordSet = CommonUtils.getRequestString("TEENAGER", "");
        String alertCloseStatus = CommonUtils.getRequestString("TEENAGER_ALERT", "");

        // The alert shows only when neither a TEENAGER nor a TEENAGER_ALERT value is stored and
        // this fragment has not built the dialog yet, so it shows at most once per fragment
        // instance.
        if (teenagerPasswordSet.length() == 0 && alertCloseStatus.length() == 0 && teenagerAlertFragment == null){
            showTeenagerAlert();
        }
    }

    /**
     * Teenager mode uses 3 spans, the spacing decoration and visible titles. Normal mode uses 2
     * spans. The decoration is created once and reused; it runs at start and on each mode change.
     */
    private void setTeenagerMode(boolean teenagerMode) {
        if (teenagerMode){
            tvSelected.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);

            if (spacingItemDecoration == null) {
                spacingItemDecoration = new GridSpacingItemDecoration(3, 6,true);
            }

            theaterAdapter.teenagerMode = teenagerMode;

            StaggeredGridLayoutManager layoutManager  = (StaggeredGridLayoutManager) rvList.getLayoutManager();
            layoutManager.setSpanCount(3);
            // Removing first keeps repeated calls from adding the same decoration twice.
            rvList.removeItemDecoration(spacingItemDecoration);
            rvList.addItemDecoration(spacingItemDecoration);

        }else{
            tvSelected.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);

            theaterAdapter.teenagerMode = teenagerMode;

            StaggeredGridLayoutManager layoutManager  = (StaggeredGridLayoutManager) rvList.getLayoutManager();
            layoutManager.setSpanCount(2);
            rvList.removeItemDecoration(spacingItemDecoration);
        }
        // Rebinds all items after the adapter's teenagerMode flag changes.
        theaterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner pauses with the fragment and restarts in onResume.
        AdHelper.pauseBanner(banner);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdHelper.restartBanner(banner);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration of setListener, which each onCreateView runs.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding the fragment does not pause or resume it, so the banner is paused and
        // restarted here as well.
        if (hidden) {
            AdHelper.pauseBanner(banner);
        } else {
            AdHelper.restartBanner(banner);
        }
    }

    public void enterTeenagerSetting(){
        // The alert is dismissed only if it is showing; TeenagerActivity opens either way.
        if (teenagerAlertFragment!=null&&teenagerAlertFragment.isVisible()){
            teenagerAlertFragment.dismiss();
        }
        Intent intent = new Intent(CustomApplication.getContext(), TeenagerActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBroadcastReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Both actions are matched ignoring case; an intent with no action does nothing.
        if (action!=null && action.equalsIgnoreCase("ACTION_ENTER_TEENAGER_SETTING")) {
            enterTeenagerSetting();
        } else if (action!=null && action.equalsIgnoreCase("ACTION_TEENAGER_MODE_CHANGED")) {
            // The open theater takes the new mode's look and reloads its list in that mode.
            setTeenagerMode(intent.getBooleanExtra("teenager", false));
            init();
        }
    }

    @Override
    public void onIndexSuccess(TheaterResponse response, TheaterResponse.Data data) {
        // A response without a page number keeps the current one; totalPage is handled the same
        // way.
        if (TextUtil.isNotEmpty(data.getCurrentPage())) {
            this.currentPage = data.getCurrentPage().longValue();
        }
        if (TextUtil.isNotEmpty(data.getTotalPage())) {
            this.totalPage = data.getTotalPage().longValue();
        }
        // The field keeps the last banner received; a response without one leaves the field
        // unchanged, while updateIndexData gets null and adds no banner item.
        AdvertiseBean banner = data.getBanner();
        if (TextUtil.isNotEmpty(banner)) {
            this.banner = banner;
            banner.setLoaded(false);
        }
        // When the fragment is no longer attached to an activity, the list is not updated.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> updateIndexData(this, data, banner));
        }
    }

    @Override
    public void onCollectSuccess(BaseResponse response) {

    }

    @Override
    public void onLikeSuccess(BaseResponse response) {

    }
}
