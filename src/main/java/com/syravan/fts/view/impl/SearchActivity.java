/*
 * Runs a video search screen: a keyword comes from the edit box, from the keyboard's search or
 * Enter action, from the search button, or from a "keyword" intent extra, and each search asks the
 * API for one page of results. Each successful page goes through processData. Page 1 replaces the
 * shared videos list, and later pages are appended to it. The inner adapter holds that same list
 * object, so it redraws after one notify call. A LoadMoreWrapper around the adapter asks for page
 * currentPage + 1 from the last page received, and tapping a row passes its position to viewVideo,
 * which opens DramaActivity.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter;
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.api.API;
import com.syravan.fts.callback.ApiCallback;
import com.syravan.fts.databinding.ActivitySearchBinding;
import com.syravan.fts.databinding.ItemSearchBinding;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.listener.OnItemSelectListener;
import com.syravan.fts.misc.Spanny;
import com.syravan.fts.model.JSONResult;
import com.syravan.fts.model.SearchPage;
import com.syravan.fts.model.Video;
import com.syravan.fts.request.SearchRequest;
import com.syravan.fts.response.ApiException;
import com.syravan.fts.response.bean.TagBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchActivity extends AppCompatActivity {
    private static final String TAG = "SearchActivity";

    private ActivitySearchBinding binding;
    /**
     * The adapter is given this same list object in init, so processData must change it in place
     * rather than assign a new list.
     */
    private ArrayList<Video> videos = new ArrayList<>();
    private SearchRecyclerViewAdapter searchAdapter;
    /**
     * This stays null until the first successful search, so the load-more listener does nothing
     * before any results arrive.
     */
    private SearchPage page;
    /**
     * The same keyword is sent with every page request and is also used by onBindViewHolder to
     * highlight matches in titles.
     */
    private String keyword;
    private LoadMoreWrapper loadMoreWrapper;

    private void init() {
        binding.llNoresult.setVisibility(View.GONE);
        binding.searchBar.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.searchBar.etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.searchBar.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions can arrive with a null event, so the Enter-key test checks for null
                // before reading the key code.
                if ((actionId == EditorInfo.IME_ACTION_SEND) || (actionId == EditorInfo.IME_ACTION_SEARCH) ||
                        ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    if (!CommonUtils.isEmpty(binding.searchBar.etSearch.getText().toString())) {
                        // On this path the keyword is stored only after the emptiness check, so an
                        // empty box leaves the previous keyword in place.
                        keyword = binding.searchBar.etSearch.getText().toString();
                        search(1);
                        //Hide the soft keyboard
                        View view = binding.searchBar.etSearch;
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        view.clearFocus();
                    } else {
                        CommonUtils.showLongToast(getString(R.string.input_search_keyword));
                    }
                    // The action is consumed even when the box is empty, so the editor's default
                    // handling does not run after the toast.
                    return true;
                }

                return false;
            }
        });

        binding.searchBar.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                if (s.toString().length() > 0) {
                    binding.searchBar.ivClean.setVisibility(View.VISIBLE);
                } else {
                    binding.searchBar.ivClean.setVisibility(View.GONE);
                }
            }
        });

        binding.searchBar.ivClean.setOnClickListener(v -> {
            binding.searchBar.etSearch.setText("");
        });

        binding.searchBar.btnNavbar.setOnClickListener(v -> {
            finish();
        });


        // Unlike the keyboard path, this stores whatever text is present and leaves the empty
        // check to search(); the keyboard is not hidden here.
        binding.searchBar.tvSearch.setOnClickListener(v -> {
            keyword = binding.searchBar.etSearch.getText().toString();
            search(1);
        });


        searchAdapter = new SearchRecyclerViewAdapter(this, videos);
        binding.rvList.setAdapter(searchAdapter);
        searchAdapter.setItemSelectListener(new OnItemSelectListener() {
            @Override
            public void onItemSelect(int id) {
                viewVideo(id);
            }
        });


        loadMoreWrapper = LoadMoreWrapper.with(searchAdapter)
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        if (page != null) {

                            // An empty or missing last page turns the footer off; otherwise the
                            // next page is requested, for example page 3 after page 2 arrived.
                            if (page.list == null || (page.list != null && page.list.size() == 0)) {
                                enabled.setLoadMoreEnabled(false);
                            } else {
                                search(page.currentPage + 1);
                            }
                        }

                    }
                });
        // When the rows do not fill the screen, no footer is shown, so no load-more request is
        // triggered.
        loadMoreWrapper.setNotShowFooterWhenNotCoveredScreen(true);
        loadMoreWrapper.into(binding.rvList);

        Intent intent = getIntent();
        String key = intent.getStringExtra("keyword");

        // A non-empty extra fills the box, syncs the clear icon and runs the first search at once.
        if (key != null && key.length() > 0) {
            keyword = key;
            binding.searchBar.etSearch.setText(key);
            resetClean();
            search(1);
        }
    }

    /**
     * A null page returns without touching the list, the page field or the footer state.
     */
    private void processData(SearchPage searchPage) {
        if (searchPage == null) {
            return;
        }
        page = searchPage;
        // Load-more stays enabled only while pages keep returning items, so an empty page ends
        // paging.
        if (searchPage.list.size() == 0) {
            loadMoreWrapper.setLoadMoreEnabled(false);
        } else {
            loadMoreWrapper.setLoadMoreEnabled(true);
        }


        // Page 1 means a new search, so old results are dropped; for example, a second keyword
        // starts from an empty list.
        if (page.currentPage == 1) {
            videos.clear();
            videos.addAll(page.list);
        } else {
            videos.addAll(page.list);
        }

        // The no-result view depends on the whole accumulated list, so an empty page 3 after
        // earlier results keeps the rows visible.
        if (videos.size() == 0) {
            binding.llNoresult.setVisibility(View.VISIBLE);
        } else {
            binding.llNoresult.setVisibility(View.GONE);
        }

        searchAdapter.notifyDataSetChanged();
    }


    private void resetClean() {
        if (binding.searchBar.etSearch.getText().length() > 0) {
            binding.searchBar.ivClean.setVisibility(View.VISIBLE);
        } else {
            binding.searchBar.ivClean.setVisibility(View.GONE);
        }
    }


    /**
     * Sends one asynchronous request for the given page, and results arrive only through the
     * callback below. The method does nothing beyond the toast when the keyword is null or empty.
     */
    private void search(long pageIndex) {

        if (keyword == null || keyword.length() == 0) {
            CommonUtils.showLongToast(getString(R.string.input_search_keyword));
            return;
        }

        SearchRequest request = new SearchRequest();

        request.setKeyword(keyword);
        request.setCurrentPage(pageIndex);


        API.get().requestSearch(request, new ApiCallback<JSONResult<SearchPage>>() {
            @Override
            public void onSuccess(JSONResult<SearchPage> result, int statusCode, Map<String, List<String>> responseHeaders) {

                if (result != null) {
                    int status = result.statusCode;
                    // Only a success status passes data on; any other status shows the server's
                    // message, and a null result is ignored without feedback.
                    if (status == ResponseStatusCodeEnum.SUCCESS.getId()) {

                        CommonUtils.logChunked(TAG, JSON.toJSONString(result.data));
                        processData(result.data);



                    } else if (status != ResponseStatusCodeEnum.SUCCESS.getId()) {
                        CommonUtils.showLongToast(result.statusMessage);
                    }


                }
            }

            @Override
            public void onFailure(ApiException e) {
                // The user is told, and the load-more footer asks again when it next shows.
                CommonUtils.showLongToast("网络异常，请稍后再试！");
                loadMoreWrapper.setLoadMoreEnabled(true);
            }
        });
    }


    /**
     * The position comes from a row's tag, and the bounds check skips positions past the current
     * list size.
     */
    private void viewVideo(int position) {

        if (position < videos.size()) {
            Video video = videos.get(position);
            Intent intent = new Intent(this, DramaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("videoId", video.id);
            intent.putExtra("title", video.name);
            intent.putExtra("id", video.thirdCode);
            // An empty ICP number is sent as an empty string.
            intent.putExtra("icpNumber", CommonUtils.isEmpty(video.icpNumber)?"":video.icpNumber);
            startActivity(intent);
        }
    }

    /**
     * Pads the given view by the system bar insets and returns the insets unchanged so they still
     * reach the view's children.
     */
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        // 获取系统栏的内边距
        androidx.core.graphics.Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

        // 为根视图设置内边距
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

        return insets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing puts content behind the system bars, which is why the root view is
        // padded by their insets below.
        EdgeToEdge.enable(this);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // 设置窗口插入监听器
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            // The root view with id main is padded on all four sides by the current system bar
            // sizes each time insets are applied.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // init needs the binding, so it runs only after inflation and setContentView.
        init();



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released so the destroyed activity's views are not held.
        binding = null;
    }

    /**
     * Keeps the inflated row binding so onBindViewHolder can reach the title, tags and cover
     * views.
     */
    public class SearchItemViewHolder extends RecyclerView.ViewHolder {
        ItemSearchBinding binding;

        public SearchItemViewHolder(ItemSearchBinding itemSearchBinding) {
            super(itemSearchBinding.getRoot());
            this.binding = itemSearchBinding;
        }
    }


    /**
     * A single click listener, the adapter itself, serves every row and reads the clicked row's
     * position from the view tag.
     */
    public class SearchRecyclerViewAdapter extends RecyclerView.Adapter<SearchItemViewHolder> implements View.OnClickListener {

        private final Context context;
        private final LayoutInflater inflater;
        private ArrayList<Video> videoList;
        private OnItemSelectListener itemSelectListener;

        public SearchRecyclerViewAdapter(Context context, ArrayList<Video> videoList) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.videoList = videoList;
        }

        /**
         * Joins tag names with two spaces, all in grey; for example, tags "A" and "B" give "A  B",
         * and an empty tag list gives an empty text.
         */
        private Spanny buildTags(List<TagBean> tagBeans) {
            Spanny spanny = new Spanny();
            for (TagBean item : tagBeans) {
                if (spanny.length() > 0) {
                    spanny.append("  ", new ForegroundColorSpan(getColor(R.color.color_grey_8)));
                    spanny.append(item.getName(), new ForegroundColorSpan(getColor(R.color.color_grey_8)));

                } else {
                    spanny.append(item.getName(), new ForegroundColorSpan(getColor(R.color.color_grey_8)));
                }
            }
            return spanny;
        }

        @NonNull
        @Override
        public SearchItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSearchBinding binding = ItemSearchBinding.inflate(inflater, parent, false);
            return new SearchItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull SearchItemViewHolder holder, int position) {
            Video item = videoList.get(position);
            // The keyword is coloured wherever it appears in the title, and a null keyword becomes
            // an empty search string.
            Spanny spanny = new Spanny(item.name);
            spanny.findAndSpan(keyword != null ? keyword : "", new Spanny.GetSpan() {
                @Override
                public Object getSpan() {
                    return new ForegroundColorSpan(getColor(R.color.color_1));
                }
            });
            holder.binding.tvTitle.setText(spanny);
            holder.binding.tvTags.setText(buildTags(item.tagList));
            // The tag records the position at bind time, and onClick reads it back.
            holder.binding.getRoot().setOnClickListener(this);
            holder.binding.getRoot().setTag(Integer.valueOf(position));
            CommonUtils.loadImage(holder.binding.ivCover, item.cover);
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        public OnItemSelectListener getItemSelectListener() {
            return itemSelectListener;
        }

        public void setItemSelectListener(OnItemSelectListener itemSelectListener) {
            this.itemSelectListener = itemSelectListener;
        }

        @Override
        public void onClick(View v) {
            if (itemSelectListener != null) {
                // The stored position is passed on as the listener's id argument, which viewVideo
                // uses as a list index.
                Integer id = (Integer) v.getTag();
                itemSelectListener.onItemSelect(id);
            }
        }
    }
}
