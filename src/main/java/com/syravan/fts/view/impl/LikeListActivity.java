/*
 * Shows a paged list of liked videos, ten per request, from the mine model. init loads page 1 in
 * onCreate, again on every onStart and on pull-to-refresh. Scrolling to within three items of the
 * end asks for the next page until currentPage reaches totalPage. onLikeListSuccess records the
 * page numbers and passes the list to updateLikeList on the UI thread, which replaces or appends,
 * and a failed request rolls the page counter back. Tapping an item opens DramaActivity for that
 * video.
 */
package com.syravan.fts.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syravan.fts.R;
import com.syravan.fts.adapter.LikeListAdapter;
import com.syravan.fts.decoration.LinearSpacingItemDecoration;
import com.syravan.fts.model.MineModel;
import com.syravan.fts.presenter.LikeListPresenter;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.presenter.impl.LikeListCallback;
import com.syravan.fts.response.LikeListResponse;
import com.syravan.fts.response.bean.UserVideoBean;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.syravan.fts.util.TextUtil;
import com.syravan.fts.view.LikeListView;

import java.util.ArrayList;
import java.util.List;

public class LikeListActivity extends BaseActivity implements LikeListView {

  private Button btnBack;
  private TextView tvTitle;
  private SwipeRefreshLayout srlMain;
  private RecyclerView rvLike;

  private LikeListPresenter likeListPresenter;
  private LikeListAdapter adapter;

  /**
   * Set while a next-page request is pending so scrolling cannot fire a second one; it is cleared
   * on success or failure.
   */
  private Boolean isLoadingMore = false;
  /**
   * Only totalPage starts at 1. currentPage stays null until init sets it, which onCreate does
   * before any scroll can arrive.
   */
  private Long currentPage, totalPage = 1L;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list);
    btnBack = findViewById(R.id.btn_back);
    tvTitle = findViewById(R.id.tv_title);
    tvTitle.setText(getResources().getString(R.string.mine_like));
    srlMain = findViewById(R.id.srl_main);
    rvLike = findViewById(R.id.rv_list);
    rvLike.addItemDecoration(new LinearSpacingItemDecoration(10, true));
    adapter = new LikeListAdapter();
    // The no-more footer stays off until a response gives the page counts.
    adapter.showNoMore = false;
    adapter.items = new ArrayList<>();
    adapter.context = this;
    rvLike.setAdapter(adapter);
    failView = findViewById(R.id.tv_fail_view);

    likeListPresenter = new MinePresenterImpl(this);

    setListener();
    init();
  }

  private void init(){
    hindFailView();
    // Every call restarts at page 1, and the response for page 1 then replaces the adapter's list.
    currentPage = 1L;
    MinePresenterImpl presenter = (MinePresenterImpl) likeListPresenter;
    ((MineModel) presenter.model).likeList(currentPage, 10L, new LikeListCallback(presenter));
  }

  @Override
  public void onStart() {
    super.onStart();
    // At launch this sends a second page-1 request after the one from onCreate. On return from
    // another screen it reloads the likes.
    init();
  }

  @Override
  public void onLikeListSuccess(LikeListResponse response, LikeListResponse.Data data) {
    // The page numbers come from the response, not from the page that was asked for.
    currentPage = data.getCurrentPage().longValue();
    totalPage = data.getTotalPage().longValue();
    runOnUiThread(()->{
      updateLikeList(data, response);
    });
  }

  private void updateLikeList(LikeListResponse.Data data, LikeListResponse response){
    srlMain.setRefreshing(false);
    // Shows the no-more footer on the last page: page 3 of 3 turns it on, while page 2 of 3 keeps
    // it off.
    adapter.showNoMore = currentPage >= totalPage;
    List<VideoRecordBean> videoList = adapter.items;
    // Page 1 replaces the list with the response's list; later pages append to the existing one.
    // The response's own page decides: a refresh may set the field to 1 before this runs.
    if(data.getCurrentPage() > 1){
      videoList.addAll(data.getList());
    }else{
      videoList = data.getList();
    }
    adapter.items = videoList;
    adapter.notifyDataSetChanged();

    // An empty or missing list shows the fail view for this response; the next init hides it
    // again.
    if (videoList == null || videoList.size() <= 0) {
      showFailView(response);
    }
    isLoadingMore = false;
  }

  @Override
  public void onRequestFail(String errorMsg) {
    super.onRequestFail(errorMsg);
    onPageFail();
  }

  @Override
  public void onServerFail(String code) {
    super.onServerFail(code);
    onPageFail();
  }

  /** A page that did not come: the spinner stops, and the page asked for can be asked again. */
  private void onPageFail() {
    runOnUiThread(() -> {
      srlMain.setRefreshing(false);
      // Undoes the increment made by the scroll listener. A failed request for page 3 puts
      // currentPage back to 2, so the next scroll asks for page 3 again. A failed refresh leaves
      // the counter alone.
      if (isLoadingMore) currentPage--;
      isLoadingMore = false;
    });
  }

  private void setListener(){
    btnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        init();
      }
    });
    rvLike.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Loading stops at the last page known from a response. Before the first response both
        // counters are 1, so nothing loads.
        if(currentPage >= totalPage) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvLike.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Loads when the last visible position is within three of the end: with 10 items, position
        // 7 gives 10 <= 10 and requests the next page.
        if (!isLoadingMore && (totalItemCount <= (lastVisibleItem + 3))) {
          isLoadingMore = true;
          // The counter moves before the request is sent, and onPageFail moves it back if the
          // request fails.
          currentPage ++;
          MinePresenterImpl presenter = (MinePresenterImpl) likeListPresenter;
          ((MineModel) presenter.model).likeList(currentPage, 10L, new LikeListCallback(presenter));
        }
      }
    });
    adapter.itemClickListener = (context, view, position, action, data) -> {
      VideoRecordBean record = (VideoRecordBean) data[0];
      VideoBean videoBean = record.getVideo();
      UserVideoBean userVideoBean = record.getUserVideo();
      // Extras are added only when the record has a video, and index only when it also has a user
      // record. The activity starts either way.
      Intent intent = new Intent(LikeListActivity.this, DramaActivity.class);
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
    };
  }

}
