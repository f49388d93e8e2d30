package predictor.calendar.pay;

/**
 * Describes the status code a payment returns (the Alipay result codes); callers show it when the
 * code is not 9000 (paid).
 */
public class StateCodeUtils {

	/**
	 * Text for a payment status code, or null for a code without one.
	 */
	public static String getDes(int code) {
		switch (code) {
			case 9000:
				return "订单支付成功";
			case 8000:
				return "正在处理中，支付结果未知，请查询订单状态";
			case 4000:
				return "订单支付失败";
			case 5000:
				return "重复请求";
			case 6001:
				return "用户中途取消";
			case 6002:
				return "网络连接出错";
			case 6004:
				return "支付结果未知，请查询订单状态";
			default:
				return null;
		}
	}
}
