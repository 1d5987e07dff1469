/*
 * Connects one screen to the model that serves it. The constructor picks the model once; each load
 * or action method casts that model to the interface it needs, and the reply comes back through a
 * BizCallback that logs it and calls the view. The view, model and tag fields are public, and the
 * callback classes such as DramaPlayCallback and HistoryCallback read them from the presenter when
 * a reply arrives. When a method's cast does not match the chosen model, ClassCastException is
 * thrown, so the mode and the methods called must agree.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.model.BaseModel;
import com.syravan.fts.model.ChargeModel;
import com.syravan.fts.model.DramaModel;
import com.syravan.fts.model.MineModel;
import com.syravan.fts.model.impl.ApiModelImpl;
import com.syravan.fts.model.impl.ChargeModelImpl;
import com.syravan.fts.model.impl.ConfigModelImpl;
import com.syravan.fts.model.impl.DramaModelImpl;
import com.syravan.fts.model.impl.HomeModelImpl;
import com.syravan.fts.model.impl.LoginModelImpl;
import com.syravan.fts.model.impl.MineModelImpl;
import com.syravan.fts.model.impl.TheaterModelImpl;
import com.syravan.fts.presenter.ApiPresenter;
import com.syravan.fts.presenter.ChargePresenter;
import com.syravan.fts.presenter.DramaPresenter;
import com.syravan.fts.presenter.HomePresenter;
import com.syravan.fts.presenter.LikeListPresenter;
import com.syravan.fts.presenter.LoginPresenter;
import com.syravan.fts.presenter.MinePresenter;
import com.syravan.fts.presenter.OrderListPresenter;
import com.syravan.fts.presenter.ReviewListPresenter;
import com.syravan.fts.presenter.TheaterPresenter;
import com.syravan.fts.presenter.UploadPresenter;
import com.syravan.fts.request.DramaActionRequest;
import com.syravan.fts.request.DramaReportRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.ChargeIndexResponse;
import com.syravan.fts.response.ComplaintIndexResponse;
import com.syravan.fts.view.BaseView;
import com.syravan.fts.view.ChargeView;
import com.syravan.fts.view.CollectLikeView;
import com.syravan.fts.view.ComplaintIndexView;
import com.syravan.fts.view.HomeView;
import com.syravan.fts.view.LoginView;
import com.syravan.fts.view.MineView;
import com.syravan.fts.view.TheaterView;
import com.syravan.fts.view.UploadView;

import java.util.function.Consumer;

/**
 * The presenter of most screens. The mode, or else the view's type, picks the model:
 * mode 0 charge, 1 mine (complaints), 2 config, 3 drama; without a mode a HomeView gets the home
 * model, a TheaterView the theater model, a LoginView the login model, an UploadView the api
 * model, and the mine, like, order and history lists the mine model.
 */
