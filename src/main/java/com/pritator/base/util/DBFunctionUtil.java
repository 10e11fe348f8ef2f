/*
 * Wraps LitePal access for a key-value table of DataBean rows, keyed by the MK column with values
 * in MV, plus generic row count and save helpers. updateOrSaveDataBean looks rows up through
 * findDataBean and either inserts through save or updates every matching row, while getDataBeanMV
 * reads back the first match.
 */
package com.pritator.base.util;

import android.content.ContentValues;
import android.text.TextUtils;

import com.pritator.base.bean.db.DataBean;
import com.pritator.base.util.log.LogUtil;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * Util
 * <p>数据库操作
 * DBFunctionUtil.class
 */
public class DBFunctionUtil {
    private static String TAG = DBFunctionUtil.class.getSimpleName();

    /**
     * @param tClass 表对应的类
     * @return int
     */
    public static int count(Class<?> tClass) {
        return LitePal.count(tClass);
    }

    /**
     * Only LitePalSupport instances can be persisted; null or any other object returns false
     * without touching the database.
     */
    public static boolean save(Object t) {
        boolean flage = false;
        if (t != null && t instanceof LitePalSupport) {
            flage = ((LitePalSupport) t).save();
        }
        return flage;
    }

    /**
     * 查询KV对象
     *
     * @param MK String
     * @return List
     */
    public static List<DataBean> findDataBean(String MK) {
        return LitePal.where("MK = ?", MK).find(DataBean.class);
    }

    /**
     * 更新或添加数据库中的数据
     *
     * @param MK String
     * @param MV String
     * @return boolean
     */
    public static boolean updateOrSaveDataBean(String MK, String MV) {
        DataBean dataBean = new DataBean();
        dataBean.setMK(MK);
        dataBean.setMV(MV);
        return updateOrSaveDataBean(dataBean);
    }

    /**
     * 更新或添加数据库中的数据
     *
     * @param dataBean DataBean
     * @return boolean
     */
    public static boolean updateOrSaveDataBean(DataBean dataBean) {
        LogUtil.i(TAG, "updateOrSaveDataBean = ", dataBean);
        if (dataBean == null || TextUtils.isEmpty(dataBean.getMK())) {
            return false;
        }
        List<DataBean> list = findDataBean(dataBean.getMK());
        // No existing row for this MK means an insert; otherwise every row sharing the MK gets the
        // new MV, so duplicate rows stay in step.
        if (list.size() == 0) {
            Boolean saveSum = save(dataBean);
            LogUtil.i(TAG, "updateOrSaveDataBean save = ", saveSum);
            return saveSum;
        } else {
            ContentValues values = new ContentValues();
            values.put("MK", dataBean.getMK());
            values.put("MV", dataBean.getMV());
            int saveSum = LitePal.updateAll(DataBean.class, values, "MK = ? ", dataBean.getMK());
            LogUtil.i(TAG, "updateOrSaveDataBean updateAll saveSum = ", saveSum);
        }
        // The update branch returns true even when updateAll reports zero changed rows.
        return true;
    }

    /**
     * 从数据库中获取MV
     *
     * @param MK       String
     * @param defValue String
     * @return String
     */
    public static String getDataBeanMV(String MK, String defValue) {
        LogUtil.i(TAG, "getDataBeanMV MK =  ", MK);
        LogUtil.i(TAG, "getDataBeanMV defValue =  ", defValue);
        List<DataBean> list = LitePal.where("MK = ?", MK).find(DataBean.class);

        if (list != null && list.size() != 0) {
            // Only the first matching row is read; a row whose MV is null or empty falls through
            // to defValue, as does finding no row at all.
            if (list.size() > 0 && list.get(0) != null && !TextUtils.isEmpty(list.get(0).getMV())) {
                String mv = list.get(0).getMV();
                LogUtil.i(TAG, "getDataBeanMV list.get(0).getMV() = ", mv);
                return mv;
            }
        } else {
            LogUtil.i(TAG, "getDataBeanMV list == null || list.size() == 0");
        }
        return defValue;
    }

    /**
     * 清空DataBean数据库
     *
     * @return int
     */
    public static int deleteDataBean() {
        // Removes every DataBean row and returns how many were deleted.
        return LitePal.deleteAll(DataBean.class);
    }

}
