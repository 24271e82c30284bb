/*
 * Carries one order's header as display strings plus its lines; the delivery order list binds
 * these and branches on orderStatus.
 */
package in.solrilio.vibcartdeliveryapp.Model.Order;

import java.util.List;

public class OrderModel {
    public long orderId;
    public String mobile, productName,orderStatus,orderDate, orderPrice, estimatedDeliveryDate, deliveredOn,cancelledOn,orderType,lat,lon, Currency;
    public List<OrderDetailsModel> orderdetails;


}
