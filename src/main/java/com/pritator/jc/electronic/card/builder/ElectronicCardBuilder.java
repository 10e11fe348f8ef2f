/*
 * Turns a JSON action message into one of three asynchronous flows against the sign service
 * reached through EsscApiHelper: query (2010604), save (2010602) and unbind (2010603). Each flow
 * first queries the stored records for the region in the message and the id number held in
 * BaseOtherConstant. It then compares the first record's signNo with the message's to decide
 * whether to save, unbind, or unbind and then save. Requests return through callbacks, so when one
 * step must follow another, the next call sits inside the previous success callback. The class
 * keeps no instance state, and a failure in any step is only logged and ends that flow.
 */
package com.pritator.jc.electronic.card.builder;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pritator.jc.base.common.BaseOtherConstant;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.jc.base.utils.time.TimeUtil;
import com.pritator.jc.electronic.card.bean.IssueBean;
import com.pritator.jc.electronic.card.bean.essc.EsscBizReq;
import com.pritator.jc.electronic.card.bean.essc.SignRecord;
import com.pritator.jc.electronic.card.bean.essc.SignRecordListResp;
import com.pritator.jc.electronic.card.utils.EsscApiHelper;

import java.util.List;

public final class ElectronicCardBuilder  {

    private static final String TAG = ElectronicCardBuilder.class.getSimpleName();

    public ElectronicCardBuilder() {
        LogUtil.e(TAG, "ElectronicCardBuilder");
    }

    /**
     * Parses the message with fastjson and dispatches on actionType: "001" checks and saves, "003"
     * unbinds, and "006" unbinds and saves. Any other value, such as "002", matches no case and
     * does nothing. A parse failure is logged and leaves the bean null, so the guard below
     * returns.
     */
    public void biz(String json) {
        LogUtil.e(TAG, "biz1");
        LogUtil.e("p0");
        LogUtil.e(TAG, json);

        IssueBean mIssueBean = null;
        try {
            mIssueBean = JSONObject.parseObject(json, IssueBean.class);
        }catch (Exception e){
            LogUtil.e(TAG,e);
        }
        // This guard must come before the switch, because switching on a null String throws
        // NullPointerException.
        if (mIssueBean == null||mIssueBean.actionType == null)return;
        LogUtil.e(TAG, "biz2 actionType=" + mIssueBean.actionType);
        switch (mIssueBean.actionType) {
            case "001":
                getEleUserInfo(mIssueBean);
                break;
            case "003":
                unBind(mIssueBean);
                break;
            case "006":
                onCheck(mIssueBean);
                break;
        }
    }