public class MinePresenterImpl implements ApiPresenter, ChargePresenter, DramaPresenter, HomePresenter,
        LikeListPresenter, LoginPresenter, MinePresenter, OrderListPresenter, ReviewListPresenter,
        TheaterPresenter, UploadPresenter {

    /**
     * The screen that receives every outcome; callbacks read this field when a reply arrives, not
     * when the request is sent.
     */
    public BaseView view;
    public BaseModel model;
    /**
     * Log tag prefixed to every reply logged through this presenter.
     */
    public String tag;

    /**
     * Mode -1 matches none of the numbered modes, so the view's type alone picks the model.
     */
    public MinePresenterImpl(BaseView view) {
        this(view, -1);
    }

    public MinePresenterImpl(BaseView view, int mode) {
        this.view = view;
        // getClass on a null view throws here, so a view is required.
        this.tag = view.getClass().getSimpleName();
        // The mode is tested before the view's type: new MinePresenterImpl(homeView, 0) gets the
        // charge model, not the home model.
        if (mode == 0) {
            model = new ChargeModelImpl(this);
        } else if (mode == 1) {
            model = new MineModelImpl(this);
        } else if (mode == 2) {
            model = new ConfigModelImpl(this);
        } else if (mode == 3) {
            model = new DramaModelImpl();
        } else if (view instanceof HomeView) {
            model = new HomeModelImpl();
        } else if (view instanceof TheaterView) {
            model = new TheaterModelImpl();
        } else if (view instanceof LoginView) {
            model = new LoginModelImpl(this);
        } else if (view instanceof UploadView) {
            model = new ApiModelImpl(this);
        } else {
            // Any mode outside 0 to 3 falls through to the type tests; a view of none of the four
            // types gets the mine model.
            model = new MineModelImpl(this);
        }
    }

    public BaseView baseView() {
        return view;
    }

    /** /mine/index for the mine page, or the complaint types for the complaint form. */
    public void loadIndex() {
        // Both branches cast to MineModel, so the model must come from mode 1 or the fallback; the
        // view's type only picks the endpoint and the success call.
        if (view instanceof ComplaintIndexView) {
            ((MineModel) model).complaintIndex(callback("complaintIndex",
                    (ComplaintIndexResponse res) -> ((ComplaintIndexView) view).onIndexSuccess(res, res.getData())));
        } else {
            ((MineModel) model).index(new MineIndexCallback(this));
        }
    }

    public void loadChargeIndex() {
        ((ChargeModel) model).index(callback("chargeIndex",
                (ChargeIndexResponse res) -> ((ChargeView) view).onIndexSuccess(res, res.getData())));
    }

    /**
     * Like and collect cast to DramaModel, as mode 3 gives, and their success calls need a
     * CollectLikeView.
     */
    public void like(Long videoId, Long number, String thirdCode) {
        ((DramaModel) model).like(actionRequest(videoId, number, thirdCode),
                callback("like", res -> ((CollectLikeView) view).onLikeSuccess(res)));
    }

    public void collect(Long videoId, Long number, String thirdCode) {
        ((DramaModel) model).collect(actionRequest(videoId, number, thirdCode),
                callback("collect", res -> ((CollectLikeView) view).onCollectSuccess(res)));
    }

    /** /drama/report for an episode played; source 1 is the player, 2 the recommend feed. */
    public void report(Byte source, Long videoId, String thirdCode, Long number, String icpNumber) {
        // Every argument is copied onto the request as given, nulls included; the reply goes to
        // ReportCallback rather than the shared callback.
        DramaReportRequest request = new DramaReportRequest();
        request.setSource(source);
        request.setVideoId(videoId);
        request.setThirdCode(thirdCode);
        request.setNumber(number);
        request.setIcpNumber(icpNumber);
        ((DramaModel) model).report(request, new ReportCallback(this));
    }

    /**
     * Shared by like and collect, so both send the same three fields.
     */
    private static DramaActionRequest actionRequest(Long videoId, Long number, String thirdCode) {
        DramaActionRequest request = new DramaActionRequest();
        request.setVideoId(videoId);
        request.setNumber(number);
        request.setThirdCode(thirdCode);
        return request;
    }

    /** As the other callbacks: no reply is a request failure, a status other than success a server failure. */
    private <T extends BaseResponse> BizCallback<T> callback(String name, Consumer<T> onSuccess) {
        // The anonymous class reads view and tag from this presenter when the reply comes, so both
        // follow later changes to those fields.
        return new BizCallback<T>() {
            @Override
            public void success(T response) {
                // The name prefix tells replies apart in the log, e.g. like:{...} versus
                // collect:{...}.
                CommonUtils.logChunked(tag, name + ":" + JSON.toJSONString(response));
                if (response == null) {
                    // Failures go through BaseView without a cast, so only the success path
                    // depends on the view's narrower type.
                    view.onRequestFail(null);
                } else if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
                    view.onServerFail(null);
                } else {
                    // onSuccess runs only for a non-null reply with success status, so the lambdas
                    // can call res.getData() without checking res.
                    onSuccess.accept(response);
                }
            }

            @Override
            public void fail(String message) {
                view.onRequestFail(message);
            }
        };
    }
}
