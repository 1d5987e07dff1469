/*
 * Shows the rewards screen: a two-section list of daily and growth tasks under a sign-in header,
 * all drawn from one welfare-page reply from the server. requestWelfarePage fills welfarePage,
 * dailyTask and growthTask, then notifies SectionListAdapter, which calls back into this fragment
 * as its data source for section, row, header and footer counts and views. Task rows and the
 * header's sign button route taps to onTask and sign, and each successful sign or reward claim
 * reloads the page so the list redraws from fresh data. The isRequesting and isSigning flags keep
 * at most one page request and one sign request in flight.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.adapter.OnListItemClickListener;
import com.syravan.fts.adapter.SectionListDataSource;
import com.syravan.fts.adapter.SectionListAdapter;
import com.syravan.fts.api.API;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.callback.ApiCallback;
import com.syravan.fts.databinding.FragmentRewardBinding;
import com.syravan.fts.databinding.ItemRewardBinding;
import com.syravan.fts.databinding.ItemRewardHeaderBinding;
import com.syravan.fts.databinding.ItemRewardSignBinding;
import com.syravan.fts.decoration.InnerSpacingItemDecoration;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.framgment.SignGuideFragment;
import com.syravan.fts.listener.OnItemSelectListener;
import com.syravan.fts.listener.OnTaskListener;
import com.syravan.fts.misc.Spanny;
import com.syravan.fts.model.JSONResult;
import com.syravan.fts.model.Sign;
import com.syravan.fts.model.Task;
import com.syravan.fts.model.TopLevelTask;
import com.syravan.fts.model.WelfarePage;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.request.ReceiveRequest;
import com.syravan.fts.response.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RewardFragment extends BaseFragment implements OnListItemClickListener, SectionListDataSource, OnTaskListener {

    FragmentRewardBinding binding;
    SectionListAdapter listAdapter;
    /**
     * Set while a welfare-page request is in flight, so overlapping calls from onViewCreated,
     * onResume, pull-to-refresh and the reloads after signing or claiming are dropped instead of
     * stacked; both callbacks clear it.
     */
    boolean isRequesting = false;
    /**
     * Same guard for sign(), so repeated taps on the header button send only one sign request
     * until it answers.
     */
    boolean isSigning = false;

    /**
     * Pixel width given to each sign-in day cell, computed in onViewCreated so that seven cells
     * fit one screen-wide row.
     */
    int signItemWidth;

    private boolean mIsVisible;

    Typeface typeface;

    /**
     * Last successful reply; it is null until the first one arrives, which is why
     * hasHeaderInSection reports no header before then.
     */
    WelfarePage welfarePage;

    /**
     * Sources for section 0 and section 1, picked out of welfarePage.taskTypeList by type; each
     * keeps its previous value when a later reply lacks that type.
     */
    TopLevelTask dailyTask;
    TopLevelTask growthTask;


    /**
     * Holds the binding of one sign-in day cell so onBindViewHolder can reach its views directly.
     */
    public class SignItemViewHolder extends RecyclerView.ViewHolder {

        ItemRewardSignBinding binding;

        public SignItemViewHolder(ItemRewardSignBinding b) {
            super(b.getRoot());
            binding = b;
        }

    }


    /**
     * Feeds the horizontal sign-in strip in the header, one cell per Sign entry; a new instance
     * with the reply's list is made each time the header view is built.
     */
    public class SignRecyclerViewAdapter extends RecyclerView.Adapter<SignItemViewHolder> implements View.OnClickListener {

        private OnItemSelectListener itemSelectListener;

        private ArrayList<Sign> signList;

        private Context context;

        private LayoutInflater inflater;

        @NonNull
        @Override
        public SignItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemRewardSignBinding b = ItemRewardSignBinding.inflate(inflater, parent, false);
            return new SignItemViewHolder(b);
        }

        @Override
        public void onBindViewHolder(@NonNull SignItemViewHolder holder, int position) {
            Sign sign = signList.get(position);
            // The width is forced to signItemWidth so the cells, laid side by side, span the row.
            holder.binding.clSignRoot.getLayoutParams().width = signItemWidth;
            // The shown reward adds both parts, e.g. voucher 10 and continuedVoucher 20 display
            // "+30".
            holder.binding.tvNumber.setText("+" + (sign.voucher + sign.continuedVoucher));
            holder.binding.tvBottom.setText(String.format("第%d天", sign.day));
            // Only the last cell can switch to the box icon, and only when it carries a continued
            // bonus.
            if (position == signList.size() - 1) {
                // 最后一个item，显示宝箱
                if (sign.continuedVoucher > 0) {
                    holder.binding.ivIcon.setImageResource(R.drawable.reward_box);
                }
            }
            // Status picks the look: 0 greys the day label; 3 makes it black and, for today's
            // cell, shows a white number, an accent label reading 今日 and a filled top; 4 greys it,
            // shows 已领取 and fades the icon to half opacity; other values keep the layout defaults.
            if (sign.status == 0) {
                // 未到达
                holder.binding.tvBottom.setTextColor(getContext().getColor(R.color.color_C6C6C6));
            } else if (sign.status == 3) {
                holder.binding.tvBottom.setTextColor(getContext().getColor(R.color.black));
                if (sign.isToday == 1) {
                    holder.binding.tvNumber.setTextColor(getContext().getColor(R.color.white));
                    holder.binding.tvBottom.setTextColor(getContext().getColor(R.color.color_FFBC00));
                    holder.binding.llTop.setBackground(getContext().getDrawable(R.drawable.shape_re_r6_cffbc00));
                }
                if (sign.isToday == 1) {
                    holder.binding.tvBottom.setText("今日");
                }
            } else if (sign.status == 4) {
                // 领取过了
                holder.binding.tvBottom.setTextColor(getContext().getColor(R.color.color_C6C6C6));
                holder.binding.tvBottom.setText("已领取");
                holder.binding.ivIcon.setAlpha(0.5f);
            }
        }

        public SignRecyclerViewAdapter(Context context, ArrayList<Sign> signList) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.signList = signList;
        }

        @Override
        public int getItemCount() {
            // A null list yields an empty strip rather than an exception.
            if (signList != null) {
                return signList.size();
            }
            return 0;
        }

        @Override
        public void onClick(View view) {
            // Expects the clicked view's tag to hold its Integer position; nothing happens until a
            // listener is set.
            if (this.itemSelectListener != null) {
                Integer position = (Integer) view.getTag();
                itemSelectListener.onItemSelect(position);
            }
        }

        public void setItemSelectListener(OnItemSelectListener listener) {
            this.itemSelectListener = listener;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentRewardBinding.inflate(inflater, container, false);
        typeface = Typeface.create("curetro", Typeface.BOLD);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Screen width minus 25dp margins on each side and six gaps of 2dp per side, split seven
        // ways with integer division; e.g. if dpToPx scaled by 3, a 1080px screen gives (1080 -
        // 150 - 72) / 7 = 122px.
        signItemWidth = (CommonUtils.getWindowSize(getContext())[0] -
                CommonUtils.dpToPx(25 * 2) - CommonUtils.dpToPx(2 * 2) * 6) / 7;
        // The adapter takes this fragment both as click listener and as data source, so every
        // count and view below is requested by it.
        listAdapter = new SectionListAdapter(this, this);

        binding.lvList.setAdapter(listAdapter);

        // First load; the onResume call that follows on first display may find the guard set and
        // return early while this one runs.
        requestWelfarePage();

        // Pull-to-refresh reuses the same request, and both of its callbacks stop the spinner.
        binding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestWelfarePage();
            }
        });

        // Shows the sign-in guide fragment under the tag "guide".
        binding.tvSignGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignGuideFragment fragment = new SignGuideFragment();
                fragment.show(getParentFragmentManager(), "guide");
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.logChunked("wsh", "onResume rewardfragment");
        // Reloads on every return to the screen, so rewards earned elsewhere, for example after
        // the video activity closes, show up here.
        requestWelfarePage();
    }


    public void requestWelfarePage() {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        BaseRequest r = new BaseRequest();
        API.get().requestWelfarePage(r, new ApiCallback<JSONResult<WelfarePage>>() {
            @Override
            public void onSuccess(JSONResult<WelfarePage> result, int reqID, Map<String, List<String>> headerMap) {

                isRequesting = false;
                // The spinner stops on any reply, even one whose status code is not success.
                binding.srlRefresh.setRefreshing(false);

                // Only a success status replaces welfarePage; otherwise the list keeps what it
                // already shows.
                if (result != null && result.statusCode == ResponseStatusCodeEnum.SUCCESS.getId()) {
                    welfarePage = result.data;

                    // Type 2 fills the daily section and type 1 the growth section; with two
                    // entries both are scanned, with one only that entry is checked, and any other
                    // size leaves both fields as they were.
                    if (welfarePage.taskTypeList != null) {
                        if (welfarePage.taskTypeList.size() == 2) {
                            for (TopLevelTask task : welfarePage.taskTypeList) {
                                if (task.type == 2) {
                                    // 每日
                                    dailyTask = task;
                                }
                                if (task.type == 1) {
                                    // 新手
                                    growthTask = task;
                                }

                            }
                        } else if (welfarePage.taskTypeList.size() == 1) {
                            if (welfarePage.taskTypeList.get(0).type == 2) {
                                dailyTask = welfarePage.taskTypeList.get(0);
                            } else if (welfarePage.taskTypeList.get(0).type == 1) {
                                growthTask = welfarePage.taskTypeList.get(0);
                            }
                        }
                    }

                    // Redraws both sections, header included, from the new fields.
                    listAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the old data stays on screen; only the flag and the spinner are
                // reset.
                isRequesting = false;
                binding.srlRefresh.setRefreshing(false);
            }

        });
    }


    /**
     * Left empty; taps act through the listeners set on each row's action text.
     */
    @Override
    public void onListItemClick(AdapterView<?> adapterView, View view, int section, int row) {

    }

    @Override
    public boolean hasHeaderInSection(int section) {
        if (section == 0 && welfarePage != null) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasFooterInSection(int section) {
        // Every section gets the same footer layout.
        return true;
    }

    @Override
    public int numberOfSectionsInListView() {
        // Always two sections: 0 for daily tasks, 1 for growth tasks.
        return 2;
    }

    @Override
    public int numberOfRowsInSection(int section) {
        if (section == 0) {
            if (dailyTask == null) {
                return 0;
            }
            if (dailyTask.taskList == null) {
                return 0;
            }
            return dailyTask.taskList.size() + 1;
        }
        if (section == 1) {
            if (growthTask == null) {
                return 0;
            }
            if (growthTask.taskList == null) {
                return 0;
            }
            return growthTask.taskList.size() + 1;
        }
        return 0;
    }

    @Override
    public View headerViewOfListView(View headerView, ViewGroup listView, int section) {
        // Builds a fresh header on every call instead of reusing the passed headerView.
        if (section == 0) {
            // daily
            ItemRewardHeaderBinding b = ItemRewardHeaderBinding.inflate(getActivity().getLayoutInflater(), listView, false);
            // The displayed total is coin plus voucher, e.g. 120 and 30 show 150.
            int count = welfarePage.user.getCoin() + welfarePage.user.getVoucher();
            b.tvCount.setText(count + "");
            String days = String.valueOf(welfarePage.continuedDay);
            Spanny s = new Spanny("已连续签到 " + days + " 天");
            // Only the day count inside the sentence is coloured, found by matching its digits.
            s.findAndSpan(days, new Spanny.GetSpan() {
                @Override
                public Object getSpan() {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getActivity().getColor(R.color.color_31));
                    return colorSpan;
                }
            });
            b.tvToday.setText(String.format("今日获得+" + welfarePage.todayTotalCoin));
            b.tvKeepon.setText(s);
            b.tvSign.setText(welfarePage.btnText);

            // A btnDisabled of 0 wires the button to sign() at full opacity; any other value fades
            // it to half.
            if (welfarePage.btnDisabled == 0) {
                // 可
                b.tvSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sign();
                    }
                });
                b.tvSign.setAlpha(1f);
            } else {
                // 不可
                b.tvSign.setClickable(false);
                b.tvSign.setAlpha(0.5f);
            }

            // rvlist
            SignRecyclerViewAdapter adapter = new SignRecyclerViewAdapter(getContext(), (ArrayList<Sign>) welfarePage.signList);
            b.rvList.setAdapter(adapter);
            InnerSpacingItemDecoration decoration = new InnerSpacingItemDecoration(4);
            b.rvList.addItemDecoration(decoration);
            adapter.notifyDataSetChanged();
            return b.getRoot();
        } else {
            return null;
        }
    }

    @Override
    public View footerViewOfListView(View footerView, ViewGroup listView, int section) {
        // Inflated anew on each call; the passed footerView is not reused.
        return getLayoutInflater().inflate(R.layout.item_reward_footer, listView, false);
    }


    @Override
    public View itemViewOfListView(View v, ViewGroup listView, int section, int row) {
        // Each row is inflated anew and then shaped into either a title row or a task row.
        ItemRewardBinding b = ItemRewardBinding.inflate(getActivity().getLayoutInflater(), listView, false);

        if (section == 0) {
            // Row 0 is the section title: a 40dp row with a top-rounded background that shows only
            // the group title.
            if (row == 0) {

                // 隐身头
                b.clItemRoot.getLayoutParams().height = CommonUtils.dpToPx(40);
                b.clItemRoot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_item_re_t8_white));

                b.tvGroupTitle.setText(getString(R.string.daily_task));
                b.tvAction.setVisibility(View.GONE);
                b.tvName.setVisibility(View.GONE);
                b.tvReward.setVisibility(View.GONE);
                b.ivCoin.setVisibility(View.GONE);
                b.tvDesc.setVisibility(View.GONE);
                b.ivIcon.setVisibility(View.GONE);
            } else if (row >= 1) {
                // 常规item
                b.tvGroupTitle.setVisibility(View.GONE);

                // The row equal to the task count is the last one and takes the bottom-rounded
                // background, e.g. row 3 of 3 tasks.
                if (row == dailyTask.taskList.size()) {
                    // 最后了
                    b.clItemRoot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_item_re_b8_white));
                }

                // Row k shows task k-1, because row 0 is the title.
                Task task = dailyTask.taskList.get(row - 1);
                b.tvName.setText(task.title);
                b.tvDesc.setText(task.desc);
                b.tvReward.setText("+" + task.voucher);
                // Icons load only for a non-empty URL; otherwise the layout's default image stays.
                if (task.icon != null && task.icon.length() > 0) {
                    CommonUtils.loadImage(b.ivIcon, task.icon);
                }
                // Statuses 1 and 2 both send taps to onTask, which tells them apart; status 3
                // shows the done label, faded, with no listener.
                if (task.status == 1) {
                    // 去完成
                    b.tvAction.setText(getString(R.string.goto_doing));
                    b.tvAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onTask(task);
                        }
                    });
                } else if (task.status == 2) {
                    // 可领取
                    b.tvAction.setText(getString(R.string.receive));
                    b.tvAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onTask(task);
                        }
                    });
                } else if (task.status == 3) {
                    // 领取完了
                    b.tvAction.setText(getString(R.string.has_done));
                    b.tvAction.setClickable(false);
                    b.tvAction.setBackground(getContext().getDrawable(R.drawable.shape_re_r12_c30_c31));
                    b.tvAction.setAlpha(0.5f);
                }
            }
        } else if (section == 1) {
            // Same layout rules as the daily section, fed from growthTask.
            if (row == 0) {
                // 隐身头
                b.clItemRoot.getLayoutParams().height = CommonUtils.dpToPx(40);
                b.clItemRoot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_item_re_t8_white));

                b.tvGroupTitle.setText(getString(R.string.growth_task));
                b.tvAction.setVisibility(View.GONE);
                b.tvName.setVisibility(View.GONE);
                b.tvReward.setVisibility(View.GONE);
                b.ivCoin.setVisibility(View.GONE);
                b.tvDesc.setVisibility(View.GONE);
                b.ivIcon.setVisibility(View.GONE);
            } else if (row >= 1) {
                // 常规item
                b.tvGroupTitle.setVisibility(View.GONE);

                // Last growth row, e.g. row 2 of 2 tasks, gets the bottom-rounded background.
                if (row == growthTask.taskList.size()) {
                    // 最后了
                    b.clItemRoot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_item_re_b8_white));
                }

                Task task = growthTask.taskList.get(row - 1);
                b.tvName.setText(task.title);
                b.tvDesc.setText(task.desc);
                b.tvReward.setText("+" + task.voucher);
                if (task.icon != null && task.icon.length() > 0) {
                    CommonUtils.loadImage(b.ivIcon, task.icon);
                }
                if (task.status == 1) {
                    // 去完成
                    b.tvAction.setText(getString(R.string.goto_doing));
                    b.tvAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onTask(task);
                        }
                    });
                } else if (task.status == 2) {
                    // 可领取
                    b.tvAction.setText(getString(R.string.receive));
                    b.tvAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onTask(task);
                        }
                    });
                } else if (task.status == 3) {
                    // 领取完了
                    b.tvAction.setText(getString(R.string.has_done));
                    b.tvAction.setBackground(getContext().getDrawable(R.drawable.shape_re_r12_c30_c31));
                    b.tvAction.setClickable(false);
                    b.tvAction.setAlpha(0.5f);
                }
            }
        }

        return b.getRoot();
    }

    /**
     * Signs in once; on success it toasts and reloads the page so the header, strip and counts
     * update. A failure or a non-success reply only clears the guard.
     */
    private void sign() {
        if (isSigning) {
            return;
        }
        isSigning = true;
        BaseRequest r = new BaseRequest();
        API.get().sign(r, new ApiCallback<JSONResult<Object>>() {
            @Override
            public void onSuccess(JSONResult<Object> result, int reqID, Map<String, List<String>> headerMap) {
                isSigning = false;
                if (result != null && result.statusCode == ResponseStatusCodeEnum.SUCCESS.getId()) {
                    CommonUtils.showLongToast("已签到");
                    requestWelfarePage();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                isSigning = false;
            }
        });
    }


    /**
     * Claims a task's reward by id with no in-flight guard, so each tap sends a request. Success
     * reloads the page so the row shows the server's new status; failures are ignored.
     */
    private void receiveWelfare(long taskId) {
        ReceiveRequest r = new ReceiveRequest();
        r.setTaskId(taskId);
        API.get().receiveWelfare(r, new ApiCallback<JSONResult<Object>>() {
            @Override
            public void onSuccess(JSONResult<Object> result, int reqID, Map<String, List<String>> headerMap) {
                if (result != null && result.statusCode == ResponseStatusCodeEnum.SUCCESS.getId()) {
                    // 成功
                    requestWelfarePage();
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    @Override
    public void onTask(Task task) {
        CommonUtils.logChunked(TAG, JSON.toJSONString(task));
        if (task.status == 1) {
            // goto_do
            if (task.jumper != null) {
                // Action 1 opens jumper.url in whatever app handles a VIEW intent for it.
                if (task.jumper.action == 1) {
                    // 跳转链接
                    Intent it = new Intent(Intent.ACTION_VIEW);
                    it.setData(Uri.parse(task.jumper.url));
                    startActivity(it);
                } else if (task.jumper.action == 2) {
                    // 跳转页面
                    if (task.jumper.pageCode.equalsIgnoreCase("home")) {
                        Intent it = new Intent();
                        it.setAction("ACTION_SWTCH_TO_HOME");
                        it.setPackage(CustomApplication.getAppPackageName());
                        getActivity().sendBroadcast(it);
                    } else if (task.jumper.pageCode.equalsIgnoreCase("login")) {
                        // login
                        Intent it = new Intent(context, LoginActivity.class);
                        startActivity(it);
                    } else if (task.jumper.pageCode.equalsIgnoreCase("welfare")) {
                        if (task.title.contains("签到")) {
                            if (welfarePage.hasSignedInToday()) {
                                // 已签到
                                CommonUtils.showLongToast(getString(R.string.sign_in_tomorrow));
                            } else {
                                // 未签
                                CommonUtils.showLongToast(getString(R.string.click_to_sign));
                            }
                        }
                    }
                } else if (task.jumper.action == 3) {
                    // 跳转操作
                    if (task.jumper.operate != null) {
                        // An operate of reward opens RewardVideoActivity; the reload in onResume
                        // shows any reward once it closes.
                        if (task.jumper.operate.equalsIgnoreCase("reward")) {
                            // 看广告
                            Intent it = new Intent(context, RewardVideoActivity.class);
                            startActivity(it);
                        }
                    }
                }
            }
        } else if (task.status == 2) {
            // can_recv
            receiveWelfare(task.id);
        }
    }
}
