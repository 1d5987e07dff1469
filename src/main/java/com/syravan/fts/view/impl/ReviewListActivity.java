/*
 * Shows the user's review records in a pull-to-refresh list, ten per page, and loads the next page
 * as the user scrolls near the end. A request starts from init (on create and on refresh) or from
 * the scroll listener. The result arrives in onReviewListSuccess or in one of the two failure
 * methods, which stop the spinner. On success, page 1 replaces the list and later pages are
 * appended. The scroll listener and these callbacks share currentPage, totalPage and
 * isLoadingMore: the listener moves to the next page and sets the flag before asking, success
 * takes the page counts from the response and clears the flag, and failure rolls the page back.
 * Tapping an item either collects its video or opens the drama screen for it.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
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
import com.syravan.fts.adapter.ReviewListAdapter;
import com.syravan.fts.decoration.LinearSpacingItemDecoration;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.model.MineModel;
import com.syravan.fts.presenter.DramaPresenter;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.presenter.impl.ReviewListCallback;
import com.syravan.fts.presenter.ReviewListPresenter;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.ReviewListResponse;
import com.syravan.fts.response.bean.UserVideoBean;
import com.syravan.fts.response.bean.VideoBean;
import com.syravan.fts.response.bean.VideoRecordBean;
import com.syravan.fts.util.TextUtil;
import com.syravan.fts.view.ReviewListView;
import com.syravan.fts.view.CollectLikeView;

import java.util.ArrayList;
import java.util.List;

public class ReviewListActivity extends BaseActivity implements ReviewListView,
        CollectLikeView {
    private Button btnBack;
    private TextView tvTitle;
    private RecyclerView rvReview;
    private SwipeRefreshLayout srlMain;
    ReviewListAdapter adapter;
    /**
     * Page last asked for or last reported in a response; init sets it to 1, and the scroll
     * listener compares it with totalPage.
     */
    private Long currentPage;
    /**
     * True only while a scroll-triggered page request is pending; it blocks further scroll
     * requests and tells a failure to roll currentPage back.
     */
    private Boolean isLoadingMore = false;
    /**
     * Starts at 1 so that, until the first response arrives, the scroll listener sees page 1 of 1
     * and asks for nothing more.
     */
    private Long totalPage = 1L;

    private ReviewListPresenter reviewListPresenter;
    private DramaPresenter dramaPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        btnBack = findViewById(R.id.btn_back);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getResources().getString(R.string.review_record));
        srlMain = findViewById(R.id.srl_main);


        rvReview = findViewById(R.id.rv_list);
        LinearSpacingItemDecoration linearSpacingItemDecoration = new LinearSpacingItemDecoration(10, true);
        rvReview.addItemDecoration(linearSpacingItemDecoration);
        adapter = new ReviewListAdapter();
        adapter.showNoMore = false;
        adapter.items = new ArrayList<>();
        adapter.context = this;
        rvReview.setAdapter(adapter);

        failView = findViewById(R.id.tv_fail_view);

        reviewListPresenter = new MinePresenterImpl(this);
        // A second presenter serves the collect action on item taps, apart from the one used for
        // the list.
        dramaPresenter = new MinePresenterImpl(this, 3);
        setListener();
        init();
    }


    /**
     * Shared by start-up and pull-to-refresh: clears the failure view and restarts from page 1,
     * whose result replaces the whole list rather than being appended.
     */
    private void init () {
        hindFailView();
        currentPage = 1L;
        requestReviewList(currentPage);
    }

    // Loads one page of ten review records through the presenter's model
    private void requestReviewList(Long page) {
        // Both casts rely on the list presenter being a MinePresenterImpl whose model is a
        // MineModel, as set up in onCreate.
        MinePresenterImpl presenter = (MinePresenterImpl) reviewListPresenter;
        ((MineModel) presenter.model).reviewList(page, 10L, new ReviewListCallback(presenter));
    }

    @Override
    public void onServerFail(String errorMessage) {
        super.onServerFail(errorMessage);
        onPageFail();
    }

    @Override
    public void onRequestFail(String errorMessage) {
        super.onRequestFail(errorMessage);
        onPageFail();
    }

    /** A page that did not come: the spinner stops, and the page asked for can be asked again. */
    private void onPageFail() {
        runOnUiThread(() -> {
            srlMain.setRefreshing(false);
            // Example: scrolling asked for page 3 and it failed, so currentPage goes back to 2 and
            // the next scroll near the end asks for page 3 again.
            if (isLoadingMore) currentPage--;
            isLoadingMore = false;
        });
    }

    @Override
    public void onReviewListSuccess(ReviewListResponse response, ReviewListResponse.Data data) {
        // The page counts are stored on the calling thread, before the list update is queued on
        // the UI thread.
        currentPage = (long) data.getCurrentPage().intValue();
        totalPage = (long) data.getTotalPage().intValue();
        // The handler appends or replaces by this response's own page: a refresh may set the
        // field to 1 before it runs.
        runOnUiThread(() -> handleReviewListSuccess(data, response));
    }

    private void handleReviewListSuccess(ReviewListResponse.Data data, ReviewListResponse response) {
        srlMain.setRefreshing(false);
        // With page 3 of 3, for example, the adapter is told there is nothing more to load.
        adapter.showNoMore = currentPage >= totalPage;
        List<VideoRecordBean> list = adapter.items;
        // Pages after the first are appended to the shown items, while page 1 replaces them, so a
        // refresh drops the older pages. A null list on page 1 is kept as null and leads to the
        // failure view below.
        if (data.getCurrentPage() > 1) {
            list.addAll(data.getList());
        } else {
            list = data.getList();
        }
        adapter.items = list;
        adapter.notifyDataSetChanged();
        if (list == null || list.size() <= 0) showFailView(response);
        // Cleared only after the items are in place, so the scroll listener cannot ask for another
        // page until this one is shown.
        isLoadingMore = false;
    }

    @Override
    public void onCollectSuccess(BaseResponse response) {

    }

    @Override
    public void onLikeSuccess(BaseResponse response) {

    }


    private void setListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReviewListActivity.this.finish();
            }
        });
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ReviewListActivity.this.init();
            }
        });
        rvReview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nothing more is fetched once the last known page is reached.
                if (currentPage >= totalPage) return;
                // The cast assumes the list is laid out by a LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) (rvReview.getLayoutManager()));
                int totalCount = linearLayoutManager.getItemCount();
                int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                // Prefetches when the last visible row is within three of the end. With 10 items
                // and last visible index 7, 7 + 3 = 10 >= 10, so page 2 is requested.
                if (!isLoadingMore && (lastPosition + 3) >= totalCount) {
                    currentPage = currentPage + 1;
                    isLoadingMore = true;
                    requestReviewList(currentPage);
                }
            }
        });
        adapter.itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(Context context, View view, Integer position, Byte id, Object... data) {
                // data[0] is the tapped VideoRecordBean, and id selects the action.
                VideoRecordBean record = ((VideoRecordBean) data[0]);
                VideoBean video = record.getVideo();
                UserVideoBean userVideoBean = record.getUserVideo();
                if (ActionEnum.REVIEW_COLLECT.getId().equals(id)) {
                    // Collecting needs a video. The episode index falls back to 0 when the record
                    // has no user-video part.
                    if (!TextUtil.isNotEmpty(video)) return;
                    Long videoId = video.getId();
                    Long index = 0L;
                    if (TextUtil.isNotEmpty(userVideoBean)) index = userVideoBean.getNumber();
                    ((MinePresenterImpl) dramaPresenter).collect(videoId, index, null);
                } else {
                    Intent intent = new Intent(ReviewListActivity.this, DramaActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Without a video the drama screen still opens, but with no extras.
                    if (TextUtil.isNotEmpty(video)) {
                        intent.putExtra("videoId", video.getId());
                        intent.putExtra("title", video.getName());
                        intent.putExtra("id", video.getThirdCode());
                        intent.putExtra("icpNumber", video.getIcpNumber());
                        if (TextUtil.isNotEmpty(userVideoBean))
                            intent.putExtra("index", userVideoBean.getNumber());
                    }
                    startActivity(intent);
                }
            }
        };
    }
}
