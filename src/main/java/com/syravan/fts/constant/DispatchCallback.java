/*
 * Each interface method casts target to the type its own use needs and reaches into that object's
 * public fields. The target must therefore match the interface through which the callback is
 * passed; a mismatch fails with a ClassCastException only when the callback fires.
 */
package com.syravan.fts.constant;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.ApiCallback;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.dialog.PrivateGuideDialog;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.model.JSONResult;
import com.syravan.fts.model.Token;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.presenter.impl.UnregisterPresenterImpl;
import com.syravan.fts.response.ApiException;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.view.ComplaintIndexView;
import com.syravan.fts.view.impl.WebViewActivity;

import java.util.List;
import java.util.Map;

/**
 * Three small callbacks in one class, picked by id:
 * 1, an agreement link of the privacy guide (target PrivateGuideDialog) opens in WebViewActivity;
 * 2, /mine/complaintSave answered (target MinePresenterImpl of ComplaintActivity);
 * 3, /account/logoff answered (target UnregisterPresenterImpl): the new device token is kept and
 * the phone forgotten.
 */
public final class DispatchCallback implements OnItemClickListener, BizCallback<BaseResponse>, ApiCallback<JSONResult<Token>> {

    public final Object target;
    public final int id;

    public DispatchCallback(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onItemClick(Context context, View view, Integer position, Byte action, Object... data) {
        // data[0] must be the clicked URLSpan. Its URL is both the page to open and the key for
        // finding the title.
        URLSpan span = (URLSpan) data[0];
        Intent intent = new Intent(((PrivateGuideDialog) target).activity, WebViewActivity.class);
        intent.putExtra("url", span.getURL());
        intent.putExtra("title", linkText(view, span.getURL()));
        ((PrivateGuideDialog) target).activity.startActivity(intent);
    }

    /** The text of the link to url in the clicked TextView, e.g. 《用户协议》. */
    private static String linkText(View view, String url) {
        // Returns the text covered by the first URLSpan whose URL equals url. The title is an
        // empty string when the view is not a TextView, its text has no spans, or no URL matches.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
                if (url.equals(span.getURL())) {
                    return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
                }
            }
        }
        return "";
    }

    @Override
    public void success(BaseResponse response) {
        MinePresenterImpl p = (MinePresenterImpl) target;
        CommonUtils.logChunked(p.tag, "complaintSave:" + (response == null ? null : response.getStatusCode()));
        // A null reply means the body could not be read, which counts as a request failure. A
        // readable reply with any status other than SUCCESS counts as a server failure. Only
        // SUCCESS reaches onSaveSuccess, which needs p.view to be a ComplaintIndexView.
        if (response == null) {
            p.view.onRequestFail(null);
            return;
        }
        if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
            p.view.onServerFail(null);
            return;
        }
        ((ComplaintIndexView) p.view).onSaveSuccess(response);
    }

    @Override
    public void fail(String message) {
        ((MinePresenterImpl) target).view.onRequestFail(message);
    }

    @Override
    public void onSuccess(JSONResult<Token> result, int statusCode, Map<String, List<String>> headers) {
        // The token and phone change only for a SUCCESS reply that carries data. The view is told
        // in every case, including a null result, so it must check the result itself.
        if (result != null && result.statusCode == ResponseStatusCodeEnum.SUCCESS.getId() && result.data != null) {
            CommonUtils.saveRequestValue("TOKEN", result.data.token);
            CommonUtils.saveRequestValue("PHONE", "");
        }
        ((UnregisterPresenterImpl) target).view.OnUnregisterSuccess(result);
    }

    @Override
    public void onFailure(ApiException e) {
        ((UnregisterPresenterImpl) target).view.OnUnregisterFailed(e);
    }
}
