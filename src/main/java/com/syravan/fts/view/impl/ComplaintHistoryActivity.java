/*
 * Shows past complaints in a list that loads 20 entries per page. init asks for page 1, and a pull
 * to refresh calls init again. Scrolling near the end asks for the next page while currentPage is
 * below totalPage. onHistorySuccess takes both page numbers from the response and, on the UI
 * thread, either appends a later page or replaces the list with page 1, showing the fail view when
 * the list ends up empty. isLoadingMore keeps at most one next-page request out at a time, and
 * onPageFail steps the page back when that request fails.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syravan.fts.R;
import com.syravan.fts.adapter.ComplaintHistoryAdapter;
import com.syravan.fts.decoration.LinearSpacingItemDecoration;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.model.MineModel;
import com.syravan.fts.presenter.BasePresenter;
import com.syravan.fts.presenter.impl.HistoryCallback;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.response.ComplaintHistoryResponse;
import com.syravan.fts.view.ComplaintHistoryView;

import java.util.ArrayList;
import java.util.List;

public class ComplaintHistoryActivity extends BaseActivity implements ComplaintHistoryView {

    private Button btnBack;
    private SwipeRefreshLayout srlMain;
    private RecyclerView rvList;
    private ComplaintHistoryAdapter adapter;

    private BasePresenter complaintPresenter;

    /**
     * The page last asked for or received. init sets it to 1.
     */
    private Long currentPage;
    /**
     * True while a next-page request is out. The scroll listener sets it; success or failure
     * clears it.
     */
    private Boolean isLoadingMore = false;
    /**
     * Starts at 1, so no next page is asked for before the first response arrives.
     */
    private Long totalPage = 1L;

    private void init() {
        hindFailView();

        currentPage = 1L;
        MinePresenterImpl minePresenter = (MinePresenterImpl) complaintPresenter;
        MineModel mineModel = (MineModel) minePresenter.model;
        HistoryCallback callback = new HistoryCallback(minePresenter);
        // Asks for page 1 with 20 per page. Since the response's page is 1, onHistorySuccess
        // replaces the list.
        mineModel.complaintHistory(currentPage, 20L, callback);
    }

    private void setListener() {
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
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Nothing more to load on the last page: page 2 of 2 stops here.
                if (currentPage >= totalPage) {
                    return;
                }
                // 不要列表刷新中重复滚动要调用接口
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvList.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Loads when the last visible position is within 5 of the end. With 20 items and
                // position 15 visible, 20 <= 20, so page 2 is asked for; at position 14, 20 <= 19
                // fails and it waits.
                if (totalItemCount <= lastVisibleItem + 5) {
                    // 避免重复加载更多数据
                    if (!isLoadingMore) {
                        isLoadingMore = true;
                        // The page is stepped before the request. onPageFail steps it back if the
                        // request fails.
                        currentPage++;

                        MinePresenterImpl minePresenter = (MinePresenterImpl) complaintPresenter;
                        MineModel mineModel = (MineModel) minePresenter.model;
                        HistoryCallback callback = new HistoryCallback(minePresenter);
                        mineModel.complaintHistory(currentPage, 20L, callback);
                    }
                }
            }
        });
        // Taps on entries do nothing.
        adapter.itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(Context context, View view, Integer position, Byte type, Object... extras) {
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_history);

        // Made before init, which reaches its model to ask for page 1.
        complaintPresenter = new MinePresenterImpl(this, 1);

        btnBack = findViewById(R.id.btn_back);
        srlMain = findViewById(R.id.srl_main);
        rvList = findViewById(R.id.rv_list);
        rvList.addItemDecoration(new LinearSpacingItemDecoration(10, true));
        // The adapter must exist before setListener, which sets its click listener.
        adapter = new ComplaintHistoryAdapter();
        adapter.items = new ArrayList<>();
        adapter.context = this;
        rvList.setAdapter(adapter);
        failView = findViewById(R.id.tv_fail_view);

        setListener();
        init();
    }

    @Override
    public void onRequestFail(String msg) {
        // Both kinds of failure end the same way, after the base class's own handling.
        super.onRequestFail(msg);
        onPageFail();
    }

    @Override
    public void onServerFail(String msg) {
        super.onServerFail(msg);
        onPageFail();
    }

    /** A page that did not come: the spinner stops, and the page asked for can be asked again. */
    private void onPageFail() {
        runOnUiThread(() -> {
            srlMain.setRefreshing(false);
            // If page 3 was being loaded, currentPage goes back to 2, so the next scroll asks for
            // 3 again. A failed refresh leaves it at 1.
            if (isLoadingMore) currentPage--;
            isLoadingMore = false;
        });
    }

    @Override
    public void onHistorySuccess(ComplaintHistoryResponse response, ComplaintHistoryResponse.Data data) {
        // The posted Runnable below appends (above page 1) or replaces the list (page 1) by this
        // response's own page: a refresh may set the field to 1 before it runs.
        currentPage = (long) data.getCurrentPage();
        totalPage = (long) data.getTotalPage();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                srlMain.setRefreshing(false);

                // For later pages, the adapter's list grows in place. For page 1, the response's
                // list object becomes the adapter's list.
                List list = adapter.items;
                if (data.getCurrentPage() > 1) {
                    list.addAll(data.getList());
                } else {
                    list = data.getList();
                }
                adapter.items = list;
                adapter.notifyDataSetChanged();

                // An empty or missing list shows the fail view with this response.
                if (list == null || list.size() <= 0) {
                    showFailView(response);
                }

                // Cleared only after the list has grown, so a scroll in between cannot ask for the
                // same page twice.
                isLoadingMore = false;
            }
        });
    }
}
