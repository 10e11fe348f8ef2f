package pritator.jx.yt.phone.request.service;

import com.pritator.tsb.network.bean.ReplyBaseResultBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import pritator.jx.yt.phone.bean.ApplyCardDirectBean;
import pritator.jx.yt.phone.bean.ApplyResultBean;
import pritator.jx.yt.phone.bean.CanApplyBean;
import pritator.jx.yt.phone.bean.FPhotoProcessBean;
import pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean;
import pritator.jx.yt.phone.bean.GetAreaBean;
import pritator.jx.yt.phone.bean.GetBankBean;
import pritator.jx.yt.phone.bean.GetPictureBean;
import pritator.jx.yt.phone.bean.OrcIdCardBean;
import pritator.jx.yt.phone.bean.PictureBean;
import pritator.jx.yt.phone.bean.PolicePhotosBean;
import pritator.jx.yt.phone.bean.ServiceBankBean;
import pritator.jx.yt.phone.bean.UploadPictureBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.bean.param.BaseParam;
import pritator.jx.yt.phone.bean.param.CheckCardValidityParam;
import pritator.jx.yt.phone.bean.param.IdNameParam;
import pritator.jx.yt.phone.bean.param.PicParam;
import pritator.jx.yt.phone.param.ApplyCardDirectParam;
import pritator.jx.yt.phone.param.FPhotoProcessParam;
import pritator.jx.yt.phone.param.GetApplyCardInfoByIdParam;
import pritator.jx.yt.phone.param.GetBankParam;
import pritator.jx.yt.phone.param.GetNewAreaParam;
import pritator.jx.yt.phone.param.GetPictureParam;
import pritator.jx.yt.phone.param.PictureParam;
import pritator.jx.yt.phone.param.PolicePhotosParam;
import pritator.jx.yt.phone.param.UploadPictureParam;

/**
 * 用户申领卡服务Api
 *
 */

public interface CardApplyService {

    //获取图片
    @POST("/sisp/iface/comm/getPicture")
    Observable<ReplyBaseResultBean<GetPictureBean>> getPicture(@Query("tokenid") String tokenId,@Body GetPictureParam getPictureParam);

    //获取身份证信息
    @POST("/sisp/iface/comm/ocrIdCard")
    Observable<ReplyBaseResultBean<OrcIdCardBean>> orcIdCard(@Query("tokenid") String tokenId,@Query("channelcode") String channelcode, @Body PictureParam pictureParam);

    //获取银行列表
    @POST("/sisp/iface/cssp/getBank")
    Observable<ReplyBaseResultBean<List<GetBankBean>>> getBank(@Query("tokenid") String tokenId, @Body GetBankParam getBankParam);

    //获取银行列表
    @POST("/sisp/iface/cssp/getBank")
    Observable<ReplyBaseResultBean<List<ServiceBankBean>>> getServiceBank(@Query("tokenid") String tokenId, @Body BaseParam getBankParam);

    //获取地区编码
    @POST("/sisp/iface/cssp/getArea")
    Observable<ReplyBaseResultBean<List<GetAreaBean>>> getArea(@Query("tokenid") String tokenId, @Body GetNewAreaParam getAreaParam);

    //检查身份证有效期
    @POST("/sisp/iface/cssp/checkCertValidity")
    Observable<ReplyBaseResultBean> checkCertValidity(@Query("tokenid") String tokenId, @Body CheckCardValidityParam checkCardValidityParam);


    //用户申领
    @POST("/sisp/iface/cssp/applyCard")
    Observable<ReplyBaseResultBean<ApplyResultBean>> applyCard(@Query("tokenid") String tokenId, @Body ApplyCardParam applyCardParam);

    //用户直接申领
    @POST("/sisp/iface/cssp/applyCardDirect")
    Observable<ReplyBaseResultBean<ApplyCardDirectBean>> applyCardDirect(@Query("tokenid") String tokenId, @Body ApplyCardDirectParam applyCardDirectParam);

    //用户重新直接申领
    @POST("/sisp/iface/cssp/reApplyCardDirect")
    Observable<ReplyBaseResultBean<ApplyCardDirectBean>> reApplyCardDirect(@Query("tokenid") String tokenId, @Body ApplyCardDirectParam applyCardDirectParam);

    //申领卡直接详情
    @POST("/sisp/iface/cssp/getApplyCardInfoById")
    Observable<ReplyBaseResultBean<GetApplyCardInfoByIdBean>> getApplyCardInfoById(@Query("tokenid") String tokenId, @Body GetApplyCardInfoByIdParam getApplyCardInfoByIdParam);

    //人事库人脸识别
    @POST("/sisp/iface/cssp/getPolicePhotos")
    Observable<ReplyBaseResultBean<PolicePhotosBean>> getPolicePhotos(@Query("tokenid") String tokenId, @Body PolicePhotosParam policePhotosParam);

    //申领人上传照片
    @POST("/sisp/iface/comm/uploadPicture")
    Observable<ReplyBaseResultBean<PictureBean>> uploadPic(@Query("tokenid") String tokenId, @Body PicParam picParam);

    //用户上传资料（证件采集信息完整性检查）
    @POST("/sisp/iface/cssp/uploadPicInfo")
    Observable<ReplyBaseResultBean<PictureBean>> uploadPicInfo(@Query("tokenid") String tokenId, @Body PicParam picParam);

    //uploadPicture
    @POST("/sisp/iface/comm/uploadPicture")
    Observable<ReplyBaseResultBean<UploadPictureBean>> uploadPicture(@Query("tokenid") String tokenId, @Body UploadPictureParam picParam);

    //用户申领预处理接口
    @POST("/Integration/applycard/fPhotoProcess")
    Observable<ReplyBaseResultBean<FPhotoProcessBean>> fPhotoProcess(@Query("tokenid") String tokenId, @Body FPhotoProcessParam fPhotoProcessParam);

    //检查是否可申领检查提交申领时间间隔
    @POST("/sisp/iface/cssp/canApply")
    Observable<ReplyBaseResultBean<CanApplyBean>> canApply(@Query("tokenid") String tokenId, @Body IdNameParam idNameParam);

    //照片处理
    @POST("/sisp/iface/cssp/fastProcessPic")
    Observable<ReplyBaseResultBean> fastProcessPic(@Query("tokenid") String tokenId, @Body PicParam picParam);

}
