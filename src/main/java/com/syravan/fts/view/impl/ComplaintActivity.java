/*
 * Runs a feedback form. The user chooses a feedback type, gives a phone number and text, and may
 * add up to three images; each image is uploaded to Alibaba Cloud OSS as soon as it is picked, and
 * commit sends the type, phone, text and image URLs. onCreate binds the views, then setListener
 * registers the handlers and the image-pick launcher, then init fills in the phone and starts
 * loading the types. Each pick adds a FileBean to fileList and asks for an upload token.
 * onUploadToken then runs the OSS upload, whose callbacks write progress and the final URL into
 * that entry, or drop the entry on failure. Commit goes through only when every entry has a URL.
 */
package com.syravan.fts.view.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.adapter.ComplaintTypeAdapter;
import com.syravan.fts.adapter.UploadAdapter;
import com.syravan.fts.constant.DispatchCallback;
import com.syravan.fts.decoration.GridSpacingItemDecoration;
import com.syravan.fts.decoration.LinearSpacingItemDecoration;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.model.ApiModel;
import com.syravan.fts.model.MineModel;
import com.syravan.fts.presenter.BasePresenter;
import com.syravan.fts.presenter.UploadPresenter;
import com.syravan.fts.presenter.impl.MinePresenterImpl;
import com.syravan.fts.presenter.impl.UploadTokenCallback;
import com.syravan.fts.request.ComplaintSaveRequest;
import com.syravan.fts.request.UploadRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.ComplaintIndexResponse;
import com.syravan.fts.response.UploadResponse;
import com.syravan.fts.response.bean.FileBean;
import com.syravan.fts.response.bean.TypeBean;
import com.syravan.fts.util.TextUtil;
import com.syravan.fts.view.ComplaintIndexView;
import com.syravan.fts.view.UploadView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ComplaintActivity extends BaseActivity implements ComplaintIndexView, UploadView {

    private Button btnBack;
    private ImageView ivHistory;
    private RecyclerView rvType;
    private EditText etPhone;
    private EditText etContent;
    private TextView tvWordCount;
    private RecyclerView rvPic;
    private Button btnAdd;
    private Button btnCommit;
    private Button btnLogin;

    /**
     * One entry per picked image, in pick order. An upload's result goes to the first entry of its
     * uri string that has no URL yet, so the same image picked twice fills both entries. The OSS
     * threads read it while the UI thread adds to it.
     */
    private List<FileBean> fileList = new CopyOnWriteArrayList<>();

    /**
     * Built in init with the extra argument 1. It serves the type-list load and the save request.
     */
    private BasePresenter complaintPresenter;

    /**
     * The second MinePresenterImpl, built without that argument. Here it only serves the
     * upload-token requests made on each image pick.
     */
    private UploadPresenter uploadPresenter;

    private void init() {
        // A stored phone number fills the field and hides the login button. With none, the field
        // stays empty and the login button shows.
        String phone = CommonUtils.getRequestString("PHONE", null);
        if (TextUtil.isNotEmpty(phone)) {
            etPhone.setText("" + phone);
        }
        btnLogin.setVisibility(TextUtil.isNotEmpty(phone) ? View.GONE : View.VISIBLE);

        complaintPresenter = new MinePresenterImpl(this, 1);
        uploadPresenter = new MinePresenterImpl(this);

        // The presenter is held as BasePresenter, so it is cast back to reach loadIndex.
        MinePresenterImpl minePresenter = (MinePresenterImpl) complaintPresenter;
        minePresenter.loadIndex();
    }

    private void setListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ComplaintActivity.this, ComplaintHistoryActivity.class);
                startActivity(intent);
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole text after the change, so the counter shows its full length: 15
                // typed characters read "15/200".
                tvWordCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This must run from onCreate: AndroidX result launchers have to be registered before the
        // activity is started, and registering later throws.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        CommonUtils.logChunked(TAG, JSON.toJSONString(result));
                        int resultCode = result.getResultCode();
                        // A cancelled pick, or one with no data or no URI string, returns without
                        // touching the list.
                        if (Activity.RESULT_OK == resultCode) {
                            Intent data = result.getData();
                            if (data == null) {
                                return;
                            }
                            String imageUri = data.getDataString();
                            if (imageUri == null) {
                                return;
                            }
                            // 每次选择后把选择的图片uri拿到然后上传至阿里服务器

                            // 文件Bean负责上传和发表接口的传递列表元素
                            FileBean fileItem = new FileBean(imageUri);
                            fileList.add(fileItem);
                            // 更新适配器表格
                            // A new adapter is built on each pick, but it shares fileList, so
                            // later progress and URL changes on the entries show through it.
                            UploadAdapter uploadAdapter = new UploadAdapter();
                            uploadAdapter.items = fileList;
                            rvPic.setAdapter(uploadAdapter);
                            uploadAdapter.notifyDataSetChanged();

                            // The add button hides once three images are in the list. After the
                            // third pick the size is 3, so it becomes GONE.
                            btnAdd.setVisibility(fileList.size() < 3 ? View.VISIBLE : View.GONE);

                            // 使用uri建造上传对象
                            MinePresenterImpl minePresenter = (MinePresenterImpl) uploadPresenter;
                            UploadRequest uploadRequest = new UploadRequest();
                            // onUploadToken later finds the matching entry by comparing
                            // data.getFileUri() with each entry's uri.
                            uploadRequest.setFileUri(imageUri);
                            UploadTokenCallback callback = new UploadTokenCallback(minePresenter);

                            ApiModel model = (ApiModel) minePresenter.model;
                            model.uploadToken(uploadRequest, callback);
                        }
                    }
                });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system gallery for images. The chosen one comes back through launcher.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                launcher.launch(intent);
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This stays 0L when no type is selected, or the types have not come.
                Long type = 0L;
                // Until onIndexSuccess sets the adapter, it is null, and the empty list leaves
                // type at 0L.
                ComplaintTypeAdapter adapter = (ComplaintTypeAdapter) rvType.getAdapter();
                List<TypeBean> list = adapter == null ? new ArrayList<TypeBean>() : adapter.items;
                // The click handler in onIndexSuccess keeps at most one type selected, so the
                // first selected bean is the choice.
                for (TypeBean bean : list) {
                    if (bean.sel()) {
                        type = bean.getId();
                        break;
                    }
                }
                // The checks run in order: type, phone, text, then images. The first that fails
                // shows a toast and returns without sending anything.
                if (!TextUtil.isNotEmpty(type)) {
                    CommonUtils.showShortToast("请选择反馈类型");
                    return;
                }

                String phone = etPhone.getText().toString();
                if (!TextUtil.isNotEmpty(phone)) {
                    CommonUtils.showShortToast("请填写手机号");
                    return;
                }

                String content = etContent.getText().toString();
                if (!TextUtil.isNotEmpty(content)) {
                    CommonUtils.showShortToast("请填写反馈描述");
                    return;
                }

                // An entry with no URL has not finished uploading. Entries whose upload failed are
                // removed in onFailure, so they do not block here.
                for (FileBean fileBean : fileList) {
                    if (!TextUtil.isNotEmpty(fileBean.getUrl())) {
                        CommonUtils.showShortToast("图片上传中，请稍候再试");
                        return;
                    }
                }

                ComplaintSaveRequest saveRequest = new ComplaintSaveRequest();
                saveRequest.setType(type);
                saveRequest.setPhone(phone);
                saveRequest.setContent(content);

                // URLs are sent in pick order, the same order as fileList.
                List<String> urlList = new ArrayList<>();
                for (FileBean fileBean : fileList) {
                    urlList.add(fileBean.getUrl());
                }
                saveRequest.setImgUrls(urlList.toArray(new String[]{}));

                MinePresenterImpl minePresenter = (MinePresenterImpl) complaintPresenter;
                DispatchCallback callback = new DispatchCallback(minePresenter,2);
                MineModel model = (MineModel) minePresenter.model;
                model.complaintSave(saveRequest, callback);
            }
        });

    }

    private ActivityResultLauncher<Intent> launcher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);

        btnBack = findViewById(R.id.btn_back);
        ivHistory = findViewById(R.id.iv_history);
        rvType = findViewById(R.id.rv_type);
        rvType.addItemDecoration(new LinearSpacingItemDecoration(10));
        etPhone = findViewById(R.id.et_phone);
        etContent = findViewById(R.id.et_content);
        tvWordCount = findViewById(R.id.tv_word_count);
        btnLogin = findViewById(R.id.btn_login);
        rvPic = findViewById(R.id.rv_pic);
        rvPic.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        btnAdd = findViewById(R.id.btn_add);
        btnCommit = findViewById(R.id.btn_commit);

        setListener();
        init();

    }

    /**
     * Left empty: a failed request changes nothing on this form.
     */
    @Override
    public void onRequestFail(String msg) {

    }

    @Override
    public void onServerFail(String msg) {

    }

    @Override
    public void onIndexSuccess(ComplaintIndexResponse response, ComplaintIndexResponse.Data data) {
        // The click listener below closes over this list, which becomes the adapter's own list
        // when it is not null. When it is null, the adapter gets an empty list and there is
        // nothing to click.
        List<TypeBean> list = data.getList();
        ComplaintTypeAdapter adapter = new ComplaintTypeAdapter();
        adapter.items = list == null ? new ArrayList<TypeBean>() : list;
        adapter.context = this;
        adapter.itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(Context context, View view, Integer position, Byte type, Object... extras) {
                // Single choice: the tapped position becomes selected and all others are cleared.
                // For example, tapping position 2 of four types leaves only index 2 selected.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSel(i == position);
                }
                adapter.notifyDataSetChanged();
            }
        };
        // RecyclerView may only be changed on the UI thread, so the adapter is attached through
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rvType.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onSaveSuccess(BaseResponse response) {
        // Shows the server's status message as a toast and closes the form.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showShortToast(response.getStatusMessage());
                finish();
            }
        });
    }

    @Override
    public void onUploadToken(UploadResponse response, UploadResponse.Data data) {
        // The callbacks capture data. They only run after asyncPutObject below, which is reached
        // only past the null check.
        OSSProgressCallback<PutObjectRequest> progressCallback = new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                // currentSize is bytes sent so far and totalSize the total, stored on the entry for
                // the adapter to draw progress.
                String uri = data.getFileUri();

                // Progress goes to the first entry with this URI and no URL yet. onSuccess and
                // onFailure use the same match.
                for (FileBean fileBean : fileList) {
                    if (uri.equals(fileBean.getUri()) && !TextUtil.isNotEmpty(fileBean.getUrl())) {
                        fileBean.setProgress(currentSize);
                        fileBean.setMax(totalSize);
                        // OSS calls back on its own threads, so the redraw is posted to the UI
                        // thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rvPic.getAdapter().notifyDataSetChanged();
                            }
                        });
                        break;
                    }
                }

            }
        };

        OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                String uri = data.getFileUri();
                for (FileBean fileBean : fileList) {
                    if (uri.equals(fileBean.getUri()) && !TextUtil.isNotEmpty(fileBean.getUrl())) {
                        // The stored URL comes from the token response, not from putObjectResult.
                        // The entry is not redrawn here.
                        fileBean.setUrl(data.getUrl());
                        break;
                    }
                }
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                // The picture that did not upload leaves the form, so the rest can be sent or it
                // can be picked again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Removing from a CopyOnWriteArrayList inside this loop is allowed,
                        // because the loop reads a snapshot. The break stops after the first
                        // match.
                        for (FileBean fileBean : fileList) {
                            if (data.getFileUri().equals(fileBean.getUri()) && !TextUtil.isNotEmpty(fileBean.getUrl())) {
                                fileList.remove(fileBean);
                                break;
                            }
                        }
                        rvPic.getAdapter().notifyDataSetChanged();
                        // With one entry gone, there is room for another pick.
                        btnAdd.setVisibility(View.VISIBLE);
                        CommonUtils.showShortToast("图片上传失败，请重新选择");
                    }
                });
            }
        };

        CommonUtils.logChunked("OssUtil", "uploadImage :" + (data == null ? null : data.getObjectName()));
        // With no data, nothing is uploaded. The log line above still runs and prints null.
        if (null == data) {
            return;
        }
        String endpoint = data.getEndpoint();
        String id = data.getId();
        String secret = data.getSecret();
        String token = data.getSecurityToken();
        String bucket = data.getBucket();

        // 密钥鉴权
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(id, secret, token);
        OSSClient oss = new OSSClient(context, "https://" + endpoint, credentialProvider);
        // The bucket and object name come from the token response. The body is read from the
        // picked content URI.
        PutObjectRequest request = new PutObjectRequest(bucket, data.getObjectName(), Uri.parse(data.getFileUri()));

        // 校验
        request.setCRC64(OSSRequest.CRC64Config.YES);
        request.setProgressCallback(progressCallback);
        // Returns at once. Progress and completion arrive later through the two callbacks above.
        oss.asyncPutObject(request, completedCallback);
    }



}
