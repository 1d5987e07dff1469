/*
 * Shows the account screen: the presenter's index load calls onIndexSuccess, which stores the
 * returned user and posts bindIndexData to the UI thread to fill the avatar, nickname, id and VIP
 * row. The index is requested from onViewCreated through init and again on every onResume, so
 * coming back to the screen refreshes it. The stored userBean is state shared with the click
 * handlers set in setListener, which use the user's type to choose between the charge, order-list
 * or login screens. Two rows send broadcasts limited to this app's package instead of starting
 * activities, and onCreate builds the presenter and starts the one-key login SDK before any view
 * exists.
 */
package com.syravan.fts.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.databinding.FragmentMineBinding;
import com.syravan.fts.enums.UserTypeEnum;
import com.syravan.fts.presenter.MinePresenter;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.response.MineIndexResponse;
import com.syravan.fts.response.bean.UserBean;
import com.syravan.fts.util.TextUtil;
import com.syravan.fts.view.MineView;

public class MineFragment extends BaseFragment implements MineView {
    private FragmentMineBinding binding;
    private MinePresenter minePresenter;
    //用户信息
    private UserBean userBean;

    /**
     * Posted to the UI thread from onIndexSuccess. The user block is bound only when
     * TextUtil.isNotEmpty(userBean) is true. The charge row's visibility is set from data in every
     * case.
     */
    private void bindIndexData(MineIndexResponse.Data data) {
        if (TextUtil.isNotEmpty(userBean)) {
            // The selected or unselected placeholder is chosen by whether the type equals the
            // LOGIN id, and it is set before loadImage is called on the same view.
            binding.civAvatar.setImageResource(UserTypeEnum.LOGIN.getId().equals(userBean.getType()) ? R.drawable.icon_avatar_selected : R.drawable.icon_avatar_unselect);
            CommonUtils.loadImage(binding.civAvatar, userBean.getAvatar());
            // setListener runs earlier, in onViewCreated, and setOnClickListener makes a view
            // clickable. This call therefore has the final say on whether taps on the nickname
            // reach touchName: only DEVICE-type users can tap it.
            binding.tvNickname.setClickable(UserTypeEnum.DEVICE.getId().equals(userBean.getType()));
            // LOGIN users see their nickname; any other type sees the click-to-login prompt.
            binding.tvNickname.setText(UserTypeEnum.LOGIN.getId().equals(userBean.getType()) ? userBean.getNickname() : getActivity().getResources().getString(R.string.click_login));
            binding.tvUserid.setText(getActivity().getResources().getString(R.string.id_) + userBean.getId());
            binding.rlVip.setBackgroundResource(userBean.getVip() ? R.drawable.img_bg_vip : R.drawable.img_bg_vip_no);
            if (userBean.getVip()) {
                binding.ivVipName.setVisibility(View.VISIBLE);
                // The expiry is formatted as year, month and day with Chinese unit characters and
                // appended to the expire label.
                binding.tvVipTime.setText(getResources().getString(R.string.vip_expire_) + CommonUtils.formatDate(userBean.getViptime(), "yyyy年MM月dd日"));
            } else {
                binding.ivVipName.setVisibility(View.GONE);
            }
            // Non-VIP users get the text hidden, but any text set by an earlier VIP load stays in
            // the view.
            binding.tvVipTime.setVisibility(userBean.getVip() ? View.VISIBLE : View.GONE);
            binding.btnCharge.setText(getResources().getString(userBean.getVip() ? R.string.charge_vip : R.string.charge_now));
        }
        // The row's visibility comes from the response, not the user. It can hide a row that was
        // just bound, or show the row with whatever it last held when no user came back.
        if (data.isCanCharge()) {
            binding.rlVip.setVisibility(View.VISIBLE);
        } else {
            binding.rlVip.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        binding.tvNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                touchName();
            }
        });
        //购买VIP
        binding.btnCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user that has not loaded yet (null) also opens ChargeActivity. Only a loaded
                // user whose type is not LOGIN is sent to LoginActivity.
                if (userBean == null || UserTypeEnum.LOGIN.getId().equals(userBean.getType())) {

                    Intent intent = new Intent(context, ChargeActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        //我的历史
        binding.llHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ReviewListActivity.class);
                startActivity(intent);
            }
        });
        //我的收藏
        binding.llMyLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LikeListActivity.class);
                startActivity(intent);
            }
        });
        //充值记录
        binding.llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewOrderList();
            }
        });
        //看剧场
        binding.llTheater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.logChunked(TAG,"ACTION_SWTCH_TO_THEATER");
                Intent intent = new Intent();
                // setPackage limits delivery to receivers inside this app. The fragment does not
                // change tabs itself; it only sends the action.
                intent.setAction("ACTION_SWTCH_TO_THEATER");
                intent.setPackage(CustomApplication.getAppPackageName());
                getActivity().sendBroadcast(intent);
            }
        });
        //看福利
        binding.llWelfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("ACTION_SWTCH_TO_WELFARE");
                intent.setPackage(CustomApplication.getAppPackageName());
                getActivity().sendBroadcast(intent);

            }
        });
        //设置
        binding.llSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
            }
        });
        //投诉意见
        binding.llComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ComplaintActivity.class);
                startActivity(intent);
            }
        });
        //关于我们
        binding.llAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AboutUsActivity.class);
                startActivity(intent);
            }
        });
    }

    private void touchName() {
        // A null user or a type of 0 opens LoginActivity; any other type does nothing.
        if (userBean == null || userBean.getType() == 0) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        if (userBean == null || userBean.getType() == 0) {
            return;
        }

    }

    private void viewOrderList() {
        // Only a loaded user whose type is 1 opens the order list. A null user or any other type
        // goes to LoginActivity.
        if (userBean != null && userBean.getType() == 1) {
            startActivity(new Intent(context, OrderListActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    public void init() {
        // The presenter is cast to MinePresenterImpl because loadIndex is called on the
        // implementation type, not through MinePresenter.
        CommonUtils.logChunked(TAG, "init index");
        ((MinePresenterImpl) minePresenter).loadIndex();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        minePresenter = new MinePresenterImpl(this);
        // The SDK is given the application context rather than the activity. The init result code
        // and message are only logged, so a failed init leaves this screen unchanged.
        OneKeyLoginManager.getInstance().init(getActivity().getApplicationContext(),
                "YOUR_SHANYAN_APP_ID", new InitListener() {
                    @Override
                    public void getInitStatus(int code, String result) {
                        CommonUtils.logChunked(TAG, "getInitStatus code:" + code + " result:" + result);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment's container adds the returned root itself.
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onIndexSuccess(MineIndexResponse response, MineIndexResponse.Data data) {
        // The user is stored on the calling thread before the UI post. If the fragment is
        // detached, getActivity() is null and the user is still stored, but nothing is bound.
        this.userBean = data.getUser();
        if (getActivity() != null) {
            // The callback may arrive off the main thread, so view updates are posted to the UI
            // thread.
            getActivity().runOnUiThread(() ->
                    bindIndexData(data)
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated runs before onResume, so the first display sends two index requests: one
        // from init and one from here.
        CommonUtils.logChunked(TAG, "onResume index");
        ((MinePresenterImpl) minePresenter).loadIndex();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.getPaint().setFakeBoldText(true);
        // Listeners are attached before the first load, so they exist before bindIndexData changes
        // nickname clickability.
        setListener();
        init();
    }

}
