/*
 * Shows the user's charge history as a paged list. Requests go straight to the MineModel held by
 * MinePresenterImpl, with an OrderListCallback. onOrderListSuccess records the server's current
 * and total page, then posts updateOrderListUi, which replaces or extends the adapter's list.
 * Pull-to-refresh and onStart restart at page 1, and the scroll listener asks for the next page
 * near the end of the list. currentPage, totalPage and isLoadingMore form the shared paging state;
 * a failure rolls currentPage back when a load-more was pending.
 */
package com.syravan.fts.view.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syravan.fts.R;
import com.syravan.fts.adapter.OrderListAdapter;
import com.syravan.fts.model.MineModel;
import com.syravan.fts.presenter.OrderListPresenter;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.presenter.impl.OrderListCallback;
import com.syravan.fts.response.OrderListResponse;
import com.syravan.fts.view.OrderListView;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity implements OrderListView {
    private OrderListAdapter adapter;
    private Button btnBack;
    /**
     * Page last requested; after a response it holds the page number the server reported.
     */
    private Long currentPage;
    /**
     * Blocks repeated next-page requests while one is in flight. It is cleared on success or
     * failure.
     */
    private Boolean isLoadingMore = false;
    private OrderListPresenter orderListPresenter;
    private RelativeLayout rlTitleBar;
    private RecyclerView rvList;
    private SwipeRefreshLayout srlMain;

    /**
     * Starts at 1, so before the first response the scroll check 1 >= 1 returns early and no
     * load-more can fire.
     */
    private Long totalPage = 1L;
    private TextView tvTitle;

    /**
     * Hides the fail view and restarts at page 1 with a page size of 10. The scroll listener sends
     * its requests the same way.
     */
    private void init() {
        hindFailView();
        currentPage = 1L;
        Long DEFAULT_PAGE_SIZE = 10L;
        // orderListPresenter is built as a MinePresenterImpl in onCreate. Its model field is cast
        // to MineModel to reach orderList.
        MinePresenterImpl presenter = (MinePresenterImpl) orderListPresenter;
        ((MineModel) presenter.model).orderList(currentPage, DEFAULT_PAGE_SIZE, new OrderListCallback(presenter));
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
                if (currentPage >= totalPage) {
                    return;
                }
                // The cast assumes the RecyclerView uses a LinearLayoutManager set by the layout;
                // the code here never calls setLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvList.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Example: with 10 rows loaded and row 7 the last visible, 10 <= 10 triggers a
                // load. With row 6 the last visible, 10 <= 9 does not.
                if (!isLoadingMore && (totalItemCount <= (lastVisibleItem + 3))) {
                    // The flag and the page increment come before the request, so scroll events
                    // that follow do not ask for the same page again.
                    isLoadingMore = true;
                    //加载更多操作
                    currentPage++;
                    Long DEFAULT_PAGE_SIZE = 10L;
                    MinePresenterImpl presenter = (MinePresenterImpl) orderListPresenter;
                    ((MineModel) presenter.model).orderList(currentPage, DEFAULT_PAGE_SIZE, new OrderListCallback(presenter));
                }
            }
        });
    }

    /**
     * Pages after the first append to the current list; page 1 replaces it outright. The
     * response's own page decides: a refresh may set the field to 1 before this runs.
     */
    private void updateOrderListUi(OrderListResponse.Data data, OrderListResponse response) {
        srlMain.setRefreshing(false);
        // Uses the fields set in onOrderListSuccess. For example, current page 3 of total 3 turns
        // on the no-more footer.
        adapter.showNoMore = currentPage >= totalPage;
        List items = adapter.items;
        if (data.getCurrentPage() > 1) {
            items.addAll(data.getList());
        } else {
            // On page 1 the adapter takes the response's list object itself, and later pages are
            // added into that list.
            items = data.getList();
        }
        adapter.items = items;
        adapter.notifyDataSetChanged();
        // An empty or null result shows the fail view, which gets the response.
        if (items == null || items.size() <= 0) {
            showFailView(response);
        }
        // Cleared only after the adapter is updated, so the next scroll can trigger the following
        // page.
        isLoadingMore = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        rlTitleBar = findViewById(R.id.rl_title_bar);
        btnBack = findViewById(R.id.btn_back);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getResources().getString(R.string.charge_history));
        srlMain = findViewById(R.id.srl_main);
        rvList = findViewById(R.id.rv_list);
        adapter = new OrderListAdapter();
        adapter.showNoMore = false;
        adapter.items = new ArrayList<>();
        rvList.setAdapter(adapter);
        failView = findViewById(R.id.tv_fail_view);
        orderListPresenter = new MinePresenterImpl(this);
        setListener();
        init();
    }

    @Override
    public void onOrderListSuccess(OrderListResponse response, OrderListResponse.Data data) {
        // Both fields are set before the UI post, so updateOrderListUi and later scroll checks use
        // the server's numbers.
        this.currentPage = data.getCurrentPage().longValue();
        this.totalPage = data.getTotalPage().longValue();
        runOnUiThread(() -> {
            updateOrderListUi(data, response);
        });
    }

    @Override
    public void onRequestFail(String message) {
        super.onRequestFail(message);
        onPageFail();
    }

    @Override
    public void onServerFail(String message) {
        super.onServerFail(message);
        onPageFail();
    }

    /** A page that did not come: the spinner stops, and the page asked for can be asked again. */
    private void onPageFail() {
        runOnUiThread(() -> {
            srlMain.setRefreshing(false);
            // Example: a load-more raised currentPage from 2 to 3. On failure it goes back to 2,
            // so the next scroll asks for page 3 again.
            if (isLoadingMore) currentPage--;
            isLoadingMore = false;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every return to the activity reloads from page 1. onCreate also calls init, so the first
        // start requests page 1 twice.
        init();
    }

}