    /**
     * Runs only when an id number is stored. With no stored record, a message carrying a signNo is
     * saved as is. With records, it is saved only when the first record has a non-null signNo that
     * differs: stored "A" and message "B" saves, while equal values or a null stored signNo save
     * nothing. Nothing is unbound here, unlike in onCheck.
     */
    private final void getEleUserInfo(IssueBean issueBean) {
        if (!TextUtils.isEmpty(BaseOtherConstant.getSFZH())){
            LogUtil.e(TAG, "getEleUserInfo");
            querySignInfo(issueBean.getAab301(), BaseOtherConstant.getSFZH(), new OkGoRequestCallback<List<SignRecord>>() {
                @Override
                public void onSuccess(List<SignRecord> records) {
                    Log.e(TAG, "2010604 签发查询成功, count=" + (records != null ? records.size() : 0));
                    if (records == null || records.isEmpty()) {
                        if (issueBean != null && !TextUtils.isEmpty(issueBean.getSignNo())) {
                            LogUtil.e(TAG, "getEleUserInfo 1: no record, save directly");
                            record(issueBean);
                        }
                    } else {
                        // Only the first record is compared, and which record comes first depends
                        // on the order of the service response.
                        SignRecord latest = records.get(0);
                        if (issueBean != null && !TextUtils.isEmpty(issueBean.getSignNo())
                                && latest.getSignNo() != null && !latest.getSignNo().equals(issueBean.getSignNo())) {
                            LogUtil.e(TAG, "getEleUserInfo 2: signNo changed, update");
                            record(issueBean);
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    Log.e(TAG, "2010604 签发查询失败: " + (t != null ? t.getMessage() : ""));
                }
            });
        }

    }


    /**
     * 录入签发信息（2010602）
     * 保存签发信息，支持首次录入和更新
     *
     * @param bean 签发信息实体
     */
    private final void record(IssueBean bean) {
        Log.e(TAG, "2010602 签发保存开始");

        // Missing dates default to today in yyyy-MM-dd, so a message with neither date is saved
        // with the same sign date and valid date. The defaults are written into the bean itself,
        // so the caller's IssueBean keeps them.
        if (TextUtils.isEmpty(bean.getSignDate())) {
            bean.setSignDate(TimeUtil.getCurrentDateAccordingToFormat("yyyy-MM-dd"));
        }
        if (TextUtils.isEmpty(bean.getValidDate())) {
            bean.setValidDate(TimeUtil.getCurrentDateAccordingToFormat("yyyy-MM-dd"));
        }
        // signSeq falls back to busiSeq, and with neither, a two-space string is used.
        // TextUtils.isEmpty does not treat that string as empty, so a later call on the same bean
        // leaves it unchanged.
        if (TextUtils.isEmpty(bean.getSignSeq())){
            if (!TextUtils.isEmpty(bean.getBusiSeq())){
                bean.setSignSeq(bean.getBusiSeq());
            }else {
                bean.setSignSeq("  ");
            }
        }
        if (TextUtils.isEmpty(bean.getSignLevel())){
            bean.setSignLevel("1");
        }
        // The id number, account name and phone come from BaseOtherConstant, not from the message.
        // Only the region, signNo, sequence, level and dates come from the bean.
        EsscBizReq req = new EsscBizReq();
        req.setAab301(bean.getAab301());
        req.setAac002(BaseOtherConstant.getSFZH());
        req.setAac003(BaseOtherConstant.getAccountName());
        req.setSignNo(bean.getSignNo());
        req.setSignSeq(bean.getSignSeq());
        req.setSignLevel(bean.getSignLevel());
        req.setSignDate(bean.getSignDate());
        req.setValidDate(bean.getValidDate());
        req.setAae005(BaseOtherConstant.getPhone());

        Log.e(TAG, "2010602 入参: " + new Gson().toJson(req));

        // The outcome is only logged; nothing is retried and the caller is not told.
        EsscApiHelper.INSTANCE.requestNoData("2010602", req, new EsscApiHelper.NoDataCallback() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "2010602 签发保存成功");
            }

            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "2010602 签发保存失败: " + (t != null ? t.getMessage() : ""));
            }
        });
    }

    /**
     * Unbinds the first stored record's signNo, not the signNo in the message. It returns before
     * any request when no id number is stored, and an empty query result ends the flow with a log
     * line.
     */
    private final void unBind(IssueBean bean) {
        Log.e(TAG, "2010603 签发解除开始");
        if (TextUtils.isEmpty(BaseOtherConstant.getSFZH()))return;

        querySignInfo(bean.getAab301(), BaseOtherConstant.getSFZH(), new OkGoRequestCallback<List<SignRecord>>() {
            @Override
            public void onSuccess(List<SignRecord> records) {
                if (records == null || records.isEmpty()) {
                    Log.e(TAG, "2010603 解绑前未查询到签发信息");
                    return;
                }
                Log.e(TAG, "2010603 解绑前查询成功，开始解绑");
                doUnbind(bean.getAab301(), BaseOtherConstant.getSFZH(), records.get(0).getSignNo());
            }

            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "2010603 解绑前查询失败: " + (t != null ? t.getMessage() : ""));
            }
        });
    }

    /**
     * 执行解绑操作（2010603）
     */
    private void doUnbind(String aab301, String aac002, String signNo) {
        // Sends only the region, id number and signNo. doUnbind is called by unBind alone, while
        // unBindAndRecord builds the same request inline so it can chain the save.
        EsscBizReq req = new EsscBizReq();
        req.setAab301(aab301);
        req.setAac002(aac002);
        req.setSignNo(signNo);

        EsscApiHelper.INSTANCE.requestNoData("2010603", req, new EsscApiHelper.NoDataCallback() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "2010603 签发解除成功");
            }

            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "2010603 签发解除失败: " + (t != null ? t.getMessage() : ""));
            }
        });
    }


    /**
     * Unlike getEleUserInfo, a stored record whose signNo is null counts as different here,
     * because equals is called on the message's non-empty signNo. For example, stored "A" and
     * message "B" leads to unBindAndRecord, while stored "A" and message "A" does nothing.
     */
    private final void onCheck(IssueBean issueBean) {
        if (!TextUtils.isEmpty(BaseOtherConstant.getSFZH())) {
            LogUtil.e(TAG, "onCheck");
            querySignInfo(issueBean.getAab301(), BaseOtherConstant.getSFZH(), new OkGoRequestCallback<List<SignRecord>>() {
                @Override
                public void onSuccess(List<SignRecord> records) {
                    if (records == null || records.isEmpty()) {
                        if (issueBean != null && !TextUtils.isEmpty(issueBean.getSignNo())) {
                            LogUtil.e(TAG, "onCheck 1: unBindAndRecord");
                            // With no stored record, unBindAndRecord queries again, finds none and
                            // saves directly.
                            unBindAndRecord(issueBean);
                        }
                    } else {
                        SignRecord latest = records.get(0);
                        if (issueBean != null && !TextUtils.isEmpty(issueBean.getSignNo())
                                && !issueBean.getSignNo().equals(latest.getSignNo())) {
                            LogUtil.e(TAG, "onCheck 2: signNo differs, unBindAndRecord");
                            unBindAndRecord(issueBean);
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    LogUtil.e(TAG,t);
                }
            });
        }
    }

    /**
     * The unbind request carries the first stored record's signNo; with no stored record the save
     * runs directly. Otherwise the save runs only after the unbind succeeds, so a failed unbind
     * leaves nothing saved.
     */
    private final void unBindAndRecord(IssueBean issueBean) {
        if (!TextUtils.isEmpty(BaseOtherConstant.getSFZH())) {
            LogUtil.e(TAG, "unBindAndRecord");
            // Queries again rather than taking the list from onCheck, so an onCheck that reaches
            // here sends 2010604 twice and acts on the newer result.
            querySignInfo(issueBean.getAab301(), BaseOtherConstant.getSFZH(), new OkGoRequestCallback<List<SignRecord>>() {
                @Override
                public void onSuccess(List<SignRecord> records) {
                    if (records == null || records.isEmpty()) {
                        record(issueBean);
                        return;
                    }
                    // This request is built inline instead of through doUnbind because the save
                    // must start from this request's own success callback.
                    EsscBizReq req = new EsscBizReq();
                    req.setAab301(issueBean.getAab301());
                    req.setAac002(BaseOtherConstant.getSFZH());
                    req.setSignNo(records.get(0).getSignNo());
                    EsscApiHelper.INSTANCE.requestNoData("2010603", req, new EsscApiHelper.NoDataCallback() {
                        @Override
                        public void onError(Throwable t) {
                            Log.e(TAG, "unBindAndRecord 2010603 失败: " + (t != null ? t.getMessage() : ""));
                        }

                        @Override
                        public void onSuccess() {
                            Log.e(TAG, "unBindAndRecord 2010603 成功, 开始 2010602");
                            record(issueBean);
                        }
                    });
                }

                @Override
                public void onError(Throwable t) {
                    LogUtil.e(TAG, t);
                }
            });
        }
    }



    /**
     * 签发查询接口（2010604）
     *
     * @param aab301   区域编码
     * @param aac002   身份证号
     * @param callback 回调，返回签发记录列表（可能为空）
     */
    private void querySignInfo(String aab301, String aac002, OkGoRequestCallback<List<SignRecord>> callback) {
        Log.e(TAG, "2010604 签发查询开始, aab301=" + aab301 + ", aac002=" + aac002);

        EsscBizReq req = new EsscBizReq();
        req.setAab301(aab301);
        req.setAac002(aac002);
        // Every query sends status "1", so all three flows see only records matching that status.
        req.setStatus("1");

        EsscApiHelper.INSTANCE.request("2010604", req, SignRecordListResp.class,
                new OkGoRequestCallback<SignRecordListResp>() {
                    @Override
                    public void onSuccess(SignRecordListResp response) {
                        // A null response becomes a null list, and every caller treats a null list
                        // and an empty list the same way.
                        List<SignRecord> records = (response != null) ? response.getRecords() : null;
                        Log.e(TAG, "2010604 签发查询成功, count=" + (records != null ? records.size() : 0));
                        callback.onSuccess(records);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors pass through unchanged, so each caller's onError decides what to
                        // log.
                        callback.onError(t);
                    }
                });
    }


    /**
     * Runs the query alone on a fresh instance and logs each record's signNo, sign date and status
     * under the essc_test tag; nothing is saved or unbound.
     */
    public static void testQuerySignInfo(String aab301, String aac002) {
        Log.e("essc_test", "testQuerySignInfo 开始");
        new ElectronicCardBuilder().querySignInfo(aab301, aac002, new OkGoRequestCallback<List<SignRecord>>() {
            @Override
            public void onSuccess(List<SignRecord> records) {
                Log.e("essc_test", "2010604 测试成功, count=" + (records != null ? records.size() : 0));
                if (records != null) {
                    for (SignRecord r : records) {
                        Log.e("essc_test", "  signNo=" + r.getSignNo()
                                + ", signDate=" + r.getSignDate()
                                + ", status=" + r.getStatus());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Log.e("essc_test", "2010604 测试失败: " + (t != null ? t.getMessage() : ""));
            }
        });
    }


}
