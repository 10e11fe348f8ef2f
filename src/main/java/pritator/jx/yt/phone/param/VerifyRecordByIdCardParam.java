package pritator.jx.yt.phone.param;

public class VerifyRecordByIdCardParam {
    	//字段名	类型(长度)	是否必填	含义
        public String sfzh;	//	身份证号	String(18)	Y
        public String beginDate;	//	起始日期	Date(8)	Y	如果不传则默认为查询当前月份，传入格式为‘yyyyMMdd’
        public String endDate;	//	结束日期	Date(8)	Y	如果不传则默认为查询当前月份，传入格式为‘yyyyMMdd’
        /**
         * Because these are int fields, pageno and pagesize are 0 when not set, never null.
         */
        public int pageno;	//-分页中当前页码N
        public int pagesize;	//-分页中每页显示的条数N
}
