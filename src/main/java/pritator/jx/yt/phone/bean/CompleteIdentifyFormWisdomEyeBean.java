package pritator.jx.yt.phone.bean;

/**
 * 万象之眼的结果回传
 */
public class CompleteIdentifyFormWisdomEyeBean {
    /**
     * 操作识别结果
     */
    public String identifyMsg;
    /**
     * 	操作命令状态值 (10或者1 为待撮合，20或者2为撮合成功，0或者60为撮合失败，11为执行已发送，21为执行成功，9为已取消)
     * 	中心已收到，状态为待撮合 中心已收到，状态为待撮合
     *       * 	派单失败
     *       * 未操作：10, 弹出队列失败：11，未弹到机器人（没有机器人在线）：20,操作命令发送给Agent：30，Agent未回收：31，Agent回收：40
     *       * 未收到撮合结果：50，失败：60（已废弃），未收到执行结果：70，执行失败：71，语音回话：80，执行成功：90
     *       * 取消：100 判断标识=30，40，70，80，90，100，则撮合成功
     */
    public int identifyResult;
}
